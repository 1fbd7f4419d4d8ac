/*
 * Shows and manages the signed-in user's profile screen. onCreateView inflates the binding.
 * onViewCreated then wires every click listener, underlines the link labels, hides unused field
 * rows and starts loadProfile, which fetches the user's details asynchronously and fills the form.
 * The load callback caches the first returned record in preferences and session helpers, sets up
 * the aadhar section and refreshes the home screen greeting through a static holder. A 401 reply,
 * in either the load callback or the name-update callback, ends the session through logout.
 * Navigation replaces the fragment in the container whose id comes from the "container" argument,
 * so that argument must be present before the view is created.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;
import app.prinovex.AppConfig;
import app.listeners.WorkerHelpers;
import app.network.ApiClient;
import app.ui.binding.GeneralBinding;
import app.ui.binding.HomeFragmentBinding;
import app.util.AppUtils;

import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.UpdateNameResponse;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fields are public so that helper classes given this fragment can reach them; UpdateNameCallback,
 * for example, reads binding, session and activity directly.
 */
public class GeneralFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the id from the first record of a successful load, as a String, and stays null until
     * such a load completes.
     */
    public String userId;
    public FragmentActivity activity;
    public GeneralBinding binding;
    public String selectedCurrency;
    public List<String> currencies;
    /**
     * Stays -1 until onViewCreated reads the "container" argument; every fragment transaction here
     * targets this id.
     */
    public int containerId = -1;
    /**
     * Evaluated once, when the fragment instance is constructed. It is true only when a basic
     * config exists and its HIDE_UPDATE_PROFILE value is exactly "1", so a config change made
     * later takes effect only in a new instance.
     */
    public boolean hideUpdateProfile = AppConfig.INSTANCE.hasBasicConfig() &&
            "1".equals(AppConfig.INSTANCE.getConfig().getBasic().getHIDE_UPDATE_PROFILE());

    /**
     * Also read once at construction; loadProfile shows the aadhar section only when this is true.
     */
    public boolean aadharEnabled = AppConfig.isAadharEnabled();

    /**
     * Handles the reply to a name update. It keeps the fragment and the progress dialog shown
     * during the call, and it dismisses that dialog on every path, success or failure.
     */
    public static final class UpdateNameCallback implements ApiCallback<UpdateNameResponse> {

        public final GeneralFragment fragment;
        public final ProgressDialog dialog;

        public UpdateNameCallback(GeneralFragment fragment, ProgressDialog dialog) {
            this.fragment = fragment;
            this.dialog = dialog;
        }

        @Override
        public void onResponse(ApiCall<UpdateNameResponse> call, ApiResponse<UpdateNameResponse> res) {
            if (res.isSuccessful()) {
                if (res.body.getData() != null) {
                    // The stored name is read from the text field at reply time, not from the
                    // response body, so the session gets whatever the field holds when the reply
                    // arrives.
                    fragment.session.setName(fragment.binding.generalName.getText().toString());
                    Toast.makeText(fragment.getActivity(),res.body.getMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                // A 401 is treated as an expired session: a timeout toast is shown and the user is
                // logged out; any other error code shows the error text instead.
                if (401 == res.raw.code) {
                    Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    fragment.logout();
                } else {
                    Toast.makeText(fragment.getActivity(),"error " + res.error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
            // Runs after every branch above, so the dialog also closes on a successful reply whose
            // data is null.
            dialog.dismiss();
        }

        @Override
        public void onFailure(ApiCall<UpdateNameResponse> call, Throwable t) {
            dialog.dismiss();
            Toast.makeText(fragment.getActivity(),t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public final void onViewCreated(View layout, Bundle savedInstanceState) {
        super.onViewCreated(layout, savedInstanceState);
        // Captured here because the callbacks use it later for toasts and resource strings.
        activity = getActivity();
        // Must be read before openSecurityScreen can run a few lines below, since that transaction
        // targets containerId; requireArguments throws if the fragment was created without an
        // arguments bundle.
        containerId = requireArguments().getInt("container");
        // The request is asynchronous, so its callback runs after the rest of this method has
        // wired the binding.
        loadProfile();
        currencies = courseApiService.getCurrencies();
        selectedCurrency = courseApiService.getCurrency();

        boolean showPassword;
        // Falls back to false when the flag is absent, and the catch also yields false if reading
        // the arguments throws.
        try {
            showPassword = getArguments().getBoolean("showPassword",false);
        } catch (Exception e) {
            e.printStackTrace();
            showPassword = false;
        }

        // Pushes the security screen on top at once, so pressing Back returns to this profile
        // screen.
        if(showPassword){
            openSecurityScreen();
        }

        binding.setupAadhar.setOnClickListener(new ActionClickListener2(this,0));

        binding.updateProfile.setVisibility(hideUpdateProfile ? View.GONE : View.VISIBLE);

        binding.updateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps ProfileEditFragment into the same container, passing it containerId, and
                // records the step under "UpdateProfile" so that Back pops back to this screen.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.addToBackStack("UpdateProfile");
                transaction.replace(containerId, new ProfileEditFragment(containerId), null);
                transaction.commit();
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new com.google.firebase.components.SharedCallback(this,25));

        binding.updatePassword.setOnClickListener(new ActionClickListener2(this,1));

        // Each label is wrapped in a SpannableString with an UnderlineSpan covering 0 to its full
        // length, so every character is underlined.
        SpannableString content = new SpannableString("Update Password");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.updatePassword.setText(content);

        SpannableString content2 = new SpannableString(activity.getResources().getString(R.string.developer_access));
        content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
        binding.developerAccess.setText(content2);

        SpannableString content3 = new SpannableString(AppUtils.getStringRes(R.string.update_profile_text));
        content3.setSpan(new UnderlineSpan(), 0, content3.length(), 0);
        binding.updateProfile.setText(content3);

        SpannableString content4 = new SpannableString("Disable Account");
        content4.setSpan(new UnderlineSpan(), 0, content4.length(), 0);
        binding.disableProfile.setText(content4);

        SpannableString content5 = new SpannableString("Refer and Earn");
        content5.setSpan(new UnderlineSpan(), 0, content5.length(), 0);
        binding.referrals.setText(content5);

        binding.disableProfile.setOnClickListener(new ProfileClickListener(this,0));

        // Unlike the other links, this one is always shown, whatever the config or the loaded
        // data.
        binding.disableProfile.setVisibility(View.VISIBLE);

        // Shown only when the ACTIVATE_SCREENSHOT preference is true; a missing preference
        // defaults to false and hides it.
        binding.developerAccess.setVisibility(prefs.getBoolean("ACTIVATE_SCREENSHOT",false) ? View.VISIBLE : View.GONE);

        binding.developerAccess.setOnClickListener(new ActionClickListener2(this,2));

        // These rows are hidden unconditionally, even though loadProfile still writes text into
        // their fields.
        binding.districtLayout.setVisibility(View.GONE);
        binding.infoOneLayout.setVisibility(View.GONE);
        binding.infoTwoLayout.setVisibility(View.GONE);
        binding.passwordLayout.setVisibility(View.GONE);
        binding.usernameLayout.setVisibility(View.GONE);
        binding.emailLayout.setVisibility(View.GONE);


        // The spinner is switched on here, and the load callbacks switch it off when the reply
        // arrives.
        binding.swipeRefresh.setRefreshing(true);
        binding.generalSave.setOnClickListener(new ProfileClickListener(this,1));

        ConfigurationModel configurationModel = courseApiService.getConfigurationModel();
        // Refer-and-earn is shown only when a configuration model exists and its flag is exactly
        // "1". A null model, a null or empty flag, or any other value such as "0" hides it.
        if (configurationModel != null && !AppUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
            binding.referrals.setVisibility(configurationModel.getEnableReferEarn().equals("1") ? View.VISIBLE : View.GONE);
        }else{
            binding.referrals.setVisibility(View.GONE);
        }

        binding.referrals.setOnClickListener(new ActionClickListener2(this,3));

        // The currency selector stays hidden whether or not currencies are available
        if(!AppUtils.isNullOrEmptyList(currencies)) {
            binding.currencyLayout.setVisibility(View.GONE);
        }else {
            binding.currencyLayout.setVisibility(View.GONE);
        }

        binding.currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is ignored, so choosing the first entry never changes the stored
                // currency. Choosing position 2 sets selectedCurrency to currencies.get(2) and
                // saves it through courseApiService, which assumes the spinner entries line up
                // with the currencies list.
                if(i>0) {
                    selectedCurrency = currencies.get(i);
                    courseApiService.setCurrency(selectedCurrency);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Returns true whenever any active network is reported, without checking whether it is
     * actually connected.
     */
    public final Boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    public final void loadProfile() {
        // When offline, no request is made and the no-internet view is shown right away.
        if (isNetworkAvailable()) {
            // onNetworkError runs before the request, and onRetry runs first in both callbacks, so
            // each load that goes online calls them as a pair.
            onNetworkError();
            // The session user id must parse as an int; a null or non-numeric value throws
            // NumberFormatException here, before any request is sent.
            int userId = Integer.parseInt(session.getUserId());

            retrofit2.Call<GeneralResponse> call = ApiClient.getInstance().getService().getUserDetails(userId);
            call.enqueue(new ApiCallback<GeneralResponse>() {
                @Override
                public void onResponse(ApiCall<GeneralResponse> call, ApiResponse<GeneralResponse> res) {
                    onRetry();
                    if (res.isSuccessful()) {
                        // A null or empty data list leaves the form untouched, but the spinner is
                        // still stopped further down.
                        if (res.body.getData() != null && !res.body.getData().isEmpty()) {

                            List<GeneralModel> data = res.body.getData();
                            // Only the first record is used, and it is cached as JSON under
                            // USER_DETAILS.
                            prefs.edit().putString("USER_DETAILS", new Gson().toJson(data.get(0))).apply();
                            binding.generalName.setText(data.get(0).getName());
                            binding.mobileNo.setText(data.get(0).getPhone());
                            binding.emailId.setText(data.get(0).getEmail());
                            binding.userName.setText(data.get(0).getUsername());
                            binding.password.setText(data.get(0).getPassword());
                            // Optional fields are written only when they are non-empty, so a blank
                            // value keeps whatever the preference held before.
                            if(!AppUtils.isNullOrEmpty(data.get(0).getDistrict())){
                                binding.district.setText(data.get(0).getDistrict());
                                WorkerHelpers.putPreference(session.context, "district", data.get(0).getDistrict());
                            }

                            if(!AppUtils.isNullOrEmpty(data.get(0).getInfoOne())){
                                WorkerHelpers.putPreference(session.context, "info_1", data.get(0).getInfoOne());
                                binding.infoOne.setText(data.get(0).getInfoOne());
                            }

                            if(!AppUtils.isNullOrEmpty(data.get(0).getInfoTwo())){
                                WorkerHelpers.putPreference(session.context, "info_2", data.get(0).getInfoTwo());
                                binding.infoTwo.setText(data.get(0).getInfoTwo());
                            }

                            if(!AppUtils.isNullOrEmpty(data.get(0).getInfoThree())){
                                WorkerHelpers.putPreference(session.context, "country", data.get(0).getInfoThree());
                            }

                            if(!AppUtils.isNullOrEmpty(data.get(0).getInfofour())){
                                WorkerHelpers.putPreference(session.context, "collegename", data.get(0).getInfofour());
                            }

                            if(!AppUtils.isNullOrEmpty(data.get(0).getInfoThree())){
                                WorkerHelpers.putPreference(session.context, "country", data.get(0).getInfoThree());
                            }

                            if(!AppUtils.isNullOrEmpty(data.get(0).getInfofive())){
                                WorkerHelpers.putPreference(session.context, "batch", data.get(0).getInfofive());
                            }

                            if(!AppUtils.isNullOrEmpty(data.get(0).getState())){
                                session.setState(data.get(0).getState());
                            }

                            // The update-password link is hidden when the returned password is
                            // empty, and shown otherwise.
                            if(data.get(0).getPassword().isEmpty()){
                                binding.updatePassword.setVisibility(View.GONE);
                            }else{
                                binding.updatePassword.setVisibility(View.VISIBLE);
                            }

                            GeneralFragment.this.userId = data.get(0).getId();
                            binding.generalLayout.setVisibility(View.VISIBLE);
                            binding.generalNoInternet.setVisibility(View.GONE);

                            // The section appears only when aadhar is enabled and both the image
                            // and the status are non-null. An empty image with status 0 shows the
                            // setup button. A non-empty image with status 0 shows an in-progress
                            // note in yellow, and with status 1 an approval note in green. Any
                            // other mix, such as an empty image with status 1, shows the status
                            // view with its text left unchanged.
                            if(aadharEnabled && data.get(0).getAadharImage() != null && data.get(0).getAadharStatus() != null){
                                binding.aadharLayout.setVisibility(View.VISIBLE);
                                if(AppUtils.isNullOrEmpty(data.get(0).getAadharImage()) && data.get(0).getAadharStatus() == 0){
                                    binding.setupAadhar.setVisibility(View.VISIBLE);
                                    binding.status.setVisibility(View.GONE);
                                }else{
                                    binding.setupAadhar.setVisibility(View.GONE);
                                    binding.status.setVisibility(View.VISIBLE);
                                    if(!AppUtils.isNullOrEmpty(data.get(0).getAadharImage()) && data.get(0).getAadharStatus() == 0){
                                        binding.status.setText("Aadhaar Verification is in Progress");
                                        binding.status.setTextColor(ContextCompat.getColor(context,R.color.yellow_800));
                                    }
                                    if(!AppUtils.isNullOrEmpty(data.get(0).getAadharImage()) && data.get(0).getAadharStatus() == 1){
                                        binding.status.setText("Aadhaar Approved");
                                        binding.status.setTextColor(ContextCompat.getColor(context,R.color.green_800));
                                    }
                                }
                            } else {
                                binding.aadharLayout.setVisibility(View.GONE);
                            }

                            // Refresh the greeting on the home screen, if it is showing
                            HomeFragment2.OwnerHolder ownerHolder = HomeFragment2.ownerHolder;
                            // Skipped entirely when the static holder is null. Otherwise the
                            // greeting is formatted from the welcome string with the hello text
                            // and the title-cased user name as its two arguments; with no stored
                            // user name, the blank greeting is used instead.
                            if (ownerHolder != null) {
                                if (!AppUtils.isNullOrEmpty(ownerHolder.fragment.session.getUserName())) {
                                    HomeFragmentBinding homeFragmentBinding = ownerHolder.fragment.binding;
                                    TextView textView = homeFragmentBinding.getWelcomeTitle();
                                    String string = AppUtils.getStringRes(R.string.welcome_string);
                                    String format = String.format(string, Arrays.copyOf(new Object[]{AppUtils.getStringRes(R.string.hello_), AppUtils.toTitleCase(ownerHolder.fragment.session.getUserName())}, 2));
                                    textView.setText(format);
                                } else {
                                    HomeFragmentBinding homeFragmentBinding2 = ownerHolder.fragment.binding;
                                    homeFragmentBinding2.getWelcomeTitle().setText(AppUtils.getStringRes(R.string.hello_blank));
                                }
                            }

                        }

                    } else {
                        // A 401 logs the user out; any other error code swaps the form for the
                        // no-internet view.
                        if (401 == res.raw.code) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                            logout();
                        }else {
                            binding.generalLayout.setVisibility(View.GONE);
                            binding.generalNoInternet.setVisibility(View.VISIBLE);
                        }
                    }
                    // Reached on every reply path, including the 401 logout, so the spinner always
                    // stops.
                    binding.swipeRefresh.setRefreshing(false);
                }
                @Override
                public void onFailure(ApiCall<GeneralResponse> call, Throwable t) {
                    // A transport failure also hides the save button, just as the offline branch
                    // below does.
                    onRetry();
                    binding.swipeRefresh.setRefreshing(false);
                    binding.generalLayout.setVisibility(View.GONE);
                    binding.generalNoInternet.setVisibility(View.VISIBLE);
                    binding.generalSave.setVisibility(View.GONE);
                }
            });

        } else {
            binding.swipeRefresh.setRefreshing(false);
            binding.generalLayout.setVisibility(View.GONE);
            binding.generalNoInternet.setVisibility(View.VISIBLE);
            binding.generalSave.setVisibility(View.GONE);
        }
    }

    /**
     * Must run only after containerId has been set, since the replace targets that container; the
     * step is recorded under "Security" so Back returns here.
     */
    public final void openSecurityScreen() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("Security");
        transaction.replace(containerId, new SecurityFragment(), null);
        transaction.commit();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The binding is kept in a field because onViewCreated and both
        // callbacks work through it, and its SwipeRefreshLayout root becomes this fragment's view.
        GeneralBinding inflate = GeneralBinding.inflate(inflater);
        this.binding = inflate;
        SwipeRefreshLayout root = inflate.getRoot();
        return root;
    }
}
