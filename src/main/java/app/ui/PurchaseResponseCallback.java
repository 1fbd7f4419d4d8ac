/*
 * Handles the purchases request on behalf of MyPurchasesFragment. On a successful response with a
 * non-empty body, it copies the entries in order, marks the first course of an earlier duplicate
 * course entry with an extended-validity price of "-1", hands the list to the fragment's adapter
 * field presenter and refreshes the list. A 401 response shows a session-timeout toast and logs
 * the user out, and any other outcome shows the no-data layout. Both callbacks call the fragment's
 * onRetry first.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.MyPurchaseResponse;
import com.lets.learn.ajay.sir.R;

import app.adapter.MyPurchaseAdapter;
import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;
import app.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseResponseCallback implements ApiCallback<MyPurchaseResponse> {

    public final MyPurchasesFragment fragment;

    public PurchaseResponseCallback(MyPurchasesFragment myPurchasesFragment) {
        this.fragment = myPurchasesFragment;
    }

    @Override
    public final void onResponse(ApiCall<MyPurchaseResponse> apiCall, ApiResponse<MyPurchaseResponse> apiResponse) {
        this.fragment.onRetry();
        // Success needs a 2xx status, a body and at least one entry; getData must not return null.
        if (apiResponse.isSuccessful() && apiResponse.body != null && apiResponse.body.getData().size() > 0) {
            Logger.debug("Size : " + apiResponse.body.getData().size());
            this.fragment.binding.noDataLayout.setVisibility(View.GONE);
            this.fragment.binding.purchasesList.setVisibility(View.VISIBLE);
            MyPurchaseAdapter adapter = this.fragment.presenter;
            List data = apiResponse.body.getData();
            List list = new ArrayList();

            Logger.debug(data.size() + " ");
            for (Object myPurchaseModel : data) {
                MyPurchaseModel m = (MyPurchaseModel) myPurchaseModel;
                MyPurchaseModel previous = null;
                int index = -1;
                // Find the last earlier entry for the same item and item type
                for (int i2 = 0; i2 < list.size(); i2++) {
                    MyPurchaseModel m2 = (MyPurchaseModel) list.get(i2);
                    if (m2.getItemid().equals(m.getItemid()) && m2.getItemtypeid().equals(m.getItemtypeid())) {
                        previous = m2;
                        index = i2;
                    }
                }
                // Only type "1" entries with a non-empty course list are marked. Example: X(7,"1")
                // then Y(7,"1") sets X's first course to "-1" and leaves Y as it is; with three
                // copies, each earlier one is marked by the next.
                if (previous != null && "1".equals(m.getItemtypeid()) && ((MyPurchaseModel) list.get(index)).getCourse().size() > 0) {
                    (((MyPurchaseModel) list.get(index)).getCourse().get(0)).setExtendedValidityPrice("-1");
                }
                // Every entry is kept, duplicates included, in response order.
                list.add(m);
            }
            // The adapter's list is swapped, the adapter is set on the RecyclerView again, and
            // notifyDataSetChanged redraws it.
            adapter.purchases = list;
            MyPurchasesFragment fragment = this.fragment;
            fragment.binding.purchasesList.setAdapter(fragment.presenter);
            this.fragment.presenter.notifyDataSetChanged();
            return;
        }
        // Checked only when the success branch was not taken, using the raw HTTP status code.
        if (401 == apiResponse.raw.code) {
            android.support.v4.media.session.ScreenHelpers.showToast(this.fragment.activity, R.string.session_timeout, this.fragment.activity, 0);
            this.fragment.logout();
            return;
        }
        // Other status codes, and success with empty data, show the no-data layout.
        this.fragment.binding.noDataLayout.setVisibility(View.VISIBLE);
        this.fragment.binding.purchasesList.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(ApiCall<MyPurchaseResponse> apiCall, Throwable th) {
        // A transport failure is only logged; the visibility of the list and the no-data layout is
        // left unchanged.
        this.fragment.onRetry();
        Logger.debug("onFailure: " + th);
    }
}
