package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

/**
 * Opens the free record screen for one topic. Exam and subject ids come from the adapter, and the
 * topic id comes from the clicked item.
 */
public final class FreeCourseRecordClickListener implements View.OnClickListener {
    public final AllTopicYoutubeClassModel model;
    public final AllTopicAdapter owner;

    public FreeCourseRecordClickListener(AllTopicAdapter owner, AllTopicYoutubeClassModel allTopicYoutubeClassModel) {
        this.owner = owner;
        this.model = allTopicYoutubeClassModel;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.owner.context, FreeCourseRecordActivity.class);
        // Renaming a key here breaks any lookup by the old name on the receiving side.
        intent.putExtra("examid", this.owner.examId);
        intent.putExtra("subjectid", this.owner.subjectId);
        intent.putExtra("topicid", this.model.getTopicid());
        this.owner.context.startActivity(intent);
    }
}
