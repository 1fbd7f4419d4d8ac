/*
 * Binds the doubt detail layout. bind looks up fifteen views by id in a fixed order, stops at the
 * first one missing, and hands the views to the constructor by position. The constructor stores
 * each view and then fills three alias fields, so the same view can be reached under two names.
 * Callers use getRoot to place the layout and the fields to show the doubt, list the answers, and
 * read or attach answer input.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of fragment_custom_doubt_expanded (one doubt with its answers and the answer form of
 * CustomDoubtExpandedFragment), under the names the fragment and its listeners read.
 */
public final class FragmentCustomDoubtExpandedBinding {
    public final LinearLayout root;
    /** Who asked (user_name) */
    public final TextView note;
    /** When it was asked (doubt_time) */
    public final TextView label;
    /** The question (doubt_text) */
    public final TextView subtitle;
    /** The exam it belongs to (exam_name) */
    public final TextView caption;
    /** The card around the question image (image_card) */
    public final CardView card;
    /** The question image (doubt_image) */
    public final ImageView overlay;
    /** Plays the question audio (play_audio) */
    public final ImageView icon;
    /** Attaches an image to the answer (add_image) */
    public final ImageView actionButton;
    /** Attaches an audio file to the answer (add_audio) */
    public final ImageView scroll;
    /** Sends the answer (send_comment) */
    public final ImageView divider;
    /** The answer text (comment_input) */
    public final EditText input;
    /** The answers (comments_recycler) */
    public final RecyclerView list;
    /** Preview of the attached image (selected_image) */
    public final ImageView extra;
    /** Row of the attached audio file (selected_file_layout) */
    public final LinearLayout contentLayout;
    /** Name of the attached audio file (selected_file_name) */
    public final TextView selectedFileName;
    /** The same views under the names the Java listeners read. */
    public final EditText doubtInput;
    /**
     * Both alias the same selected_file_layout row as contentLayout, so toggling any one of the
     * three changes them all.
     */
    public final LinearLayout audioLayout, selectedFileLayout;

    /**
     * The n-th parameter after root receives views[n-1] from bind, so the id array there and this
     * parameter list must change together.
     */
    public FragmentCustomDoubtExpandedBinding(LinearLayout root, TextView note, TextView label, TextView subtitle, TextView caption, CardView card, ImageView overlay, ImageView icon, ImageView actionButton, ImageView scroll, ImageView divider, EditText input, RecyclerView list, ImageView extra, LinearLayout contentLayout, TextView selectedFileName) {
        this.root = root;
        this.note = note;
        this.label = label;
        this.subtitle = subtitle;
        this.caption = caption;
        this.card = card;
        this.overlay = overlay;
        this.icon = icon;
        this.actionButton = actionButton;
        this.scroll = scroll;
        this.divider = divider;
        this.input = input;
        this.list = list;
        this.extra = extra;
        this.contentLayout = contentLayout;
        this.selectedFileName = selectedFileName;
        // Set after input so that the alias copies the stored view; doubtInput and input are one
        // EditText.
        this.doubtInput = input;
        this.audioLayout = contentLayout;
        this.selectedFileLayout = contentLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Binds the inflated layout; a missing view fails with its id name, as generated bindings do. */
    public static FragmentCustomDoubtExpandedBinding bind(View view) {
        // Array order fixes both the constructor position of each view and which missing id is
        // reported first; for example, comment_input at index 10 becomes views[10], which is the
        // input parameter and so also doubtInput.
        int[] ids = {R.id.user_name, R.id.doubt_time, R.id.doubt_text, R.id.exam_name, R.id.image_card, R.id.doubt_image, R.id.play_audio, R.id.add_image, R.id.add_audio, R.id.send_comment, R.id.comment_input, R.id.comments_recycler, R.id.selected_image, R.id.selected_file_layout, R.id.selected_file_name};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            views[k] = ViewBindings.findChildViewById(view, ids[k]);
            if (views[k] == null) {
                // Fails on the first null in array order, so only one missing id is named even
                // when several are absent.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[k])));
            }
        }
        // view itself becomes root through a cast, so a layout whose root is not a LinearLayout
        // throws ClassCastException here, after all lookups have passed.
        return new FragmentCustomDoubtExpandedBinding((LinearLayout) view, (TextView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (CardView) views[4], (ImageView) views[5], (ImageView) views[6], (ImageView) views[7], (ImageView) views[8], (ImageView) views[9], (EditText) views[10], (RecyclerView) views[11], (ImageView) views[12], (LinearLayout) views[13], (TextView) views[14]);
    }
}
