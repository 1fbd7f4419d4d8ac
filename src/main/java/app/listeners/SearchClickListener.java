/*
 * Click handler for InstructorSearchActivity, chosen by kind. Kind 0 closes the activity. Any
 * other value resets the search by clearing the text field, showing leftLayout and hiding the
 * viewDemoText RecyclerView, and it looks up the binding again before each of those three view
 * changes.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductCardBinding;

import com.tornevo.core.activity.InstructorSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final InstructorSearchActivity activity;

    public SearchClickListener(InstructorSearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                InstructorSearchActivity instructorSearchActivity = this.activity;
                int i2 = InstructorSearchActivity.searchMode;
                Intrinsics.checkNotNullParameter(instructorSearchActivity, "this$0");
                instructorSearchActivity.finish();
                return;
            default:
                InstructorSearchActivity instructorSearchActivity2 = this.activity;
                int i3 = InstructorSearchActivity.searchMode;
                Intrinsics.checkNotNullParameter(instructorSearchActivity2, "this$0");
                ProductCardBinding productCardBinding = instructorSearchActivity2.binding;
                // If binding was never set, throwUninitializedPropertyAccessException throws; the
                // throw null after it only ends the branch for the compiler.
                if (productCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) productCardBinding.viewText).setText("");
                ProductCardBinding productCardBinding2 = instructorSearchActivity2.binding;
                if (productCardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) productCardBinding2.leftLayout).setVisibility(View.VISIBLE);
                ProductCardBinding productCardBinding3 = instructorSearchActivity2.binding;
                if (productCardBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) productCardBinding3.viewDemoText).setVisibility(View.GONE);
                return;
        }
    }
}
