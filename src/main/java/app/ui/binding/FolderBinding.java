/*
 * Inflates or binds the folder home layout, storing its section views and two nested bindings.
 * inflate creates the view and hands it to bind. bind finds every view by id under the root and
 * passes the testimonials and socials containers to their own bind methods. The caller then reads
 * the fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;

/**
 * View binding of the folder-course home layout (fragment_folder_home): the featured folder and
 * normal course sections with their titles and "See all" links, the doubt and WhatsApp rows, the
 * testimonials block (clickableLayout) and the social links row.
 */
public final class FolderBinding {
    public final android.view.View root;
    /** Title of the featured folder courses; its "See all" passes it on as the list's title. */
    public TextView titleView;
    /** Title of the featured normal courses, passed on the same way. */
    public TextView titleText;
    /**
     * Built from the testimonials_main_layout view, so its actionView is the write id looked up
     * inside that block only.
     */
    public ExtraSectionBinding clickableLayout;
    public SliderSectionBinding socials;
    public View folderFeaturedLayout;
    public RecyclerView folderFeaturedRecycler;
    public View seeAllFolderCourses;
    public View normalFeaturedLayout;
    public RecyclerView normalFeaturedRecycler;
    public View seeAllCourses;
    public View askDoubtLayout;
    public View whatsappLayout;

    /**
     * Sets only root and titleView. All other fields stay null until bind assigns them.
     */
    public FolderBinding(android.view.View root, TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    public android.view.View getRoot() {
        return root;
    }

    public static FolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent supplies layout params without the view
        // being attached yet. The view is then added only if the caller asked for it.
        View view = inflater.inflate(R.layout.fragment_folder_home, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or addView throws.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds an inflated fragment_folder_home layout. */
    public static FolderBinding bind(View view) {
        FolderBinding b = new FolderBinding(view, ViewFinder.findChildViewById(view, R.id.folder_featured_title));
        b.titleText = ViewFinder.findChildViewById(view, R.id.normal_featured_title);
        // The nested binding is built from the testimonials container, not from the screen root.
        b.clickableLayout = ExtraSectionBinding.bind(ViewFinder.findChildViewById(view, R.id.testimonials_main_layout));
        b.socials = SliderSectionBinding.bind(ViewFinder.findChildViewById(view, R.id.socials));
        b.folderFeaturedLayout = ViewFinder.findChildViewById(view, R.id.folder_featured_layout);
        b.folderFeaturedRecycler = ViewFinder.findChildViewById(view, R.id.folder_featured_recycler);
        // The two "See all" views come from the ids see_all_folder_filter_one and
        // see_all_folder_filter_two, whose names differ from the fields.
        b.seeAllFolderCourses = ViewFinder.findChildViewById(view, R.id.see_all_folder_filter_one);
        b.normalFeaturedLayout = ViewFinder.findChildViewById(view, R.id.normal_featured_layout);
        b.normalFeaturedRecycler = ViewFinder.findChildViewById(view, R.id.normal_featured_recycler);
        b.seeAllCourses = ViewFinder.findChildViewById(view, R.id.see_all_folder_filter_two);
        // askDoubtLayout is read from secondary_main_tile_layout and whatsappLayout from
        // helpline_layout.
        b.askDoubtLayout = ViewFinder.findChildViewById(view, R.id.secondary_main_tile_layout);
        b.whatsappLayout = ViewFinder.findChildViewById(view, R.id.helpline_layout);
        return b;
    }
}
