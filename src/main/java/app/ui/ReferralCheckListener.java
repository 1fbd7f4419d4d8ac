/*
 * When the referral checkbox toggles, the credit amount is stored in or removed from the
 * fragment's preferences under "CURRENT_REFERRAL_CREDITS". The rupee total shown in the payment
 * dialog is then lowered or raised by the same amount.
 */
package app.ui;

import android.widget.CompoundButton;

import app.ui.binding.PaymentDialogBinding;
import app.util.AppUtils;
import app.logging.Logger2;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final BaseFragment fragment;
    public final double referralCredits;
    public final PaymentDialogBinding binding;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {

            Logger2.log("CustomFragment referral checked");

            fragment.prefs.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(referralCredits)).apply();

            // The displayed total is parsed back after removing "₹" and trimming. For example, "₹
            // 500" with 100 credits becomes 400, which is then formatted again.
            double amount = Double.parseDouble(binding.total.getText().toString().replace("₹", "").trim());

            binding.total.setText(AppUtils.formatRupees(amount - referralCredits));

        } else {

            Logger2.log("CustomFragment referral unchecked");

            android.support.v4.media.ViewHelpers.removePreference(fragment.prefs, "CURRENT_REFERRAL_CREDITS");

            double amount = Double.parseDouble(binding.total.getText().toString().replace("₹", "").trim());
            // Unchecking adds the credits back, so checking and then unchecking turns 500 into 400
            // and back into 500.
            binding.total.setText(AppUtils.formatRupees(amount + referralCredits));
        }
    }

    public ReferralCheckListener(BaseFragment fragment, double referralCredits, PaymentDialogBinding binding) {
        this.fragment = fragment;
        this.referralCredits = referralCredits;
        this.binding = binding;
    }
}
