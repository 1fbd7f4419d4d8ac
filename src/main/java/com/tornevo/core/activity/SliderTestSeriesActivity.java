package com.tornevo.core.activity;

public class SliderTestSeriesActivity extends CustomAppCompatActivity {

}
