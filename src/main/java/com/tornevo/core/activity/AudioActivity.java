package com.tornevo.core.activity;

import app.callbacks.AudioView;
import com.tornevo.core.viewmodel.CourseViewModel;

public class AudioActivity extends CustomAppCompatActivity {
    public CourseViewModel audioViewModel;
    /** Receives the audio list the screen asks for (its refresh asks again). */
    public AudioView listener;
}
