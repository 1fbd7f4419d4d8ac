package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.TestPassViewModel;

public class TestPassActivity extends CustomAppCompatActivity {
    public TestPassViewModel testPassViewModel;
}
