/*
 * Base fragment that holds per-screen state and forwards screen callbacks. onAttach fills the
 * context, preferences, session and host activity, and onCreate fetches the view models, so these
 * fields are null before those steps, and context is cleared again on detach. onNetworkError shows
 * a single ProgressDialog and onRetry closes it; most other callbacks and onDestroyView call
 * onRetry. Calls the fragment cannot serve itself go to the activity only when it implements
 * ScreenView. Purchases run the Aadhaar check, then the optional broker dialog, then
 * purchaseBrokerCourse, which subclasses override.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.callbacks.CustomOrderView;
import app.network.ApiClient;
import app.callbacks.DynamicLinkView;
import app.callbacks.ScreenView;
import app.prinovex.AppConfig;
import app.ui.binding.BrokerFlowDialogBinding;
import app.ui.binding.PaymentDialogBinding;
import app.util.AppUtils;
import app.util.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's fragments. While attached it keeps the context, the app preferences, the
 * signed-in user's session and the host activity's dashboard view model; it shows a "please wait"
 * dialog while a request runs, marks a coupon's result on a payment sheet, and hands the screen
 * calls it cannot answer itself (payment status, custom-order checkout, course actions) to its
 * activity. It also runs the purchase steps that come before the plans (the Aadhaar check and the
 * broker question) and shares the items its lists offer for sharing.
 */
public class BaseFragment extends Fragment implements CustomOrderView, DynamicLinkView, app.dialogs.ApkDownloadTask.DownloadListener2 {

    /** Read by the click handlers before they touch a fragment class; the value is not used. */
    public static int DEFAULT_POSITION;

    /** An app update fetched by ApkDownloadTask: tells whether it arrived. */
    @Override
    public void onDownloadFinished(boolean downloadSuccessful) {
        // Uses fixed English texts and does nothing once detached, because context is then null.
        if (context != null) android.widget.Toast.makeText(context, downloadSuccessful ? "Update downloaded" : "Download failed", android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The attached context; null once detached. */
    public Context context;
    /** The app preferences (AppUtils.getPrefs). */
    public SharedPreferences prefs;
    /** The signed-in user. */
    public UserSession session;
    /** The host activity's dashboard view model: configuration, slider, stack list, leads. */
    public DashboardViewModel courseApiService;

    /** The dashboard view model, under the name the Kotlin screens read it. */
    public DashboardViewModel getDashboardViewModel() {
        return courseApiService;
    }
    /** The broker dialog while it is shown. */
    public BrokerFlowDialogBinding brokerDialogBinding;
    /** The activity this fragment is attached to. */
    public FragmentActivity hostActivity;
    /** The screen's payments: coupons on a pricing plan and the plan's order. */
    public PaymentViewModel paymentViewModel;
    /** The screen's coupon state (the discount a payment sheet shows). */
    public PaymentViewModel discountViewModel;
    /** The screen's custom-checkout orders, shared by its payment sheets. */
    public CustomPaymentViewModel customPaymentViewModel;

    /** A link waiting for the storage permission before it is generated and shared. */
    public DynamicLinkModel pendingDynamicLink;

    /** Makes and shares the link once the storage permission is granted. */
    public DynamicLinksViewModel dynamicLinksViewModel;

    /**
     * At most one dialog exists at a time: onNetworkError creates no new one while this one is
     * showing.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.prefs = AppUtils.getPrefs(context);
        this.session = new UserSession(context);
        this.hostActivity = requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so every fragment of that activity shares one
        // DashboardViewModel; the models below are scoped to this fragment and end with it.
        courseApiService = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // Both fields point to the same PaymentViewModel instance, so coupon state and plan orders
        // live in one object.
        discountViewModel = paymentViewModel;
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Closing the dialog before the view goes keeps it from staying on screen after the
        // fragment's view is destroyed.
        onRetry();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, methods that check context for null do nothing, while those using
        // requireContext or requireActivity throw.
        this.context = null;
    }

    // ---- the "please wait" dialog ----

    /** Shows the "please wait" dialog while a request runs. */
    @Override
    public void onNetworkError() {
        // Skipped when detached or when the dialog is already showing, so repeated calls never
        // stack dialogs.
        if (context == null || (progressDialog != null && progressDialog.isShowing())) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Not cancelable, so only onRetry, or a callback that calls it, closes the dialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /** Closes the "please wait" dialog. */
    @Override
    public void onRetry() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Clearing the field lets the next onNetworkError create a new dialog.
        progressDialog = null;
    }

    @Override
    public void hideErrorView() {
        onRetry();
    }

    /** A request took too long: the wait ends with a message. */
    public void onLoadTimeout() {
        onRetry();
        // The message appears only while attached; the dialog is closed either way.
        if (context != null) showToast(context.getString(R.string.request_timed_out));
    }

    /** A payment could not be started or failed: the wait ends with a message. */
    public void onPaymentError() {
        onRetry();
        if (context != null) showToast(context.getString(R.string.payment_failed));
    }

    /** The user cancelled a request: the wait ends. */
    public void onLoadCancelled() {
        onRetry();
    }

    // ---- coupons ----

    /**
     * Shows on a payment sheet whether the coupon was taken: a null discount means it was
     * refused (red mark), otherwise the green mark and the coupon's message.
     */
    public void applyDiscount(PaymentDialogBinding binding, DiscountModel discount) {
        // The wait dialog from the coupon request closes before the result is drawn.
        onRetry();
        // The coupon entry is hidden and the message row shown in both outcomes.
        binding.couponLayout.setVisibility(View.GONE);
        binding.couponMessageLayout.setVisibility(View.VISIBLE);
        if (discount == null) {
            binding.couponIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_clear_red));
            binding.couponMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_900));
            binding.couponMessage.setText(getString(R.string.invalid_coupon));
        } else {
            binding.couponIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_green));
            binding.couponMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.success));
            // Joins the localized applied text and the discount's message with " - ";
            // String.format prints a null message as "null".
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
        // Forwarded only when the activity implements ScreenView; otherwise the call is dropped
        // silently, as in the forwarding methods below.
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
        // Unlike the other forwarding methods, this one checks the activity it is given, not
        // getActivity.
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

    // ---- custom orders ----

    /** An order to pay in the custom checkout: the host activity opens it. */
    @Override
    public void showCustomOrder(CustomOrderModel model) {
        // After detach getActivity is null, and the instanceof check in startCustomOrderCheckout
        // then makes no call.
        startCustomOrderCheckout(getActivity(), model);
    }

    @Override
    public void onCustomOrderPlaced() {
        onRetry();
    }

    @Override
    public void hideCustomOrder() {
        onRetry();
    }

    // ---- the steps before the pricing plans ----

    /**
     * A course that asks for Aadhaar: an unverified user is sent to the Aadhaar screen and buys
     * after verifying; a verified one goes on to the broker question or the plans.
     */
    public void checkAadhaarAndPurchase(CourseModel course) {
        // The course is stored on the activity-scoped dashboard model before branching, so it is
        // there in every branch for later steps.
        courseApiService.setBrokerCourseModel(course);
        // Three outcomes: an unverified user goes to the Aadhaar screen and the flow stops here; a
        // verified user with broker enabled gets the dialog; otherwise purchaseBrokerCourse runs
        // directly.
        if (!AppConfig.isAadhaarVerified()) {
            showToast(getString(R.string.aadhaar_required));
            startActivity(new Intent(requireActivity(), AadhaarActivity.class));
        } else if (AppConfig.isBrokerEnabled()) {
            showBrokerDialog(course);
        } else {
            onBrokerSkipped();
        }
    }

    /**
     * Asks whether a broker referred the user. "Yes" asks for the broker's id; "No", or an id
     * given, closes the question and the purchase goes on ({@link #onBrokerSkipped}).
     */
    public void showBrokerDialog(CourseModel course) {
        courseApiService.setBrokerCourseModel(course);
        BrokerFlowDialogBinding binding = BrokerFlowDialogBinding.inflate(getLayoutInflater());
        // Kept in the field, where it remains after the dialog closes.
        brokerDialogBinding = binding;
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(binding.getContainer()).create();
        ((TextView) binding.questionText).setText(R.string.broker_question);
        ((Button) binding.yesButton).setText(R.string.broker_yes);
        binding.noButton.setText(R.string.broker_no);
        ((Button) binding.submitButton).setText(R.string.broker_submit);
        EditText brokerId = (EditText) binding.secondaryView;
        brokerId.setHint(R.string.broker_id_hint);
        // The id field and the submit button stay hidden until Yes is tapped.
        binding.fieldsLayout.setVisibility(View.GONE);
        brokerId.setVisibility(View.GONE);
        binding.fieldView.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.GONE);
        ((View) binding.yesButton).setOnClickListener(v -> {
            // Yes swaps the question for the id field, and the dialog stays open.
            binding.questionLayout.setVisibility(View.GONE);
            binding.fieldsLayout.setVisibility(View.VISIBLE);
            brokerId.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.VISIBLE);
        });
        binding.noButton.setOnClickListener(v -> {
            dialog.dismiss();
            onBrokerSkipped();
        });
        binding.submitButton.setOnClickListener(v -> {
            // A blank or whitespace-only id puts an error on the field and keeps the dialog open;
            // a non-blank one closes it and continues as No does.
            if (brokerId.getText().toString().trim().isEmpty()) {
                brokerId.setError(getString(R.string.broker_id_hint));
                return;
            }
            dialog.dismiss();
            onBrokerSkipped();
        });
        ((View) binding.extraView).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The broker step is over: the screen goes on to its plans or payment. */
    public void onBrokerSkipped() {
        // Subclasses can override either this method or purchaseBrokerCourse to take over the
        // step.
        purchaseBrokerCourse();
    }

    /** The screens that name the step after the broker this way override it. */
    public void purchaseBrokerCourse() {
    }

    // ---- sharing ----

    /** Shares an item by name, with the app's store page to get it. */
    @Override
    public void showLink(String link) {
        if (context != null) {
            // The shared text is the link, a newline, then the store page URL built from the
            // package name.
            AppUtils.shareText(context, link + "\n" + storePage());
        }
    }

    /** Shares an item (course, PDF, quiz, book...) by its title and picture, with the app's store page. */
    @Override
    public void showDynamicLink(DynamicLinkModel link) {
        if (context != null) {
            // The title and store page form the text, and the item's image goes along as the
            // thumbnail.
            AppUtils.shareThumbnail(link.getTitle() + "\n" + storePage(), context, link.getImage());
        }
    }

    /**
     * Reads context, so it may only run while attached; both callers check for that first.
     */
    private String storePage() {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    // ---- leads ----

    /**
     * Tells the server the signed-in user showed interest in an item ("View Demo", "Attempted"...):
     * the remark, the item's type and its id. Nothing comes back to the screen.
     */
    public void saveLead(String remarks, int itemType, int itemId) {
        // Fire and forget: both callbacks are empty, so server answers and failures are ignored.
        // session must already be set, which onAttach does.
        ApiClient.getInstance().getApi().insertLead(session.getUserId(), itemId, itemType, remarks)
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * The server said the session has expired (401): forgets the user and returns to sign-in, as
     * the main screen's sign-out does.
     */
    public void logout() {
        // requireActivity throws if the fragment is detached, so logout must run while attached.
        android.app.Activity host = requireActivity();
        // The stored session is cleared before the sign-in screen opens.
        new UserSession(host).logout();
        UserSession.refresh();
        android.content.Intent intent = new android.content.Intent(host, com.tornevo.core.activity.SignInActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the task, so back cannot
        // return to signed-in screens.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        host.startActivity(intent);
        host.finish();
    }
}
