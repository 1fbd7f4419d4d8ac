package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for record_view's RecordView (record_view is not served): tracks one recording started
 * and ended by its RecordButton and reports it to the OnRecordListener; a recording shorter than a
 * second is reported as too short.
 */
public class RecordView extends LinearLayout {
    private OnRecordListener listener;
    private RecordPermissionHandler permissionHandler;
    private long startedAt = -1;

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void setRecordPermissionHandler(RecordPermissionHandler handler) {
        this.permissionHandler = handler;
    }

    void start() {
        if (permissionHandler != null && !permissionHandler.isPermissionGranted()) return;
        startedAt = SystemClock.elapsedRealtime();
        if (listener != null) listener.onStart();
    }

    void finish() {
        if (startedAt < 0) return;
        long time = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        if (listener == null) return;
        // limitReached is always false here, since this stub keeps no time limit.
        if (time < 1000) listener.onLessThanSecond();
        else listener.onFinish(time, false);
    }

    void cancel() {
        if (startedAt < 0) return;
        startedAt = -1;
        if (listener != null) listener.onCancel();
    }
}
