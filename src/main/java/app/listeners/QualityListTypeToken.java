/*
 * Captures List<? extends QualityModel> as a runtime type through Guava's TypeToken.
 */
package app.listeners;

import com.tornevo.core.model.QualityModel;
import com.google.common.reflect.TypeToken;

import java.util.List;

public final class QualityListTypeToken extends TypeToken<List<? extends QualityModel>> {
}
