package com.devlomi.record_view;

/** Stand-in for record_view's OnRecordListener (record_view is not served). */
public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTime, boolean limitReached);

    void onLessThanSecond();
}
