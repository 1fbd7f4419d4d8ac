/*
 * Acts as a multi-purpose holder whose meaning is chosen by kind. Kinds 5 to 8 pair an inflated
 * root view with one required child, while the other constructors store a database with an
 * identity set, a fragment, or fresh helper objects. The bind and inflate methods look up the
 * child under the root and throw if it is absent. getRoot() hands back root as a View.
 */
package app.core.util;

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

import androidx.room.RoomDatabase;
import app.view.ViewFinder;

import app.collection.FragmentMap;

import com.lets.learn.ajay.sir.R;

import androidx.viewbinding.ViewBinding;

import com.facebook.internal.Validate;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class LoadingItemBinding implements ViewBinding {
    // Selects which of the behaviours below this instance provides and how root and state are interpreted.
    public final int kind;
    public Object root;
    public Object state;

    /**
     * Kind 1 uses a state set that compares members by reference, not by equals(), so two equal
     * but distinct objects are both kept.
     */
    public LoadingItemBinding(RoomDatabase database) {
        kind = 1;
        this.root = database;
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        this.state = newSetFromMap;
    }

    /**
     * The root must be a LinearLayout that contains progressBar; any other root type throws
     * ClassCastException.
     */
    public static LoadingItemBinding bindProgress(View rootView) {
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findViewInChildren(rootView, id);
        if (progressBar != null) {
            return new LoadingItemBinding((LinearLayout) rootView, progressBar, 5);
        }
        // The message names the missing view by its resource name, which is resolved through the
        // root's resources.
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

    /**
     * Inflates the speed layout with no parent, so the returned CardView is not attached and the
     * caller must add getRoot() to a hierarchy.
     */
    public static LoadingItemBinding inflate(LayoutInflater inflater) {
        View inflated = inflater.inflate(R.layout.player_speed_layout, (ViewGroup) null, false);
        int id = R.id.speed_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewInChildren(inflated, id);
        if (recyclerView != null) {
            return new LoadingItemBinding((CardView) inflated, recyclerView, 6);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    /**
     * Inflates the loading item against parent for its layout params without attaching it, then
     * binds it as kind 5.
     */
    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bindProgress(inflater.inflate(R.layout.item_loading, parent, false));
    }

    // formatSpeed (chart library RangeSource, not served) is left out.

    public final View getRoot() {
        // Kind 4 narrows root to LinearLayout, but both branches return the same root object.
        switch (this.kind) {
            case 4:
                return (LinearLayout) this.root;
            default:
                return (View) this.root;
        }
    }

    // Play Billing's internal event logging (zzga/zzge/zzhe, not in the served billing API) is left out.

    public LoadingItemBinding(Object root, Object state, int kind) {
        this.kind = kind;
        this.root = root;
        this.state = state;
    }

    public LoadingItemBinding(int kind) {
        this.kind = kind;
        // Kind 11 gets a two-slot NumberFormat array and leaves state null, while every other kind
        // gets an empty AtomicReference and a FragmentMap.
        if (kind != 11) {
            this.root = new AtomicReference<>();
            this.state = new FragmentMap<>();
            return;
        }
        this.root = new NumberFormat[2];
    }

    public LoadingItemBinding(Fragment fragment) {
        this.kind = 10;
        // Rejects a null fragment before storing it, and the support fragment goes into root.
        Validate.notNull(fragment, "fragment");
        this.root = fragment;
    }

    public LoadingItemBinding(android.app.Fragment fragment) {
        this.kind = 10;
        Validate.notNull(fragment, "fragment");
        // The platform fragment goes into state and root stays null, so the two kind-10 forms are
        // told apart by which field is set.
        this.state = fragment;
    }
}
