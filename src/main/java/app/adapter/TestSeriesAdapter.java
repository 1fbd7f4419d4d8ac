/*
 * Binds a list of test series that may end in a null loading marker, showing a series card or a
 * loading row by view type. Each card works out its test count and lock state from the model's
 * string fields. It then wires four click handlers that receive the adapter, the listener, the
 * holder or the model. Two config flags, read once at construction, decide whether buy buttons
 * appear and how sharing works. Opening a series saves its numeric id to preferences before
 * seriesView is asked to show the detail.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DynamicLinkView;
import app.callbacks.QuizSeriesView;
import app.callbacks.UrlView;
import app.listeners.ClickHandler;
import app.listeners.TestAttemptClickListener;
import app.prinovex.AppConfig;
import app.util.AppUtils;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.TestSeriesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The test series lists (all, free, live, purchased): one card a series with its logo, title, test
 * count and price, a View button, a buy button and a share button. A null item is the loading row
 * a paging list adds at its end.
 */
public class TestSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** What the list screen does when a series is bought or looked at. */
    public interface TestSeriesListener {
        void onBuyNowClicked(TestSeriesModel testSeries);

        /** Reports the id of a series the user opened (the screens save it as a lead). */
        void onSearchQuery(String testSeriesId);
    }

    /**
     * A null item maps to TYPE_LOADING and anything else to TYPE_SERIES.
     */
    private static final int TYPE_SERIES = 0;
    private static final int TYPE_LOADING = 1;

    /**
     * Filled by the list constructor or by callers adding to it directly; clearItems empties it
     * and refreshes.
     */
    public final ArrayList<TestSeriesModel> items = new ArrayList<>();
    public final TestSeriesListener listener;
    /** The activity that hosts the list. */
    public final Object host;
    /**
     * seriesView and viewListener hold the same object, one V that implements both interfaces,
     * kept under two types.
     */
    public final QuizSeriesView seriesView;
    /** Shares a series: by its link and picture when showDurationView is set, else by title. */
    public final DynamicLinkView viewListener;
    public final boolean showDurationView;
    /** A locked series opens through its buy button when this is set. */
    public final boolean showPremiumButton;

    /** One series card. */
    public static final class ItemBinding {
        public final View root;
        public final ImageView logo;
        public final TextView title;
        public final TextView counts;
        public final TextView price;
        public final View viewButton;
        public final View premiumButton;
        public final View shareButton;

        ItemBinding(View root) {
            this.root = root;
            this.logo = root.findViewById(R.id.adapters_series_logo);
            this.title = root.findViewById(R.id.adapters_series_title);
            this.counts = root.findViewById(R.id.adapters_series_counts);
            this.price = root.findViewById(R.id.adapters_series_price);
            this.viewButton = root.findViewById(R.id.adapters_series_view);
            this.premiumButton = root.findViewById(R.id.adapters_series_buy);
            this.shareButton = root.findViewById(R.id.adapters_series_share);
        }

        public View getRoot() {
            return root;
        }
    }

    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public TestSeriesViewHolder(View view) {
            super(view);
            this.binding = new ItemBinding(view);
        }
    }

    static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * @param urlView receives the links made for the list's series; may be null
     */
    public <V extends QuizSeriesView & DynamicLinkView> TestSeriesAdapter(TestSeriesListener listener, Object host,
            V seriesView, UrlView urlView) {
        this.listener = listener;
        this.host = host;
        this.seriesView = seriesView;
        this.viewListener = seriesView;
        // Both flags are read once here, so a config change after construction does not reach this
        // adapter.
        this.showDurationView = AppConfig.isShareEnabled();
        this.showPremiumButton = !AppConfig.isPurchaseDisabled();
    }

    public <V extends QuizSeriesView & DynamicLinkView> TestSeriesAdapter(List<TestSeriesModel> series,
            TestSeriesListener listener, Object host, V seriesView, UrlView urlView) {
        // Runs the other constructor first so the fields are set before items are added; no notify
        // is needed because nothing is bound yet.
        this(listener, host, seriesView, urlView);
        items.addAll(series);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Selects the series: the list screen keeps it for the series screen, which reads its id. */
    public void onTestSeriesClicked(TestSeriesModel model) {
        // The id is saved only when host is a Context; otherwise seriesView is still told.
        Context context = host instanceof Context ? (Context) host : null;
        if (context != null) {
            // A null or empty id is saved as -1, and "12" saves 12; non-numeric text makes
            // Integer.parseInt throw.
            int id = AppUtils.isNullOrEmpty(model.getId()) ? -1 : Integer.parseInt(model.getId());
            AppUtils.getPrefs(context).edit().putInt("TEST_SERIES_ID", id).apply();
        }
        seriesView.showTestSeriesDetail(model);
    }

    /** A series not bought that has a price. */
    static boolean isLocked(TestSeriesModel model) {
        // Example: isPaid "0" with offer price "199" is locked, while isPaid "1", or an offer
        // price of "0" or empty, is not. The short-circuit keeps parseInt away from an empty
        // price.
        return "0".equals(model.isPaid()) && !AppUtils.isNullOrEmpty(model.getOfferPrice())
                && Integer.parseInt(model.getOfferPrice()) > 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_LOADING : TYPE_SERIES;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            return new LoadingViewHolder(inflater.inflate(R.layout.adapters_loading_item, parent, false));
        }
        return new TestSeriesViewHolder(inflater.inflate(R.layout.adapters_test_series_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows have nothing to bind.
        if (!(viewHolder instanceof TestSeriesViewHolder)) {
            return;
        }
        TestSeriesViewHolder holder = (TestSeriesViewHolder) viewHolder;
        TestSeriesModel model = items.get(position);
        ItemBinding binding = holder.binding;
        Context context = binding.root.getContext();
        AppUtils.loadImageInto(context, binding.logo, model.getLogo());
        binding.title.setText(model.getTitle());
        // Both counts are numeric strings, with empty or null meaning zero; "10" and "" give 10
        // tests.
        int tests = count(model.getTotalTestTitle()) + count(model.getTotaltestpdf());
        binding.counts.setText(tests + " " + context.getString(R.string.premium_tests));
        boolean locked = isLocked(model);
        // Only locked series show a price; others get an empty string, so a recycled card loses
        // its old price.
        binding.price.setText(locked ? context.getString(R.string.adapters_price, model.getOfferPrice()) : "");
        ((Button) binding.premiumButton).setText(AppConfig.getBuyNowText());
        // The buy button needs both the purchase flag and a locked series; otherwise it is GONE.
        binding.premiumButton.setVisibility(showPremiumButton && locked ? View.VISIBLE : View.GONE);

        // Rebuilt on every bind so each listener carries this card's model, lock state and holder.
        binding.root.setOnClickListener(new TestAttemptClickListener(this, locked, holder, model));
        binding.viewButton.setOnClickListener(new ClickHandler(this, listener, model, 23));
        binding.premiumButton.setOnClickListener(new ClickHandler(holder, model, listener, 24));
        binding.shareButton.setOnClickListener(new LockClickListener(this, model, 3));
    }

    private static int count(String value) {
        // Null or empty counts as 0; Integer.parseInt throws on non-numeric text.
        return AppUtils.isNullOrEmpty(value) ? 0 : Integer.parseInt(value);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
