/*
 * Gson TypeToken subclass that captures InstructorDataItem as the type to deserialise into.
 */
package app.adapter;

import com.tornevo.core.model.InstructorDataItem;
import com.google.gson.reflect.TypeToken;

class InstructorDataTypeToken extends TypeToken<InstructorDataItem> {

    public InstructorDataTypeToken() {
    }
}
