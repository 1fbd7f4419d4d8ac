package com.tornevo.core.activity;

import app.callbacks.AudioView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import java.util.List;

import com.tornevo.core.viewmodel.CourseViewModel;

public class AudioActivity extends CustomAppCompatActivity implements AudioView {
    public CourseViewModel audioViewModel;
    /** Receives the audio list the screen asks for (its refresh asks again): the screen itself. */
    public AudioView listener = this;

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
