/*
 * Maps the views of the binding_pricing_plans layout into public fields, either by id lookup under
 * an inflated root or from views a caller has already found. inflate builds the tree and hands it
 * to bind, which a also calls. bind requires all twenty ids and throws on the first one that is
 * absent, naming it. The kind constructor takes two views and stores them in the fields one
 * caller's layout uses, leaving the rest null. getRoot, getLinearLayout, getLinearRoot and
 * getRootView all return the same root, and every other field stays public and mutable.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the binding_pricing_plans layout: webView, swipeRefresh, bookmarkIcon, plansList, plansRecycler, recyclerView, pager, noData, messagesList, input, title, thumbnail, commentView, chatLayout, extraBinding, chatText, chatListView, chatBinding, imageView, textView.
 */
public final class PricingPlansBinding {
    public final android.view.View root;
    public android.webkit.WebView webView;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public android.widget.ImageView bookmarkIcon;
    public androidx.recyclerview.widget.RecyclerView plansList;
    public androidx.recyclerview.widget.RecyclerView plansRecycler;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public androidx.viewpager2.widget.ViewPager2 pager;
    /**
     * noData is typed Object. bind stores the View it found there, while kind 12 stores a1 uncast,
     * so readers must check its type before casting.
     */
    public Object noData;
    public androidx.recyclerview.widget.RecyclerView messagesList;
    public android.widget.RelativeLayout input;
    public android.widget.TextView title;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView commentView;
    /**
     * chatLayout is declared ImageView, and extraBinding, chatText and chatListView are declared
     * TextView. The casts in the kind constructor and the lookups in bind follow these declared
     * types.
     */
    public android.widget.ImageView chatLayout;
    public android.widget.TextView extraBinding;
    public android.widget.TextView chatText;
    public android.widget.TextView chatListView;
    public android.view.View chatBinding;
    public android.widget.ImageView imageView;
    public android.widget.TextView textView;
    /** The card pager and its indicator of the home screen's unpurchased-courses block. */
    public android.view.View viewPager;
    /**
     * Neither bind nor either constructor assigns viewPager or indicator, so they stay null until
     * a caller sets them.
     */
    public android.view.View indicator;
    /** The action button of a counselling row (kind 6). */
    public android.view.View actionView;

    /**
     * Called by bind once all twenty lookups succeed. It stores each argument as given, with no
     * null checks; noData arrives as a View and is kept in the Object field.
     */
    public PricingPlansBinding(android.view.View root, android.webkit.WebView webView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.ImageView bookmarkIcon, androidx.recyclerview.widget.RecyclerView plansList, androidx.recyclerview.widget.RecyclerView plansRecycler, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.viewpager2.widget.ViewPager2 pager, android.view.View noData, androidx.recyclerview.widget.RecyclerView messagesList, android.widget.RelativeLayout input, android.widget.TextView title, android.widget.ImageView thumbnail, android.widget.TextView commentView, android.widget.ImageView chatLayout, android.widget.TextView extraBinding, android.widget.TextView chatText, android.widget.TextView chatListView, android.view.View chatBinding, android.widget.ImageView imageView, android.widget.TextView textView) {
        this.root = root;
        this.webView = webView;
        this.swipeRefresh = swipeRefresh;
        this.bookmarkIcon = bookmarkIcon;
        this.plansList = plansList;
        this.plansRecycler = plansRecycler;
        this.recyclerView = recyclerView;
        this.pager = pager;
        this.noData = noData;
        this.messagesList = messagesList;
        this.input = input;
        this.title = title;
        this.thumbnail = thumbnail;
        this.commentView = commentView;
        this.chatLayout = chatLayout;
        this.extraBinding = extraBinding;
        this.chatText = chatText;
        this.chatListView = chatListView;
        this.chatBinding = chatBinding;
        this.imageView = imageView;
        this.textView = textView;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public PricingPlansBinding(android.view.View root, Object a1, Object a2, int kind) {
        this.root = root;
        // Each case casts a1 and a2 to the target fields' types, so a wrong widget class throws
        // ClassCastException here. Any kind not listed leaves every field except root null.
        switch (kind) {
            case 13:
                this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a1;
                this.webView = (android.webkit.WebView) a2;
                break;
            case 12:
                // Kind 12 keeps a1 uncast in noData, so the caller may pass any object there.
                this.noData = a1;
                this.pager = (androidx.viewpager2.widget.ViewPager2) a2;
                break;
            case 10:
                this.input = (android.widget.RelativeLayout) a1;
                this.messagesList = (androidx.recyclerview.widget.RecyclerView) a2;
                break;
            case 6:
                // Kind 6 stores a1 as a plain View in actionView, so the action control may be any
                // widget type.
                this.actionView = (android.view.View) a1;
                this.title = (android.widget.TextView) a2;
                break;
            case 9:
                this.plansList = (androidx.recyclerview.widget.RecyclerView) a1;
                this.title = (android.widget.TextView) a2;
                break;
            case 16:
                // Kinds 16 and 15 both put a1 in bookmarkIcon. Kind 16 pairs it with title, while
                // kind 15 sends a2 to chatText and leaves title null.
                this.bookmarkIcon = (android.widget.ImageView) a1;
                this.title = (android.widget.TextView) a2;
                break;
            case 14:
                // Kind 14 fills thumbnail and title only; bookmarkIcon stays null for it.
                this.thumbnail = (android.widget.ImageView) a1;
                this.title = (android.widget.TextView) a2;
                break;
            case 15:
                this.bookmarkIcon = (android.widget.ImageView) a1;
                this.chatText = (android.widget.TextView) a2;
                break;
            default:
                break;
        }
    }

    public android.view.View getRoot() {
        return root;
    }

    /** The root view, as getLinearLayout callers read it. */
    public android.view.View getLinearLayout() {
        return root;
    }

    /** The root view, as getLinearRoot callers read it. */
    public android.view.View getLinearRoot() {
        return root;
    }

    /** The root view, as getRootView callers read it. */
    public android.view.View getRootView() {
        // This class is not a View, so getRootView here is a plain method that returns the stored
        // root, not the topmost ancestor in the view hierarchy.
        return root;
    }

    /** Binds the views under bindRoot (an inflated binding_pricing_plans layout); a missing view fails with its id name. */
    public static PricingPlansBinding bind(View bindRoot) {
        // The labeled block lets any failed lookup break straight to the throw after it, with id
        // holding the id that failed. A full pass returns from inside the block, so the throw runs
        // only on failure.
        int id = 0;
        found: {
            // Lookup order decides the message when several ids are missing: the earliest in this
            // sequence is reported. For example, a layout lacking both pager and title reports
            // pager.
            id = R.id.web_view;
            android.webkit.WebView webView = ViewBindings.findChildViewById(bindRoot, id);
            if (webView == null) {
                break found;
            }
            id = R.id.swipe_refresh;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(bindRoot, id);
            if (swipeRefresh == null) {
                break found;
            }
            id = R.id.bookmark_icon;
            android.widget.ImageView bookmarkIcon = ViewBindings.findChildViewById(bindRoot, id);
            if (bookmarkIcon == null) {
                break found;
            }
            id = R.id.plans_list;
            androidx.recyclerview.widget.RecyclerView plansList = ViewBindings.findChildViewById(bindRoot, id);
            if (plansList == null) {
                break found;
            }
            id = R.id.plans_recycler;
            androidx.recyclerview.widget.RecyclerView plansRecycler = ViewBindings.findChildViewById(bindRoot, id);
            if (plansRecycler == null) {
                break found;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(bindRoot, id);
            if (recyclerView == null) {
                break found;
            }
            id = R.id.pager;
            androidx.viewpager2.widget.ViewPager2 pager = ViewBindings.findChildViewById(bindRoot, id);
            if (pager == null) {
                break found;
            }
            id = R.id.no_data;
            // no_data is fetched as a plain View and later stored in the Object-typed noData
            // field.
            android.view.View noData = ViewBindings.findChildViewById(bindRoot, id);
            if (noData == null) {
                break found;
            }
            id = R.id.messages_list;
            androidx.recyclerview.widget.RecyclerView messagesList = ViewBindings.findChildViewById(bindRoot, id);
            if (messagesList == null) {
                break found;
            }
            id = R.id.input;
            android.widget.RelativeLayout input = ViewBindings.findChildViewById(bindRoot, id);
            if (input == null) {
                break found;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(bindRoot, id);
            if (title == null) {
                break found;
            }
            id = R.id.thumbnail;
            android.widget.ImageView thumbnail = ViewBindings.findChildViewById(bindRoot, id);
            if (thumbnail == null) {
                break found;
            }
            id = R.id.comment_view;
            android.widget.TextView commentView = ViewBindings.findChildViewById(bindRoot, id);
            if (commentView == null) {
                break found;
            }
            id = R.id.chat_layout;
            android.widget.ImageView chatLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (chatLayout == null) {
                break found;
            }
            id = R.id.extra_binding;
            android.widget.TextView extraBinding = ViewBindings.findChildViewById(bindRoot, id);
            if (extraBinding == null) {
                break found;
            }
            id = R.id.chat_text;
            android.widget.TextView chatText = ViewBindings.findChildViewById(bindRoot, id);
            if (chatText == null) {
                break found;
            }
            id = R.id.chat_list_view;
            android.widget.TextView chatListView = ViewBindings.findChildViewById(bindRoot, id);
            if (chatListView == null) {
                break found;
            }
            id = R.id.chat_binding;
            android.view.View chatBinding = ViewBindings.findChildViewById(bindRoot, id);
            if (chatBinding == null) {
                break found;
            }
            id = R.id.image_view;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(bindRoot, id);
            if (imageView == null) {
                break found;
            }
            id = R.id.text_view;
            android.widget.TextView textView = ViewBindings.findChildViewById(bindRoot, id);
            if (textView == null) {
                break found;
            }
            // Reached only with every lookup non-null. viewPager, indicator and actionView remain
            // null after this path.
            return new PricingPlansBinding(bindRoot, webView, swipeRefresh, bookmarkIcon, plansList, plansRecycler, recyclerView, pager, noData, messagesList, input, title, thumbnail, commentView, chatLayout, extraBinding, chatText, chatListView, chatBinding, imageView, textView);
        }
        // id names the lookup that broke out of the block; getResourceName turns it into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: " + bindRoot.getResources().getResourceName(id));
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout attributes get no
     * parent-generated LayoutParams.
     */
    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot false, so a non-null parent only supplies LayoutParams for
        // the root. The inflated root, not parent, is what gets attached below and passed to bind.
        View view = inflater.inflate(R.layout.binding_pricing_plans, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so a missing id throws while the view is already a child of
        // parent.
        return bind(view);
    }

    /** Binds an inflated binding_pricing_plans layout (bind under another name). */
    public static PricingPlansBinding a(View view) {
        // Delegates to bind unchanged, so it throws on a missing id exactly as bind does.
        return bind(view);
    }
}
