package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads user details for the security screen, caches them and hides the current-password field
 * when they are blank (the account has no password to give).
 */
public final class UserDetailsCallback implements Callback<GeneralResponse> {

    public final SecurityFragment fragment;

    public UserDetailsCallback(SecurityFragment securityFragment) {
        this.fragment = securityFragment;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
        this.fragment.onRetry();
        // Only the first item of the data is used; an empty list is ignored.
        if (response.isSuccessful() && response.body().getData() != null && !response.body().getData().isEmpty()) {
            List<GeneralModel> data = response.body().getData();
            // Stored as JSON under USER_DETAILS so it can be read back without a network call.
            this.fragment.prefs.edit().putString("USER_DETAILS", new Gson().toJson(data.get(0))).apply();
            this.fragment.isSubmitting = data.get(0).isBlank();
            ((RelativeLayout) this.fragment.binding.demo).setVisibility(this.fragment.isSubmitting ? 8 : 0);
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<GeneralResponse> call, Throwable th2) {
        this.fragment.onRetry();
        SecurityFragment securityFragment = this.fragment;
        // On failure the form is shown, since the details are not known to be blank.
        securityFragment.isSubmitting = false;
        ((RelativeLayout) securityFragment.binding.demo).setVisibility(View.VISIBLE);
    }
}
