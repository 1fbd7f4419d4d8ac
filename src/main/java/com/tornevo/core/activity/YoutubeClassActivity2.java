package com.tornevo.core.activity;

import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.YoutubeClassExamListModel;
import java.util.List;

public class YoutubeClassActivity2 extends CustomAppCompatActivity {
    public List<YoutubeClassExamListModel> examList;
    public RecyclerView recyclerView;
    public void onUnauthorized() { }
}
