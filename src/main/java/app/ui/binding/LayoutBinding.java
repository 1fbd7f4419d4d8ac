/*
 * Gathers the views of many different screens under one type. bind looks up all eighteen named
 * children of binding_layout and fails on the first one missing. The other constructors let
 * callers that found their own views fill only the fields their screen uses, leaving the rest
 * null. firstView to fourthView are typed Object so they can carry either a plain view or a nested
 * binding, as inflateEbook does. Only root is final; every other field is public, mutable and
 * possibly null, so a reader must know which constructor built the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the binding_layout layout: relativeRoot, fourthView, thirdView, secondView, rootView, firstView, title, tabs, pager, container, recyclerView, noDataLayout, swipeRefreshLayout, no_network_layout, timerText, progressBar, linearRoot, let.
 */
public final class LayoutBinding {
    public final android.view.View root;
    public android.view.View relativeRoot;
    /**
     * Object rather than View: inflateEbook stores a NoNetworkBinding here, and the kind
     * constructors store whatever the caller passes, so any cast on read must match what was
     * stored.
     */
    public java.lang.Object fourthView;
    public java.lang.Object thirdView;
    public java.lang.Object secondView;
    public android.widget.LinearLayout rootView;
    public java.lang.Object firstView;
    public android.widget.TextView title;
    public com.google.android.material.tabs.TabLayout tabs;
    public androidx.viewpager.widget.ViewPager pager;
    public android.widget.FrameLayout container;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.widget.LinearLayout noDataLayout;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public android.widget.LinearLayout no_network_layout;
    public android.widget.TextView timerText;
    public com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar;
    public android.view.View linearRoot;
    public android.widget.EditText let;

    /**
     * Primary constructor, called by bind with every view found. Its arguments follow field order,
     * which the eighteen-object constructor mirrors position for position.
     */
    public LayoutBinding(android.view.View root, android.view.View relativeRoot, java.lang.Object fourthView, java.lang.Object thirdView, java.lang.Object secondView, android.widget.LinearLayout rootView, java.lang.Object firstView, android.widget.TextView title, com.google.android.material.tabs.TabLayout tabs, androidx.viewpager.widget.ViewPager pager, android.widget.FrameLayout container, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout noDataLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, android.widget.LinearLayout no_network_layout, android.widget.TextView timerText, com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar, android.view.View linearRoot, android.widget.EditText let) {
        this.root = root;
        this.relativeRoot = relativeRoot;
        this.fourthView = fourthView;
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.rootView = rootView;
        this.firstView = firstView;
        this.title = title;
        this.tabs = tabs;
        this.pager = pager;
        this.container = container;
        this.recyclerView = recyclerView;
        this.noDataLayout = noDataLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.no_network_layout = no_network_layout;
        this.timerText = timerText;
        this.progressBar = progressBar;
        this.linearRoot = linearRoot;
        this.let = let;
    }

    /**
     * Built by callers that looked the views up themselves, in the order of their own layout: each view by its type
     * (a chat room row reads them in order as rootView, secondView, thirdView, fourthView).
     */
    public LayoutBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4) {
        this.root = root;
        // a1 becomes rootView only if it is a LinearLayout, and it is never kept in firstView. a2
        // to a4 are stored raw, whatever their type.
        if (a1 instanceof android.widget.LinearLayout) this.rootView = (android.widget.LinearLayout) a1;
        this.secondView = a2;
        this.thirdView = a3;
        this.fourthView = a4;
        // Each of the four arguments also fills a typed field by its class, and the first matching
        // test wins. TabLayout is tested before FrameLayout because TabLayout is itself a
        // FrameLayout subclass and would otherwise land in container. TextView comes last, so an
        // EditText or Button also lands in title. If two arguments share a type, the later one
        // wins. For example, (LinearLayout, TabLayout, ViewPager, FrameLayout) gives rootView,
        // tabs, pager and container, since a LinearLayout matches none of the tests.
        for (Object a : new Object[]{a1, a2, a3, a4}) {
            if (a instanceof com.google.android.material.tabs.TabLayout) this.tabs = (com.google.android.material.tabs.TabLayout) a;
            else if (a instanceof android.widget.FrameLayout) this.container = (android.widget.FrameLayout) a;
            else if (a instanceof androidx.viewpager.widget.ViewPager) this.pager = (androidx.viewpager.widget.ViewPager) a;
            else if (a instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout) this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a;
            else if (a instanceof android.widget.TextView) this.title = (android.widget.TextView) a;
        }
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public LayoutBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.root = root;
        // Each case casts the arguments it types, so an object of another type throws
        // ClassCastException while null passes. Arguments a case does not mention are dropped, and
        // an unlisted kind leaves every field but root null.
        switch (kind) {
            case 13:
                this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a3;
                break;
            case 6: // the feed: FeedFragment reads them as secondView, rootView, thirdView, fourthView
                // a1 lands in both title and secondView, and a3 and a4 land in both their typed
                // fields and thirdView and fourthView, so either naming reaches the same views.
                this.title = (android.widget.TextView) a1;
                this.rootView = (android.widget.LinearLayout) a2;
                this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a3;
                this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a4;
                this.secondView = a1;
                this.thirdView = a3;
                this.fourthView = a4;
                break;
            case 11: // the new blogs: NewBlogFragment reads them as firstView, secondView, thirdView, fourthView
                // a3 is kept only untyped, in thirdView; each of the other three fills a typed
                // field as well as its numbered one.
                this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a1;
                this.title = (android.widget.TextView) a2;
                this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a4;
                this.firstView = a1;
                this.secondView = a2;
                this.thirdView = a3;
                this.fourthView = a4;
                break;
            case 10:
                // a1 and a2 are ignored for this kind.
                this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a3;
                this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a4;
                break;
            case 20:
                // a2 and a3 are ignored; a4 must be a View or null.
                this.title = (android.widget.TextView) a1;
                this.relativeRoot = (android.view.View) a4;
                break;
            case 5: // an audio row: date, root, play, title (AudioAdapter reads firstView, thirdView, fourthView)
                this.firstView = a1;
                // a2 is cast, so it must be a LinearLayout or null.
                this.rootView = (android.widget.LinearLayout) a2;
                this.thirdView = a3;
                this.fourthView = a4;
                break;
            case 22: // a top scorer row: name, photo, rank, score; the live player's landscape poll: options, question, timer, toggle
                // linearRoot points at root itself rather than at an argument, so linearRoot and
                // getLinearRoot return the same view.
                this.linearRoot = root;
                this.firstView = a1;
                this.secondView = a2;
                this.thirdView = a3;
                this.fourthView = a4;
                break;
            case 24: // the only-books screen: frame, tabs, pager, tab layout
                // The numbered fields are rotated relative to the arguments (a1 to thirdView, a2
                // to firstView, a3 to secondView), and only a4 is typed, as rootView.
                this.thirdView = a1;
                this.firstView = a2;
                this.secondView = a3;
                this.rootView = (android.widget.LinearLayout) a4;
                break;
            case 18:
                // a1 and a4 are ignored for this kind.
                this.rootView = (android.widget.LinearLayout) a2;
                this.title = (android.widget.TextView) a3;
                break;
            default:
                break;
        }
    }

    /** Built by callers that looked the views up themselves. */
    public LayoutBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18) {
        this.root = root;
        this.relativeRoot = (android.view.View) a1;
        this.fourthView = a2;
        this.thirdView = a3;
        this.secondView = a4;
        this.rootView = (android.widget.LinearLayout) a5;
        this.firstView = a6;
        this.title = (android.widget.TextView) a7;
        this.tabs = (com.google.android.material.tabs.TabLayout) a8;
        this.pager = (androidx.viewpager.widget.ViewPager) a9;
        this.container = (android.widget.FrameLayout) a10;
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a11;
        this.noDataLayout = (android.widget.LinearLayout) a12;
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a13;
        this.no_network_layout = (android.widget.LinearLayout) a14;
        this.timerText = (android.widget.TextView) a15;
        this.progressBar = (com.mikhaellopez.circularprogressbar.CircularProgressBar) a16;
        this.linearRoot = (android.view.View) a17;
        this.let = (android.widget.EditText) a18;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** The root view, as getCardRoot callers read it. */
    public android.view.View getCardRoot() {
        return root;
    }

    /** The root view, as getConstraintRoot callers read it. */
    public android.view.View getConstraintRoot() {
        return root;
    }

    /** The root view, as getLinearRoot callers read it. */
    public android.view.View getLinearRoot() {
        return root;
    }

    /** The root view, as getRelativeRoot callers read it. */
    public android.view.View getRelativeRoot() {
        return root;
    }

    /** Binds the views under bindRoot (an inflated binding_layout layout); a missing view fails with its id name. */
    public static LayoutBinding bind(View bindRoot) {
        // id is updated before each lookup, so a break out of the labelled block leaves it naming
        // the first missing view. Lookups follow field order, relative_root first and let last, so
        // only the earliest gap is reported.
        int id = 0;
        found: {
            id = R.id.relative_root;
            android.view.View relativeRoot = ViewBindings.findChildViewById(bindRoot, id);
            if (relativeRoot == null) {
                break found;
            }
            id = R.id.fourth_view;
            View fourthView = ViewBindings.findChildViewById(bindRoot, id);
            if (fourthView == null) {
                break found;
            }
            id = R.id.third_view;
            View thirdView = ViewBindings.findChildViewById(bindRoot, id);
            if (thirdView == null) {
                break found;
            }
            id = R.id.second_view;
            View secondView = ViewBindings.findChildViewById(bindRoot, id);
            if (secondView == null) {
                break found;
            }
            id = R.id.root_view;
            android.widget.LinearLayout rootView = ViewBindings.findChildViewById(bindRoot, id);
            if (rootView == null) {
                break found;
            }
            id = R.id.first_view;
            View firstView = ViewBindings.findChildViewById(bindRoot, id);
            if (firstView == null) {
                break found;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(bindRoot, id);
            if (title == null) {
                break found;
            }
            id = R.id.tabs;
            com.google.android.material.tabs.TabLayout tabs = ViewBindings.findChildViewById(bindRoot, id);
            if (tabs == null) {
                break found;
            }
            id = R.id.pager;
            androidx.viewpager.widget.ViewPager pager = ViewBindings.findChildViewById(bindRoot, id);
            if (pager == null) {
                break found;
            }
            id = R.id.container;
            android.widget.FrameLayout container = ViewBindings.findChildViewById(bindRoot, id);
            if (container == null) {
                break found;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(bindRoot, id);
            if (recyclerView == null) {
                break found;
            }
            id = R.id.no_data_layout;
            android.widget.LinearLayout noDataLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (noDataLayout == null) {
                break found;
            }
            id = R.id.swipe_refresh_layout;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (swipeRefreshLayout == null) {
                break found;
            }
            id = R.id.no_network_layout;
            android.widget.LinearLayout no_network_layout = ViewBindings.findChildViewById(bindRoot, id);
            if (no_network_layout == null) {
                break found;
            }
            id = R.id.timer_text;
            android.widget.TextView timerText = ViewBindings.findChildViewById(bindRoot, id);
            if (timerText == null) {
                break found;
            }
            id = R.id.progress_bar;
            com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar = ViewBindings.findChildViewById(bindRoot, id);
            if (progressBar == null) {
                break found;
            }
            id = R.id.linear_root;
            android.view.View linearRoot = ViewBindings.findChildViewById(bindRoot, id);
            if (linearRoot == null) {
                break found;
            }
            id = R.id.let;
            android.widget.EditText let = ViewBindings.findChildViewById(bindRoot, id);
            if (let == null) {
                break found;
            }
            // Reached only when all eighteen lookups succeeded, so every field of a bound instance
            // is non-null.
            return new LayoutBinding(bindRoot, relativeRoot, fourthView, thirdView, secondView, rootView, firstView, title, tabs, pager, container, recyclerView, noDataLayout, swipeRefreshLayout, no_network_layout, timerText, progressBar, linearRoot, let);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + bindRoot.getResources().getResourceName(id));
    }

    /**
     * With no parent, the inflater has nothing to build the root's layout params from, so the
     * root's layout_ attributes are not applied at inflation.
     */
    public static LayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when asked, so parent must be non-null if
        // attachToParent is true. The view is added before bind runs, so a missing child throws
        // after the parent already holds the view.
        View view = inflater.inflate(R.layout.binding_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Inflates the binding_layout layout. */
    public static LayoutBinding inflateDialogPopUp(LayoutInflater inflater) {
        // Takes the same path as inflate(inflater): no parent and a full bind, so it fails unless
        // every binding_layout view exists.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the fragment_ebook layout: the list, its refresh and the no-data and no-network
     * includes, under the names both study-material fragments read (first to fourth view, or
     * recyclerView, swipeRefreshLayout, noDataLayout and no_network_layout).
     */
    public static LayoutBinding inflateEbook(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout params stay unset. The lookups below use
        // findViewById with no null check, so a missing id gives a null value rather than an
        // exception.
        View root = inflater.inflate(R.layout.fragment_ebook, null, false);
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.eBook_rcv);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = root.findViewById(R.id.ebookRefresh);
        android.widget.LinearLayout noData = root.findViewById(R.id.no_data_layout);
        android.widget.LinearLayout noNetwork = root.findViewById(R.id.no_network_layout);
        // Arguments map by position to the eighteen-object constructor. fourthView gets the
        // no-network binding, thirdView the empty-state binding, secondView the refresh layout and
        // firstView the list. The same list, no-data layout, refresh and no-network layout also
        // fill recyclerView, noDataLayout, swipeRefreshLayout and no_network_layout. The nulls
        // leave relativeRoot, rootView, title, tabs, pager, container, timerText, progressBar,
        // linearRoot and let unset.
        return new LayoutBinding(root, null, NoNetworkBinding.bind(noNetwork), EmptyStateBinding.bind(noData), refresh, null, list,
                null, null, null, null, list, noData, refresh, noNetwork, null, null, null, null);
    }
}
