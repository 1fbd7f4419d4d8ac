/*
 * Shows test series as cards in a RecyclerView, one card per entry of seriesList.
 * onCreateViewHolder builds each holder from the element_test_series layout through
 * ProductCardBinding2. onBindViewHolder fills in the logo and title, and computes a subtitle from
 * four numeric strings on the model. It then hides the share row and attaches click listeners that
 * receive this adapter and the row's model. No method here changes seriesList, so callers fill it
 * in place and notify the adapter themselves.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DynamicLinkView;
import app.listeners.ClickDispatcher;
import app.listeners.MultiActionClickListener;
import app.prinovex.AppConfig;
import app.ui.binding.ProductCardBinding2;
import app.util.AppUtils;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.lets.learn.ajay.sir.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class CourseTestSeriesAdapter extends RecyclerView.Adapter {
    public OnTestSeriesSelectedListener adapterListener;
    public DynamicLinkView dynamicLinkListener;
    /**
     * Created empty in the constructor and never reassigned. getItemCount and onBindViewHolder
     * index straight into it, so any change a caller makes needs a matching notify call to keep
     * rows in sync.
     */
    public final ArrayList<CourseTestSeriesDataModel> seriesList;
    /**
     * Read once from AppConfig.usePaidTests() at construction, so a later change to that setting
     * does not reach an adapter that already exists.
     */
    public final boolean usePaidTests;

    public final class CourseTestSeriesViewHolder extends RecyclerView.ViewHolder {
        /**
         * Built once per holder by ProductCardBinding2.bind on the row view, so each bind reuses
         * the same child views instead of looking them up again.
         */
        public final ProductCardBinding2 binding;

        public CourseTestSeriesViewHolder(View view) {
            super(view);
            this.binding = ProductCardBinding2.bind(view);
        }
    }

    public interface OnTestSeriesSelectedListener {
        void onTestSeriesSelected(CourseTestSeriesDataModel courseTestSeriesDataModel);
    }

    /**
     * Both arguments go through Intrinsics.checkNotNullParameter before any field is set, so a
     * null listener throws here with the parameter name in the message.
     */
    public CourseTestSeriesAdapter(DynamicLinkView dynamicLinkView, OnTestSeriesSelectedListener onTestSeriesSelectedListener) {
        Intrinsics.checkNotNullParameter(dynamicLinkView, "dynamicLinkListener");
        Intrinsics.checkNotNullParameter(onTestSeriesSelectedListener, "adapterListener");
        this.dynamicLinkListener = dynamicLinkView;
        this.adapterListener = onTestSeriesSelectedListener;
        this.seriesList = new ArrayList<>();
        this.usePaidTests = AppConfig.usePaidTests();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseTestSeriesViewHolder courseTestSeriesViewHolder = (CourseTestSeriesViewHolder) viewHolder;
        // position comes from RecyclerView and must be below seriesList.size(), or get throws
        // IndexOutOfBoundsException.
        Object obj = this.seriesList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) obj;
        ProductCardBinding2 productCardBinding2 = courseTestSeriesViewHolder.binding;
        if (position % 2 == 0) {
            ((LinearLayout) productCardBinding2.container).setBackgroundColor(ContextCompat.getColor(productCardBinding2.getRoot().getContext(), R.color.white));
        } else {
            ((LinearLayout) productCardBinding2.container).setBackgroundColor(ContextCompat.getColor(productCardBinding2.getRoot().getContext(), R.color.white));
        }
        AppUtils.loadImageInto(productCardBinding2.getRoot().getContext(), productCardBinding2.image, courseTestSeriesDataModel.getLogo());
        productCardBinding2.name.setText(courseTestSeriesDataModel.getTitle());
        // The subtitle is cleared first and set only when all four counts are present, so a
        // recycled row never keeps its old subtitle.
        ((TextView) productCardBinding2.subtitle).setText("");
        // Each of the four strings is later passed to Integer.parseInt. A value that is present
        // but not numeric, such as "3a", throws NumberFormatException out of onBindViewHolder.
        if (!AppUtils.isNullOrEmpty(courseTestSeriesDataModel.getFreetest()) && !AppUtils.isNullOrEmpty(courseTestSeriesDataModel.getTotaltesttitle()) && !AppUtils.isNullOrEmpty(courseTestSeriesDataModel.getFreetestpdf()) && !AppUtils.isNullOrEmpty(courseTestSeriesDataModel.getPaidtestpdf())) {
            // Example: freetest "3", freetestpdf "2", paidtestpdf "4" and totaltesttitle "10" give
            // freeTests 3+2=5, totalTests 4+10=14 and premiumTests 14-5=9. That leads to the last
            // branch and the subtitle "5 <free_test_plus> 9 <premium_tests>".
            int freeTests = Integer.parseInt(courseTestSeriesDataModel.getFreetest()) + Integer.parseInt(courseTestSeriesDataModel.getFreetestpdf());
            int totalTests = Integer.parseInt(courseTestSeriesDataModel.getPaidtestpdf()) + Integer.parseInt(courseTestSeriesDataModel.getTotaltesttitle());
            // Subtracts the same two free counts that make up freeTests, so premiumTests is simply
            // totalTests minus freeTests.
            int premiumTests = totalTests - (Integer.parseInt(courseTestSeriesDataModel.getFreetestpdf()) + Integer.parseInt(courseTestSeriesDataModel.getFreetest()));
            // Both counts zero leaves the subtitle blank. Only premium gives "N premium_tests",
            // only free gives "N free_test", and both give the four-part string.
            if (freeTests == 0 && premiumTests == 0) {
                ((TextView) productCardBinding2.subtitle).setText("");
            } else if (freeTests == 0) {
                TextView textView = (TextView) productCardBinding2.subtitle;
                // "%s %s" joins the count and the label with one space; the label comes from the
                // row's own Context, so it follows the current locale.
                String format = String.format("%s %s", Arrays.copyOf(new Object[]{String.valueOf(premiumTests), courseTestSeriesViewHolder.binding.getRoot().getContext().getResources().getString(R.string.premium_tests)}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                textView.setText(format);
            } else if (premiumTests == 0) {
                TextView textView2 = (TextView) productCardBinding2.subtitle;
                String format2 = String.format("%s %s", Arrays.copyOf(new Object[]{String.valueOf(freeTests), courseTestSeriesViewHolder.binding.getRoot().getContext().getResources().getString(R.string.free_test)}, 2));
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                textView2.setText(format2);
            } else {
                TextView textView3 = (TextView) productCardBinding2.subtitle;
                String format3 = String.format("%s %s %s %s", Arrays.copyOf(new Object[]{String.valueOf(freeTests), courseTestSeriesViewHolder.binding.getRoot().getContext().getResources().getString(R.string.free_test_plus), String.valueOf(premiumTests), courseTestSeriesViewHolder.binding.getRoot().getContext().getResources().getString(R.string.premium_tests)}, 4));
                Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                textView3.setText(format3);
            }
        }
        ((LinearLayout) productCardBinding2.shareLayout).setVisibility(View.GONE);
        ((LinearLayout) productCardBinding2.container).setOnClickListener(new MultiActionClickListener(this, courseTestSeriesDataModel, 23));
        ((LinearLayout) productCardBinding2.shareLayout).setOnClickListener(new ClickDispatcher(this, courseTestSeriesDataModel, 21));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType is ignored and every row uses the element_test_series layout; a null parent is
        // rejected first.
        return new CourseTestSeriesViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.element_test_series, viewGroup, false, "inflate(...)"));
    }

    @Override
    public final int getItemCount() {
        return this.seriesList.size();
    }
}
