/*
 * Live doubt screen that receives topic and subject lists, a course doubt data model and a
 * separate Firebase doubt model. It can also have doubts enabled or disabled by a boolean flag.
 */
package app.callbacks;

import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.FirebaseLiveDoubtModel;

import java.util.List;

public interface LiveDoubtView extends ScreenView {

    void showDoubtTopics(List<CourseLiveDoubtTopic> topics);

    void showDoubtSubjects(List<CourseLiveDoubtSubject> subjects);

    void showDoubtData(CourseLiveDoubtDataModel data);

    void showFirebaseDoubt(FirebaseLiveDoubtModel model);

    void setDoubtsEnabled(boolean enabled);
}
