package com.tornevo.core.activity;

import android.view.View;

public class MyHelpActivity extends CustomAppCompatActivity {
    /** The issue list views, hidden while the help fragment shows. */
    public static class BindingViews {
        public View headerLayout;
        public View addIssueButton;
        public View emptyView;
        public View issueList;
        public View helpContainer;
    }

    public BindingViews binding;
}
