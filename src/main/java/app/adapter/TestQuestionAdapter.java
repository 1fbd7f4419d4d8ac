/*
 * Lists the questions of a test solution screen, each card showing the question number, the
 * question text, an optional section label and a tint for how the question was answered. A
 * parallel secondaryQuestions list holds the same questions in another language at the same
 * positions, and the fragment's isSecondaryLanguage decides which text is shown. A null entry in
 * questions becomes a loading row. setQuestions replaces both lists and addItems appends to both,
 * and each then triggers a full refresh; extractQuestionModels pulls the question models out of a
 * list and skips loading rows.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.lets.learn.ajay.sir.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.MathLongClickHandler;
import app.listeners.MultiModeLongClickListener;
import app.listeners.ViewClickHandler;
import app.ui.binding.VariantItemBinding;
import app.ui.binding.LoadingItemBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.TestSolutionFragment;
import app.callbacks.QuestionActionListener;

public final class TestQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final QuestionActionListener listener;
    /**
     * Asked for isSecondaryLanguage on every bind, so a language switch reaches each row when it
     * is next bound.
     */
    public final TestSolutionFragment fragment;
    public List<NewTestQuestionCombinedModel> questions;
    /**
     * Parallel to questions: entry i holds the translation of question i. The constructor and
     * setQuestions both leave it non-null.
     */
    public ArrayList<NewTestQuestionCombinedModel> secondaryQuestions;

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            // The returned binding is not stored, because the loading row needs no references to
            // its views.
            LoadingItemBinding.bind(view);
        }
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final VariantItemBinding binding;

        public QuestionViewHolder(View view) {
            super(view);
            // Tracks which view is being looked up so a missing one can be reported
            int missingId = R.id.full_solution;
            Button fullSolutionButton = (Button) ViewBindings.findChildViewById(view, R.id.full_solution);
            if (fullSolutionButton != null) {
                missingId = R.id.number;
                TextView numberView = (TextView) ViewBindings.findChildViewById(view, R.id.number);
                if (numberView != null) {
                    missingId = R.id.question_solution;
                    AdvancedWebView questionWebView = (AdvancedWebView) ViewBindings.findChildViewById(view, R.id.question_solution);
                    if (questionWebView != null) {
                        missingId = R.id.question_solution_maths;
                        MathView questionMathView = (MathView) ViewBindings.findChildViewById(view, R.id.question_solution_maths);
                        if (questionMathView != null) {
                            missingId = R.id.section;
                            TextView sectionView = (TextView) ViewBindings.findChildViewById(view, R.id.section);
                            if (sectionView != null) {
                                missingId = R.id.section_card;
                                CardView sectionCard = (CardView) ViewBindings.findChildViewById(view, R.id.section_card);
                                if (sectionCard != null) {
                                    missingId = R.id.type;
                                    View typeView = ViewBindings.findChildViewById(view, R.id.type);
                                    if (typeView != null) {
                                        // The root is cast to CardView, so the inflated layout's
                                        // root must be a CardView.
                                        this.binding = new VariantItemBinding((CardView) view, fullSolutionButton, numberView,
                                                questionWebView, questionMathView, sectionView, sectionCard, typeView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every nested check falls through to here on the first null lookup. For example, a
            // layout without section_card reports that ID in the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public TestQuestionAdapter(QuestionActionListener questionActionListener, TestSolutionFragment testSolutionFragment) {
        // Both collaborators must be non-null; the Kotlin intrinsics check throws at construction
        // otherwise.
        Intrinsics.checkNotNullParameter(questionActionListener, "listener");
        Intrinsics.checkNotNullParameter(testSolutionFragment, "fragment");
        this.listener = questionActionListener;
        this.fragment = testSolutionFragment;
        this.questions = new ArrayList<>();
        this.secondaryQuestions = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 0, a real question, gets the question card layout; any other type gets the
        // loading layout.
        return viewType == 0
                ? new QuestionViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.new_test_attempt_item_layout,
                viewGroup, false, "inflate(...)"))
                : new LoadingViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_loading, viewGroup, false,
                "inflate(...)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows need no binding, so only question holders are filled in.
        if (viewHolder instanceof QuestionViewHolder) {
            QuestionViewHolder questionViewHolder = (QuestionViewHolder) viewHolder;
            Object obj = this.questions.get(position);
            Intrinsics.checkNotNull(obj);
            NewTestQuestionCombinedModel questionItem = (NewTestQuestionCombinedModel) obj;
            NewTestQuestionCombinedModel secondaryItem = null;
            // When translations exist, the translation is read at the same position.
            // secondaryQuestions must therefore be at least as long as questions, or get throws
            // IndexOutOfBoundsException.
            if (!AppUtils.isNullOrEmptyList(this.secondaryQuestions)) {
                ArrayList<NewTestQuestionCombinedModel> arrayList = this.secondaryQuestions;
                Intrinsics.checkNotNull(arrayList);
                secondaryItem = arrayList.get(position);
            }
            VariantItemBinding variantItemBinding = questionViewHolder.binding;
            // An item without a question model leaves the number and text views as they were; the
            // section, tint and listeners below are still set.
            if (questionItem.getQuestionModel() != null) {
                TextView textView = (TextView) variantItemBinding.stockPrice;
                TestQuestionModel questionModel = questionItem.getQuestionModel();
                Intrinsics.checkNotNull(questionModel);
                textView.setText(String.valueOf(questionModel.getQuestionNumber()));
                TestQuestionModel questionModel2 = questionItem.getQuestionModel();
                Intrinsics.checkNotNull(questionModel2);
                String question = questionModel2.getQuestion();
                // The translated text replaces the primary text only when a translation row exists
                // and the fragment reports the secondary language. The question number always
                // comes from the primary model.
                if (secondaryItem != null && this.fragment.isSecondaryLanguage()) {
                    TestQuestionModel questionModel3 = secondaryItem.getQuestionModel();
                    Intrinsics.checkNotNull(questionModel3);
                    question = questionModel3.getQuestion();
                }
                // An empty question leaves both text views untouched.
                if (!AppUtils.isNullOrEmpty(question)) {
                    Intrinsics.checkNotNullExpressionValue(question, "element");
                    // Math markup is rendered by the MathView, everything else by the web view
                    if (StringsKt.contains(question, "</math>", false) || (StringsKt.contains(question, "$", false) && !AppUtils.isNullOrEmpty(""))) {
                        ((AdvancedWebView) variantItemBinding.upOrDownTitle).setVisibility(View.GONE);
                        ((MathView) variantItemBinding.imgUp).setVisibility(View.VISIBLE);
                        ((MathView) variantItemBinding.imgUp).setText(AppUtils.escapeDollar(question));
                    } else {
                        ((AdvancedWebView) variantItemBinding.upOrDownTitle).setVisibility(View.VISIBLE);
                        ((MathView) variantItemBinding.imgUp).setVisibility(View.GONE);
                        ((AdvancedWebView) variantItemBinding.upOrDownTitle).loadHtml(AppUtils.wrapMathHtml(question));
                    }
                }
            }
            ((AdvancedWebView) variantItemBinding.upOrDownTitle).setOnLongClickListener(MultiModeLongClickListener.MODE_3);
            ((MathView) variantItemBinding.imgUp).setOnLongClickListener(MathLongClickHandler.VARIANT_0);
            // The section card is shown only when the item has a non-empty section name.
            if (!AppUtils.isNullOrEmpty(questionItem.getSection())) {
                ((CardView) variantItemBinding.itemRight).setVisibility(View.VISIBLE);
                ((TextView) variantItemBinding.title).setText(questionItem.getSection());
            } else {
                ((CardView) variantItemBinding.itemRight).setVisibility(View.GONE);
            }
            // Maps the answer state to a tint: correct is green, wrong is red, combined is blue,
            // and unattempted or any other value is grey. A null type makes the switch throw
            // NullPointerException.
            AttemptType type = questionItem.getType();
            switch (type) {
                case correct:
                    variantItemBinding.imgDown.setBackgroundTintList(ContextCompat.getColorStateList(variantItemBinding.getCardView().getContext(), R.color.green_500));
                    break;
                case wrong:
                    variantItemBinding.imgDown.setBackgroundTintList(ContextCompat.getColorStateList(variantItemBinding.getCardView().getContext(), R.color.red_500));
                    break;
                case unattempted:
                    variantItemBinding.imgDown.setBackgroundTintList(ContextCompat.getColorStateList(variantItemBinding.getCardView().getContext(), R.color.grey_40));
                    break;
                case combined:
                    variantItemBinding.imgDown.setBackgroundTintList(ContextCompat.getColorStateList(variantItemBinding.getCardView().getContext(), R.color.blue_400));
                    break;
                default:
                    variantItemBinding.imgDown.setBackgroundTintList(ContextCompat.getColorStateList(variantItemBinding.getCardView().getContext(), R.color.grey_40));
                    break;
            }
            // The card's click listener receives the translated item (null when there is none),
            // the primary item and the position at bind time.
            variantItemBinding.getCardView().setOnClickListener(new QuestionOptionClickListener(this, secondaryItem, questionItem, position));
            ((Button) variantItemBinding.cardView).setOnClickListener(new ViewClickHandler(variantItemBinding, 24));
        }
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    // A null entry marks the loading row
    @Override
    public final int getItemViewType(int position) {
        return this.questions.get(position) == null ? 1 : 0;
    }

    /** Replaces both lists (the first page of the questions and of their translations) and redraws. */
    public final void setQuestions(List<NewTestQuestionCombinedModel> list, List<NewTestQuestionCombinedModel> secondaryList) {
        // Copies both lists into new ArrayLists, so addItems can append without changing the
        // caller's lists. Passing null for either list throws NullPointerException.
        this.questions = new ArrayList<>(list);
        this.secondaryQuestions = new ArrayList<>(secondaryList);
        notifyDataSetChanged();
    }

    /**
     * Appends the next page to both lists and refreshes everything. Entries of list2 pair with
     * those of list by position, so the two lists keep matching indexes only when both pages have
     * the same length.
     */
    public final void addItems(List<NewTestQuestionCombinedModel> list, List<NewTestQuestionCombinedModel> list2) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(list2, "secondaryList");
        this.questions.addAll(list);
        ArrayList<NewTestQuestionCombinedModel> arrayList = this.secondaryQuestions;
        if (arrayList != null) {
            arrayList.addAll(list2);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the question models in list order, skipping loading rows (null entries) and entries
     * without a model. For example, [q1, null, q3] gives two models, and an empty input gives an
     * empty list.
     */
    public final List<TestQuestionModel> extractQuestionModels(List<NewTestQuestionCombinedModel> list) {
        List<TestQuestionModel> questionModels = new ArrayList<>();
        for (NewTestQuestionCombinedModel model : list) {
            if (model != null) {
                TestQuestionModel questionModel = model.getQuestionModel();
                if (questionModel != null) {
                    questionModels.add(questionModel);
                }
            }
        }
        return questionModels;
    }
}
