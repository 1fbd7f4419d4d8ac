/*
 * RecyclerView adapter that shows quiz test series as cards with a logo, a title, a count of free
 * and premium tests, and demo and buy buttons. The four-argument constructor leaves mode empty and
 * sends item clicks to the QuizSeriesView and StringView callbacks. The Activity constructor sets
 * mode to SEARCH and sends item clicks to the activity as a CourseListView. A series is
 * purchasable when isPaid is "0" and the offer price parses above zero, and that flag controls the
 * buy button, the demo button and whether the card can be clicked. The AppConfig flags are read
 * once, when the adapter is created.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.lets.learn.ajay.sir.R;

import app.callbacks.DynamicLinkView;
import app.callbacks.CourseListView;
import app.callbacks.QuizSeriesView;
import app.callbacks.StringView;
import app.prinovex.AppConfig;
import app.ui.binding.ProductCardBinding2;
import app.listeners.ListItemClickListener;
import app.logging.Logger2;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class QuizSeriesHolder extends RecyclerView.Adapter {

    public QuizItemListener listener;

    /**
     * flagTwo shows the demo button and disables the card for purchasable series.
     */
    public boolean flagTwo = AppConfig.isQuizFlagTwoEnabled();
    public boolean flagOne = AppConfig.isQuizFlagOneEnabled();
    /** Whether a locked series may start a purchase (course.DISABLE_PURCHASE unset). */
    public boolean purchaseEnabled = !AppConfig.isPurchaseDisabled();

    public QuizSeriesView detailsView;
    public StringView purchaseView;

    public Activity activity;

    /**
     * An empty mode takes the details-view path in handleItemClick and SEARCH takes the activity
     * path; any other value does nothing.
     */
    public String mode = "";

    public interface QuizItemListener {}

    public DynamicLinkView navigator;
    public List<QuizTestSeriesDataModel> items;

    public final void handleItemClick(QuizTestSeriesDataModel model) {
        if (this.mode.isEmpty()) {
            this.detailsView.showEmptyQuizSeries();
            this.detailsView.showQuizSeries(model);
            // showToast5 gets "0" for a purchasable series and "1" otherwise; for example, isPaid
            // "0" with offer price "49" gives "0", while isPaid "1" gives "1".
            this.purchaseView.showToast5(model.getIsPaid().equals("0") && Integer.parseInt(model.getOfferPrice()) > 0 ? "0" : "1");
        } else if ("SEARCH".equals(this.mode)) {
            // In SEARCH mode the activity must implement CourseListView, or this cast fails.
            CourseListView view = (CourseListView) this.activity;
            // Loading is set for any isPaid other than "0". Then isPaid is rewritten in place,
            // "true" to "1" and everything else to "0", before the model is shown.
            view.setLoading(!"0".equals(model.getIsPaid()));
            model.setIsPaid("true".equals(model.getIsPaid()) ? "1" : "0");
            view.showQuizItem(model);
            Logger2.debug("test series id: %s", model.getId());
            view.showNoItems();
        }
    }

    public QuizSeriesHolder(Activity activity, List items) {
        this.items = items;
        this.activity = activity;
        // This constructor leaves listener, detailsView, purchaseView and navigator null, so only
        // the SEARCH path of handleItemClick can run.
        this.mode = "SEARCH";
    }

    public QuizSeriesHolder(QuizItemListener listener, QuizSeriesView quizSeriesView, StringView purchaseView, DynamicLinkView navigator) {
        this.listener = listener;
        this.items = new ArrayList<>();
        this.detailsView = quizSeriesView;
        this.purchaseView = purchaseView;
        this.navigator = navigator;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SeriesViewHolder(ProductCardBinding2.bind(inflater.inflate(R.layout.element_test_series, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        SeriesViewHolder holder = (SeriesViewHolder) viewHolder;
        QuizTestSeriesDataModel quizTS = this.items.get(position);
        // Because && short-circuits, the offer price is parsed only when isPaid is "0"; a
        // non-numeric price then makes Integer.parseInt throw.
        boolean isPurchasable = quizTS.getIsPaid().equals("0") && Integer.parseInt(quizTS.getOfferPrice()) > 0;

        // bg
        if (position % 2 == 0) {
            ((LinearLayout) holder.binding.container).setBackgroundColor(holder.binding.getRoot().getResources().getColor(R.color.white));
        } else {
            ((LinearLayout) holder.binding.container).setBackgroundColor(holder.binding.getRoot().getResources().getColor(R.color.background_list_grey));
        }

        // logo
        AppUtils.loadImageInto(holder.binding.getRoot().getContext(), holder.binding.image, quizTS.getLogo());
        holder.binding.name.setText(quizTS.getTitle());
        ((LinearLayout) holder.binding.shareLayout).setVisibility(View.GONE);

        // The demo button appears only when flagTwo is on and the series is purchasable, and in
        // that case the card stops taking clicks.
        if (this.flagTwo && isPurchasable) {
            ((Button) holder.binding.viewDemoButton).setVisibility(View.VISIBLE);
            ((LinearLayout) holder.binding.container).setEnabled(false);
        } else {
            ((Button) holder.binding.viewDemoButton).setVisibility(View.GONE);
            ((LinearLayout) holder.binding.container).setEnabled(true);
        }

        // Counts are shown only when all four count strings are present and non-empty; otherwise
        // the subtitle is left untouched.
        if ((quizTS.getFreetest() != null && quizTS.getTotaltesttitle() != null && quizTS.getFreetestpdf() != null && quizTS.getPaidtestpdf() != null && !quizTS.getFreetest().isEmpty() && !quizTS.getTotaltesttitle().isEmpty() && !quizTS.getFreetestpdf().isEmpty() && !quizTS.getPaidtestpdf().isEmpty())) {
            // The free total is free tests plus free PDFs; for example, freetest 2 and freetestpdf
            // 1 give 3.
            int totalFree = Integer.parseInt(quizTS.getFreetest()) + Integer.parseInt(quizTS.getFreetestpdf());
            // The premium total is paid PDFs plus the test total, minus the free total;
            // paidtestpdf 3 and totaltesttitle 10 with 3 free give 13 - 3 = 10.
            int totalPaid = Integer.parseInt(quizTS.getPaidtestpdf()) + Integer.parseInt(quizTS.getTotaltesttitle()) - (Integer.parseInt(quizTS.getFreetest()) + Integer.parseInt(quizTS.getFreetestpdf()));

            // A zero side is left out of the text: 0 free and 10 premium shows only "10" with the
            // premium label, and both zero clears the subtitle.
            if (totalFree == 0 && totalPaid == 0) {
                ((TextView) holder.binding.subtitle).setText("");
            } else if (totalFree == 0) {
                ((TextView) holder.binding.subtitle).setText(String.format("%s %s",
                        totalPaid,
                        holder.binding.getRoot().getResources().getString(R.string.premium_tests)
                ));
            } else if (totalPaid == 0) {
                ((TextView) holder.binding.subtitle).setText(String.format("%s %s",
                        totalFree,
                        holder.binding.getRoot().getResources().getString(R.string.free_test)
                ));
            } else {
                ((TextView) holder.binding.subtitle).setText(String.format("%s %s %s %s",
                        totalFree,
                        holder.binding.getRoot().getResources().getString(R.string.free_test_plus),
                        totalPaid,
                        holder.binding.getRoot().getResources().getString(R.string.premium_tests)
                ));
            }
        }

        ((LinearLayout) holder.binding.container).setOnClickListener(new RecordClickListener2(this, isPurchasable, quizTS));
        ((Button) holder.binding.viewDemoButton).setOnClickListener(new QuizSeriesClickListener(this, quizTS, 0));
        ((LinearLayout) holder.binding.shareLayout).setOnClickListener(new ListItemClickListener(this, position, 7));
        ((Button) holder.binding.buyButton).setVisibility(!isPurchasable ? View.GONE : View.VISIBLE);
        ((Button) holder.binding.buyButton).setOnClickListener(new QuizSeriesClickListener(this, quizTS, 1));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final ProductCardBinding2 binding;

        public SeriesViewHolder(@NonNull ProductCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
