package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.callbacks.ScreenView;
import app.logging.Logger2;
import app.network.ApiClient;
import app.util.AppUtils;
import app.util.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's fragments. It keeps the attached context, the app preferences, the signed-in
 * user's session and the activity-wide dashboard and payment view models; shows a "please wait"
 * dialog while a request runs; and forwards the screen calls it cannot answer itself (payment
 * status, custom-order checkout, course actions) to its activity.
 *
 * The short-named methods are the fragment calls the screens are written against: the lifecycle
 * hooks (o2 attach, s2 create, t2 create view, C3 view created, r3 resume, g3 pause, A3 stop,
 * H2 destroy view, y2 destroy, L2 detach) run from the matching Fragment callbacks, and the
 * accessors (Y, c0, a4, g4, d4, b0, h0, U0, p1, R4, s4) answer the matching Fragment getters.
 */
public class BaseFragment extends Fragment implements ScreenView {

    /** Position used when a screen is given none. */
    public static final int DEFAULT_POSITION = 0;
    /** Mode of the handlers built with no particular mode. */
    public static final int DEFAULT_FLAG = 0;
    /** Marker read by the handlers that touch a fragment class before any instance exists. */
    public static int classInitFlag;

    /** The attached context; null once detached. */
    public Context context;
    public Context context8;
    /** The app preferences (AppUtils.getPrefs). */
    public SharedPreferences prefs;
    public SharedPreferences sharedPreferences;
    public SharedPreferences appPrefs;
    public UserSession session;
    public UserSession sessionManager;
    /** The dashboard view model of the host activity: configuration, slider, liked courses. */
    public DashboardViewModel courseApiService;
    public CustomPaymentViewModel customPaymentViewModel;
    /** The arguments, as last given or found at attach. */
    public Bundle g;
    /** Set by a subclass lifecycle hook that has run in place of the base one. */
    public boolean S;

    private ProgressDialog progressDialog;

    // ---- lifecycle, routed to the short-named hooks ----

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.context8 = context;
        this.g = getArguments();
        SharedPreferences preferences = AppUtils.getPrefs(context);
        this.prefs = preferences;
        this.sharedPreferences = preferences;
        this.appPrefs = preferences;
        UserSession userSession = new UserSession(context);
        this.session = userSession;
        this.sessionManager = userSession;
        o2(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        this.courseApiService = provider.get(DashboardViewModel.class);
        this.customPaymentViewModel = provider.get(CustomPaymentViewModel.class);
        s2(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return t2(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        C3(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        r3();
    }

    @Override
    public void onPause() {
        super.onPause();
        g3();
    }

    @Override
    public void onStop() {
        super.onStop();
        A3();
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
        H2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        y2();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        L2();
        this.context = null;
        this.context8 = null;
    }

    public void o2(Context context) {
    }

    public void s2(Bundle savedInstanceState) {
    }

    /** The fragment's view; none unless a subclass makes one. */
    public View t2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void C3(View view, Bundle savedInstanceState) {
    }

    public void r3() {
        S = true;
    }

    public void g3() {
        S = true;
    }

    public void A3() {
        S = true;
    }

    public void H2() {
        S = true;
    }

    public void y2() {
        S = true;
    }

    public void L2() {
        S = true;
    }

    // ---- accessors ----

    /** The host activity, or null while detached. */
    public FragmentActivity Y() {
        return getActivity();
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public Context c0() {
        return getContext();
    }

    public FragmentActivity a4() {
        return requireActivity();
    }

    public Context g4() {
        return requireContext();
    }

    public Bundle d4() {
        return requireArguments();
    }

    public FragmentManager b0() {
        return getChildFragmentManager();
    }

    public LayoutInflater h0() {
        return getLayoutInflater();
    }

    public Resources U0() {
        return getResources();
    }

    public boolean p1() {
        return isAdded();
    }

    public void R4(Intent intent) {
        startActivity(intent);
    }

    public void s4(Bundle arguments) {
        setArguments(arguments);
        this.g = arguments;
    }

    // ---- loading dialog ----

    /** Shows the "please wait" dialog while a request runs. */
    @Override
    public void onNetworkError() {
        showProgress();
    }

    /** Closes the "please wait" dialog. */
    @Override
    public void onRetry() {
        dismissLoading();
    }

    public void showProgress() {
        if (context == null || (progressDialog != null && progressDialog.isShowing())) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void beforeRequest() {
        showProgress();
    }

    private void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    // ---- the rest of ScreenView ----

    @Override
    public void hideErrorView() {
        dismissLoading();
    }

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

    @Override
    public void onCourseAction(CourseModel model, String title, String path) {
        if (getActivity() instanceof ScreenView) {
            ((ScreenView) getActivity()).onCourseAction(model, title, path);
        }
    }

    // ---- leads ----

    /**
     * Tells the server the signed-in user showed interest in an item ("Attempted", "View Demo"):
     * itemType says what the item is (3 test series, 12 quiz...), itemId which one.
     */
    public void saveLead(String remarks, int itemType, int itemId) {
        if (session == null) {
            return;
        }
        ApiClient.getInstance().getApiService()
                .insertLead(session.getUserId(), itemId, itemType, remarks)
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        Logger2.debug("Lead %s: %s", remarks, response.code());
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        Logger2.error(t);
                    }
                });
    }
}
