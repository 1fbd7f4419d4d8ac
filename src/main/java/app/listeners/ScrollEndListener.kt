/*
 * Watches scroll changes and, when a NestedScrollView has reached its end, pages more rows into
 * the target's RecyclerView adapter. The type value picks both the class that target is cast to
 * and its branch: 0 is TrendingNewsListActivity, 1 is HomeFragment7, 2 is
 * TestSeriesDetailFragment, 3 is PrevPaperFragment, and any other value is SubjectiveTestFragment.
 * Most branches append a null row, set a busy flag, and after 1000 ms on the main thread remove
 * that row, add items from the target's recyclerList and clear the flag. The HomeFragment7 branch
 * instead asks its view model for more instructors.
 */
package app.listeners

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.tornevo.core.activity.TrendingNewsListActivity
import app.ui.HomeFragment7
import app.ui.PrevPaperFragment
import app.ui.SubjectiveTestFragment
import app.ui.TestSeriesDetailFragment

// Loads more items once the scroll view has reached its bottom
class ScrollEndListener(val target: Any, val type: Int) : ViewTreeObserver.OnScrollChangedListener {
        /**
         * Each branch measures the last child's bottom minus the scroll view's height plus
         * scrollY, and acts only when that value is exactly 0. For example, bottom 2400, height
         * 800 and scrollY 1600 give 0 and trigger loading, while scrollY 1500 gives 100 and does
         * nothing.
         */
        override fun onScrollChanged() {
            var MAX_HEIGHT = 0
            var scrollViewHeight: Int
            // The cast in each branch runs outside any try, so a target that does not match its
            // type throws from this callback.
            when (type) {
                0 ->
                     {
                        val v = target as TrendingNewsListActivity;
                        val bottomDetector = (((v.binding.secondView as NestedScrollView).getChildAt((v.binding.secondView as NestedScrollView).childCount - 1) as View)
                        .bottom - ((v.binding.secondView as NestedScrollView).height + (v.binding.secondView as NestedScrollView).scrollY))

                        if (bottomDetector == 0) {
                            // is_endT stays true while a delayed load is pending, so repeated
                            // scroll events at the bottom do not queue a second load.
                            if (!v.is_endT) {
                                // The try covers only the code that runs immediately; the posted
                                // Runnable executes later, outside it.
                                try {
                                    // Loading happens only while the adapter shows fewer items
                                    // than recyclerList holds. The check runs before the null row
                                    // is added, so that row does not affect this comparison.
                                    if (v.trendingNewsAdapter.itemCount != v.recyclerList.size) {

                                        // The null entry is appended and announced at the last
                                        // index, itemCount - 1.
                                        v.trendingNewsAdapter.items.add(null)
                                        v.trendingNewsAdapter.notifyItemInserted(v.trendingNewsAdapter.itemCount - 1)
                                        v.is_endT = true
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            Runnable {

                                                // If recyclerList is empty when the delay ends, the
                                                // null row is not removed and is_endT stays true.
                                                if (v.recyclerList.isNotEmpty()) {
                                                    (v.trendingNewsAdapter.items.removeAt(v.trendingNewsAdapter.itemCount - 1))

                                                    val size: Int = v.trendingNewsAdapter.itemCount

                                                    // Takes at most 10 items, starting where the adapter
                                                    // stops. With 20 rows shown and 45 in the list, this
                                                    // adds 20 to 30, then 30 to 40, then 40 to 45, after
                                                    // which the size check at the top stops further
                                                    // loads.
                                                    v.trendingNewsAdapter.addItems(v.recyclerList.subList(size, minOf(size + 10, v.recyclerList.size)))

                                                    v.trendingNewsAdapter.notifyItemChanged(
                                                        size,
                                                        v.trendingNewsAdapter.itemCount
                                                    )
                                                    v.is_endT = false
                                                }

                                            },
                                            1000
                                        )
                                    }
                                } catch (e: Exception) {

                                }
                            }
                        }
                    }

                        3 -> {
                            val view = target as PrevPaperFragment;

                            val bottomDetector = (((view.binding.nestedScrollView as NestedScrollView).getChildAt((view.binding.nestedScrollView as NestedScrollView).childCount - 1) as View).bottom -
                                (((view.binding.nestedScrollView as NestedScrollView).height + (view.binding.nestedScrollView as NestedScrollView).scrollY)))

                            scrollViewHeight = bottomDetector
                            if (scrollViewHeight == 0) {
                                if (!view.hasPendingOmr) {
                                    try {
                                        if (view.recyclerAdapter.itemCount != view.recyclerList.size) run {
                                            view.recyclerAdapter.items.add(null)
                                            view.recyclerAdapter.notifyItemInserted(view.recyclerAdapter.itemCount - 1);
                                            view.hasPendingOmr = true
                                            Handler(Looper.getMainLooper()).postDelayed(
                                                Runnable {
                                                    if (view.recyclerList.isNotEmpty()) {
                                                        // remove(element) drops the first entry equal to the
                                                        // last one, so with a null last row it removes the
                                                        // first null in items.
                                                        view.recyclerAdapter.items.remove(view.recyclerAdapter.items.get(view.recyclerAdapter.itemCount - 1));
                                                        val scrollPosition: Int = view.recyclerAdapter.itemCount;
                                                        // This branch passes the whole recyclerList rather
                                                        // than a 10-item slice.
                                                        view.recyclerAdapter.addAllItems(view.recyclerList)
                                                        view.recyclerAdapter.notifyItemChanged(
                                                            scrollPosition,
                                                            view.recyclerAdapter.itemCount
                                                        );
                                                        view.hasPendingOmr = false;
                                                    }
                                                }, 1000
                                            )
                                        }
                                    } catch (e: java.lang.Exception) {
                                    }
                                }
                            }

                        }
                        1 -> {
                            val view = target as HomeFragment7
                            scrollViewHeight = view.binding.scrollLayout.getChildAt(
                                view.binding.scrollLayout.childCount - 1
                            ).bottom - (view.binding.scrollLayout.height + view.binding.scrollLayout.scrollY);
                            if (scrollViewHeight == 0) {
                                // The flag is set before the request, and the adapter's current
                                // itemCount is passed along. Nothing in this listener sets
                                // instructorsLoading back to false.
                                if (!view.instructorsLoading) {
                                    view.instructorsLoading = true;
                                    view.dashboardViewModel6.getInstructors(
                                        view,
                                        view.instructorAdapter.itemCount
                                    );
                                }
                            }
                        }
                        2 -> {
                            val view = target as TestSeriesDetailFragment
                            // MAX_HEIGHT holds the distance to the bottom in this branch.
                            MAX_HEIGHT =
                                (((view.binding.nestedScrollView as NestedScrollView).getChildAt(
                                    (view.binding.nestedScrollView as NestedScrollView).childCount - 1
                                ) as View).bottom
                                        - ((view.binding.nestedScrollView as NestedScrollView).height + (view.binding.nestedScrollView as NestedScrollView).scrollY)
                                        )

                            if (MAX_HEIGHT == 0) {
                                if (!view.hasPendingOmr) {
                                    try {
                                        if (view.recyclerAdapter.itemCount != view.recyclerList.size) run {
                                            // This adapter keeps its rows in pdfs, so the null row
                                            // is added to, and later removed from, that list.
                                            view.recyclerAdapter.pdfs.add(null)
                                            view.recyclerAdapter.notifyItemInserted(view.recyclerAdapter.itemCount - 1);
                                            view.hasPendingOmr = true
                                            Handler(Looper.getMainLooper()).postDelayed(
                                                Runnable {
                                                    if (view.recyclerList.isNotEmpty()) {
                                                        view.recyclerAdapter.pdfs.remove(view.recyclerAdapter.pdfs.get(view.recyclerAdapter.itemCount - 1));
                                                        val scrollPosition: Int = view.recyclerAdapter.itemCount;
                                                        view.recyclerAdapter.appendItems(view.recyclerList)
                                                        view.recyclerAdapter.notifyItemChanged(
                                                            scrollPosition,
                                                            view.recyclerAdapter.itemCount
                                                        );
                                                        view.hasPendingOmr = false;
                                                    }
                                                }, 1000
                                            )
                                        }
                                    } catch (e: java.lang.Exception) {
                                    }
                                }
                            }
                        }

                        else -> {
                            val view = target as SubjectiveTestFragment
                            val bottomDetector = (((view.binding.secondView as NestedScrollView).getChildAt((view.binding.secondView as NestedScrollView).childCount - 1) as View)
                                .bottom - ((view.binding.secondView as NestedScrollView).height + (view.binding.secondView as NestedScrollView).scrollY))

                            scrollViewHeight = bottomDetector
                            if (scrollViewHeight == 0) {
                                // isSubjectiveLoaded is set true once the null row is added and
                                // false after the delayed load completes; while it is true, bottom
                                // hits are ignored.
                                if (!view.isSubjectiveLoaded) {
                                    try {
                                        if (view.recyclerAdapter.itemCount != view.recyclerList.size) {
                                            view.recyclerAdapter.items.add(null)
                                            view.recyclerAdapter.notifyItemInserted(view.recyclerAdapter.itemCount - 1);
                                            view.isSubjectiveLoaded = true
                                            Handler(Looper.getMainLooper()).postDelayed(
                                                Runnable {
                                                    if (view.recyclerList.isNotEmpty()) {
                                                        // As in the other branches, this removes the first
                                                        // element equal to the last row.
                                                        view.recyclerAdapter.items.remove(view.recyclerAdapter.items[view.recyclerAdapter.itemCount - 1]);
                                                        val scrollPosition: Int = view.recyclerAdapter.itemCount;
                                                        view.recyclerAdapter.addItems(view.recyclerList)
                                                        view.recyclerAdapter.notifyItemChanged(
                                                            scrollPosition,
                                                            view.recyclerAdapter.itemCount
                                                        );
                                                        view.isSubjectiveLoaded = false
                                                    }
                                                }, 1000
                                            )
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }


                    }
                }

}
