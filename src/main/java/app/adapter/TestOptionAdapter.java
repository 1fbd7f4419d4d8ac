/*
 * Renders the answer options of a test question as list rows. For each option, it shows the text
 * in one of three views: a MathView, a TextView with HTML and an optional font, or an
 * AdvancedWebView loading wrapped HTML. Each row gets a label from the option number, shown as a
 * digit or as a lowercase letter. It also gets an optional image and a selected or unselected
 * background, where the selected drawable depends on the UI type in the shared TestUiState. When
 * mathOptions has a non-null entry at a position, that entry supplies the text and image, while
 * selection and clicks still use the entry from options.
 */
package app.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MathLongClickHandler;
import app.listeners.MultiModeLongClickListener;
import app.prinovex.AppConfig;
import app.prinovex.TestUiState;
import app.ui.binding.LiveChatBinding2;
import app.ui.binding.MaxTestAttemptDialogBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestUiTypes;
import com.lets.learn.ajay.sir.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fonts.FontLoader;

public final class TestOptionAdapter extends RecyclerView.Adapter {
    /**
     * Read once from AppConfig at construction, as is useLetterOptions, so changes to the config
     * later do not affect this adapter.
     */
    public final boolean mathEnabled;
    public final boolean useLetterOptions;
    /**
     * Drives the item count and the selection state of each row.
     */
    public List<TestOptionModel> options;
    /**
     * When non-null, it must have an entry at each position of options, because get(position) is
     * called without a size check.
     */
    public List<TestOptionModel> mathOptions;
    public final TestActivity activity;
    public TestQuestionModel currentQuestion;
    /**
     * Starts at -1 and is set while binding a selected option; binding an unselected row does not
     * reset it, so it holds the last selected row that was bound.
     */
    public int selectedPosition;
    public TestUiState uiState;
    public FontLoader fontLoader;

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final LiveChatBinding2 binding;

        public OptionViewHolder(LiveChatBinding2 binding) {
            super(binding.getLinearRoot());
            this.binding = binding;
        }
    }

    public TestOptionAdapter(TestActivity activity, TestUiState testUiState) {
        this.selectedPosition = -1;
        this.mathEnabled = AppConfig.isDollarMathEnabled();
        this.useLetterOptions = AppConfig.useLetterOptionNumbers();
        this.options = new ArrayList();
        this.mathOptions = new ArrayList();
        this.activity = activity;
        this.uiState = testUiState;
        this.currentQuestion = null;
        this.fontLoader = new FontLoader();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new OptionViewHolder(LiveChatBinding2.inflate(LayoutInflater.from(this.activity), viewGroup));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
        TestOptionModel testOptionModel = this.options.get(position);
        if (this.options.get(position).isSelected()) {
            this.selectedPosition = optionViewHolder.getAdapterPosition();
            TestUiTypes testUiTypes = this.uiState.uiType;
            // CTET, KVS and GATE each have their own selected drawable; any other type, including
            // a null uiType, gets the fourth one.
            if (testUiTypes == TestUiTypes.CTET) {
                optionViewHolder.binding.chatListView.setBackgroundResource(R.drawable.option_selected_drawable_ui1);
            } else if (testUiTypes == TestUiTypes.KVS) {
                optionViewHolder.binding.chatListView.setBackgroundResource(R.drawable.option_selected_drawable_ui2);
            } else if (testUiTypes == TestUiTypes.GATE) {
                optionViewHolder.binding.chatListView.setBackgroundResource(R.drawable.option_selected_drawable_ui3);
            } else {
                optionViewHolder.binding.chatListView.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
            }
        } else {
            optionViewHolder.binding.chatListView.setBackgroundResource(R.drawable.option_unselected_drawable);
        }
        // The long-click handlers are set again on every bind because holders are reused for other
        // options.
        optionViewHolder.binding.commentView.setOnLongClickListener(MultiModeLongClickListener.MODE_5);
        ((View) optionViewHolder.binding.extraBinding).setOnLongClickListener(MathLongClickHandler.VARIANT_0);
        // In letter mode, option number 1 gives "a." and 2 gives "b."; a number of 0 or above 26
        // falls outside the 26 letters and throws. In digit mode, 1 gives "1.".
        optionViewHolder.binding.chatText.setText((!this.useLetterOptions ? String.valueOf(testOptionModel.getOptionNumber()) : String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ROOT).charAt(testOptionModel.getOptionNumber() - 1))) + ".");
        // A null mathOptions list or a null entry at this position sends the row through the main
        // options path.
        if (this.mathOptions == null || this.mathOptions.get(position) == null) {
            // An option containing a closing math tag is shown in the MathView after escapeDollar,
            // and the other two text views are hidden.
            if (testOptionModel.getOption().contains("</math>") || (mathEnabled && (testOptionModel.getOption().contains("$")) && !AppUtils.isNullOrEmpty(""))) {
                ((MaxTestAttemptDialogBinding) optionViewHolder.binding.chatBinding).resultText.setVisibility(View.GONE);
                ((View) optionViewHolder.binding.extraBinding).setVisibility(View.VISIBLE);
                optionViewHolder.binding.commentView.setVisibility(View.GONE);
                ((MathView) optionViewHolder.binding.extraBinding).setText(AppUtils.escapeDollar(testOptionModel.getOption()));
            } else if (!AppUtils.isNullOrEmpty(testOptionModel.getTextviewoption())) {
                if (!AppUtils.isNullOrEmpty(testOptionModel.getFontfamily())) {
                    fontLoader.applyFont(testOptionModel.getFontfamily(), ((MaxTestAttemptDialogBinding) optionViewHolder.binding.chatBinding).resultText, activity);
                }
                ((View) optionViewHolder.binding.extraBinding).setVisibility(View.GONE);
                optionViewHolder.binding.commentView.setVisibility(View.GONE);
                ((MaxTestAttemptDialogBinding) optionViewHolder.binding.chatBinding).resultText.setVisibility(View.VISIBLE);
                ((MaxTestAttemptDialogBinding) optionViewHolder.binding.chatBinding).resultText.setText(Html.fromHtml(testOptionModel.getTextviewoption()));
                ((MaxTestAttemptDialogBinding) optionViewHolder.binding.chatBinding).resultText.setOnLongClickListener(MultiModeLongClickListener.MODE_6);
            } else {
                ((View) optionViewHolder.binding.extraBinding).setVisibility(View.GONE);
                ((MaxTestAttemptDialogBinding) optionViewHolder.binding.chatBinding).resultText.setVisibility(View.GONE);
                // Otherwise the option text is wrapped by wrapMathHtml and loaded into the web
                // view, which is the only text view left visible.
                optionViewHolder.binding.commentView.setVisibility(View.VISIBLE);
                ((AdvancedWebView) optionViewHolder.binding.commentView).loadHtml(AppUtils.wrapMathHtml(testOptionModel.getOption()));
            }
            // The image string must be non-null; an empty string or "0" hides the image view, and
            // any other value is loaded into it.
            if (!testOptionModel.getOptionImage().isEmpty() && !testOptionModel.getOptionImage().equals("0")) {
                AppUtils.loadImageInto(activity, (ImageView) optionViewHolder.binding.chatLayout, testOptionModel.getOptionImage());
                optionViewHolder.binding.chatLayout.setVisibility(View.VISIBLE);
            } else {
                optionViewHolder.binding.chatLayout.setVisibility(View.GONE);
            }
        } else {
            ((MaxTestAttemptDialogBinding) optionViewHolder.binding.chatBinding).resultText.setVisibility(View.GONE);
            // In this path the TextView always stays hidden, so the choice is only between the
            // MathView and the web view.
            if (this.mathOptions.get(position).getOption().contains("</math>") || (mathEnabled && (this.mathOptions.get(position).getOption().contains("$")) && !AppUtils.isNullOrEmpty(""))) {
                ((View) optionViewHolder.binding.extraBinding).setVisibility(View.VISIBLE);
                optionViewHolder.binding.commentView.setVisibility(View.GONE);
                ((MathView) optionViewHolder.binding.extraBinding).setText(AppUtils.escapeDollar(this.mathOptions.get(position).getOption()));
            } else {
                ((View) optionViewHolder.binding.extraBinding).setVisibility(View.GONE);
                optionViewHolder.binding.commentView.setVisibility(View.VISIBLE);
                ((AdvancedWebView) optionViewHolder.binding.commentView).loadHtml(AppUtils.wrapMathHtml(this.mathOptions.get(position).getOption()));
            }
            // The image also comes from the mathOptions entry, with the same empty or "0" rule.
            if (!this.mathOptions.get(position).getOptionImage().isEmpty() && !this.mathOptions.get(position).getOptionImage().equals("0")) {
                AppUtils.loadImageInto(this.activity, (ImageView) optionViewHolder.binding.chatLayout, this.mathOptions.get(position).getOptionImage());
                optionViewHolder.binding.chatLayout.setVisibility(View.VISIBLE);
            } else {
                optionViewHolder.binding.chatLayout.setVisibility(View.GONE);
            }
        }
        // The click listener gets the option from options and the holder, even when the row showed
        // content from mathOptions.
        optionViewHolder.binding.chatListView.setOnClickListener(new OptionClickListener(this, testOptionModel, position, optionViewHolder));
        ((MaxTestAttemptDialogBinding) optionViewHolder.binding.chatBinding).resultText.setOnTouchListener(new HolderTouchListener(optionViewHolder));
        // Both the TextView and the web view forward touches to the same holder listener, so
        // either text area reacts to touch.
        optionViewHolder.binding.commentView.setOnTouchListener(new HolderTouchListener(optionViewHolder));
    }

    public int getItemCount() {
        // The count comes from options alone, so extra mathOptions entries past its size are never
        // shown.
        return this.options.size();
    }
}
