/*
 * Fills FitAppSliderCourseActivity with course details when the Retrofit call for slider course
 * data returns. A successful response with data sets the activity's course fields. It then drives
 * the video or thumbnail, title, purchase button, single-instructor list, price block and up to
 * five feature lines from that course. A 401 shows a session timeout message and logs the user
 * out, while transport failures log the throwable and show a server error Toast. Other non-success
 * codes and empty data leave the screen untouched.
 */
package app.listeners;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.InstructorAdapter3;
import app.util.AppUtils;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.SliderCourseResponse;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import timber.log.Timber;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class SliderCourseResponseCallback implements Callback<SliderCourseResponse> {
	public final FitAppSliderCourseActivity activity;

	public SliderCourseResponseCallback(FitAppSliderCourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(Call<SliderCourseResponse> call, Throwable throwable) {
		// onFailure covers network and processing errors, not HTTP error codes; those arrive in
		// onResponse.
		Timber.d(android.support.v4.media.ViewHelpers.appendMessage(throwable, android.support.v4.media.ViewHelpers.builder("Slider Failure : ")));
		Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onResponse(Call<SliderCourseResponse> call, Response<SliderCourseResponse> response) {

		// A successful code always returns from this block, whether or not data was present, so
		// the 401 check below runs only for non-success codes.
		if (response.isSuccessful() && response.code() < 300) {

			if (response.body().getData() != null && !response.body().getData().isEmpty()) {
				// Only the first course in the data is used; an empty list shows nothing.
				activity.course = activity.courseModel = response.body().getData().get(0);
				// A null or empty demo video URL switches the header to a thumbnail loaded with
				// Glide. Otherwise the player is shown and starts the video.
				if (AppUtils.isNullOrEmpty(activity.courseModel.getCourseDemoVideo())) {
					activity.playerView.setVisibility(View.GONE);
					activity.thumbnailImage.setVisibility(View.VISIBLE);
					com.bumptech.glide.Glide.with(activity).load(activity.courseModel.getCourseThumbnail()).into(activity.thumbnailImage);
				} else {
					activity.playerView.setVisibility(View.VISIBLE);
					activity.thumbnailImage.setVisibility(View.GONE);
					activity.playDemoVideo(activity.courseModel.getCourseDemoVideo());
				}
				activity.courseNameText.setText(activity.courseModel.getCourseName());
				activity.extraInfoView.setVisibility(View.GONE);


				// With showPurchaseOptions set, the options view is shown first and hidden again
				// only when isPaid is exactly "1". The button label follows the same rule on both
				// branches: "1" gives view_course, while null or any other value, such as "0" or
				// "true", gives buy_now.
				if (activity.showPurchaseOptions) {
					activity.purchaseOptionsView.setVisibility(View.VISIBLE);
					if (activity.courseModel.getIsPaid() != null) {
						if ("1".equals(activity.courseModel.getIsPaid())) {
							activity.purchaseOptionsView.setVisibility(View.GONE);
							activity.buyButton.setText(activity.getResources().getString(R.string.view_course));
						} else {
							activity.buyButton.setText(activity.getResources().getString(R.string.buy_now));
						}
					} else {
						activity.buyButton.setText(activity.getResources().getString(R.string.buy_now));
					}
				} else {
					if (activity.courseModel.getIsPaid() != null) {
						if ("1".equals(activity.courseModel.getIsPaid())) {
							activity.buyButton.setText(activity.getResources().getString(R.string.view_course));
						} else {
							activity.buyButton.setText(activity.getResources().getString(R.string.buy_now));
						}
					} else {
						activity.buyButton.setText(activity.getResources().getString(R.string.buy_now));
					}
				}

				// The list always holds one instructor built from the course's teacher fields. A
				// new adapter replaces any earlier one on each response.
				ArrayList<InstructorDataItem> instructorDataItems = new ArrayList<>();
				instructorDataItems.add(new InstructorDataItem(activity.courseModel.getTeacherName(), activity.courseModel.getTeacherId(),
						activity.courseModel.getTeacherImage()));
				activity.instructorAdapter = new InstructorAdapter3(activity.activityContext, true);
				activity.instructorAdapter.addItems(instructorDataItems);
				activity.instructorRecycler.setHasFixedSize(true);
				activity.instructorRecycler.setLayoutManager(new LinearLayoutManager(activity.activityContext));
				activity.instructorRecycler.setAdapter(activity.instructorAdapter);
				activity.instructorRecycler.setVisibility(View.VISIBLE);


				activity.instructorHeader.setVisibility(View.VISIBLE);
				// priceText shows the raw price string, even when the MRP block below is hidden.
				activity.priceText.setText(activity.courseModel.getPrice());
				// The struck-through MRP and the discount are shown only when both values are
				// non-empty and positive, and the MRP is above the price. For example, MRP 1000
				// and price 800 show both; equal values hide them. Non-numeric text would throw in
				// parseDouble.
				if (activity.courseModel.getMrp() != null && activity.courseModel.getPrice() != null &&
					!activity.courseModel.getMrp().isEmpty() && !activity.courseModel.getPrice().isEmpty() &&
					Double.parseDouble(activity.courseModel.getMrp()) > Double.parseDouble(activity.courseModel.getPrice()) &&
					Double.parseDouble(activity.courseModel.getMrp()) > 0 && Double.parseDouble(activity.courseModel.getPrice()) > 0) {
					activity.mrpText.setVisibility(View.VISIBLE);
					activity.mrpLabel.setVisibility(View.VISIBLE);
					activity.discountText.setVisibility(View.VISIBLE);
					StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
					activity.mrpText.setText(activity.courseModel.getMrp(), TextView.BufferType.SPANNABLE);
					((Spannable) activity.mrpText.getText()).setSpan(strikethroughSpan, 0, activity.courseModel.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					// The discount text comes from AppUtils.computeDiscountPercent applied to the
					// same two strings.
					activity.discountText.setText(AppUtils.computeDiscountPercent(activity.courseModel.getMrp(), activity.courseModel.getPrice()));
				} else {
					activity.mrpText.setVisibility(View.GONE);
					activity.mrpLabel.setVisibility(View.GONE);
					activity.discountText.setVisibility(View.GONE);
				}

				// Each feature line is shown only when its text is non-empty. A null or empty
				// feature is not hidden here, so it keeps whatever visibility the layout gave it.
				if (activity.courseModel.getCourseFeature1() != null && !activity.courseModel.getCourseFeature1().isEmpty()) {
					activity.feature1Text.setVisibility(View.VISIBLE);
					activity.feature1Text.setText(activity.courseModel.getCourseFeature1());
				}
				if (activity.courseModel.getCourseFeature2() != null && !activity.courseModel.getCourseFeature2().isEmpty()) {
					activity.feature2Text.setVisibility(View.VISIBLE);
					activity.feature2Text.setText(activity.courseModel.getCourseFeature2());
				}
				if (activity.courseModel.getCourseFeature3() != null && !activity.courseModel.getCourseFeature3().isEmpty()) {
					activity.feature3Text.setVisibility(View.VISIBLE);
					activity.feature3Text.setText(activity.courseModel.getCourseFeature3());
				}
				if (activity.courseModel.getCourseFeature4() != null && !activity.courseModel.getCourseFeature4().isEmpty()) {
					activity.feature4Text.setVisibility(View.VISIBLE);
					activity.feature4Text.setText(activity.courseModel.getCourseFeature4());
				}
				if (activity.courseModel.getCourseFeature5() != null && !activity.courseModel.getCourseFeature5().isEmpty()) {
					activity.feature5Text.setVisibility(View.VISIBLE);
					activity.feature5Text.setText(activity.courseModel.getCourseFeature5());
				}
			}
			return;
		}

		// Only 401 is handled; any other unsuccessful code ends the callback with no message.
		if (401 == response.code()) {
			Toast.makeText(activity.activityContext, activity.activityContext.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
			activity.logout();
		}
	}

}
