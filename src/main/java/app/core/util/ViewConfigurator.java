package app.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;
import android.util.AttributeSet;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.work.impl.WorkDatabase;

import app.view.ViewFinder;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zzb;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import common.ViewUtils;
import connections.ConnectionStore;
import fetch.DownloadInfo;
import fetch.FetchDatabaseManagerWrapper;
import ids.IdAllocation;
import indicator.IndicatorAnimationType;
import indicatordraw.IndicatorMode;
import indicatordraw.IndicatorOrientation;
import indicatordraw.IndicatorParams;
import pager.DisplayMode;
import pagerdraw.LayoutParams;
import pagerdraw.Orientation;
import pagerdraw.ToggleMode;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import scheduling.Scheduler;
import styles.IndicatorStyleable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Behaviour depends on kind, and each kind fixes the runtime type of target. Calling a method
 * meant for another kind fails with ClassCastException. Kinds set here: 0 holds a FontFingerprint,
 * 2 a WorkDatabase, 4 an asset name, 6 pager LayoutParams, 8 a FetchDatabaseManagerWrapper and 9 a
 * ConnectionStore. Any other kind takes the default branches, which treat target as
 * IndicatorParams or a Uri.
 */
public final class ViewConfigurator implements ActivityResultCallback, DocumentSource {
    // Selects which of the behaviours below this instance provides and how target is interpreted.
    public int kind;
    public Object target;

    /**
     * Always yields kind 9 over a new ConnectionStore on Scheduler.DEFAULT, whatever the
     * arguments.
     */
    public ViewConfigurator(int count, long duration, TimeUnit timeUnit) {
        this(new ConnectionStore(Scheduler.DEFAULT));
        this.kind = 9;
    }

    /**
     * Returns null when the package is unknown, when no fingerprints are read, or when encoding
     * fails. Otherwise returns a kind 0 instance holding the encoded, sorted fingerprints.
     */
    public static ViewConfigurator forPackage(String packageName, PackageManager packageManager) {
        List fingerprints;
        SignatureReader reader;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                reader = new SignatureReader.Api28();
            } else {
                reader = new SignatureReader.Legacy();
            }
            fingerprints = reader.readFingerprints(packageName, packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (fingerprints == null) {
            return null;
        }
        try {
            return new ViewConfigurator(FontFingerprint.create(packageName, fingerprints), 0);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Kind 6 reads pageIndicatorAttrs and every other kind reads IndicatorStyleable.attrs. Both
     * use the same attribute indices in the readers below.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        switch (this.kind) {
            case 6:
                TypedArray attributes = context.obtainStyledAttributes(attributeSet, ViewUtils.pageIndicatorAttrs, 0, 0);
                readSizes(attributes);
                readColors(attributes);
                // Must run before readOrientationAttributes, which keeps the stroke only when the
                // animation type already stored on target is FILL.
                readAnimationAttributes(attributes);
                readOrientationAttributes(attributes);
                // Recycle only after every reader is done; the TypedArray must not be used
                // afterwards.
                attributes.recycle();
                return;
            default:
                TypedArray indicatorAttributes = context.obtainStyledAttributes(attributeSet, IndicatorStyleable.attrs, 0, 0);
                readSizes(indicatorAttributes);
                readColors(indicatorAttributes);
                readAnimationAttributes(indicatorAttributes);
                readOrientationAttributes(indicatorAttributes);
                indicatorAttributes.recycle();
                return;
        }
    }

    /**
     * Kind 6 writes into LayoutParams, other kinds into IndicatorParams. Indices: 0 duration, 1
     * type, 5 fade, 6 idle duration, 7 interactive, 11 mode.
     */
    public final void readAnimationAttributes(TypedArray typedArray) {
        switch (this.kind) {
            case 6:
                boolean interactive = typedArray.getBoolean(7, false);
                // Default 350; negative values become 0.
                long duration = (long) typedArray.getInt(0, 350);
                if (duration < 0) {
                    duration = 0;
                }
                DisplayMode displayMode = DisplayMode.NONE;
                // Values outside 1..9, including the default 0, leave the type as NONE.
                switch (typedArray.getInt(1, 0)) {
                    case 1:
                        displayMode = DisplayMode.COLOR;
                        break;
                    case 2:
                        displayMode = DisplayMode.SCALE;
                        break;
                    case 3:
                        displayMode = DisplayMode.WORM;
                        break;
                    case 4:
                        displayMode = DisplayMode.SLIDE;
                        break;
                    case 5:
                        displayMode = DisplayMode.FILL;
                        break;
                    case 6:
                        displayMode = DisplayMode.THIN_WORM;
                        break;
                    case 7:
                        displayMode = DisplayMode.DROP;
                        break;
                    case 8:
                        displayMode = DisplayMode.SWAP;
                        break;
                    case 9:
                        displayMode = DisplayMode.SCALE_DOWN;
                        break;
                }
                ToggleMode toggleMode = ToggleMode.Off;
                // 0 means On, 1 (the default) Off, and any other value Auto.
                switch (typedArray.getInt(11, 1)) {
                    case 0:
                        toggleMode = ToggleMode.On;
                        break;
                    case 1:
                        toggleMode = ToggleMode.Off;
                        break;
                    default:
                        toggleMode = ToggleMode.Auto;
                        break;
                }
                boolean fade = typedArray.getBoolean(5, false);
                // Fade and idle duration are stored only on the pager path; the indicator branch
                // ignores indices 5 and 6.
                long idleDuration = (long) typedArray.getInt(6, 3000);
                LayoutParams layoutParams = (LayoutParams) this.target;
                layoutParams.animationDuration = duration;
                layoutParams.interactiveAnimation = interactive;
                layoutParams.animationType = displayMode;
                layoutParams.toggleMode = toggleMode;
                layoutParams.fadeOnIdle = fade;
                layoutParams.idleDuration = idleDuration;
                return;
            default:
                boolean indicatorInteractive = typedArray.getBoolean(7, false);
                int indicatorDuration = typedArray.getInt(0, 350);
                if (indicatorDuration < 0) {
                    indicatorDuration = 0;
                }
                IndicatorAnimationType indicatorAnimationType = IndicatorAnimationType.NONE;
                // Same value mapping as the pager branch: anything outside 1..9 stays NONE.
                switch (typedArray.getInt(1, 0)) {
                    case 1:
                        indicatorAnimationType = IndicatorAnimationType.COLOR;
                        break;
                    case 2:
                        indicatorAnimationType = IndicatorAnimationType.SCALE;
                        break;
                    case 3:
                        indicatorAnimationType = IndicatorAnimationType.WORM;
                        break;
                    case 4:
                        indicatorAnimationType = IndicatorAnimationType.SLIDE;
                        break;
                    case 5:
                        indicatorAnimationType = IndicatorAnimationType.FILL;
                        break;
                    case 6:
                        indicatorAnimationType = IndicatorAnimationType.THIN_WORM;
                        break;
                    case 7:
                        indicatorAnimationType = IndicatorAnimationType.DROP;
                        break;
                    case 8:
                        indicatorAnimationType = IndicatorAnimationType.SWAP;
                        break;
                    case 9:
                        indicatorAnimationType = IndicatorAnimationType.SCALE_DOWN;
                        break;
                }
                IndicatorMode indicatorMode = IndicatorMode.Off;
                switch (typedArray.getInt(11, 1)) {
                    case 0:
                        indicatorMode = IndicatorMode.On;
                        break;
                    case 1:
                        indicatorMode = IndicatorMode.Off;
                        break;
                    default:
                        indicatorMode = IndicatorMode.Auto;
                        break;
                }
                IndicatorParams indicatorParams = (IndicatorParams) this.target;
                indicatorParams.animationDuration = indicatorDuration;
                indicatorParams.interactiveAnimation = indicatorInteractive;
                indicatorParams.animationType = indicatorAnimationType;
                indicatorParams.mode = indicatorMode;
                return;
        }
    }

    @Override // DocumentSource
    public final PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // Kind 4 treats target as an asset path, copies that asset into the cache directory and
        // opens the copy. Other kinds treat target as a content Uri opened read-only. The password
        // is passed through to Pdfium unchanged.
        switch (this.kind) {
            case 4:
                String assetName = (String) this.target;
                File cacheDir = context.getCacheDir();
                // Example: asset "docs/a.pdf" becomes <cache>/docs/a.pdf-pdfview.pdf. The copy is
                // rewritten on every call.
                File file = new File(cacheDir, assetName + "-pdfview.pdf");
                // A nested asset path needs its parent directories in the cache before the file
                // can be created.
                if (assetName.contains("/")) {
                    file.getParentFile().mkdirs();
                }
                InputStream input = context.getAssets().open(assetName);
                OutputStream output = null;
                try {
                    output = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable error) {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (Throwable closeError) {
                            if (output != null) {
                                output.close();
                            }
                            throw closeError;
                        }
                    }
                    if (output != null) {
                        output.close();
                    }
                    throw error;
                }
                // Output is closed even when closing input throws.
                try {
                    input.close();
                } finally {
                    output.close();
                }
                // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY.
                return pdfiumCore.newDocument(ParcelFileDescriptor.open(file, 268435456), password);
            default:
                return pdfiumCore.newDocument(context.getContentResolver().openFileDescriptor((Uri) this.target, "r"), password);
        }
    }

    /**
     * Defaults: unselected is white with alpha 0x33 (51 of 255, about 20% opaque), selected is
     * opaque white.
     */
    public final void readColors(TypedArray typedArray) {
        switch (this.kind) {
            case 6:
                int unselectedColor = typedArray.getColor(16, Color.parseColor("#33ffffff"));
                int selectedColor = typedArray.getColor(14, Color.parseColor("#ffffff"));
                LayoutParams layoutParams = (LayoutParams) this.target;
                layoutParams.unselectedColor = unselectedColor;
                layoutParams.selectedColor = selectedColor;
                return;
            default:
                int indicatorUnselectedColor = typedArray.getColor(16, Color.parseColor("#33ffffff"));
                int indicatorSelectedColor = typedArray.getColor(14, Color.parseColor("#ffffff"));
                IndicatorParams indicatorParams = (IndicatorParams) this.target;
                indicatorParams.unselectedColor = indicatorUnselectedColor;
                indicatorParams.selectedColor = indicatorSelectedColor;
                return;
        }
    }

    public final void readSizes(TypedArray typedArray) {
        switch (this.kind) {
            case 6:
                int resourceId = typedArray.getResourceId(17, -1);
                boolean autoVisibility = typedArray.getBoolean(2, true);
                boolean dynamicCount = typedArray.getBoolean(4, false);
                // The count defaults to 3, and an explicit -1 is treated the same as a missing
                // value.
                int count = typedArray.getInt(3, -1);
                if (count == -1) {
                    count = 3;
                }
                // Position is clamped into 0..count-1: with count 3, position 5 gives 2 and
                // position -4 gives 0. When count is 0 or less, a non-negative position is kept as
                // read.
                int position = typedArray.getInt(13, 0);
                if (position >= 0) {
                    if (count > 0) {
                        int lastIndex = count - 1;
                        if (position <= lastIndex) {
                            lastIndex = position;
                        }
                        position = lastIndex;
                    }
                } else {
                    position = 0;
                }
                LayoutParams layoutParams = (LayoutParams) this.target;
                layoutParams.pagerId = resourceId;
                layoutParams.autoVisibility = autoVisibility;
                layoutParams.dynamicCount = dynamicCount;
                layoutParams.count = count;
                // Selected, selecting and last-selected positions all start at the same clamped
                // value.
                layoutParams.selectedPosition = position;
                layoutParams.selectingPosition = position;
                layoutParams.lastSelectedPosition = position;
                return;
            default:
                int indicatorResourceId = typedArray.getResourceId(17, -1);
                boolean indicatorAutoVisibility = typedArray.getBoolean(2, true);
                boolean indicatorDynamicCount = typedArray.getBoolean(4, false);
                int indicatorCount = typedArray.getInt(3, -1);
                if (indicatorCount == -1) {
                    indicatorCount = 3;
                }
                int indicatorPosition = typedArray.getInt(13, 0);
                if (indicatorPosition >= 0) {
                    if (indicatorCount > 0) {
                        int indicatorLastIndex = indicatorCount - 1;
                        if (indicatorPosition <= indicatorLastIndex) {
                            indicatorLastIndex = indicatorPosition;
                        }
                        indicatorPosition = indicatorLastIndex;
                    }
                } else {
                    indicatorPosition = 0;
                }
                IndicatorParams indicatorParams = (IndicatorParams) this.target;
                indicatorParams.pagerId = indicatorResourceId;
                indicatorParams.autoVisibility = indicatorAutoVisibility;
                indicatorParams.dynamicCount = indicatorDynamicCount;
                indicatorParams.count = indicatorCount;
                indicatorParams.selectedPosition = indicatorPosition;
                indicatorParams.selectingPosition = indicatorPosition;
                indicatorParams.lastSelectedPosition = indicatorPosition;
                return;
        }
    }

    public final void readOrientationAttributes(TypedArray typedArray) {
        switch (this.kind) {
            case 6:
                // Any non-zero orientation value means VERTICAL.
                Orientation orientation = typedArray.getInt(8, 0) != 0 ? Orientation.VERTICAL : Orientation.HORIZONTAL;
                // getDimension returns pixels and the cast truncates. Defaults are 6 dp radius, 8
                // dp padding and 1 dp stroke; negative radius and padding become 0.
                int radius = (int) typedArray.getDimension(10, (float) ViewUtils.dpToPx(6));
                if (radius < 0) {
                    radius = 0;
                }
                int padding = (int) typedArray.getDimension(9, (float) ViewUtils.dpToPx(8));
                if (padding < 0) {
                    padding = 0;
                }
                // Scale is clamped to 0.3..1.0, default 0.7; e.g. 1.4 becomes 1.0.
                float scale = typedArray.getFloat(12, 0.7f);
                if (scale < 0.3f) {
                    scale = 0.3f;
                } else if (scale > 1.0f) {
                    scale = 1.0f;
                }
                int stroke = (int) typedArray.getDimension(15, (float) ViewUtils.dpToPx(1));
                // Stroke never exceeds the radius; e.g. radius 6 px with stroke 10 px stores 6.
                if (stroke > radius) {
                    stroke = radius;
                }
                int fillStroke = 0;
                // Reads the animation type already on target, so readAnimationAttributes must have
                // run first. For any type but FILL the stored stroke is 0.
                if (((LayoutParams) this.target).getAnimationType() == DisplayMode.FILL) {
                    fillStroke = stroke;
                }
                LayoutParams layoutParams = (LayoutParams) this.target;
                layoutParams.radius = radius;
                layoutParams.orientation = orientation;
                layoutParams.padding = padding;
                layoutParams.scaleFactor = scale;
                layoutParams.stroke = fillStroke;
                return;
            default:
                IndicatorOrientation indicatorOrientation = typedArray.getInt(8, 0) != 0 ? IndicatorOrientation.VERTICAL : IndicatorOrientation.HORIZONTAL;
                // Same defaults and clamps as the pager branch, but dp are converted with
                // ViewFinder.dipToPxFromSystem.
                int indicatorRadius = (int) typedArray.getDimension(10, (float) ViewFinder.dipToPxFromSystem(6));
                if (indicatorRadius < 0) {
                    indicatorRadius = 0;
                }
                int indicatorPadding = (int) typedArray.getDimension(9, (float) ViewFinder.dipToPxFromSystem(8));
                if (indicatorPadding < 0) {
                    indicatorPadding = 0;
                }
                float indicatorScale = typedArray.getFloat(12, 0.7f);
                if (indicatorScale < 0.3f) {
                    indicatorScale = 0.3f;
                } else if (indicatorScale > 1.0f) {
                    indicatorScale = 1.0f;
                }
                int indicatorStroke = (int) typedArray.getDimension(15, (float) ViewFinder.dipToPxFromSystem(1));
                if (indicatorStroke > indicatorRadius) {
                    indicatorStroke = indicatorRadius;
                }
                int indicatorFillStroke = 0;
                if (((IndicatorParams) this.target).getAnimationType() == IndicatorAnimationType.FILL) {
                    indicatorFillStroke = indicatorStroke;
                }
                IndicatorParams indicatorParams = (IndicatorParams) this.target;
                indicatorParams.radius = indicatorRadius;
                indicatorParams.orientation = indicatorOrientation;
                indicatorParams.padding = indicatorPadding;
                indicatorParams.scaleFactor = indicatorScale;
                indicatorParams.stroke = indicatorFillStroke;
                return;
        }
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Target must be the ProxyBillingActivityV2 this callback was registered for.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.getData();
        int responseCode = zzb.zze(intent, "ProxyBillingActivityV2").a;
        // When no receiver is set, the response code is only logged and never delivered.
        ResultReceiver resultReceiver = proxyBillingActivityV2.H;
        if (resultReceiver != null) {
            // A null result intent sends null extras.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.getResultCode();
        // -1 is Activity.RESULT_OK. Any other result code, or a non-zero billing response code, is
        // logged.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        // The proxy activity finishes in every case.
        proxyBillingActivityV2.finish();
    }

    public ViewConfigurator(WorkDatabase workDatabase) {
        this.kind = 2;
        this.target = workDatabase;
    }

    public ViewConfigurator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ViewConfigurator(FetchDatabaseManagerWrapper fetchDatabaseManagerWrapper) {
        this.kind = 8;
        this.target = fetchDatabaseManagerWrapper;
    }

    public ViewConfigurator(ConnectionStore connectionStore) {
        this.kind = 9;
        this.target = connectionStore;
    }

    public ViewConfigurator() {
        this(5, 5L, TimeUnit.MINUTES);
    }

    /**
     * Kind 2 only. IdAllocation runs inside one WorkDatabase transaction, and its result must be a
     * Number.
     */
    public final int nextId(int i) {
        Object result = ((WorkDatabase) this.target).runInTransaction(new IdAllocation(this, i));
        return ((Number) result).intValue();
    }

    /**
     * Kind 8 only; target must be the FetchDatabaseManagerWrapper.
     */
    public final void updateDownload(DownloadInfo downloadInfo) {
        ((FetchDatabaseManagerWrapper) this.target).update(downloadInfo);
    }
}
