/*
 * Edits the signed-in user's name and phone number and sends them to the server. onCreateView
 * builds the form binding and the OTP dialog binding by hand, throwing on the first missing view.
 * onViewCreated fills the form from the session and preferences, shows only the name and phone
 * rows and wires the buttons. A verified OTP closes the dialog and runs updateProfile, whose
 * success stores the new values in the session and swaps this screen for a GeneralFragment in
 * containerId, which survives recreation through the saved state.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.model.StatusResponseModel;
import com.lets.learn.ajay.sir.R;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import adapter.LayoutClickListener;
import app.adapter.ClickHandler;
import app.callbacks.OtpSignInView;
import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;
import app.network.ApiClient;
import app.ui.binding.FragmentProfileBinding;
import app.util.AppUtils;
import app.view.ViewFinder;
import app.ui.binding.UpSellDialogBinding;

public class ProfileEditFragment extends BaseFragment implements OtpSignInView {

  /**
   * Built in onCreateView and read by onViewCreated, updateProfile and the network callback, so
   * onCreateView must have completed before any of them run.
   */
  public FragmentProfileBinding binding;
  /**
   * Made afresh in each onViewCreated around otpBinding's root; onOtpSent and showOtpError show it
   * and onOtpSignInSuccess dismisses it.
   */
  public Dialog otpDialog;
  /** Sends the OTP that confirms a changed phone number (the profile form's save button). */
  public AuthenticationViewModel viewModel;
  /**
   * Bound to the inflated OTP dialog layout, and created in onCreateView only after the profile
   * binding has succeeded.
   */
  public UpSellDialogBinding otpBinding;
  /**
   * Taken in onViewCreated and used by updateProfile to look up the device id.
   */
  public FragmentActivity activity;
  /**
   * Id of the layout container that GeneralFragment replaces this fragment into after a successful
   * update; it is kept in the saved state, so a fragment the system recreates with the no-argument
   * constructor gets it back in onViewCreated.
   */
  public int containerId;

  public ProfileEditFragment() {
    new ArrayList<>();
  }
  public ProfileEditFragment(int container) {
    new ArrayList<>();
    containerId = container;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A saved value wins over the one given to the constructor; the constructor value is only the
    // fallback when the key is absent.
    if (savedInstanceState != null)
      containerId = savedInstanceState.getInt("container", containerId);
    activity = getActivity();
    viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
    binding.generalName.setText(session.getName());
    binding.generalMobileNo.setText(session.getPhone());
    binding.email.setText(session.getEmail());
    // The info and district values come from the default shared preferences under "info_1",
    // "info_2" and "district", and are empty when unset.
    binding.infoOne.setText(PreferenceManager.getDefaultSharedPreferences(session.context)
            .getString("info_1", ""));
    binding.infoTwo.setText(PreferenceManager.getDefaultSharedPreferences(session.context)
            .getString("info_2", ""));
    binding.district.setText(PreferenceManager.getDefaultSharedPreferences(session.context)
            .getString("district", ""));
    binding.email.setText(session.getEmail());
    // The dialog wraps otpBinding's root, so onCreateView must have built both bindings first.
    otpDialog = new Dialog(context);
    otpDialog.setContentView(otpBinding.getRoot());
    Window window = otpDialog.getWindow();
    // A dialog without a window throws here, before setBackgroundDrawableResource is reached.
    Objects.requireNonNull(window);
    window.setBackgroundDrawableResource(android.R.color.transparent);
    otpDialog.setCanceledOnTouchOutside(false);
    otpBinding.submit.setOnClickListener(new LayoutClickListener(this, 19));
    // Name and phone are the only rows shown; email, info and district are filled above but their
    // rows are hidden, and updateProfile sends only name and phone from the form.
    binding.generalMobileNo.setEnabled(true);
    binding.nameLayout.setVisibility(View.VISIBLE);
    binding.emailLayout.setVisibility(View.GONE);
    binding.infoOneLayout.setVisibility(View.GONE);
    binding.infoTwoLayout.setVisibility(View.GONE);
    binding.districtLayout.setVisibility(View.GONE);
    binding.submit.setOnClickListener(new ClickHandler(this, 21));
  }

  @Override
  public void onOtpSignInSuccess(final OTPSignInResponse response) {
    ((OtpTextView) otpBinding.otpView).showSuccess();
    // The update below runs whether or not the dialog was still open.
    if (otpDialog.isShowing())
      otpDialog.dismiss();
    updateProfile();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    // Inflated without a parent; the root is later cast to SwipeRefreshLayout, so the layout's
    // root element must be one or the cast throws a ClassCastException.
    final View view = inflater.inflate(R.layout.fragment_profile, null, false);
    int missingId;
    // Every required view is looked up in turn; the first one missing is reported by its resource name
    profile: {
      missingId = R.id.district;
      EditText district = (EditText) ViewFinder.findChildViewById(view, R.id.district);
      if (district == null) break profile;
      missingId = R.id.district_icon;
      ImageView districtIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.district_icon);
      if (districtIcon == null) break profile;
      missingId = R.id.district_layout;
      RelativeLayout districtLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.district_layout);
      if (districtLayout == null) break profile;
      missingId = R.id.district_text;
      // Some views are only checked for presence and are not kept in the binding, such as
      // district_text, formEmail, formUser, layout and the state spinner.
      if ((TextView) ViewFinder.findChildViewById(view, R.id.district_text) == null) break profile;
      missingId = R.id.email;
      EditText email = (EditText) ViewFinder.findChildViewById(view, R.id.email);
      if (email == null) break profile;
      missingId = R.id.emailIcon;
      ImageView emailIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.emailIcon);
      if (emailIcon == null) break profile;
      missingId = R.id.email_layout;
      RelativeLayout emailLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.email_layout);
      if (emailLayout == null) break profile;
      missingId = R.id.formEmail;
      if ((TextView) ViewFinder.findChildViewById(view, R.id.formEmail) == null) break profile;
      missingId = R.id.formUser;
      if ((TextView) ViewFinder.findChildViewById(view, R.id.formUser) == null) break profile;
      missingId = R.id.formUser2;
      if ((TextView) ViewFinder.findChildViewById(view, R.id.formUser2) == null) break profile;
      missingId = R.id.general_mobile_no;
      EditText generalMobileNo = (EditText) ViewFinder.findChildViewById(view, R.id.general_mobile_no);
      if (generalMobileNo == null) break profile;
      missingId = R.id.general_name;
      EditText generalName = (EditText) ViewFinder.findChildViewById(view, R.id.general_name);
      if (generalName == null) break profile;
      missingId = R.id.general_no_internet;
      if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.general_no_internet) == null) break profile;
      // The inflated root itself is the swipe layout that the binding holds as root, so it is cast
      // rather than looked up.
      final SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) view;
      missingId = R.id.info_one;
      EditText infoOne = (EditText) ViewFinder.findChildViewById(view, R.id.info_one);
      if (infoOne == null) break profile;
      missingId = R.id.info_one_icon;
      ImageView infoOneIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.info_one_icon);
      if (infoOneIcon == null) break profile;
      missingId = R.id.info_one_layout;
      RelativeLayout infoOneLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.info_one_layout);
      if (infoOneLayout == null) break profile;
      missingId = R.id.info_one_text;
      if ((TextView) ViewFinder.findChildViewById(view, R.id.info_one_text) == null) break profile;
      missingId = R.id.info_two;
      EditText infoTwo = (EditText) ViewFinder.findChildViewById(view, R.id.info_two);
      if (infoTwo == null) break profile;
      missingId = R.id.info_two_icon;
      ImageView infoTwoIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.info_two_icon);
      if (infoTwoIcon == null) break profile;
      missingId = R.id.info_two_layout;
      RelativeLayout infoTwoLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.info_two_layout);
      if (infoTwoLayout == null) break profile;
      missingId = R.id.info_two_text;
      if ((TextView) ViewFinder.findChildViewById(view, R.id.info_two_text) == null) break profile;
      missingId = R.id.layout;
      if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.layout) == null) break profile;
      missingId = R.id.name_layout;
      RelativeLayout nameLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.name_layout);
      if (nameLayout == null) break profile;
      missingId = R.id.state_layout;
      if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.state_layout) == null) break profile;
      missingId = R.id.state_spinner;
      if ((Spinner) ViewFinder.findChildViewById(view, R.id.state_spinner) == null) break profile;
      missingId = R.id.submit;
      Button submit = (Button) ViewFinder.findChildViewById(view, R.id.submit);
      if (submit == null) break profile;
      missingId = R.id.userIcon;
      ImageView userIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.userIcon);
      if (userIcon == null) break profile;
      missingId = R.id.userIcon2;
      ImageView userIcon2 = (ImageView) ViewFinder.findChildViewById(view, R.id.userIcon2);
      if (userIcon2 == null) break profile;
      binding = new FragmentProfileBinding(swipeLayout, district, districtIcon, districtLayout, email, emailIcon,
              emailLayout, generalMobileNo, generalName, infoOne, infoOneIcon, infoOneLayout, infoTwo, infoTwoIcon,
              infoTwoLayout, nameLayout, submit, userIcon, userIcon2);
      final View dialogView = inflater.inflate(R.layout.otp_dialog_layout, null, false);
      int dialogMissingId;
      // The dialog layout uses the same check-and-break pattern with its own id variable, and the
      // resource name is read from the dialog view's resources.
      dialog: {
        dialogMissingId = R.id.header;
        FrameLayout header = (FrameLayout) ViewFinder.findChildViewById(dialogView, R.id.header);
        if (header == null) break dialog;
        dialogMissingId = R.id.otp_view;
        OtpTextView otpView = (OtpTextView) ViewFinder.findChildViewById(dialogView, R.id.otp_view);
        if (otpView == null) break dialog;
        dialogMissingId = R.id.submit;
        Button dialogSubmit = (Button) ViewFinder.findChildViewById(dialogView, R.id.submit);
        if (dialogSubmit == null) break dialog;
        // The title is found by com.razorpay.R.id.title, so the dialog layout's title view must
        // carry that id.
        dialogMissingId = com.razorpay.R.id.title;
        TextView title = (TextView) ViewFinder.findChildViewById(dialogView, com.razorpay.R.id.title);
        if (title == null) break dialog;
        // The dialog root is cast to RelativeLayout, so the dialog layout's root element must be
        // one.
        otpBinding = new UpSellDialogBinding((RelativeLayout) dialogView, header, otpView, dialogSubmit, title, 15);
        // Reached only when both bindings succeed; any missing view in either layout throws
        // instead.
        return binding.root;
      }
      final String dialogResourceName = dialogView.getResources().getResourceName(dialogMissingId);
      throw new NullPointerException("Missing required view with ID: ".concat(dialogResourceName));
    }
    final String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved under the same "container" key that onViewCreated reads back and that updateProfile
    // passes to GeneralFragment in its arguments.
    outState.putInt("container", containerId);
  }

  @Override
  public void onOtpSent() {
    onRetry();
    otpDialog.show();
  }

  @Override
  public void showOtpError(final String message) {
    // The message itself is not displayed; the dialog opens just as it does after a successful
    // send.
    onRetry();
    otpDialog.show();
  }

  public void updateProfile() {
    // Both callbacks dismiss this dialog first, so it closes on any response or failure.
    final ProgressDialog pd = new ProgressDialog(getActivity());
    pd.setTitle("Updating Profile");
    pd.setMessage("Please wait...");
    pd.show();
    // Name and phone come from the form as typed; the user id, photo and device token come from
    // the session, and the device id comes from activity.
    final java.util.HashMap<String, String> param = new java.util.HashMap<String, String>();
    param.put("userid", session.getUserId());
    param.put("name", binding.generalName.getText().toString());
    param.put("phone", binding.generalMobileNo.getText().toString());
    param.put("photo", session.getPhoto());
    param.put("devicetoken", session.getDeviceToken());
    param.put("mydeviceid", AppUtils.getDeviceId(activity));
    param.put("update_type", "PROFILE_UPDATE");
    // The call runs asynchronously, so the callbacks may arrive after the fragment is detached;
    // most of their UI work is guarded by getActivity() checks.
    ApiClient.getInstance().getApi().updateProfileV3(param)
        .enqueue(new ApiCallback<StatusResponseModel>() {
            @Override
            public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
              pd.dismiss();
              // Success needs both a successful response and HTTP 200; a 200 with a null body only
              // closes the progress dialog.
              if (response.isSuccessful() && 200 == response.rawResponse.code) {
                if (response.body != null) {
                  // The session is updated before the activity check, so the new name and phone
                  // are stored even if the fragment has already left the screen; only the toast
                  // and navigation are skipped then.
                  session.setName(binding.generalName.getText().toString());
                  session.setPhone(binding.generalMobileNo.getText().toString());
                  if (getActivity() == null) return;
                  Toast.makeText(getActivity(), response.body.getMessage(), Toast.LENGTH_LONG).show();
                  // Pops this screen off the back stack, then replaces containerId's content with
                  // a new GeneralFragment that also receives containerId, recording that step on
                  // the back stack as "GeneralFragment".
                  getActivity().getSupportFragmentManager().popBackStack();
                  android.os.Bundle bundle = new Bundle();
                  bundle.putInt("container", containerId);
                  Fragment fragment = new GeneralFragment();
                  fragment.setArguments(bundle);
                  FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                  androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                  transaction.addToBackStack("GeneralFragment");
                  int layoutId = containerId;
                  transaction.replace(layoutId, fragment, null);
                  transaction.commit();
                }
              } else if (getActivity() == null)
                return;
              else if (203 == response.rawResponse.code)
                Toast.makeText(getActivity(), response.body.getMessage(), Toast.LENGTH_SHORT).show();
              else if (401 == response.rawResponse.code)
                hideErrorView();
              else
                Toast.makeText(getActivity(), "error " + response.errorBody.toString(), Toast.LENGTH_SHORT).show();
            }

            // A failed call shows the throwable's message and leaves the session unchanged.
            @Override
            public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
              pd.dismiss();
              if (getActivity() != null)
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });
  }

    public static final int DEFAULT_CONTAINER = 0;
}
