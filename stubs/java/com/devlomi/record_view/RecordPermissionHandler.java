package com.devlomi.record_view;

/** Stand-in for record_view's RecordPermissionHandler (record_view is not served). */
public interface RecordPermissionHandler {
    /** True when recording may start now. */
    boolean isPermissionGranted();
}
