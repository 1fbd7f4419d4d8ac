/*
 * Gives Gson the generic List of CourseCategoryItem type for reading cached categories.
 */
package app.ui;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseCategoryListToken extends TypeToken<List<CourseCategoryItem>> {
    public CourseCategoryListToken() {}
}
