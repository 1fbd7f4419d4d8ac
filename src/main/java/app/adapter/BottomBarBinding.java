/*
 * Serves two unrelated buttons with one listener type. The four untyped fields are cast to
 * whatever the chosen branch expects, so a mismatch between fields and action throws
 * ClassCastException only at click time. Action 3 sends a quiz question report through the
 * fragment's view model. Every other action, not only 0, opens StudyMaterialActivity in e-book
 * mode.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.StudyMaterialActivity;

import app.ui.QuizFragment;

/**
 * Click listener of two screens; [action] picks the branch: 0 is a home e-book card (opens the
 * e-book list), 3 the submit button of the quiz's report dialog.
 */
public final class BottomBarBinding implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int action;

    public BottomBarBinding(Object first, Object second, Object third, Object fourth, int action) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 3) {
            // (fragment, selected flag, comment, dialog): without an issue picked nothing is sent
            // and the dialog stays open.
            QuizFragment fragment = (QuizFragment) first;
            // Read at click time, so an issue picked after the listener was built still counts. A
            // null element throws when unboxed.
            Boolean[] selected = (Boolean[]) second;
            EditText comment = (EditText) third;
            if (selected[0]) {
                // Uses the fragment's current question and reportReason as they are at click time.
                // The success toast shows right away, without waiting for any reply.
                fragment.quizMainViewModel.reportQuestion(fragment.currentQuestion.getId(), fragment.reportReason,
                        comment.getText().toString());
                Toast.makeText(fragment.requireContext(), "Report Submitted Successfully", Toast.LENGTH_LONG).show();
                ((Dialog) fourth).dismiss();
            } else {
                Toast.makeText(fragment.requireContext(), "Select an issue", Toast.LENGTH_LONG).show();
            }
            return;
        }
        // (item, binding, holder, adapter): the e-book screen opens, as from other screens.
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) third;
        Intent intent = new Intent(holder.itemView.getContext(), StudyMaterialActivity.class);
        intent.putExtra("isEBook", true);
        holder.itemView.getContext().startActivity(intent);
    }
}
