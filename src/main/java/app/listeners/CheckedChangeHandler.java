/*
 * Serves two unrelated checkboxes, with target choosing the branch. For target 0, a
 * test-instructions checkbox enables a binding's card button and swaps its background between the
 * primary and disabled drawables. For any other value, the up-sell item's new check state goes to
 * the cart adapter's listener along with the adapter's course model. Each branch casts the two
 * Object fields to its own types, so the constructor arguments must match the target or a
 * ClassCastException follows.
 */
package app.listeners;

import android.util.TypedValue;
import android.widget.Button;
import android.widget.CompoundButton;

import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.model.CourseUpSellModel;
import com.lets.learn.ajay.sir.R;
import app.adapter.CartAdapter;
import app.ui.binding.PdfProductBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Despite its name, this holds the PdfProductBinding when target is 0 and the CartAdapter
     * otherwise.
     */
    public final Object mode;

    /**
     * Holds the TestOmrInstructionsActivity when target is 0 and the CourseUpSellModel otherwise.
     */
    public final Object item;

    public final int target;

    public CheckedChangeHandler(Object cartAdapter, Object courseUpSellModel, int i) {
        this.target = i;
        this.mode = cartAdapter;
        this.item = courseUpSellModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        final int target = this.target;
        Object obj = this.mode;
        final Object itemObj = this.item;
        switch (target) {
            case 0:
                PdfProductBinding pdfProductBinding  = (PdfProductBinding) obj;
                TestOmrInstructionsActivity activity = (TestOmrInstructionsActivity) itemObj;
                final int i = TestOmrInstructionsActivity.INIT_MARKER;
                // Both null checks throw before any view is touched.
                Intrinsics.checkNotNullParameter(pdfProductBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((Button) pdfProductBinding.card).setEnabled(isChecked);
                if (isChecked) {
                    final Button card = (Button) pdfProductBinding.card;
                    card.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.primary_button_background, activity.getTheme()));
                } else if (!isChecked) {
                    final Button card = (Button) pdfProductBinding.card;
                    card.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.disabled_button_background, activity.getTheme()));
                }
                break;
            default:
                CartAdapter cartAdapter = (CartAdapter) obj;
                CourseUpSellModel courseUpSellModel = (CourseUpSellModel) itemObj;
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseUpSellModel, "$item");
                // The adapter's listener must be set before the user toggles an item, since it is
                // dereferenced without a check.
                cartAdapter.listener.onItemCheckChanged(courseUpSellModel, isChecked, cartAdapter.courseModel);
                break;
        }
    }
}
