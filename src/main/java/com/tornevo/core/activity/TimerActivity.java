/*
 * Inflates its layout through LayoutBinding and shows it. No timer is started here, and the other
 * fields stay null.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.binding.LayoutBinding;

/** A countdown screen (TimerCountDown shows the time left in its timer text and progress bar). */
public class TimerActivity extends CustomAppCompatActivity {
    public LayoutBinding binding;
    public Object firebaseViewModel;
    public Object timerFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent and false, the view is inflated on its own and is attached only by
        // setContentView.
        binding = LayoutBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
    }
}
