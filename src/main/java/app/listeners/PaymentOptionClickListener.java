/*
 * Starts a payment for one of two screens when a payment option is tapped. Action 0 treats the
 * owner as OfflineCenterCoursesActivity with an OfflineCenterCourseModel item. Any other action
 * treats it as UpTeacherDetailsActivity with a String price as the item. Both paths dismiss the
 * owner's payment dialog, convert the price through its transactionHelper, and pass the stored
 * ids, title and context to callPaymentApi.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

public final class PaymentOptionClickListener implements View.OnClickListener {
	public final Object item;
	public final int flags;
	public final int extra;
	public final int ownerId;
	public final int categoryId;
	public final Activity context;
	public final String title;
	public final int action;
	public final PaymentFlowActivity owner;

	public PaymentOptionClickListener(PaymentFlowActivity owner, int ownerId, int categoryId, String title, Object item, Activity context, int extra, int action) {
		this.action = action;
		this.owner = owner;
		this.ownerId = ownerId;
		this.categoryId = categoryId;
		this.title = title;
		this.item = item;
		this.context = context;
		// flags is never taken from the caller, so every call sends 0 in that slot.
		this.flags = 0;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				// The owner and item casts throw ClassCastException if action does not match the
				// owner's real type.
				OfflineCenterCoursesActivity activity_ = (OfflineCenterCoursesActivity)this.owner;
				int ownerId_ = this.ownerId;
				int categoryId_ = this.categoryId;
				String title_ = this.title;
				OfflineCenterCourseModel item_ = (OfflineCenterCourseModel)this.item;
				Activity context_ = this.context;
				int flags_ = this.flags;
				int extra_ = this.extra;

				activity_.paymentDialog.dismiss();
				activity_.paymentViewModel.callPaymentApi(activity_, ownerId_, categoryId_,
					title_,
					activity_.transactionHelper.getTransactionPrice(item_.getPrice()),
					context_,
					0, flags_, extra_);
				return;

			default:
				UpTeacherDetailsActivity activity = (UpTeacherDetailsActivity)this.owner;
				int ownerId = this.ownerId;
				int categoryId = this.categoryId;
				String title = this.title;
				String item = (String)this.item;
				Activity context = this.context;
				int flags = this.flags;
				int extra = this.extra;

				activity.paymentDialog.dismiss();
				// Unlike case 0, which passes the activity itself, this path passes the activity's
				// activityContext as the first argument.
				activity.paymentViewModel.callPaymentApi(activity.activityContext, ownerId, categoryId,
					title,
					activity.transactionHelper.getTransactionPrice(item),
					context,
					0, flags, extra);
		}
	}
}
