/*
 * Attached as a ViewTreeObserver scroll listener, it routes each scroll change by type to a
 * handler that casts dest to the matching fragment, so type and fragment class must agree or the
 * cast throws. Each handler reads the scroll view's last child and acts only when the viewport
 * bottom lands exactly on the content bottom. A per-fragment boolean guard is set as soon as the
 * loader row is added. Until something clears it, repeated scroll events at the end add no more
 * loaders or requests.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.PostedActionTask
import androidx.core.widget.NestedScrollView
import app.listeners.DispatchRunnable

/**
 * Four near-identical "scrolled to the end → load more" listeners — one
 * per fragment whose recycler is paginated; [type] picks the fragment.
 *
 * Each branch compares the last child's bottom with the scroll container's
 * `getScrollY()` + `getHeight()`. When the end is reached and the
 * fragment's loading flag is not set, a `null` loader item is appended,
 * the flag is set and the next page is requested (directly for the study
 * pass list, otherwise after a 1-second `postDelayed`).
 */
class ScrollEndListener(val dest: BaseFragment, val type: Int) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {

        // Any type outside 0 to 2 is treated as the study pass fragment.
        when (type) {
            0 -> test_series_frag(dest as TestSeriesFragment)
            1 -> quiz_frag(dest as QuizTestPdfFragment)
            2 -> quizTestTitle(dest as QuizTestTitleFragment)
            else -> studyPassFrag(dest as StudyPassFragment)
        }
    }

    private fun studyPassFrag(c: StudyPassFragment) {
        val inner: View = (c.binding.enterIcon as NestedScrollView).getChildAt((c.binding.enterIcon as NestedScrollView).childCount - 1)
        // The test is exact equality: with a child bottom of 2400 and a height of 800, it fires
        // only at scrollY 1600, not at 1599.
        if (inner.bottom - (c.binding.enterIcon as NestedScrollView).height == (c.binding.enterIcon as NestedScrollView).scrollY) {
            if (!c.hasMoreStudyPasses && !c.studyPassListEnded) {
                // The offset is computed before the loader is added: starting from 0 with 10 items
                // it becomes 9, and on later pages it is the current item count.
                c.stackOffset =
                    if (c.stackOffset == 0) c.studyPassTeachersAdapter.itemCount - 1 else c.studyPassTeachersAdapter.itemCount
                c.studyPassTeachersAdapter.items.add(null)
                // After the add, itemCount - 1 is the index of the null loader row.
                c.studyPassTeachersAdapter.notifyItemInserted(c.studyPassTeachersAdapter.itemCount - 1)
                c.hasMoreStudyPasses = true
                // Unlike the other handlers, this one requests the next page at once, without a
                // delay.
                c.dashboardViewModel.getStackList(c, c.stackOffset)
            }
        }
    }

    private fun quiz_frag(fragment: QuizTestPdfFragment) {
        val inner: View = (fragment.binding.scrollView as NestedScrollView).getChildAt((fragment.binding.scrollView as NestedScrollView).childCount - 1)

        if (inner.bottom - (fragment.binding.scrollView as NestedScrollView).height == (fragment.binding.scrollView as NestedScrollView).scrollY) {
            if (!fragment.isLoaded) {
                try {
                    // A loader is added only while the adapter count and the recyclerList size
                    // differ; equal counts leave everything unchanged.
                    if (fragment.recyclerAdapter.itemCount != fragment.recyclerList.size) {
                        fragment.recyclerAdapter.items.add(null)
                        fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.itemCount - 1)
                        fragment.isLoaded = true
                        // The follow-up runs on the main thread after 1000 ms. An exception
                        // anywhere in this block is caught and dropped, leaving the guard as it
                        // was at that point.
                        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(fragment, 12), 1000L)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun test_series_frag(fragment: TestSeriesFragment) {
        val inner: View = fragment.binding.scrollView.getChildAt(fragment.binding.scrollView.childCount - 1)

        if (inner.bottom - (fragment.binding.scrollView.height) == fragment.binding.scrollView.scrollY) {
            // Here isPasswordRequired acts as the in-progress guard.
            if (!fragment.isPasswordRequired) {
                try {
                    if (fragment.recyclerAdapter.itemCount != fragment.recyclerList.size) {
                        fragment.recyclerAdapter.items.add(null)
                        fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.itemCount - 1)
                        fragment.isPasswordRequired = true
                        Handler(Looper.getMainLooper()).postDelayed(
                            PostedActionTask(fragment, 28),
                            1000L
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun quizTestTitle(fragment: QuizTestTitleFragment) {
        val inner: View = (fragment.binding.scrollView as NestedScrollView).getChildAt((fragment.binding.scrollView as NestedScrollView).childCount - 1)

        if (inner.bottom - (fragment.binding.scrollView as NestedScrollView).height == (fragment.binding.scrollView as NestedScrollView).scrollY) {
            // Here pendingRetry serves as this fragment's in-progress guard.
            if (!fragment.pendingRetry) {
                try {
                    if (fragment.recyclerAdapter.itemCount != fragment.recyclerList.size) {
                        fragment.recyclerAdapter.items.add(null)
                        fragment.recyclerAdapter.notifyItemInserted(fragment.recyclerAdapter.itemCount - 1)
                        fragment.pendingRetry = true
                        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(fragment, 14), 1000L)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
