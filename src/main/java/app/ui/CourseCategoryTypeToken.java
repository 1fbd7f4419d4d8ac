package app.ui;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass keeps the generic List<CourseCategoryItem> type for Gson deserialization.
 */
class CourseCategoryTypeToken extends TypeToken<List<CourseCategoryItem>> {
    public CourseCategoryTypeToken() {
    }
}
