package com.tornevo.core.activity;

import com.tornevo.core.model.QuickLinkDataModel;

public class QuickLinksActivity extends CustomAppCompatActivity {
    public void openQuickLink(QuickLinkDataModel a0) { }
}
