/*
 * Callback for the pop-up fetch of CurrentAffairsActivity. On a successful response it marks the
 * POPUP_API_VERSION key in ApiVersionStore and stores the returned pop-up list on the activity. It
 * then spreads each pop-up's title, image link, type flag, url and item id into five activity maps
 * under the same running index. Finally it schedules a PostedActionTask for this callback five
 * seconds later and hides the error view; failures and unsuccessful responses only show the server
 * error toast.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;
import app.prinovex.ApiVersionStore;
import app.logging.Logger2;

import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

public final class PopUpFetchCallback implements ApiCallback<PopUpResponseModel> {
    public final CurrentAffairsActivity activity;
    public final ApiVersionStore repository;

    public PopUpFetchCallback(CurrentAffairsActivity activity, ApiVersionStore repository) {
        this.activity = activity;
        this.repository = repository;
    }

    @Override
    public void onFailure(ApiCall<PopUpResponseModel> call, Throwable t) {
        Logger2.log(android.support.v4.media.session.ScreenHelpers.appendMessage(t, android.support.v4.media.ViewHelpers.builder("fetchPopUps Failure : ")));
        Toast.makeText(activity.getApplication(),
            activity.getApplication().getResources().getString(R.string.server_error),
            Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(ApiCall<PopUpResponseModel> call, ApiResponse<PopUpResponseModel> response) {
        if (response.isSuccessful()) {
            // The version is marked as soon as the response is successful, before the body is
            // processed.
            repository.markVersionSeen("POPUP_API_VERSION");

            PopUpResponseModel data = response.body;
            activity.popUpList = data.getPopUpModelArrayList();
            for (PopUpModel popUpModel : (ArrayList<PopUpModel>) activity.popUpList) {
                // popUpIndex is not reset here, so keys continue from its current value: starting
                // at 0 with three pop-ups fills keys 0, 1 and 2 and leaves popUpIndex at 3.
                activity.popUpTitles.put(activity.popUpIndex, popUpModel.getTitle());
                activity.popUpImageLinks.put(activity.popUpIndex, popUpModel.getImageLink());
                activity.popUpTypeFlags.put(activity.popUpIndex, popUpModel.getTypeFlag());
                activity.popUpUrls.put(activity.popUpIndex, popUpModel.getUrl());
                activity.popUpItemIds.put(activity.popUpIndex, popUpModel.getItemId());
                activity.popUpIndex++;
            }
            // new Handler() uses the calling thread's Looper; the task runs 5000 ms later with
            // this callback and kind 11.
            new Handler().postDelayed(new androidx.activity.PostedActionTask(this, 11), 5000);
            activity.hideErrorView();
        } else {
            Toast.makeText(activity.getApplication(),
                activity.getApplication().getResources().getString(R.string.server_error),
                Toast.LENGTH_SHORT).show();
        }
    }
}
