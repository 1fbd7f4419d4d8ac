/*
 * Lists the exams that have free class material. onCreate shows an empty list, requests the exams
 * from the API and hands the answer to ExamListCallback along with this activity and an empty map.
 */
package com.tornevo.core.activity;

import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.YoutubeClassExamListModel;
import java.util.List;

public class YoutubeClassActivity2 extends CustomAppCompatActivity {
    public List<YoutubeClassExamListModel> examList;
    public RecyclerView recyclerView;
    /** The exams with free classes in sections by category; a row opens the exam's classes. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = showList(null, null);
        app.network.ApiClient.getInstance().getApi().getFreeClassMaterialExams()
                .enqueue(new app.listeners.ExamListCallback(this, new java.util.HashMap<>()));
    }

    /** The session ended: the user signs in again. */
    public void onUnauthorized() {
        startActivity(new android.content.Intent(this, SignInActivity.class));
        // Finishing removes this screen from the back stack, so leaving sign-in does not return to
        // a list that failed to load.
        finish();
    }
}
