/*
 * Applies or removes referral credits on a payment dialog when its checkbox toggles. Checking
 * stores the credits in the activity's preferences and subtracts them from the total shown in the
 * binding. Unchecking removes that key and adds the credits back. The label text is the only
 * running total, so each toggle changes it by exactly the credit amount.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.util.AppUtils;
import app.ui.binding.PaymentDialogBinding;

import java.util.Objects;
import timber.log.Timber;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentFlowActivity activity;

    public final double credits;

    public final PaymentDialogBinding binding;

    public ReferralCheckListener(PaymentFlowActivity activity, double credits, PaymentDialogBinding binding) {
        this.activity = activity;
        this.credits = credits;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PaymentFlowActivity activity = this.activity;
        double credits = this.credits;
        PaymentDialogBinding binding = this.binding;
        Objects.requireNonNull(activity);
        if (isChecked) {
            Timber.d("CustomAppCompatActivity referral checked");
            activity.prefs.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            // The total is read back from the label by stripping the rupee sign and spaces. A
            // label of 500 with 50 credits yields 450.0, which goes to formatRupees. Text that
            // still fails to parse throws NumberFormatException.
            double total = Double.parseDouble(binding.total.getText().toString().replace("\u20b9", "").trim());
            binding.total.setText(AppUtils.formatRupees(total - credits));
            return;
        }
        Timber.d("CustomAppCompatActivity referral unchecked");
        // Unchecking deletes the preference rather than writing zero, so readers see the key as
        // absent.
        activity.prefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
        double total2 = Double.parseDouble(binding.total.getText().toString().replace("\u20b9", "").trim());
        binding.total.setText(AppUtils.formatRupees(total2 + credits));
    }
}
