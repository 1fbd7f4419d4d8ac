package com.tornevo.core.activity;

import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

public class QuickLinksActivity extends CustomAppCompatActivity {
    public DashboardViewModel viewModel;
    public void openQuickLink(QuickLinkDataModel a0) { }
}
