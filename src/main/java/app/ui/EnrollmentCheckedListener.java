/*
 * Writes the enrolment answer of the offline test form model when the radio selection changes: the
 * second button stores "Yes" and the first stores "No". Any other checked id, including -1 when
 * the group is cleared, leaves the stored value as it was.
 */
package app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tornevo.core.model.OfflineTestFormModel;

import app.ui.binding.FormBinding3;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final OfflineTestFormFragment owner;

    public EnrollmentCheckedListener(OfflineTestFormFragment offlineTestFormFragment) {
        this.owner = offlineTestFormFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i10) {
        OfflineTestFormFragment offlineTestFormFragment = this.owner;
        Intrinsics.checkNotNullParameter(offlineTestFormFragment, "this$0");
        FormBinding3 formBinding3 = offlineTestFormFragment.binding;
        if (formBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (i10 == ((RadioButton) formBinding3.secondRadioButton).getId()) {
            OfflineTestFormModel offlineTestFormModel = offlineTestFormFragment.formModel;
            if (offlineTestFormModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            offlineTestFormModel.setEnrolled("Yes");
        }
        FormBinding3 formBinding32 = offlineTestFormFragment.binding;
        if (formBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The two checks are independent, and with distinct button ids at most one value is
        // written per change.
        if (i10 == ((RadioButton) formBinding32.firstRadioButton).getId()) {
            OfflineTestFormModel offlineTestFormModel2 = offlineTestFormFragment.formModel;
            if (offlineTestFormModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            offlineTestFormModel2.setEnrolled("No");
        }
    }
}
