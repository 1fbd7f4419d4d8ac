/*
 * Gson type token for reading a JSON array as a List of QuizQuestionsModel.
 */
package app.ui;

import com.tornevo.core.model.QuizQuestionsModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class QuizQuestionsTypeToken extends TypeToken<List<QuizQuestionsModel>> {
    public QuizQuestionsTypeToken() {}
}
