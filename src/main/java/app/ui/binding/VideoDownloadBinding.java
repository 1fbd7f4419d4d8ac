/*
 * Holds the views of the new-download video screen as final fields, each set once by the
 * constructor in argument order. Two arguments share the LinearLayout type, so swapping them
 * compiles but binds the wrong views. getRoot hands back the outer LinearLayout for the fragment
 * to return as its view.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_new_download_video, built by VideoDownloadFragment from its own lookups.
 */
public final class VideoDownloadBinding {
    public final LinearLayout root;
    public final SwitchCompat networkSwitch;
    public final TextView noDownloadMessage;
    public final LinearLayout noItemLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout search;
    public final ImageView searchIcon;
    public final EditText searchText;

    /**
     * No argument is checked; a null view stays null in its field.
     */
    public VideoDownloadBinding(LinearLayout root, SwitchCompat networkSwitch, TextView noDownloadMessage, LinearLayout noItemLayout, RecyclerView recyclerView, FrameLayout search, ImageView searchIcon, EditText searchText) {
        this.root = root;
        this.networkSwitch = networkSwitch;
        this.noDownloadMessage = noDownloadMessage;
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
