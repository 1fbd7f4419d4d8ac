package com.tornevo.core.activity;

public class PreviousLiveActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public Object courseId;
    public Object isLoading;
    public Object subjectId;
    public Object viewModel;
}
