package com.tornevo.core.activity;

import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class YoutubeClassActivity2 extends CustomAppCompatActivity {
    public List<Object> examList;
    public RecyclerView recyclerView;
    public void onUnauthorized() { }
}
