/*
 * Handles taps on a PDF notes row, with kind choosing the action. Kinds 0 and 2 pass a paid item's
 * id, title and price label to the hosting activity through d7 or f7. Kind 1 opens the full PDF
 * for free or purchased items, and any other kind opens the demo PDF. The adapter is read only for
 * its context, which serves both as the activity to call and as the starting point for
 * PdfViewerActivity. Free and purchased flags arrive as strings and are parsed on each click.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are set once in the constructor and read on every click, so one instance stays tied to
 * one model.
 */
public final class PdfNotesClickListener implements View.OnClickListener {
    public final int kind;
    public final PdfNotesAdapter owner;
    public final PDFNotesDynamicListDataModel model;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PdfNotesAdapter pdfNotesAdapter = this.owner;
        PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = this.model;
        // Non-zero when an instalment amount is set, so the EMI label is shown instead of the price
        int showEmi = 1;
        switch (kind) {
            case 0:
                // The free status string is parsed as an integer, so null or non-numeric text
                // throws NumberFormatException. A value of 1 marks the item free and skips the
                // purchase hand-off.
                if (Integer.parseInt(pDFNotesDynamicListDataModel.getFreeStatus()) != 1) {
                    Context context = pdfNotesAdapter.context;
                    // Only these two activity types are handled; with any other context the click
                    // does nothing.
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) context;
                        String id = pDFNotesDynamicListDataModel.getId();
                        String title = pDFNotesDynamicListDataModel.getTitle();
                        String installmentAmount = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        // A null, empty, "-1" or "0" amount clears showEmi so the plain price is
                        // passed. For example, "499" gives "EMI - 499", while "0" gives
                        // getPrice().
                        if (AppUtils.isNullOrEmpty(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) {
                            showEmi = 0;
                        }
                        // d7 gets the image as a fourth argument, which f7 below does not take.
                        pDFDynamicCategoryActivity.d7(id, title, showEmi != 0 ? new StringBuilder("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice(), pDFNotesDynamicListDataModel.getImage());
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity) context;
                        String id2 = pDFNotesDynamicListDataModel.getId();
                        String title2 = pDFNotesDynamicListDataModel.getTitle();
                        String installmentAmount2 = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        if (AppUtils.isNullOrEmpty(installmentAmount2) || Intrinsics.areEqual(installmentAmount2, "-1") || Intrinsics.areEqual(installmentAmount2, "0")) {
                            showEmi = 0;
                        }
                        pDFNotesDynamicActivity.f7(id2, title2, showEmi != 0 ? new StringBuilder("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice());
                    }
                }
                return;
            case 1:
                // Short-circuit: the purchased status is parsed only when the item is not free. An
                // item that is neither free nor purchased gets no response.
                if (Integer.parseInt(pDFNotesDynamicListDataModel.getFreeStatus()) == 1 || Integer.parseInt(pDFNotesDynamicListDataModel.getPurchasedStatus()) == 1) {
                    // Sends the title, the PDF link as "url", the save flag and the validity; the
                    // demo path below sends only the first two.
                    Intent intent = new Intent(pdfNotesAdapter.context, PdfViewerActivity.class);
                    intent.putExtra("title", pDFNotesDynamicListDataModel.getTitle());
                    intent.putExtra("url", pDFNotesDynamicListDataModel.getPdfLink());
                    intent.putExtra("save_flag", pDFNotesDynamicListDataModel.getSaveFlag());
                    intent.putExtra("validity", pDFNotesDynamicListDataModel.getValidity());
                    pdfNotesAdapter.context.startActivity(intent);
                    return;
                }
                return;
            case 2:
                // Same steps as kind 0: paid items only, with the same EMI or price label chosen
                // by instalment amount.
                if (Integer.parseInt(pDFNotesDynamicListDataModel.getFreeStatus()) != 1) {
                    Context context2 = pdfNotesAdapter.context;
                    if (context2 instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity pDFDynamicCategoryActivity2 = (PDFDynamicCategoryActivity) context2;
                        String id3 = pDFNotesDynamicListDataModel.getId();
                        String title3 = pDFNotesDynamicListDataModel.getTitle();
                        String installmentAmount3 = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        if (AppUtils.isNullOrEmpty(installmentAmount3) || Intrinsics.areEqual(installmentAmount3, "-1") || Intrinsics.areEqual(installmentAmount3, "0")) {
                            showEmi = 0;
                        }
                        pDFDynamicCategoryActivity2.d7(id3, title3, showEmi != 0 ? new StringBuilder("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice(), pDFNotesDynamicListDataModel.getImage());
                    } else if (context2 instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity pDFNotesDynamicActivity2 = (PDFNotesDynamicActivity) context2;
                        String id4 = pDFNotesDynamicListDataModel.getId();
                        String title4 = pDFNotesDynamicListDataModel.getTitle();
                        String installmentAmount4 = pDFNotesDynamicListDataModel.getInstallmentAmount();
                        if (AppUtils.isNullOrEmpty(installmentAmount4) || Intrinsics.areEqual(installmentAmount4, "-1") || Intrinsics.areEqual(installmentAmount4, "0")) {
                            showEmi = 0;
                        }
                        pDFNotesDynamicActivity2.f7(id4, title4, showEmi != 0 ? new StringBuilder("EMI - ").append(pDFNotesDynamicListDataModel.getInstallmentAmount()).toString() : pDFNotesDynamicListDataModel.getPrice());
                    }
                }
                return;
            default:
                // Any kind other than 0, 1 or 2 opens the demo PDF with no free or purchased
                // check, sending only the title and the demo link as "url".
                Intent intent2 = new Intent(pdfNotesAdapter.context, PdfViewerActivity.class);
                intent2.putExtra("title", pDFNotesDynamicListDataModel.getTitle());
                intent2.putExtra("url", pDFNotesDynamicListDataModel.getDemoPdf());
                pdfNotesAdapter.context.startActivity(intent2);
        }
    }

    /**
     * kind comes last among the arguments but first among the fields.
     */
    public PdfNotesClickListener(PdfNotesAdapter pdfNotesAdapter, PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel, int kind) {
        this.kind = kind;
        this.owner = pdfNotesAdapter;
        this.model = pDFNotesDynamicListDataModel;
    }
}
