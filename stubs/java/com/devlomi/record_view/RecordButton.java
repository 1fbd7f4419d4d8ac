package com.devlomi.record_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for record_view's RecordButton (record_view is not served): pressing starts a
 * recording on its RecordView, lifting the finger ends it, a cancelled touch cancels it.
 */
public class RecordButton extends AppCompatImageView {
    private RecordView recordView;

    public RecordButton(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touches do nothing until setRecordView is called, and moves are ignored, so there is no
        // slide-to-cancel as in record_view.
        setOnTouchListener((v, event) -> {
            if (recordView == null) return false;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    recordView.start();
                    return true;
                case MotionEvent.ACTION_UP:
                    recordView.finish();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    recordView.cancel();
                    return true;
                default:
                    return true;
            }
        });
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }
}
