/*
 * Dialog dismiss listener that does one of three cleanups, chosen by kind, on an activity it casts
 * to the concrete type that kind expects. Kind 0 treats it as a cart screen and removes the stored
 * discount, pre-GST price and price-plan entries before resetting the discount view model. Kind 1
 * treats it as a payment form and removes the discount and pre-GST price entries. Any other kind
 * treats it as a live player and returns the chat to its latest message, with the input area shown
 * and the keyboard toggled. The activity passed in must match the kind, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.LiveChatBinding;

import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;

public final class ResultDismissListener implements DialogInterface.OnDismissListener {

    /**
     * 0 for the cart, 1 for the payment form, anything else for the live chat.
     */
    public final int kind;
    public final PaymentFlowActivity activity;

    public ResultDismissListener(PaymentFlowActivity paymentFlowActivity, int kind) {
        this.kind = kind;
        this.activity = paymentFlowActivity;
    }


    public void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // Clear the stored discount and price selection.
                NewCartActivity newCartActivity = (NewCartActivity) this.activity;
                Intrinsics.checkNotNullParameter(newCartActivity, "this$0");
                // sharedPreferences is re-read and checked before each removal, so a null store
                // throws before the first key is removed.
                SharedPreferences sharedPreferences = newCartActivity.sharedPreferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                android.support.v4.media.ViewHelpers.removePreference(sharedPreferences, "SELECTED_DISCOUNT_MODEL");
                SharedPreferences sharedPreferences_2 = newCartActivity.sharedPreferences;
                if (sharedPreferences_2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                android.support.v4.media.ViewHelpers.removePreference(sharedPreferences_2, "PRICE_WITHOUT_GST");
                SharedPreferences sharedPreferences_3 = newCartActivity.sharedPreferences;
                if (sharedPreferences_3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                android.support.v4.media.ViewHelpers.removePreference(sharedPreferences_3, "COURSE_SELECTED_PRICE_PLAN_MODEL");
                // The view model is reset only after all three keys are removed.
                newCartActivity.discountViewModel.resetDiscountModel();
                return;
            case 1:
                PaymentFormActivity paymentFormActivity = (PaymentFormActivity) this.activity;
                Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                // Only two keys are cleared here; the price-plan entry stays and no view model
                // reset follows.
                android.support.v4.media.ViewHelpers.removePreference(paymentFormActivity.preferences, "SELECTED_DISCOUNT_MODEL");
                android.support.v4.media.ViewHelpers.removePreference(paymentFormActivity.preferences, "PRICE_WITHOUT_GST");
                return;
            default:
                // Scroll the chat to the latest message and bring the keyboard back.
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) this.activity;
                // Scrolls to index size minus one; for example, 5 messages give position 4.
                LiveChatBinding liveChatBinding3 = webViewPlayerActivityLiveNew.binding.liveChat;
                ((RecyclerView) liveChatBinding3.chatList).scrollToPosition(webViewPlayerActivityLiveNew.messages.size() - 1);
                liveChatBinding3.bottomLayout.setVisibility(View.VISIBLE);

                // toggleSoftInput toggles the keyboard: it is shown if hidden and hidden if
                // already showing.
                Object systemService = webViewPlayerActivityLiveNew.getSystemService("input_method");
                ((InputMethodManager) systemService).toggleSoftInput(1, 0);
                return;
        }
    }
}
