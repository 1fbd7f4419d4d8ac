/*
 * Opens a purchase's document when one of its buttons is tapped. The action code picks the URL:
 * codes 0, 1 and 4 send the certificate URL, and 2, 5 and any other code send the invoice URL,
 * each through the adapter's listener cast to MyPurchasesFragment and its openInvoice. Code 3
 * opens the first note's PDF in PdfViewerActivity instead.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.callbacks.PurchaseListener;
import app.ui.MyPurchasesFragment;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.MyPurchaseModel;

import java.util.Objects;

public final class PurchaseClickListener implements View.OnClickListener {
    public final MyPurchaseModel purchase;
    public final MyPurchaseAdapter adapter;
    public final int actionType;

    public PurchaseClickListener(final MyPurchaseAdapter adapter, final MyPurchaseModel purchase, int type) {
        this.actionType = type;
        this.adapter = adapter;
        this.purchase = purchase;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                // The listener must be a MyPurchasesFragment, or the cast throws
                // ClassCastException.
                final PurchaseListener listener1 = this.adapter.listener;
                final String certificateUrlPremium = this.purchase.getCertificateUrl();
                ((MyPurchasesFragment) listener1).openInvoice(certificateUrlPremium);
                break;
            case 1:
                final PurchaseListener listener2 = this.adapter.listener;
                final String certificateUrlTrophy = this.purchase.getCertificateUrl();
                ((MyPurchasesFragment) listener2).openInvoice(certificateUrlTrophy);
                break;
            case 3:
                final MyPurchaseAdapter adapter = this.adapter;
                final MyPurchaseModel purchase1 = this.purchase;
                // Throws NullPointerException before the adapter's context is read.
                Objects.requireNonNull(adapter);
                final Intent intent1 = new Intent(adapter.context, PdfViewerActivity.class);
                // Only the first note is used and any others are ignored; an empty notes list
                // makes get(0) throw IndexOutOfBoundsException.
                intent1.putExtra("url", purchase1.getNotes().get(0).getPdfLink());
                intent1.putExtra("title", purchase1.getNotes().get(0).getTitle());
                // save_flag carries the note's own save setting to the viewer.
                intent1.putExtra("save_flag", purchase1.getNotes().get(0).getSaveFlag());
                adapter.context.startActivity(intent1);
                break;

            case 5:
                final PurchaseListener listener3 = this.adapter.listener;
                final String invoiceURLPremium = this.purchase.getInvoiceURL();
                ((MyPurchasesFragment) listener3).openInvoice(invoiceURLPremium);
                break;

            case 2:
                final PurchaseListener listener4 = this.adapter.listener;
                final String invoiceURLTrophy = this.purchase.getInvoiceURL();
                ((MyPurchasesFragment) listener4).openInvoice(invoiceURLTrophy);
                break;

            case 4:
                final PurchaseListener listener5 = this.adapter.listener;
                final String certificateUrlAudioVideo = this.purchase.getCertificateUrl();
                ((MyPurchasesFragment) listener5).openInvoice(certificateUrlAudioVideo);
                break;
            // Codes without their own case, such as 6, act like 2 and 5 and open the invoice URL.
            default:
                final PurchaseListener listener6 = this.adapter.listener;
                final String invoiceUrl = this.purchase.getInvoiceURL();
                ((MyPurchasesFragment) listener6).openInvoice(invoiceUrl);
                break;
        }
    }
}
