package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

public class PreviousLiveActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public String courseId;
    public Object isLoading;
    public Object subjectId;
    public LiveUpcomingViewModel viewModel;
}
