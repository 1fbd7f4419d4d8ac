/*
 * Refetches the titles of a TestSeriesFragment when its list is pulled, reading the fragment's
 * testSeriesId and quizId to choose between two view model calls.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of a test series' titles. Mode 4 is TestSeriesFragment: the titles are fetched
 * again the way the screen fetches them on return, by the handed-over series id when there is
 * one, else by the selected series.
 */
public final class TitleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final Object owner;
    public final int mode;

    public TitleRefreshListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onRefresh() {
        // Other modes are ignored, and owner is cast to TestSeriesFragment only after this check.
        if (mode != 4) {
            return;
        }
        TestSeriesFragment fragment = (TestSeriesFragment) owner;
        String quizId = fragment.quizId;
        // A testSeriesId of -1 selects the lookup by the selected series model; a null quizId
        // becomes -1 on both paths, as an int here and as the string "-1" below.
        if (fragment.testSeriesId == -1) {
            fragment.getTestSeriesViewModel().fetchTestTitle(fragment, fragment.getTestSeriesModel(), true,
                    quizId == null ? -1 : Integer.parseInt(quizId));
        } else {
            // On this path quizId is passed as a string, so it is never parsed.
            fragment.getTestSeriesViewModel().fetchQuizTestTitles(fragment, String.valueOf(fragment.testSeriesId),
                    quizId == null ? "-1" : quizId);
        }
    }
}
