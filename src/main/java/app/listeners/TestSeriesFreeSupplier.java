/*
 * Returns "0" for an unpaid selected test series whose offer price is above zero, and "1"
 * otherwise.
 */
package app.listeners;

import com.tornevo.core.activity.TestSeriesActivity;

import java.util.function.Supplier;

public final class TestSeriesFreeSupplier implements Supplier {
    public final TestSeriesActivity activity;

    @Override
    public final Object get() {
        TestSeriesActivity activity = this.activity;
        // Example: isPaid "0" with offerPrice "99" gives "0". isPaid "1" gives "1" without parsing
        // the price, because && short-circuits.
        String result = !(activity.testSeriesViewModel.getSelectedTestSeries().isPaid().equals("0") && Integer.parseInt(activity.testSeriesViewModel.getSelectedTestSeries().getOfferPrice()) > 0) ? "1" : "0";
        return result;
    }

    public TestSeriesFreeSupplier(TestSeriesActivity testSeriesActivity) {
        this.activity = testSeriesActivity;
    }
}
