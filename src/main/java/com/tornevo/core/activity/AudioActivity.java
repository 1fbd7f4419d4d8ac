package com.tornevo.core.activity;

import app.callbacks.AudioView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import java.util.List;

import com.tornevo.core.viewmodel.CourseViewModel;

public class AudioActivity extends CustomAppCompatActivity implements AudioView {
    public CourseViewModel audioViewModel;
    public AudioActivity listener;

    /** The audio items and the record the last requests delivered. */
    public List<AudioModel> audios;
    public AllRecordModel record;

    @Override
    public void showAudios(List<AudioModel> audios) {
        this.audios = audios;
    }

    @Override
    public void showRecord(AllRecordModel record) {
        this.record = record;
    }
}
