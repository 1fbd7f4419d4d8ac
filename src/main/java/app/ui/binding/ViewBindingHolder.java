/*
 * A multi-purpose holder whose three Object slots, root, cache and lock, mean different things
 * depending on which constructor or factory built it, with kind recording the shape. As a view
 * binding it holds a like layout or a comment dialog. Built from a namespace string, it guards a
 * LinkedHashMap with a private lock object for clear2 and remove2. As a Glide ResourceTranscoder
 * it passes bitmap and GIF drawables to transcoders held in lock and cache. Callers must use only
 * the methods that match the shape they built.
 */
package app.ui.binding;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lets.learn.ajay.sir.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class ViewBindingHolder implements ResourceTranscoder {
    public final int kind;
    public final Object root;
    public final Object cache;
    public final Object lock;

    /**
     * Stores the second argument in cache and the third in lock; the four-Object constructor below
     * uses the opposite order.
     */
    public ViewBindingHolder(ViewGroup root2, Object rv, ViewGroup rv2, int kind) {
        this.kind=kind;
        this.root = root2;
        this.cache = rv;
        this.lock = rv2;
    }

    public static ViewBindingHolder bindLikeView(View rootView) {
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.like_button);
        // like_button is the only required child, so its absence is reported directly by name.
        if (textView == null) {
            String missingViewId = rootView.getResources().getResourceName(R.id.like_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingViewId));
        }
        RelativeLayout relativeLayout1 = (RelativeLayout) rootView;
        // The (Object) casts select the four-Object constructor, so lock receives the like_button
        // TextView and cache receives the RelativeLayout root again; kind is 9.
        return new ViewBindingHolder((Object) relativeLayout1, (Object) textView, (Object) relativeLayout1, 9);
    }

    public static ViewBindingHolder inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_comment_layout, null, false);
        int i = R.id.dialog_comment_box;
        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.dialog_comment_box);
        if (editText != null) {
            i = R.id.dialog_send;
            ImageButton ib = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.dialog_send);
            if (ib != null) {
                // An ImageButton is not a ViewGroup, so this call also resolves to the four-Object
                // constructor: lock gets the EditText and cache gets the send button, with kind 6.
                return new ViewBindingHolder((CardView) rootView, editText, ib, 6);
            }
        }
        String missingViewId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewId));
    }

    /**
     * Requires the namespace shape, in which cache is a Map and lock a private object; in any
     * other shape the Map cast throws ClassCastException.
     */
    public final void clear2() {
        synchronized (lock){
            ((Map) cache).clear();
        }
    }

    /**
     * Every branch casts root to LinearLayout, whatever kind holds, and throws ClassCastException
     * if root is another type.
     */
    public final LinearLayout getLayout(){
        switch (kind){
            case 0:
                return (LinearLayout) root;
            case 1:
                return (LinearLayout) root;
            case 2:
                return (LinearLayout) root;
            case 7:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    /**
     * Casts root to CardView for every kind; the comment-dialog shape built by inflate has a
     * CardView root.
     */
    public final CardView getCardView(){
        switch (kind){
            case 6:
                return (CardView) root;
            default:
                return (CardView) root;
        }
    }

    /**
     * Casts root to ConstraintLayout for every kind.
     */
    public final ConstraintLayout getConstraintLayout(){
        switch (kind){
            case 3:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    @Override
    public final Resource transcode(Resource toTransform, Options options) {
        Resource result;
        Drawable drawable = (Drawable) toTransform.get();
        if (drawable instanceof BitmapDrawable)
            result = ((ResourceTranscoder) lock).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) root), options);
        else if (drawable instanceof GifDrawable){
            result = ((ResourceTranscoder) cache).transcode(toTransform, options);
        }else{
            result = null;
        }
        return result;
    }

    /**
     * Boxes i into an Integer key, so entries must have been stored under Integer keys to match.
     * The removed value is not returned, and an absent key leaves the map unchanged.
     */
    public final void remove2(int i) {
        synchronized (lock){
            Object removed = ((Map) cache).remove(Integer.valueOf(i));
        }
    }

    public ViewBindingHolder(Object e,Object e2,Object e3, int drawable1) {
        this.kind=drawable1;
        this.root = e;
        this.lock=e2;
        this.cache=e3;
    }

    /**
     * kind is set to 13 before the check. A null namespace throws from checkNotNullParameter, so
     * no instance with unset fields is ever returned. A fresh lock object and an empty
     * insertion-ordered map back clear2 and remove2.
     */
    public ViewBindingHolder(String namespace) {
        kind=13;
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        this.root=namespace;
        this.lock= new Object();
        this.cache = new LinkedHashMap<>();
    }
}
