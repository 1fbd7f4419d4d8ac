/*
 * Routes one callback object to one of several screens. The object in target is cast to the screen
 * that the action code names, so each instance serves a single screen. That lets the same class
 * act as refresh listener, download query result and Telegram click listener. Pairing a target
 * with the wrong action fails with a ClassCastException on first use.
 */
package com.google.firebase.heartbeatinfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Func;
import com.tornevo.core.model.TelegramModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TelegramGroupsAdapter;
import app.ui.FreeCoursesFragment2;
import app.ui.PdfDownloadFragment;
import app.ui.TelegramFragment2;
import app.ui.TestSeriesDetailFragment;

/**
 * One callback class for several screens; the action code picks the screen and what it does:
 * 1 lists the stored PDF downloads, 2 and 12 reload a list on pull-to-refresh, 9 opens a
 * Telegram group row.
 */
public final class MultiScreenCallback implements SwipeRefreshLayout.OnRefreshListener, Func<List<Download>>,
        TelegramGroupsAdapter.TelegramClickListener {
    private final Object target;
    private final int action;

    public MultiScreenCallback(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onRefresh() {
        // Action 2 reloads the test titles. Any other action, not only 12, treats target as the
        // free-courses screen and asks for its live list again.
        if (action == 2) {
            TestSeriesDetailFragment fragment = (TestSeriesDetailFragment) target;
            fragment.testSeriesViewModel.fetchTestTitle(fragment, fragment.testSeriesModel, true, -1);
        } else {
            FreeCoursesFragment2 fragment = (FreeCoursesFragment2) target;
            fragment.viewModel.getLive(fragment.examId, "1", fragment);
        }
    }

    /** The downloads of the PDF group: those still in the PDF list get a row. */
    @Override
    public void call(List<Download> downloads) {
        PdfDownloadFragment fragment = (PdfDownloadFragment) target;
        // A null result is walked as an empty list, so the loop still ends and the empty view is
        // still updated.
        for (Download download : downloads == null ? new ArrayList<Download>() : downloads) {
            if (fragment.getDownload(download.getUrl()) != null) {
                fragment.adapter.addDownload(download);
            }
        }
        // This runs even when nothing was added, so the empty state is refreshed for every result,
        // empty or not.
        fragment.updateEmptyView();
    }

    @Override
    public void onTelegramClick(TelegramModel telegram) {
        ((TelegramFragment2) target).onTelegramClick(telegram);
    }
}
