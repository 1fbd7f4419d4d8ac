/*
 * Steps the fragment's ticker list forward one slide per run, then reposts itself with zero delay
 * on the fragment's handler; slideIndex carries the position from one run to the next.
 */
package app.ui;

import android.os.Handler;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

import app.ui.binding.HomeBinding;

public final class BannerAutoScroller implements Runnable {

    public final FinanceMainHomeFragment fragment;
    public int slideIndex;

    public BannerAutoScroller(FinanceMainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // With 3 items, index 3 wraps to 0 and the scroll goes to position 1; an index above the
        // count fails both checks, so the task stops reposting.
        if (slideIndex == this.fragment.getTickerAdapter().getItemCount()) {
            slideIndex = 0;
        }

        if (slideIndex < this.fragment.getTickerAdapter().getItemCount()) {
            HomeBinding binding = this.fragment.binding;
            binding.tickerList.smoothScrollToPosition(++slideIndex);
            HomeBinding binding1 = this.fragment.binding;
            if (!binding1.tickerList.canScrollHorizontally(0)) {
                FinanceMainHomeFragment fragment = this.fragment;
                HomeBinding binding3 = fragment.binding;
                binding3.tickerList.setAdapter(fragment.getTickerAdapter());
            }

            Handler handler = this.fragment.handler;
            if (handler != null) {
                handler.postDelayed(this, 0);
            }
        }
    }
}
