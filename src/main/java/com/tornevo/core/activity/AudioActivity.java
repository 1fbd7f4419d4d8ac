/*
 * Asks CourseViewModel for the audio list with itself as the AudioView. It receives the list in
 * showAudios and a chosen record in showRecord. The swipe layout's listener is a SharedCallback
 * with code 2.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.AudioAdapter;
import app.callbacks.AudioView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import java.util.List;

import com.tornevo.core.viewmodel.CourseViewModel;

/** The audio classes (Audio tile): the server's list, pulled to refresh; a row's play opens the player with it. */
public class AudioActivity extends CustomAppCompatActivity implements AudioView {
    public CourseViewModel audioViewModel;
    /** Receives the audio list the screen asks for (its refresh asks again): the screen itself. */
    public AudioView listener = this;

    /** The audio items and the record the last requests delivered. */
    public List<AudioModel> audios;
    public AllRecordModel record;
    public RecyclerView audioList;
    public SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        audioList = findViewById(R.id.audio_list);
        audioList.setLayoutManager(new LinearLayoutManager(this));
        refresh = findViewById(R.id.audio_refresh);
        refresh.setOnRefreshListener(new com.google.firebase.components.SharedCallback(this, 2));
        audioViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        audioViewModel.fetchAudioList(listener);
    }

    @Override
    public void showAudios(List<AudioModel> audios) {
        this.audios = audios;
        // Turning the spinner off here also ends a pull-to-refresh, since this same callback
        // answers both the first load and a refresh.
        refresh.setRefreshing(false);
        // A new adapter replaces the old one on each delivery, so the list always shows exactly
        // the latest result.
        audioList.setAdapter(new AudioAdapter(this, audios));
    }

    /** The played row's record becomes the chosen record the player plays. */
    @Override
    public void showRecord(AllRecordModel record) {
        this.record = record;
        // The view model is scoped to this activity, so anything else that asks this activity's
        // provider for it finds the same instance, holding this record.
        new ViewModelProvider(this).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
    }
}
