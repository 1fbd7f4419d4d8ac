package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.callbacks.ScreenView;
import app.ui.binding.PaymentDialogBinding;
import app.util.AppUtils;
import app.util.UserSession;

/**
 * Base of the app's fragments. While attached it keeps the context, the app preferences, the
 * signed-in user's session and the host activity's dashboard view model; it shows a "please wait"
 * dialog while a request runs, marks a coupon's result on a payment sheet, and hands the screen
 * calls it cannot answer itself (payment status, custom-order checkout, course actions) to its
 * activity.
 */
public class BaseFragment extends Fragment implements ScreenView {

    /** Read by the click handlers before they touch a fragment class; the value is not used. */
    public static int DEFAULT_POSITION;

    /** The attached context; null once detached. */
    public Context context;
    /** The app preferences (AppUtils.getPrefs). */
    public SharedPreferences prefs;
    /** The signed-in user. */
    public UserSession session;
    /** The host activity's dashboard view model: configuration, slider, stack list, leads. */
    public DashboardViewModel courseApiService;

    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.prefs = AppUtils.getPrefs(context);
        this.session = new UserSession(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseApiService = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
    }

    @Override
    public void onDestroyView() {
        onRetry();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    // ---- the "please wait" dialog ----

    /** Shows the "please wait" dialog while a request runs. */
    @Override
    public void onNetworkError() {
        if (context == null || (progressDialog != null && progressDialog.isShowing())) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /** Closes the "please wait" dialog. */
    @Override
    public void onRetry() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public void hideErrorView() {
        onRetry();
    }

    // ---- coupons ----

    /**
     * Shows on a payment sheet whether the coupon was taken: a null discount means it was
     * refused (red mark), otherwise the green mark and the coupon's message.
     */
    public void applyDiscount(PaymentDialogBinding binding, DiscountModel discount) {
        onRetry();
        binding.couponLayout.setVisibility(View.GONE);
        binding.couponMessageLayout.setVisibility(View.VISIBLE);
        if (discount == null) {
            binding.couponIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_clear_red));
            binding.couponMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_900));
            binding.couponMessage.setText(getString(R.string.invalid_coupon));
        } else {
            binding.couponIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_green));
            binding.couponMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.success));
            binding.couponMessage.setText(String.format("%s - %s", getString(R.string.coupon_applied_successfully), discount.getCouponMessage()));
        }
    }

    // ---- what the activity answers ----

    @Override
    public void showToast(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showEmptyMessage() {
        if (getActivity() instanceof ScreenView) {
            ((ScreenView) getActivity()).showEmptyMessage();
        }
    }

    @Override
    public void showPaymentStatus(String transactionId, String paymentId, int orderId, String status) {
        if (getActivity() instanceof ScreenView) {
            ((ScreenView) getActivity()).showPaymentStatus(transactionId, paymentId, orderId, status);
        }
    }

    @Override
    public void startCustomOrderCheckout(Activity activity, CustomOrderModel model) {
        if (activity instanceof ScreenView) {
            ((ScreenView) activity).startCustomOrderCheckout(activity, model);
        }
    }

    /** A buy tap on a course or item: the host activity starts the purchase. */
    @Override
    public void onCourseAction(CourseModel model, String itemId, String itemType) {
        if (getActivity() instanceof ScreenView) {
            ((ScreenView) getActivity()).onCourseAction(model, itemId, itemType);
        }
    }
}
