/*
 * The screens here extend this activity. onCreate fills both preference fields, the session, the
 * dynamic-links view model and one non-cancellable please-wait dialog, so subclasses must call
 * super.onCreate before using any of them. The screen callbacks mostly close that dialog and show
 * a toast. Layout helpers build one-fragment, web-page and list screens. The purchase steps end in
 * showCoursePayment, which keeps the payment sheet binding so a later showDiscount can update it
 * through the same activity-scoped view model.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.lets.learn.ajay.sir.R;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import app.callbacks.ScreenView;
import app.listeners.PaymentFlowActivity;
import app.ui.binding.BrokerFlowDialogBinding;
import app.util.AppUtils;
import app.util.UserSession;

/**
 * Base of the app's screens: the preferences, the signed-in user, a loading dialog, the shared
 * screen callbacks (errors, retries, toasts) and the purchase steps every screen can start.
 */
public class CustomAppCompatActivity extends PaymentFlowActivity implements ScreenView, app.callbacks.CustomOrderView, app.callbacks.DiscountModelView, app.callbacks.UrlView {
    /** The app's preferences (the same file as {@link #prefs}). */
    public SharedPreferences sharedPreferences;
    /** The signed-in user. */
    public UserSession loginManager;
    /** Shown while a request runs. */
    public Dialog loadingDialog;
    /** The same please-wait dialog for screens that show and dismiss it themselves. */
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same SharedPreferences object goes into this field and the inherited prefs, so code
        // in either class reads and writes one store.
        sharedPreferences = AppUtils.getPrefs(this);
        prefs = sharedPreferences;
        loginManager = new UserSession(this);
        // Scoped to this activity, so ViewModelProvider returns the same instance after a
        // configuration change.
        dynamicLinksViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.DynamicLinksViewModel.class);
        // One dialog object fills both fields, so dismissLoadingDialog closes it whichever field a
        // screen used to show it. It is not cancelable, so Back or an outside tap cannot close it
        // while a request runs.
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        loadingDialog = progress;
        progressDialog = progress;
    }

    /**
     * The dialog closes before the toast, so a failed request does not leave the please-wait
     * dialog up.
     */
    @Override
    public void onNetworkError() {
        dismissLoadingDialog();
        Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideErrorView() {
    }

    /**
     * A retry only closes the dialog here; this class does not send the request again.
     */
    @Override
    public void onRetry() {
        dismissLoadingDialog();
    }

    /**
     * Only the status reaches the user; the transaction id, payment id and order id are not used.
     * For example, status "success" shows "Payment success".
     */
    @Override
    public void showPaymentStatus(String transactionId, String paymentId, int orderId, String status) {
        dismissLoadingDialog();
        Toast.makeText(this, "Payment " + status, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyMessage() {
        dismissLoadingDialog();
    }

    /**
     * Unlike the other callbacks, this one leaves the loading dialog as it is.
     */
    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Opens the payment form for an order the server made. */
    @Override
    public void startCustomOrderCheckout(Activity activity, CustomOrderModel model) {
        // The intent is built from, and started on, the activity passed in, which need not be this
        // one; the whole order travels under "customOrderModel".
        Intent intent = new Intent(activity, PaymentFormActivity.class);
        intent.putExtra("customOrderModel", model);
        activity.startActivity(intent);
    }

    /**
     * Only the course id and the given title reach the detail screen, as "courseid" and "title";
     * path is not used.
     */
    @Override
    public void onCourseAction(CourseModel model, String title, String path) {
        Intent intent = new Intent(this, CourseDetailActivity.class);
        intent.putExtra("courseid", model.getId());
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Shows a screen made of one fragment: the fragment gets the extras this screen was started
     * with as its arguments (it is made again only on a fresh start).
     */
    protected void showHostedFragment(Fragment fragment, Bundle savedInstanceState) {
        setContentView(R.layout.activity_fragment_host);
        // Only on a fresh start: after recreation the fragment manager restores the old fragment
        // with its arguments, and the fragment passed in is dropped unused.
        if (savedInstanceState == null) {
            // The launch extras become the fragment's arguments; a screen started without extras
            // gives it null.
            fragment.setArguments(getIntent().getExtras());
            // The fragment is tagged with its simple class name, for example
            // "CurrentAffairsFragment".
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, fragment, fragment.getClass().getSimpleName())
                    .commit();
        }
    }

    /**
     * Shows a web page full screen with a title bar whose back button closes the screen; returns
     * the web view, with JavaScript and storage on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected WebView showWebPage(String url, String title) {
        // Uses the shared web layout.
        return showWebPage(url, title, R.layout.activity_web_view);
    }

    /** As {@link #showWebPage(String, String)}, in a layout of the screen's own holding the same views. */
    @SuppressLint("SetJavaScriptEnabled")
    protected WebView showWebPage(String url, String title, int layout) {
        setContentView(layout);
        ((TextView) findViewById(R.id.web_title)).setText(title == null ? "" : title);
        // Back goes through onBackPressed, so a subclass that overrides it, such as EmiActivity's
        // confirmation, also handles this button.
        findViewById(R.id.web_back).setOnClickListener(v -> onBackPressed());
        ProgressBar progress = findViewById(R.id.web_progress);
        WebView webView = findViewById(R.id.web_view);
        // JavaScript and DOM storage are turned on for pages that rely on scripts and local
        // storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link taps inside this view rather than handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // The bar follows the load and leaves the layout at 100: at 45 it shows 45, and at
                // 100 it becomes GONE.
                progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // A null url loads nothing and leaves the page empty, as EmiActivity requests.
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    /**
     * Shows a list screen: the "title" extra above a list that can be pulled to refresh; returns
     * the list.
     */
    protected RecyclerView showList(RecyclerView.Adapter<?> adapter, SwipeRefreshLayout.OnRefreshListener onRefresh) {
        setContentView(R.layout.activity_list);
        // The title comes from the launch extras, with "" when it is absent.
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.list_title)).setText(title == null ? "" : title);
        RecyclerView list = findViewById(R.id.list_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        SwipeRefreshLayout refresh = findViewById(R.id.list_refresh);
        // With no listener the pull gesture is disabled, so the spinner never starts with nothing
        // to end it.
        refresh.setEnabled(onRefresh != null);
        if (onRefresh != null) {
            refresh.setOnRefreshListener(onRefresh);
        }
        return list;
    }

    /** Ends the pull-to-refresh of a list screen and shows whether the list is empty. */
    protected void showListState(boolean empty) {
        // Both views are looked up on each call and skipped when the current layout lacks them, so
        // on screens not built by showList this does nothing.
        SwipeRefreshLayout refresh = findViewById(R.id.list_refresh);
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        View emptyText = findViewById(R.id.list_empty);
        if (emptyText != null) {
            emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    /** Screens that play video return their player's helper. */
    @Override
    public VideoPlayerHelper getVideoPlayerHelper() {
        // Null for screens without a player.
        return null;
    }

    /** Screens that show ads prepare them. */
    @Override
    public void initAdService() {
    }

    /** Records the lead as the user's interest in the item. */
    @Override
    public void onReferralApplied(String leadName, int type, int itemId, boolean isPurchase) {
        // itemId and type are posted as strings with a fixed "1": itemId 57 and type 2 post "57",
        // "2", "1". leadName and isPurchase are not used.
        new ViewModelProvider(this).get(StoreViewModel.class).postDemoLeads(String.valueOf(itemId), String.valueOf(type), "1");
    }

    /** The course needs a verified Aadhaar: the verification screen opens first. */
    @Override
    public void checkAadhaarAndProceed(CourseModel course) {
        // The course is not handed on to the verification screen.
        startActivity(new Intent(this, AadhaarActivity.class));
    }

    /** Asks whether the course is bought through a broker; yes shows the broker fields. */
    @Override
    public void showBrokerDialog(CourseModel course) {
        // The view model and binding land in inherited fields, so the rest of the broker flow can
        // reach the broker fields after this returns.
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        brokerDialogBinding = BrokerFlowDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(brokerDialogBinding.getContainer());
        ((View) brokerDialogBinding.extraView).setOnClickListener(v -> dialog.dismiss());
        // The extra view and No only close the dialog; nothing is recorded.
        brokerDialogBinding.noButton.setOnClickListener(v -> dialog.dismiss());
        ((View) brokerDialogBinding.yesButton).setOnClickListener(v -> {
            // Yes swaps the question for the fields inside the same dialog, which stays open.
            brokerDialogBinding.questionLayout.setVisibility(View.GONE);
            brokerDialogBinding.fieldsLayout.setVisibility(View.VISIBLE);
        });
        dialog.show();
    }

    /** Shows a message a request answered with. */
    public void showMessage(String message) {
        // The dialog always closes; a null message shows no toast.
        dismissLoadingDialog();
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** A discount code was accepted. */
    public void showDiscount(DiscountModel discount) {
        dismissLoadingDialog();
        Toast.makeText(this, "Discount applied", Toast.LENGTH_SHORT).show();
        // The binding is null until showCoursePayment has run once. After that, the discount goes
        // on the sheet together with the current order from the activity-scoped view model, the
        // same instance the sheet was built with.
        if (paymentDialogBinding != null) {
            app.prinovex.PaymentDialogHelper.showDiscount(paymentDialogBinding,
                    new ViewModelProvider(this).get(com.tornevo.core.viewmodel.CustomPaymentViewModel.class).getCurrentOrderModel(), discount);
        }
    }

    public void showRetry() {
        // Handled as a retry.
        onRetry();
    }

    public void hideLoading2() {
        dismissLoadingDialog();
    }

    /** The server made an order for the chosen item: it is paid on the payment form. */
    public void showCustomOrder(CustomOrderModel model) {
        // Checkout starts from this activity.
        startCustomOrderCheckout(this, model);
    }

    public void onCustomOrderPlaced() {
        // Placing the order only closes the dialog; showCustomOrder opens the payment form.
        dismissLoadingDialog();
    }

    public void hideCustomOrder() {
        dismissLoadingDialog();
    }

    /** A purchase step's page opens in the app that handles it. */
    public void showUrl(String url) {
        // The page opens outside the app through openLink, with its empty-url and no-handler
        // checks.
        openLink(url);
    }

    public void showUrlError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /** Opens a link in the app that handles it. */
    public void openLink(String url) {
        // A null or empty url returns without any message.
        if (AppUtils.isNullOrEmpty(url)) {
            return;
        }
        try {
            // When no installed app handles the link, ActivityNotFoundException is raised and
            // turned into a toast instead of ending the screen.
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }

    /** Closes the loading dialog when it is shown. */
    public void dismissLoadingDialog() {
        // The isShowing check means that calling this again after the dialog has closed does
        // nothing; the callbacks above call it often.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** The payment sheet shown last: an accepted coupon's price goes on it. */
    public app.ui.binding.PaymentDialogBinding paymentDialogBinding;

    /**
     * Opens the payment sheet for the course on the plan ("-1": the course has no plans), as its
     * detail screen does; a store order rides along when a book is bought with it.
     */
    public void showCoursePayment(CourseModel course, String planId, com.tornevo.core.model.StoreOrderModel order) {
        // Plain courses are bought as PurchaseType.Course.
        showCoursePayment(course, planId, order, com.tornevo.core.model.PurchaseType.Course);
    }

    /** The same sheet for an item of the given type (a folder course is bought as a FolderCourse). */
    public void showCoursePayment(CourseModel course, String planId, com.tornevo.core.model.StoreOrderModel order, com.tornevo.core.model.PurchaseType type) {
        // A non-null plan is saved under COURSE_SELECTED_PRICE_PLAN_ID, and null keeps the plan
        // saved last. The model below reads the key back, or "" if nothing was ever saved. For
        // example, "12" is saved and read back as "12", and a later null still gives "12".
        if (planId != null) {
            sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        }
        // The course's id, name, thumbnail, prices, kicker, test series id, UHS price and flags
        // are copied in; the fixed zeros, empty map, empty string, nulls and false go in as they
        // stand.
        com.tornevo.core.model.DialogPaymentModel model = new com.tornevo.core.model.DialogPaymentModel(course.getId(),
                type, course.getCourseName(), course.getCourseThumbnail(),
                course.getPrice(), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), 0, 0,
                course.getTest_series_id(), new android.util.ArrayMap<>(), "", null, false, null, null,
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), course.getUhsPrice(), 0,
                course.getTestPassCompulsory(), course.getDisableDiscountCode());
        // The billing helper receives this activity for both of its parameters.
        app.prinovex.PlayBillingHelper billing = new app.prinovex.PlayBillingHelper(this, this);
        // The new binding replaces the last one in the field, so showDiscount always updates the
        // sheet made last.
        paymentDialogBinding = app.ui.binding.PaymentDialogBinding.inflate(getLayoutInflater());
        // The CustomPaymentViewModel is activity-scoped, so showDiscount reads this same one; the
        // store order is passed on, and is null when no book comes with the course.
        new app.prinovex.PaymentDialogHelper(this, billing).showPaymentOptions(paymentDialogBinding,
                model, new ViewModelProvider(this).get(com.tornevo.core.viewmodel.CustomPaymentViewModel.class), this, this, order);
    }
}
