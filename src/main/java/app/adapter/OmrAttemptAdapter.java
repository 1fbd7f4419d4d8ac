/*
 * RecyclerView adapter for OMR test result attempts, showing each question's number, its solution
 * and a colour chip for correct, wrong or unattempted. A null list entry stands for a loading row:
 * getItemViewType maps it to type 1, which inflates the loading layout and binds nothing. Type 0
 * rows use AttemptViewHolder, which checks every required child view when it is created and wraps
 * them in a LayoutBinding. Items are appended through addItems, which then redraws the whole list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.LayoutBinding;
import app.listeners.MathLongClickHandler;
import app.listeners.MultiModeLongClickListener;
import app.ui.binding.LoadingItemBinding;
import app.text.StringUtils2;
import app.util.AppUtils;
import app.view.ViewFinder;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class OmrAttemptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and grows through addItems; null entries are allowed and shown as loading rows.
     */
    public List<TestOmrResultAttemptModel> items = new ArrayList<>();

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the loading layout.
        if (viewType == 0) {
            return new AttemptViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_omr_attempt_item_layout, parent, false));
        }

        return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Loading holders skip this block, so null entries are never read here.
        if (holder instanceof AttemptViewHolder attemptHolder) {
            TestOmrResultAttemptModel model = this.items.get(position);
            LayoutBinding binding = attemptHolder.binding;

            ((TextView) binding.firstView).setText(model.getSolution().getQuestion_no());
            // The solution is either markup ending in a math tag or other HTML, and its ending
            // decides which of the two views renders it.
            String solution = model.getSolution().getSolution();

            // A null or empty solution hides both solution views.
            if (!AppUtils.isNullOrEmpty(solution)) {
                // For example, "<math>x</math>" goes to the MathView while "<p>x</p>" is loaded
                // into the web view; exactly one of the two views is visible for a non-empty
                // solution.
                if (StringUtils2.endsWith(solution, "</math>", false)) {
                    ((AdvancedWebView) binding.secondView).setVisibility(View.GONE);
                    ((MathView) binding.thirdView).setVisibility(View.VISIBLE);
                    ((MathView) binding.thirdView).setText(solution);
                } else {
                    ((AdvancedWebView) binding.secondView).setVisibility(View.VISIBLE);
                    ((MathView) binding.thirdView).setVisibility(View.GONE);
                    ((AdvancedWebView) binding.secondView).loadHtml(solution);
                }
            } else {
                ((AdvancedWebView) binding.secondView).setVisibility(View.GONE);
                ((MathView) binding.thirdView).setVisibility(View.GONE);
            }

            ((AdvancedWebView) binding.secondView).setOnLongClickListener(MathLongClickHandler.VARIANT_2);
            ((MathView) binding.thirdView).setOnLongClickListener(MultiModeLongClickListener.MODE_4);

            // The chip tint follows the attempt type: green for correct, red for wrong, and grey
            // for unattempted or any other value.
            AttemptType type = model.getType();
            switch (type) {
                case correct:
                    ((View) binding.fourthView).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.green_500));
                    break;
                case wrong:
                    ((View) binding.fourthView).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.red_500));
                    break;
                case unattempted:
                    ((View) binding.fourthView).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.grey_40));
                    break;
                default:
                    ((View) binding.fourthView).setBackgroundTintList(ContextCompat.getColorStateList(binding.getCardRoot().getContext(), R.color.grey_40));
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a placeholder loading row (type 1); every real model is type 0.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void addItems(@NotNull List<TestOmrResultAttemptModel> list) {
        this.items.addAll(list);
        // The whole list is redrawn after the new items are added to the end, in the order given.
        notifyDataSetChanged();
    }

    public final class AttemptViewHolder extends RecyclerView.ViewHolder {
        public final LayoutBinding binding;

        public AttemptViewHolder(View itemView) {
            super(itemView);
            // id always holds the view currently being looked up, so when a lookup returns null
            // the error names that missing view.
            int id = R.id.number;
            TextView numberView = (TextView) ViewFinder.findChildViewById(itemView, R.id.number);
            if (numberView != null) {
                id = R.id.question_solution;
                AdvancedWebView solutionView = (AdvancedWebView) ViewFinder.findChildViewById(itemView, R.id.question_solution);
                if (solutionView != null) {
                    id = R.id.question_solution_maths;
                    MathView mathView = (MathView) ViewFinder.findChildViewById(itemView, R.id.question_solution_maths);
                    if (mathView != null) {
                        id = R.id.type;
                        View typeView = ViewFinder.findChildViewById(itemView, R.id.type);
                        if (typeView != null) {
                            // The root itemView must be a CardView; 20 is passed as the binding's
                            // last argument.
                            binding = new LayoutBinding((CardView) itemView, numberView, solutionView, mathView, typeView, 20);
                            return;
                        }
                    }
                }
            }
            // This is reached only when one of the four lookups returned null, and id then holds
            // that first missing view's resource id.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            // The binding result is not stored, since loading rows are never updated after they
            // are created.
            LoadingItemBinding.bind(itemView);
        }
    }
}
