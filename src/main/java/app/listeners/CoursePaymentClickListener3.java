/*
 * Click handler for a course payment dialog that dismisses the owner's paymentDialog and asks the
 * owner's CourseViewModel to start a payment for one GoogleDriveCourseModel. The kind chosen at
 * construction decides whether owner is treated as a GoogleDriveCourseActivity (0) or a
 * TeacherDetailsActivity (any other value), and both paths do the same work on that activity's
 * dialog and view models. The price comes from the course model and goes through
 * PaymentViewModel.getTransactionPrice before it reaches callPaymentApi, together with the id, the
 * title and the caller's Activity.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.logging.Logger2;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

// Used for google drive courses dialog.
public final class CoursePaymentClickListener3 implements View.OnClickListener {
    public final int kind;
    public final PaymentFlowActivity owner;
    public final int courseId;
    public final int type;
    public final String title;
    public final GoogleDriveCourseModel course;
    public final Activity activity;

    public CoursePaymentClickListener3(PaymentFlowActivity owner, int id, String title, GoogleDriveCourseModel model, Activity activity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.courseId = id;
        // No constructor argument sets type, so every payment from this listener goes out with
        // type 6.
        this.type = 6;
        this.title = title;
        this.course = model;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if owner is not a GoogleDriveCourseActivity,
                // so kind and owner must be chosen together.
                GoogleDriveCourseActivity c = (GoogleDriveCourseActivity) owner;
                int id = this.courseId;
                int type = this.type;
                String title = this.title;
                GoogleDriveCourseModel model = this.course;
                Activity activity = this.activity;
                // The dialog is dismissed first, before any price lookup or payment call.
                c.paymentDialog.dismiss();
                CourseViewModel courseViewModel = c.courseViewModel;
                GoogleDriveCourseActivity host = c.activity;
                PaymentViewModel paymentViewModel = c.paymentViewModel;
                Logger2.log("getCourseAmount :" + model.toString());
                String price;
                // Both branches take model.getPrice(); whether a discount is set only changes what
                // gets logged.
                if (c.paymentViewModel.getDiscount() == null) {
                    Logger2.log("getCourseAmount : ok");
                    price = model.getPrice();
                } else {
                    Logger2.log("getCourseAmount :" + c.paymentViewModel.getDiscount().toString());
                    price = model.getPrice();
                }
                courseViewModel.callPaymentApi(host, id, type, title,
                    paymentViewModel.getTransactionPrice(price),
                                activity,
                                    0, 0, 0);
                return;
            default:
                // Any kind other than 0 lands here and needs owner to be a TeacherDetailsActivity;
                // the steps mirror case 0 on that activity's fields.
                TeacherDetailsActivity t = (TeacherDetailsActivity) owner;
                int id2 = this.courseId;
                int type2 = this.type;
                String title2 = this.title;
                GoogleDriveCourseModel model2 = this.course;
                Activity activity2 = this.activity;
                t.paymentDialog.dismiss();
                CourseViewModel courseViewModel2 = t.courseViewModel;
                TeacherDetailsActivity host2 = t.activity;
                PaymentViewModel paymentViewModel2 = t.paymentViewModel;
                Logger2.log("getCourseAmount :" + model2.toString());
                String price2;
                if (t.paymentViewModel.getDiscount() == null) {
                    Logger2.log("getCourseAmount : ok");
                    price2 = model2.getPrice();
                } else {
                    Logger2.log("getCourseAmount :" + t.paymentViewModel.getDiscount().toString());
                    price2 = model2.getPrice();
                }
                courseViewModel2.callPaymentApi(host2, id2, type2, title2,
                    paymentViewModel2.getTransactionPrice(price2),
                                activity2,
                                    0, 0, 0);
                return;
        }
    }
}
