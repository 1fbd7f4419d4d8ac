package com.tornevo.core.activity;

import android.app.Activity;

public class SliderCourseHelper {
    public Activity activity;
}
