/*
 * Maps the views of the binding_no_network layout into public fields, either by looking each one
 * up by id under an inflated root or by taking views a caller has already found. inflate builds
 * the view tree and passes it to bind, which requires all twenty-six ids and throws on the first
 * one that is absent, naming it. The kind constructor fills only the fields that one caller's
 * layout uses and leaves the rest null. bindLike reuses that constructor with an unmatched kind so
 * that it carries just the three like views. Every field except root stays public and mutable
 * after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the binding_no_network layout: progress, card, content, title, list, noItemsLayout, tabLayout, viewPager, listView, emptyState, ratingBar, submitButton, first, second, noNetworkTxt, messageView, recycler, noDataLayout, imageView, titleView, descriptionView, number, check, thumbnail, loading, videoView.
 */
public final class NoNetworkBinding {
    public final android.view.View root;
    public android.widget.ProgressBar progress;
    public android.widget.ImageView card;
    public android.widget.VideoView content;
    public android.widget.TextView title;
    public androidx.recyclerview.widget.RecyclerView list;
    public android.widget.LinearLayout noItemsLayout;
    public com.google.android.material.tabs.TabLayout tabLayout;
    public androidx.viewpager.widget.ViewPager viewPager;
    public androidx.recyclerview.widget.RecyclerView listView;
    /** The empty-state view, or its EmptyStateBinding where the caller passes one (kinds 13, 14, 24). */
    public Object emptyState;
    public android.widget.RatingBar ratingBar;
    public android.widget.Button submitButton;
    public com.google.android.material.tabs.TabLayout first;
    public androidx.viewpager.widget.ViewPager second;
    /**
     * noNetworkTxt and messageView are typed as plain View, so they hold whatever widget type the
     * layout places at those ids.
     */
    public android.view.View noNetworkTxt;
    public android.view.View messageView;
    public androidx.recyclerview.widget.RecyclerView recycler;
    public android.widget.LinearLayout noDataLayout;
    public android.widget.ImageView imageView;
    public android.widget.TextView titleView;
    /**
     * The full constructor has no parameter for cardView, and bind never assigns it. Only kind 17
     * of the kind constructor fills it.
     */
    public android.view.View cardView;
    public android.widget.TextView descriptionView;
    public android.widget.TextView number;
    public android.widget.ImageView check;
    public android.widget.ImageView thumbnail;
    public android.widget.ProgressBar loading;
    public android.widget.VideoView videoView;

    /**
     * Used by bind once every lookup has succeeded. It stores each argument as given, with no null
     * checks. emptyState is declared View here and is kept in the Object field of the same name.
     */
    public NoNetworkBinding(android.view.View root, android.widget.ProgressBar progress, android.widget.ImageView card, android.widget.VideoView content, android.widget.TextView title, androidx.recyclerview.widget.RecyclerView list, android.widget.LinearLayout noItemsLayout, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager, androidx.recyclerview.widget.RecyclerView listView, android.view.View emptyState, android.widget.RatingBar ratingBar, android.widget.Button submitButton, com.google.android.material.tabs.TabLayout first, androidx.viewpager.widget.ViewPager second, android.view.View noNetworkTxt, android.view.View messageView, androidx.recyclerview.widget.RecyclerView recycler, android.widget.LinearLayout noDataLayout, android.widget.ImageView imageView, android.widget.TextView titleView, android.widget.TextView descriptionView, android.widget.TextView number, android.widget.ImageView check, android.widget.ImageView thumbnail, android.widget.ProgressBar loading, android.widget.VideoView videoView) {
        this.root = root;
        this.progress = progress;
        this.card = card;
        this.content = content;
        this.title = title;
        this.list = list;
        this.noItemsLayout = noItemsLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.listView = listView;
        this.emptyState = emptyState;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.first = first;
        this.second = second;
        this.noNetworkTxt = noNetworkTxt;
        this.messageView = messageView;
        this.recycler = recycler;
        this.noDataLayout = noDataLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.number = number;
        this.check = check;
        this.thumbnail = thumbnail;
        this.loading = loading;
        this.videoView = videoView;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public NoNetworkBinding(android.view.View root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        // Each case casts the arguments it reads to that field's widget type, so a view of the
        // wrong class throws ClassCastException here. Arguments a case does not read are ignored.
        // Any kind not listed, such as the 0 that bindLike passes, leaves every field except root
        // null.
        switch (kind) {
            // Kind 21 reads only a1 and a3: card comes from a1 and title from a3, and a2 is
            // ignored.
            case 21:
                this.card = (android.widget.ImageView) a1;
                this.title = (android.widget.TextView) a3;
                break;
            case 11:
                this.list = (androidx.recyclerview.widget.RecyclerView) a1;
                this.noItemsLayout = (android.widget.LinearLayout) a2;
                this.title = (android.widget.TextView) a3;
                break;
            case 12:
                this.title = (android.widget.TextView) a1;
                this.tabLayout = (com.google.android.material.tabs.TabLayout) a2;
                this.viewPager = (androidx.viewpager.widget.ViewPager) a3;
                break;
            case 13:
                this.emptyState = a1;
                this.list = (androidx.recyclerview.widget.RecyclerView) a2;
                // listView is set to the same RecyclerView object as list, so an adapter or layout
                // manager set through either field reaches the one view.
                this.listView = this.list;
                this.title = (android.widget.TextView) a3;
                break;
            case 15:
                this.viewPager = (androidx.viewpager.widget.ViewPager) a1;
                this.tabLayout = (com.google.android.material.tabs.TabLayout) a2;
                // the zone screen reads its tabs and pager as first and second
                this.first = this.tabLayout;
                // Both pairs refer to the same two objects, so a change made through first or
                // tabLayout shows up through the other.
                this.second = this.viewPager;
                this.title = (android.widget.TextView) a3;
                break;
            case 14:
                // Kind 14 needs a non-null NoNetworkBinding as a2; a different type fails the cast
                // and null fails the field read, both before recycler is assigned.
                this.emptyState = a1;
                // kind 14 is given the nested no-network layout's binding: its text is this layout's too
                this.noNetworkTxt = ((NoNetworkBinding) a2).noNetworkTxt;
                this.recycler = (androidx.recyclerview.widget.RecyclerView) a3;
                break;
            case 17:
                // A share search row: a1 is its exchange label, a2 the card, a3 the name.
                this.cardView = (android.view.View) a2;
                this.title = (android.widget.TextView) a3;
                break;
            case 16:
                // an app category row: AppCategoryAdapter reads its name as titleView
                this.descriptionView = (android.widget.TextView) a1;
                // descriptionView, imageView and titleView come from a1, a2 and a3 in that order,
                // so a caller passing them in layout order must match this mapping.
                this.imageView = (android.widget.ImageView) a2;
                this.titleView = (android.widget.TextView) a3;
                break;
            case 24:
                // Kind 24 takes tabLayout from a1 and first from a2, and keeps a3 uncast as
                // emptyState.
                this.tabLayout = (com.google.android.material.tabs.TabLayout) a1;
                this.first = (com.google.android.material.tabs.TabLayout) a2;
                this.emptyState = a3;
                break;
            case 26:
                // Kind 26 reads only a1 and a2; a3 is ignored and may be null.
                this.imageView = (android.widget.ImageView) a1;
                this.number = (android.widget.TextView) a2;
                break;
            case 25:
                // Kind 25 fills loading, thumbnail and videoView from a1, a2 and a3 respectively.
                this.loading = (android.widget.ProgressBar) a1;
                this.thumbnail = (android.widget.ImageView) a2;
                this.videoView = (android.widget.VideoView) a3;
                break;
            default:
                break;
        }
    }

    /** The like button, its count and the layout around them, when bound by {@link #bindLike}. */
    public android.widget.ImageView btnLike;
    public android.widget.TextView textLike;
    public android.widget.LinearLayout likeDetailsParent;

    /** Binds the like views of an included like layout (btn_like, text_like, like_details_parent). */
    public static NoNetworkBinding bindLike(View likeRoot) {
        // id is updated before each lookup so that the exception below names the view whose lookup
        // returned null. The lookups run btn_like, then like_details_parent, then text_like, and
        // the first missing one stops the chain; for example, a layout lacking both btn_like and
        // text_like reports btn_like.
        int id = R.id.btn_like;
        android.widget.ImageView btnLike = ViewBindings.findChildViewById(likeRoot, id);
        if (btnLike != null) {
            id = R.id.like_details_parent;
            android.widget.LinearLayout likeDetailsParent = ViewBindings.findChildViewById(likeRoot, id);
            if (likeDetailsParent != null) {
                id = R.id.text_like;
                android.widget.TextView textLike = ViewBindings.findChildViewById(likeRoot, id);
                if (textLike != null) {
                    // Kind 0 matches no case in the kind constructor, so the binding starts with
                    // only root set and every layout field null. The three like fields are then
                    // assigned directly on the new object.
                    NoNetworkBinding binding = new NoNetworkBinding(likeRoot, null, null, null, 0);
                    binding.btnLike = btnLike;
                    binding.likeDetailsParent = likeDetailsParent;
                    binding.textLike = textLike;
                    return binding;
                }
            }
        }
        // Reached only when one of the three lookups came back null. getResourceName turns the
        // numeric id held in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(likeRoot.getResources().getResourceName(id)));
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the views under bindRoot (an inflated binding_no_network layout); a missing view fails with its id name. */
    public static NoNetworkBinding bind(View bindRoot) {
        // The labeled block lets any failed lookup break straight to the throw after it, with id
        // still holding the id that failed. A full pass returns from inside the block, so the
        // throw runs only on failure.
        int id = 0;
        found: {
            // The lookups run in field order, so when several views are missing, the message names
            // the earliest one in this sequence. For example, a layout lacking both card and title
            // reports card.
            id = R.id.progress;
            android.widget.ProgressBar progress = ViewBindings.findChildViewById(bindRoot, id);
            if (progress == null) {
                break found;
            }
            id = R.id.card;
            android.widget.ImageView card = ViewBindings.findChildViewById(bindRoot, id);
            if (card == null) {
                break found;
            }
            id = R.id.content;
            android.widget.VideoView content = ViewBindings.findChildViewById(bindRoot, id);
            if (content == null) {
                break found;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(bindRoot, id);
            if (title == null) {
                break found;
            }
            id = R.id.list;
            androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(bindRoot, id);
            if (list == null) {
                break found;
            }
            id = R.id.no_items_layout;
            android.widget.LinearLayout noItemsLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (noItemsLayout == null) {
                break found;
            }
            id = R.id.tab_layout;
            com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (tabLayout == null) {
                break found;
            }
            id = R.id.view_pager;
            androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(bindRoot, id);
            if (viewPager == null) {
                break found;
            }
            id = R.id.list_view;
            androidx.recyclerview.widget.RecyclerView listView = ViewBindings.findChildViewById(bindRoot, id);
            if (listView == null) {
                break found;
            }
            id = R.id.empty_state;
            // empty_state is fetched as a plain View; the constructor then stores it in the
            // Object-typed emptyState field.
            android.view.View emptyState = ViewBindings.findChildViewById(bindRoot, id);
            if (emptyState == null) {
                break found;
            }
            id = R.id.rating_bar;
            android.widget.RatingBar ratingBar = ViewBindings.findChildViewById(bindRoot, id);
            if (ratingBar == null) {
                break found;
            }
            id = R.id.submit_button;
            android.widget.Button submitButton = ViewBindings.findChildViewById(bindRoot, id);
            if (submitButton == null) {
                break found;
            }
            id = R.id.first;
            com.google.android.material.tabs.TabLayout first = ViewBindings.findChildViewById(bindRoot, id);
            if (first == null) {
                break found;
            }
            id = R.id.second;
            androidx.viewpager.widget.ViewPager second = ViewBindings.findChildViewById(bindRoot, id);
            if (second == null) {
                break found;
            }
            id = R.id.no_network_txt;
            android.view.View noNetworkTxt = ViewBindings.findChildViewById(bindRoot, id);
            if (noNetworkTxt == null) {
                break found;
            }
            id = R.id.message_view;
            android.view.View messageView = ViewBindings.findChildViewById(bindRoot, id);
            if (messageView == null) {
                break found;
            }
            id = R.id.recycler;
            androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(bindRoot, id);
            if (recycler == null) {
                break found;
            }
            id = R.id.no_data_layout;
            android.widget.LinearLayout noDataLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (noDataLayout == null) {
                break found;
            }
            id = R.id.image_view;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(bindRoot, id);
            if (imageView == null) {
                break found;
            }
            id = R.id.title_view;
            android.widget.TextView titleView = ViewBindings.findChildViewById(bindRoot, id);
            if (titleView == null) {
                break found;
            }
            id = R.id.description_view;
            android.widget.TextView descriptionView = ViewBindings.findChildViewById(bindRoot, id);
            if (descriptionView == null) {
                break found;
            }
            id = R.id.number;
            android.widget.TextView number = ViewBindings.findChildViewById(bindRoot, id);
            if (number == null) {
                break found;
            }
            id = R.id.check;
            android.widget.ImageView check = ViewBindings.findChildViewById(bindRoot, id);
            if (check == null) {
                break found;
            }
            id = R.id.thumbnail;
            android.widget.ImageView thumbnail = ViewBindings.findChildViewById(bindRoot, id);
            if (thumbnail == null) {
                break found;
            }
            id = R.id.loading;
            android.widget.ProgressBar loading = ViewBindings.findChildViewById(bindRoot, id);
            if (loading == null) {
                break found;
            }
            id = R.id.video_view;
            android.widget.VideoView videoView = ViewBindings.findChildViewById(bindRoot, id);
            if (videoView == null) {
                break found;
            }
            // All twenty-six lookups succeeded. cardView and the three like fields stay null on
            // this path, because this constructor has no parameter for them.
            return new NoNetworkBinding(bindRoot, progress, card, content, title, list, noItemsLayout, tabLayout, viewPager, listView, emptyState, ratingBar, submitButton, first, second, noNetworkTxt, messageView, recycler, noDataLayout, imageView, titleView, descriptionView, number, check, thumbnail, loading, videoView);
        }
        // id names the lookup that broke out of the block; getResourceName turns it into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: " + bindRoot.getResources().getResourceName(id));
    }

    /**
     * Inflates with no parent and no attachment. The root's layout attributes therefore get no
     * parent-generated LayoutParams, and the caller must add the returned root somewhere itself.
     */
    public static NoNetworkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot false. A non-null parent only supplies LayoutParams for the
        // root, and attaching is done separately below. This way the inflated view, not parent, is
        // what bind receives.
        View view = inflater.inflate(R.layout.binding_no_network, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, before
        // any binding is made.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so a missing id throws while the new view is already a child
        // of parent.
        return bind(view);
    }
}
