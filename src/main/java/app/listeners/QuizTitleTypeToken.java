/*
 * Supplies QuizTitleModel as a Gson TypeToken for type-based Gson calls.
 */
package app.listeners;

import com.tornevo.core.model.QuizTitleModel;
import com.google.gson.reflect.TypeToken;

public final class QuizTitleTypeToken extends TypeToken<QuizTitleModel> {
}
