/*
 * Base contract that every screen interface here extends except AllRecordView, HlsQualityView and
 * PositionView. It covers network errors, retry, empty and toast messages, payment status,
 * custom-order checkout from an Activity, and course actions.
 */
package app.callbacks;

import android.app.Activity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;

public interface ScreenView {

    void onNetworkError();

    void hideErrorView();

    void onRetry();

    void showPaymentStatus(String transactionId, String paymentId, int orderId, String status);

    void showEmptyMessage();

    void showToast(String message);

    void startCustomOrderCheckout(Activity activity, CustomOrderModel model);

    void onCourseAction(CourseModel model, String title, String path);
}
