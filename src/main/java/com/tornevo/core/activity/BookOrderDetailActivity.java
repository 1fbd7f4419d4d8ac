/*
 * Hosts BookOrderDetailFragment and holds what its payment uses: activity-scoped payment and
 * folder-course view models, and a billing helper that reports back to this activity as its
 * UrlView. Everything is created before the fragment is shown, so the fields are already set when
 * it looks them up. getOrderPrice picks which price the order is charged at.
 */
package com.tornevo.core.activity;

import app.callbacks.CustomOrderView;
import app.ui.binding.PaymentDialogBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

public class BookOrderDetailActivity extends CustomAppCompatActivity implements CustomOrderView, app.callbacks.DiscountModelView, app.callbacks.UrlView {
    public String courseFlag;
    public CustomPaymentViewModel customPaymentViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public PaymentDialogBinding paymentsBinding;
    public app.prinovex.PlayBillingHelper playBillingHelper;

    /** The delivery form of a course's book (or of the cart's books, "fromCart"), paid from this screen. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CustomPaymentViewModel.class);
        folderCourseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(FolderCourseViewModel.class);
        playBillingHelper = new app.prinovex.PlayBillingHelper(this, this);
        // Tags the starting intent with the host screen's name under "activity". This is done
        // before the fragment is shown, so anything reading the intent afterwards sees the tag.
        getIntent().putExtra("activity", "BookOrderDetailActivity");
        showHostedFragment(new app.ui.BookOrderDetailFragment(), savedInstanceState);
    }

    /** The course's price with its book when a delivery address was given, as the course detail screen reckons it. */
    public String getOrderPrice(CourseModel a0, StoreOrderModel a1) {
        // With no store order, the course's own price is used with its "EMI - " prefix stripped;
        // for example, "EMI - 4999" gives "4999". With an order, AppUtils.getCoursePrice supplies
        // the price instead.
        return a1 == null ? a0.getPrice().replace("EMI - ", "") : app.util.AppUtils.getCoursePrice(a0);
    }
}
