/*
 * Gives Gson the runtime type List<SliderModel> for reading the cached slider list.
 */
package app.ui;

import com.tornevo.core.model.SliderModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SliderListTypeToken extends TypeToken<List<SliderModel>> {
    public SliderListTypeToken() {}
}
