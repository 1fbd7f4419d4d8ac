/*
 * Handles one click on a purchase row, choosing what to open from the action code given at
 * construction. Several codes hand the invoice or certificate URL to the adapter's listener, which
 * must be a MyPurchasesFragment or the cast throws ClassCastException. Other codes start a screen
 * with data from the first study material, order or test series in the purchase. Each listener
 * keeps its own adapter, purchase and code.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.MyPurchasesFragment;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.MyPurchaseModel;

public final class PurchaseActionListener implements View.OnClickListener {
    public final int action;
    public final MyPurchaseAdapter adapter;
    public final MyPurchaseModel purchase;

    public PurchaseActionListener(MyPurchaseAdapter adapter, MyPurchaseModel purchase, int action) {
        this.action = action;
        this.adapter = adapter;
        this.purchase = purchase;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 4 open the invoice URL; 3, 6 and any code not listed open the certificate
        // URL.
        switch (action) {
            case 0:
                ((MyPurchasesFragment) adapter.listener).openInvoice(purchase.getInvoiceURL());
                return;
            case 1:
                ((MyPurchasesFragment) adapter.listener).openInvoice(purchase.getInvoiceURL());
                return;
            case 2: {
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                // Only the first study material is read; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                intent.putExtra("url", purchase.getStudymaterial().get(0).getPdfLink());
                intent.putExtra("title", purchase.getStudymaterial().get(0).getTitle());
                intent.putExtra("save_flag",
                        purchase.getStudymaterial().get(0).getSaveFlag());
                adapter.context.startActivity(intent);
                return;
            }
            case 3:
                ((MyPurchasesFragment) adapter.listener).openInvoice(purchase.getCertificateUrl());
                return;
            case 4:
                ((MyPurchasesFragment) adapter.listener).openInvoice(purchase.getInvoiceURL());
                return;
            case 5:
                // ACTION_VIEW lets the system choose an app for the first order's tracking link;
                // if no app can handle the URI, startActivity throws ActivityNotFoundException.
                adapter.context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(purchase.getOrders().get(0).getTracking_link())));
                return;
            case 6:
                ((MyPurchasesFragment) adapter.listener).openInvoice(purchase.getCertificateUrl());
                return;
            case 7: {
                Intent intent = new Intent(adapter.context, NewTestTitleActivity.class);
                intent.putExtra("courseid", purchase.getTestseries().get(0).getExam());
                intent.putExtra("testid", purchase.getTestseries().get(0).getId());
                // isPurchased is sent as the string "1", not a boolean, so the next screen has to
                // read it as a string extra.
                intent.putExtra("isPurchased", "1");
                adapter.context.startActivity(intent);
                return;
            }
            default:
                ((MyPurchasesFragment) adapter.listener).openInvoice(purchase.getCertificateUrl());
                return;
        }
    }
}
