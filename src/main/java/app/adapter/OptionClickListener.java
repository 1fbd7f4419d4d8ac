/*
 * Handles two kinds of tap, chosen by which constructor is used. The first constructor sets action
 * 0, for an answer option in a test question. The second sets action 1, which forwards a chat
 * message view tap to a listener stored in a SparseArray under the given key.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import app.logging.Logger2;
import com.tornevo.core.model.TestOptionModel;
import com.lets.learn.ajay.sir.R;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

public final class OptionClickListener implements View.OnClickListener {
    public final int action;
    public final Object source;
    public final int position;
    public final Object data;
    public final Object extra;

    public OptionClickListener(TestOptionAdapter testOptionAdapter, TestOptionModel data, int position, TestOptionAdapter.OptionViewHolder holder) {
        this.action = 0;
        this.source = testOptionAdapter;
        this.data = data;
        this.position = position;
        this.extra = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                TestOptionAdapter testOptionAdapter = (TestOptionAdapter) this.source;
                TestOptionModel data = (TestOptionModel) this.data;
                int position = this.position;
                TestOptionAdapter.OptionViewHolder holder = (TestOptionAdapter.OptionViewHolder) this.extra;
                Logger2.log("Question Type : %s", testOptionAdapter.currentQuestion.getQuestionType());
                if (testOptionAdapter.activity != null) {
                    int questionNumber = testOptionAdapter.currentQuestion.getQuestionNumber();
                    // Taps are ignored while checkMaxQuestionCount returns true for this question,
                    // and also when the adapter has no activity.
                    boolean checkMaxQuestionCount = testOptionAdapter.activity.testState.checkMaxQuestionCount(questionNumber);
                    if (!checkMaxQuestionCount) {
                        // The test state gets the new selection, the inverse of the current flag,
                        // before the model itself changes.
                        testOptionAdapter.activity.testState.updateOptionState(testOptionAdapter.currentQuestion.getQuestionNumber(), data.getOptionNumber(), !data.isSelected());
                        boolean z = data.isSelected();
                        // Question type "1" is single choice: every option is cleared, the tapped
                        // one is toggled, and both the tapped row and the previously selected row
                        // are redrawn. Example: with selectedPosition 2, tapping row 0 refreshes
                        // rows 0 and 2 and sets selectedPosition to 0; tapping row 0 again clears
                        // it.
                        if (testOptionAdapter.currentQuestion.getQuestionType().equals("1")) {
                            for (TestOptionModel testOptionModel : testOptionAdapter.options) {
                                testOptionModel.setSelected(false);
                            }
                            data.setSelected(!z);
                            testOptionAdapter.notifyItemChanged(position);
                            testOptionAdapter.notifyItemChanged(testOptionAdapter.selectedPosition);
                            testOptionAdapter.selectedPosition = holder.getAdapterPosition();
                            return;
                        } else if (z) {
                            holder.binding.chatListView.setBackgroundResource(R.drawable.option_unselected_drawable);
                            data.setSelected(false);
                            return;
                        }
                        holder.binding.chatListView.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                        data.setSelected(true);
                    }
                }
                return;
            default:
                SparseArray listeners = (SparseArray) this.source;
                // get returns null when no listener is stored under this key, and the call below
                // then throws NullPointerException.
                MessagesListAdapter.OnMessageViewClickListener listener = (MessagesListAdapter.OnMessageViewClickListener) listeners.get(this.position);
                listener.onMessageViewClick((View) this.data, (IMessage) this.extra);
                return;
        }
    }

    public OptionClickListener(SparseArray sparseArray, int i, View view, Object obj) {
        this.action = 1;
        this.source = sparseArray;
        this.position = i;
        this.data = view;
        this.extra = obj;
    }
}
