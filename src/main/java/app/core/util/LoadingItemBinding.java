package app.core.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.download.tasks.LocalDatabase;
import app.view.ViewFinder;

import chart.RangeSource;

import app.collection.FragmentMap;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgu;
import com.google.android.gms.internal.play_billing.zzhd;
import com.google.android.gms.internal.play_billing.zzhe;
import com.lets.learn.ajay.sir.R;

import common.BindingRoot;
import common.LogTransport;

import validation.Require;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * kind decides what root and state hold. 1: LocalDatabase plus an identity set. 2: billing log
 * context and transport. 5 to 8: view bindings. 10: a fragment. 11: two number formats, with state
 * to be set to a RangeSource. Other int kinds: AtomicReference and FragmentMap.
 */
public class LoadingItemBinding implements BindingRoot {
    // Selects which of the behaviours below this instance provides and how root and state are interpreted.
    public final int kind;
    public Object root;
    public Object state;

    public LoadingItemBinding(LocalDatabase database) {
        kind = 1;
        this.root = database;
        // Members are compared by reference, not by equals().
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        this.state = newSetFromMap;
    }

    /**
     * rootView must be a LinearLayout. A missing progressBar throws NullPointerException naming
     * the resource.
     */
    public static LoadingItemBinding bindProgress(View rootView) {
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findViewInChildren(rootView, id);
        if (progressBar != null) {
            return new LoadingItemBinding((LinearLayout) rootView, progressBar, 5);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LoadingItemBinding bindIcon(View rootView) {
        int id = R.id.icon_view;
        ImageView imageView = (ImageView) ViewFinder.findViewInChildren(rootView, id);
        if (imageView != null) {
            return new LoadingItemBinding((RelativeLayout) rootView, imageView, 7);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LoadingItemBinding bindWatermark(View rootView) {
        int id = R.id.email_watermark;
        TextView textView = (TextView) ViewFinder.findViewInChildren(rootView, id);
        if (textView != null) {
            return new LoadingItemBinding((RelativeLayout) rootView, textView, 8);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LoadingItemBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the layout parameters of the root in the XML are not
        // applied.
        View inflated = inflater.inflate(R.layout.player_speed_layout, (ViewGroup) null, false);
        int id = R.id.speed_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewInChildren(inflated, id);
        if (recyclerView != null) {
            return new LoadingItemBinding((CardView) inflated, recyclerView, 6);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bindProgress(inflater.inflate(R.layout.item_loading, parent, false));
    }

    /**
     * Kind 11 only, and state must already hold a RangeSource. Each direction has its own format,
     * built on first use: index 1 for upload, 0 otherwise.
     */
    public final String formatSpeed(double speed, boolean upload) {
        NumberFormat[] numberFormats = (NumberFormat[]) this.root;
        if (numberFormats[upload ? 1 : 0] == null) {
            numberFormats[upload ? 1 : 0] = NumberFormat.getNumberInstance();
            RangeSource upperSource = (RangeSource) this.state;
            double upper = upload ? upperSource.getUpperBound(false) : upperSource.bounds.upper;
            RangeSource lowerSource = (RangeSource) this.state;
            // Fraction digits are fixed from the range seen on the first call; later range changes
            // do not alter them. Example: range 0.5 gives 4 digits, 50 gives 1.
            double range = upper - (upload ? lowerSource.getLowerBound(false) : lowerSource.bounds.lower);
            // Fewer fraction digits the wider the value range is.
            if (range < 0.1d) {
                ((NumberFormat[]) this.root)[upload ? 1 : 0].setMaximumFractionDigits(6);
            } else if (range < 1.0d) {
                ((NumberFormat[]) this.root)[upload ? 1 : 0].setMaximumFractionDigits(4);
            } else if (range < 20.0d) {
                ((NumberFormat[]) this.root)[upload ? 1 : 0].setMaximumFractionDigits(3);
            } else if (range < 100.0d) {
                ((NumberFormat[]) this.root)[upload ? 1 : 0].setMaximumFractionDigits(1);
            } else {
                ((NumberFormat[]) this.root)[upload ? 1 : 0].setMaximumFractionDigits(0);
            }
        }
        return ((NumberFormat[]) this.root)[upload ? 1 : 0].format(speed);
    }

    public final LinearLayout getRoot() {
        switch (this.kind) {
            case 4:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * Null events are ignored. Any failure while building or sending is caught and logged, so
     * logging never throws to the caller.
     */
    public final void logBillingEvent(zzga billingEvent) {
        if (billingEvent == null) {
            return;
        }
        try {
            zzhd builder = zzhe.zzy();
            builder.zzn((zzgu) this.root);
            builder.zzl(billingEvent);
            ((LogTransport) this.state).send((zzhe) builder.zzf());
        } catch (Throwable error) {
            zzb.zzl("BillingLogger", "Unable to log.", error);
        }
    }

    public final void logBillingStatus(zzge billingStatus) {
        if (billingStatus == null) {
            return;
        }
        try {
            zzhd builder = zzhe.zzy();
            builder.zzn((zzgu) this.root);
            builder.zzm(billingStatus);
            ((LogTransport) this.state).send((zzhe) builder.zzf());
        } catch (Throwable error) {
            zzb.zzl("BillingLogger", "Unable to log.", error);
        }
    }

    public LoadingItemBinding(Object root, Object state, int kind) {
        this.kind = kind;
        this.root = root;
        this.state = state;
    }

    public LoadingItemBinding(Context applicationContext, zzgu logContext) {
        kind = 2;
        this.state = new LogTransport(applicationContext);
        this.root = logContext;
    }

    public LoadingItemBinding(int kind) {
        this.kind = kind;
        // Only kind 11 gets the number formats, and its state stays null until assigned.
        if (kind != 11) {
            this.root = new AtomicReference<>();
            this.state = new FragmentMap<>();
            return;
        }
        this.root = new NumberFormat[2];
    }

    /**
     * The androidx fragment goes into root and the platform fragment into state; both use kind 10.
     */
    public LoadingItemBinding(Fragment fragment) {
        this.kind = 10;
        Require.notNull(fragment, "fragment");
        this.root = fragment;
    }

    public LoadingItemBinding(android.app.Fragment fragment) {
        this.kind = 10;
        Require.notNull(fragment, "fragment");
        this.state = fragment;
    }
}
