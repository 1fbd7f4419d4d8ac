/*
 * Routes a row tap to one of several adapters' callbacks, picked by an action code fixed at
 * construction. Each branch casts the stored adapter and item to the types its code expects, so a
 * mismatched pair fails with ClassCastException on the tap, not when the listener is built. The
 * listener keeps only its final fields, so the position it reports is the one captured when it was
 * made.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PrinoVexOptionModel;
import com.tornevo.core.model.QuizQuestionsModel;

import kotlin.jvm.internal.Intrinsics;
import app.ui.QuizFragment;

public final class AdapterClickListener implements View.OnClickListener {
    public final Object item;
    public final RecyclerView.Adapter adapter;
    /**
     * actionType 0 to 3 each pick a branch; any other value falls to the option branch.
     */
    public final int position, actionType;

    public AdapterClickListener(final RecyclerView.Adapter adapter, final int position, final Object item, final int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    /**
     * Sets the same fields as the other constructor with item and position swapped in the
     * parameter list, so both argument orders compile.
     */
    public AdapterClickListener(final RecyclerView.Adapter adapter, final Object item, final int position, final int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.actionType) {
            case 0: {
                final CourseSectionAdapter courseSectionAdapter = (CourseSectionAdapter) this.adapter;
                final CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.item;
                // Hands the category's exam category text to the section adapter's category
                // listener.
                courseSectionAdapter.categoryListener.onCategorySelected(courseCategoryItem.getExamCategory());
                return;
            }
            case 1: {
                final CartItemAdapter cartItemAdapter = (CartItemAdapter) this.adapter;
                final int n3 = this.position;
                final DialogPaymentModel dialogPaymentModel = (DialogPaymentModel) this.item;
                Intrinsics.checkNotNullParameter(cartItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dialogPaymentModel, "$item");
                cartItemAdapter.items.size();
                // Removes by index and shifts later rows down; an index outside the list throws
                // IndexOutOfBoundsException. onRemove runs after the removal, so the listener sees
                // the list without the item.
                cartItemAdapter.items.remove(n3);
                cartItemAdapter.notifyDataSetChanged();
                cartItemAdapter.listener.onRemove(dialogPaymentModel);
                return;
            }
            case 3: {
                final QuizNavigatorAdapter quizNavigatorAdapter = (QuizNavigatorAdapter) this.adapter;
                final QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) this.item;
                // The adapter's fragment must be a QuizFragment; it gets the question with this
                // stored position.
                final int size2 = this.position;
                ((QuizFragment) quizNavigatorAdapter.fragment).selectQuestion(quizQuestionsModel, size2);
                return;
            }
            case 2: {
                final PlayerSettingsAdapter playerSettingsAdapter = (PlayerSettingsAdapter) this.adapter;
                final String s = (String) this.item;
                final int n4 = this.position;
                Intrinsics.checkNotNullParameter(playerSettingsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(s, "$item");
                // Passes false first, then the setting text and its position.
                playerSettingsAdapter.listener.onSettingSelected(false, s, n4);
                return;
            }
            default: {
                final PrinoVexOptionAdapter prinoVexOptionAdapter = (PrinoVexOptionAdapter) this.adapter;
                final int n5 = this.position;
                final PrinoVexOptionModel prinoVexOptionModel = (PrinoVexOptionModel) this.item;
                Intrinsics.checkNotNullParameter(prinoVexOptionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(prinoVexOptionModel, "$option");
                // The position goes as decimal text, so position 4 becomes "4", with the option's
                // string form; a null option makes toString throw.
                prinoVexOptionAdapter.optionListener.onPollError(String.valueOf(n5), prinoVexOptionModel.getOption().toString());
            }
        }
    }
}
