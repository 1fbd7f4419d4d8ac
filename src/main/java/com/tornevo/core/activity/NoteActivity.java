package com.tornevo.core.activity;

public class NoteActivity extends CustomAppCompatActivity {

}
