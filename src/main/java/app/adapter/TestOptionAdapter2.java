/*
 * Binds the answer options of a test question, choosing a plain text view, a web view or a
 * MathView for each option depending on its markup. Each option gets a label, an optional image,
 * and a background for one of three states: listed in selectedOptionNumbers, selected in its
 * model, or unattempted. The options list and selectedOptionNumbers are public fields that the
 * adapter only reads while binding, so a change to them shows only after the adapter is notified.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestOptionModel;
import com.lets.learn.ajay.sir.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.AppUtils;
import androidx.core.content.ContextCompat;
import app.listeners.MathLongClickHandler;
import app.listeners.MultiModeLongClickListener;
import app.ui.binding.LiveChatBinding2;
import app.ui.binding.MaxTestAttemptDialogBinding;
import fonts.FontLoader;
import app.prinovex.AppConfig;

public final class TestOptionAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public FontLoader htmlHelper = new FontLoader();
    public List<TestOptionModel> options = new ArrayList<>();
    /**
     * Holds 1-based option numbers; a row whose position plus one is in this list gets the green
     * background before the model's own selected flag is checked.
     */
    public List<Integer> selectedOptionNumbers;
    /**
     * Read once from AppConfig when the adapter is built.
     */
    public final boolean useLetterLabels = AppConfig.isOptionLetterLabelsEnabled();

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final LiveChatBinding2 binding;

        public OptionViewHolder(LiveChatBinding2 liveChatBinding2) {
            super(liveChatBinding2.getLinearRoot());
            this.binding = liveChatBinding2;
        }
    }

    public TestOptionAdapter2(Context context) {
        this.context = context;
        this.selectedOptionNumbers = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        return new OptionViewHolder(LiveChatBinding2.inflate(inflater, viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        TestOptionModel model = this.options.get(position);
        TextView optionLabelView = holder.binding.chatText;
        int optionNumber = model.getOptionNumber();
        String label;
        if (this.useLetterLabels) {
            // With letter labels, the 1-based option number indexes the lowercase alphabet: option
            // 3 becomes index 2, which gives "c.". This expects option numbers from 1 to 26.
            String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ROOT);
            optionNumber--;
            label = letters.charAt(optionNumber) + ".";
        } else {
            // Without letter labels the number itself is shown, as in "3.".
            label = optionNumber + ".";
        }
        optionLabelView.setText(label);
        ((MathView) holder.binding.extraBinding).setOnLongClickListener(MultiModeLongClickListener.MODE_7);
        ((AdvancedWebView) holder.binding.commentView).setOnLongClickListener(MathLongClickHandler.VARIANT_1);
        // Markup containing </math> always goes to the MathView branch. Otherwise a non-empty
        // textviewoption is shown as HTML in the plain text view, and anything else is wrapped and
        // loaded into the web view. Each branch sets the visibility of all three views, because a
        // recycled holder may still be showing the view used for its previous option.
        if (!model.getOption().contains("</math>") && (!model.getOption().contains("$") || AppUtils.isNullOrEmpty(""))) {
            if (!AppUtils.isNullOrEmpty(model.getTextviewoption())) {
                // The font is applied only when the model names a font family; otherwise the text
                // view keeps the typeface it already had.
                if (!AppUtils.isNullOrEmpty(model.getFontfamily())) {
                    this.htmlHelper.applyFont(model.getFontfamily(), ((MaxTestAttemptDialogBinding) holder.binding.chatBinding).resultText, this.context);
                }
                ((MathView) holder.binding.extraBinding).setVisibility(View.GONE);
                ((AdvancedWebView) holder.binding.commentView).setVisibility(View.GONE);
                ((MaxTestAttemptDialogBinding) holder.binding.chatBinding).resultText.setVisibility(View.VISIBLE);
                ((MaxTestAttemptDialogBinding) holder.binding.chatBinding).resultText.setText(Html.fromHtml(model.getTextviewoption()));
                ((MaxTestAttemptDialogBinding) holder.binding.chatBinding).resultText.setOnLongClickListener(MultiModeLongClickListener.MODE_8);
            } else {
                ((MathView) holder.binding.extraBinding).setVisibility(View.GONE);
                ((MaxTestAttemptDialogBinding) holder.binding.chatBinding).resultText.setVisibility(View.GONE);
                ((AdvancedWebView) holder.binding.commentView).setVisibility(View.VISIBLE);
                ((AdvancedWebView) holder.binding.commentView).loadHtml(AppUtils.wrapMathHtml(model.getOption()));
            }
        } else {
            ((MathView) holder.binding.extraBinding).setVisibility(View.VISIBLE);
            ((AdvancedWebView) holder.binding.commentView).setVisibility(View.GONE);
            ((MaxTestAttemptDialogBinding) holder.binding.chatBinding).resultText.setVisibility(View.GONE);
            ((MathView) holder.binding.extraBinding).setText(AppUtils.escapeDollar(model.getOption()));
        }
        // Option numbers are 1-based
        if (this.selectedOptionNumbers.contains(position + 1)) {
            // The green check runs first, so an option that is both in selectedOptionNumbers and
            // selected in its model is drawn green, not red. For example, with
            // selectedOptionNumbers [2], the row at position 1 is green.
            LiveChatBinding2 binding = holder.binding;
            ((LinearLayout) binding.chatListView).setBackground(ContextCompat.getDrawable(binding.getLinearRoot().getContext(), R.drawable.round_green));
        } else if (model.isSelected()) {
            LiveChatBinding2 binding = holder.binding;
            ((LinearLayout) binding.chatListView).setBackground(ContextCompat.getDrawable(binding.getLinearRoot().getContext(), R.drawable.round_red));
        } else {
            LiveChatBinding2 binding = holder.binding;
            ((LinearLayout) binding.chatListView)
                    .setBackground(ContextCompat.getDrawable(binding.getLinearRoot().getContext(), R.drawable.round_unattempted_test_option));
        }
        ((LinearLayout) holder.binding.chatListView).setPadding(10, 10, 10, 10);
        // An image value of "0" is treated the same as no image, and the image view is hidden.
        if (!AppUtils.isNullOrEmpty(model.getOptionImage()) && !model.getOptionImage().equals("0")) {
            AppUtils.loadImageInto(this.context, (ImageView) holder.binding.chatLayout, model.getOptionImage());
            ((ImageView) holder.binding.chatLayout).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.binding.chatLayout).setVisibility(View.GONE);
        }
        ((AdvancedWebView) holder.binding.commentView).setOnTouchListener(new WebViewTouchListener(holder, 2));
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }
}
