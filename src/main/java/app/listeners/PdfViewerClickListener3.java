/*
 * Handles two buttons of the PDF viewer activity, chosen by kind. Kind 0 switches the screen
 * between landscape and the system default. It also swaps the rotate button's icon and flips the
 * activity's isLandscape flag, so the next tap goes the other way. Every other kind marks a
 * download as requested, shows a long toast and starts the activity's PDF download, printing the
 * stack trace of any IOException.
 */
package app.listeners;

import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.PdfOverlayBinding;
import com.tornevo.core.activity.NewPDFViewerActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import androidx.core.content.res.ResourcesCompat;

public final class PdfViewerClickListener3 implements View.OnClickListener {

    /**
     * 0 means rotate; any other value means download.
     */
    public final int kind;
    public final NewPDFViewerActivity activity;

    public PdfViewerClickListener3(NewPDFViewerActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (this.kind) {

            case 0:
                NewPDFViewerActivity activity = this.activity;
                int unusedZero = NewPDFViewerActivity.initValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int orientation;

                // Trace: with isLandscape false, the else branch requests 6 (sensor landscape) and
                // the flag becomes true. The next tap requests -1 (unspecified) and the flag
                // returns to false.
                if (activity.isLandscape) {
                    PdfOverlayBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        // The Kotlin helper throws when binding was never set, so the throw after
                        // it is not reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The binding's overlayRecycler view is the button whose icon is changed to
                    // the drawable id below.
                    ExtendedFloatingActionButton rotateButton = (ExtendedFloatingActionButton)binding5.overlayRecycler;
                    rotateButton.setIcon(ResourcesCompat.getDrawable(activity.getResources(), 2131232180, activity.getTheme()));
                    orientation = -1;
                } else {
                    PdfOverlayBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ExtendedFloatingActionButton rotateButton = (ExtendedFloatingActionButton)binding6.overlayRecycler;
                    rotateButton.setIcon(ResourcesCompat.getDrawable(activity.getResources(), 2131232179, activity.getTheme()));
                    orientation = 6;
                }

                activity.setRequestedOrientation(orientation);
                activity.isLandscape = !activity.isLandscape;
                break;
            default:
                NewPDFViewerActivity activity2 = this.activity;
                int unusedOne = NewPDFViewerActivity.initValue;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Set before the toast and the download call, so it stays true even when
                // downloadPdf throws.
                activity2.downloadRequested = true;

                try {
                    // makes IOException catchable in this block
                    if (false) {
                        throw (IOException) null;
                    }
                    Toast.makeText(activity2, "Downloading File", Toast.LENGTH_LONG).show();
                    activity2.downloadPdf();
                } catch (IOException downloadError) {
                    downloadError.printStackTrace();
                }
        }
    }
}
