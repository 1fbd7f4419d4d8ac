/*
 * Turns the end of a touch on a list row into a click on a chosen view inside that row's holder.
 * On ACTION_UP it calls performClick on the quiz row's full-solution button or on the option row's
 * chatListView layout. It always returns false, so the touch is never consumed.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemTouchListener implements View.OnTouchListener {

    // Selects which kind of view holder this listener belongs to
    public final int kind;
    /**
     * Must be an instance of the holder class that kind selects.
     */
    public final RecyclerView.ViewHolder holder;

    public ItemTouchListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 0 is a quiz attempt row, 1 a TestOptionAdapter row and anything else a
        // TestOptionAdapter2 row; the holder must match or the cast throws.
        switch (kind) {
            case 0:
                {
                    QuizAttemptAdapter.QuizAttemptViewHolder quizAttemptHolder = (QuizAttemptAdapter.QuizAttemptViewHolder) holder;
                    // Only ACTION_UP triggers the click; ACTION_MOVE and every other action pass
                    // through with no effect.
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        quizAttemptHolder.fullSolutionButton.performClick();
                    }
                    // Returning false leaves the event unconsumed, so the touched view's own touch
                    // handling still runs after this.
                    return false;
                }
            case 1:
                {
                    TestOptionAdapter.OptionViewHolder optionHolder = (TestOptionAdapter.OptionViewHolder) holder;
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        ((LinearLayout) optionHolder.binding.chatListView).performClick();
                    }
                    return false;
                }
            default:
                {
                    // Any kind other than 0 or 1 lands here, including negative values.
                    TestOptionAdapter2.OptionViewHolder optionHolder = (TestOptionAdapter2.OptionViewHolder) holder;
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        ((LinearLayout) optionHolder.binding.chatListView).performClick();
                    }
                    return false;
                }
        }
    }
}
