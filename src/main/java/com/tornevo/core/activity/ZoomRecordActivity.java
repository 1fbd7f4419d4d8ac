package com.tornevo.core.activity;

public class ZoomRecordActivity extends CustomAppCompatActivity {

}
