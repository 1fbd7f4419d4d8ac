/*
 * Drives an endless ticker. Each run scrolls the ticker list to the shared position and advances
 * that position by one. It then appends another copy of the ticker data to the adapter so rows
 * stay ahead of the scroll, and posts itself again on the same handler after 500 ms. Nothing
 * inside run stops the cycle.
 */
package app.ui;

import android.os.Handler;


import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.model.SensexNiftyResponseModelItem;

import java.util.ArrayList;

import app.adapter.TickerAdapter;
import app.ui.binding.AnalyticsBinding;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class TickerScrollRunnable implements Runnable {
    public final MarketFragmentFinance financeFragment;
    /**
     * Held by reference, so the position carries over between runs and is visible to whoever
     * created it.
     */
    public final IntRef scrollState;
    public final Handler handler;

    public TickerScrollRunnable(MarketFragmentFinance marketFragmentFinance, IntRef intRef, Handler handler) {
        this.financeFragment = marketFragmentFinance;
        this.scrollState = intRef;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnalyticsBinding marketBinding = this.financeFragment.binding;
        if (marketBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        marketBinding.overlay.smoothScrollToPosition(this.scrollState.element);
        this.scrollState.element++;
        TickerAdapter tickerAdapter = this.financeFragment.getTickerAdapter();
        ArrayList<SensexNiftyResponseModelItem> arrayList = this.financeFragment.tickerDataList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
            throw null;
        }
        // With n ticker items the adapter grows by n rows every 500 ms; for example, 10 items add
        // 1200 rows per minute.
        tickerAdapter.items.addAll(arrayList);
        tickerAdapter.notifyDataSetChanged();
        this.financeFragment.getTickerAdapter().notifyDataSetChanged();
        this.handler.postDelayed(this, 500L);
    }
}
