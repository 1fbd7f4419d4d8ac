package com.tornevo.core.activity;

public class QRScannerActivity extends CustomAppCompatActivity {

}
