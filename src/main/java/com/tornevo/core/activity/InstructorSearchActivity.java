package com.tornevo.core.activity;

public class InstructorSearchActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public Object courseViewModel;
    public static int searchMode;
    public void search() { }
}
