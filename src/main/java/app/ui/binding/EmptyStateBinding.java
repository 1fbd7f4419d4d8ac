package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of a layout holding action, viewSolution, viewSolution2, thirdChild, secondChild, firstChild, bodyView, titleView, captionView, messageText, textView, title, recyclerView, noData, cancelButton, submitButton, noDataTxt, messageView, message, headingView, tabLayout, viewPager, cardView, image, name, subject, noDataBinding, swipeRefresh, noNetworkLayout, subjectName, subjectLogo, subjectCard, questionNo, options, clickableArea.
 */
public final class EmptyStateBinding {
    public final android.view.View root;
    /** The entry field of the request-demo layout (kind 10). */
    public android.view.View contentView;
    public android.widget.TextView action;
    public android.widget.TextView viewSolution;
    public android.widget.TextView viewSolution2;
    /** The tab pager, or the message text of a nested no-data layout. */
    public android.view.View thirdChild;
    public com.google.android.material.tabs.TabLayout secondChild;
    /** A view, or the nested no-data EmptyStateBinding of the subscription tabs (kind 14). */
    public Object firstChild;
    public android.webkit.WebView bodyView;
    public android.widget.TextView titleView;
    public android.widget.TextView captionView;
    public android.widget.TextView messageText;
    public android.view.View textView;
    public android.widget.TextView title;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    /** The no-data view, or its EmptyStateBinding where the caller passes one (kind 12). */
    public Object noData;
    public android.widget.Button cancelButton;
    public android.widget.Button submitButton;
    public android.view.View noDataTxt;
    public android.view.View messageView;
    public android.widget.TextView message;
    public android.widget.TextView headingView;
    public com.google.android.material.tabs.TabLayout tabLayout;
    public androidx.viewpager.widget.ViewPager viewPager;
    public androidx.cardview.widget.CardView cardView;
    public de.hdodenhof.circleimageview.CircleImageView image;
    public android.widget.TextView name;
    public android.widget.TextView subject;
    public android.view.View noDataBinding;
    /** The pricing plan row (kind 8): the struck-out MRP, the plan's price and its validity. */
    public android.widget.TextView mrp;
    public android.widget.TextView price;
    public android.widget.TextView validity;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public android.widget.LinearLayout noNetworkLayout;
    public android.widget.TextView subjectName;
    public de.hdodenhof.circleimageview.CircleImageView subjectLogo;
    public android.widget.LinearLayout subjectCard;
    public android.widget.TextView questionNo;
    public androidx.recyclerview.widget.RecyclerView options;
    public android.view.View clickableArea;

    public EmptyStateBinding(android.view.View root, android.widget.TextView action, android.widget.TextView viewSolution, android.widget.TextView viewSolution2, android.view.View thirdChild, com.google.android.material.tabs.TabLayout secondChild, android.view.View firstChild, android.webkit.WebView bodyView, android.widget.TextView titleView, android.widget.TextView captionView, android.widget.TextView messageText, android.view.View textView, android.widget.TextView title, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View noData, android.widget.Button cancelButton, android.widget.Button submitButton, android.view.View noDataTxt, android.view.View messageView, android.widget.TextView message, android.widget.TextView headingView, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager, androidx.cardview.widget.CardView cardView, de.hdodenhof.circleimageview.CircleImageView image, android.widget.TextView name, android.widget.TextView subject, android.view.View noDataBinding, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.LinearLayout noNetworkLayout, android.widget.TextView subjectName, de.hdodenhof.circleimageview.CircleImageView subjectLogo, android.widget.LinearLayout subjectCard, android.widget.TextView questionNo, androidx.recyclerview.widget.RecyclerView options, android.view.View clickableArea) {
        this.root = root;
        this.action = action;
        this.viewSolution = viewSolution;
        this.viewSolution2 = viewSolution2;
        this.thirdChild = thirdChild;
        this.secondChild = secondChild;
        this.firstChild = firstChild;
        this.bodyView = bodyView;
        this.titleView = titleView;
        this.captionView = captionView;
        this.messageText = messageText;
        this.textView = textView;
        this.title = title;
        this.recyclerView = recyclerView;
        this.noData = noData;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.noDataTxt = noDataTxt;
        this.messageView = messageView;
        this.message = message;
        this.headingView = headingView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.cardView = cardView;
        this.image = image;
        this.name = name;
        this.subject = subject;
        this.noDataBinding = noDataBinding;
        this.swipeRefresh = swipeRefresh;
        this.noNetworkLayout = noNetworkLayout;
        this.subjectName = subjectName;
        this.subjectLogo = subjectLogo;
        this.subjectCard = subjectCard;
        this.questionNo = questionNo;
        this.options = options;
        this.clickableArea = clickableArea;
    }

    /** Built by callers that looked the views up themselves. */
    public EmptyStateBinding(android.view.View root) {
        this.root = root;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public EmptyStateBinding(android.view.View root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        switch (kind) {
            case 15:
                this.action = (android.widget.TextView) a1;
                this.viewSolution = (android.widget.TextView) a2;
                this.viewSolution2 = (android.widget.TextView) a3;
                break;
            case 8:
                this.mrp = (android.widget.TextView) a1;
                this.price = (android.widget.TextView) a2;
                this.validity = (android.widget.TextView) a3;
                break;
            case 14:
                this.firstChild = a1;
                this.secondChild = (com.google.android.material.tabs.TabLayout) a2;
                this.thirdChild = (androidx.viewpager.widget.ViewPager) a3;
                break;
            case 17:
                this.action = (android.widget.TextView) a1;
                this.subject = (android.widget.TextView) a3;
                break;
            case 12:
                this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a1;
                this.noData = a2;
                this.title = (android.widget.TextView) a3;
                break;
            case 10:
                this.cancelButton = (android.widget.Button) a1;
                this.contentView = (android.view.View) a2;
                this.submitButton = (android.widget.Button) a3;
                break;
            case 13: // the job alerts' heading, pager and tabs (JobsCategoryFragment reads tabLayout)
                this.headingView = (android.widget.TextView) a1;
                this.viewPager = (androidx.viewpager.widget.ViewPager) a2;
                this.tabLayout = (com.google.android.material.tabs.TabLayout) a3;
                break;
            case 11: // a faculty card: the root is the card
                this.cardView = (androidx.cardview.widget.CardView) root;
                this.image = (de.hdodenhof.circleimageview.CircleImageView) a1;
                this.name = (android.widget.TextView) a2;
                this.subject = (android.widget.TextView) a3;
                break;
            case 9:
                this.noNetworkLayout = (android.widget.LinearLayout) a1;
                this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a2;
                this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a3;
                break;
            case 19:
                this.clickableArea = (android.view.View) a1;
                this.options = (androidx.recyclerview.widget.RecyclerView) a2;
                this.questionNo = (android.widget.TextView) a3;
                break;
            default:
                break;
        }
    }

    public android.view.View getRoot() {
        return root;
    }

    /** The root view, as a callers read it. */
    public android.view.View a() {
        return root;
    }

    /** The root view, as getLayout callers read it. */
    public android.view.View getLayout() {
        return root;
    }

    /** The root view, as getRootLayout callers read it. */
    public android.view.View getRootLayout() {
        return root;
    }

    /** The root view, as getRootView callers read it. */
    public android.view.View getRootView() {
        return root;
    }

    /** Binds the views under bindRoot; a missing view fails with its id name. */
    public static EmptyStateBinding bind(View bindRoot) {
        int id = 0;
        found: {
            id = R.id.action;
            android.widget.TextView action = ViewBindings.findChildViewById(bindRoot, id);
            if (action == null) {
                break found;
            }
            id = R.id.view_solution;
            android.widget.TextView viewSolution = ViewBindings.findChildViewById(bindRoot, id);
            if (viewSolution == null) {
                break found;
            }
            id = R.id.view_solution2;
            android.widget.TextView viewSolution2 = ViewBindings.findChildViewById(bindRoot, id);
            if (viewSolution2 == null) {
                break found;
            }
            id = R.id.third_child;
            android.view.View thirdChild = ViewBindings.findChildViewById(bindRoot, id);
            if (thirdChild == null) {
                break found;
            }
            id = R.id.second_child;
            com.google.android.material.tabs.TabLayout secondChild = ViewBindings.findChildViewById(bindRoot, id);
            if (secondChild == null) {
                break found;
            }
            id = R.id.first_child;
            android.view.View firstChild = ViewBindings.findChildViewById(bindRoot, id);
            if (firstChild == null) {
                break found;
            }
            id = R.id.body_view;
            android.webkit.WebView bodyView = ViewBindings.findChildViewById(bindRoot, id);
            if (bodyView == null) {
                break found;
            }
            id = R.id.title_view;
            android.widget.TextView titleView = ViewBindings.findChildViewById(bindRoot, id);
            if (titleView == null) {
                break found;
            }
            id = R.id.caption_view;
            android.widget.TextView captionView = ViewBindings.findChildViewById(bindRoot, id);
            if (captionView == null) {
                break found;
            }
            id = R.id.message_text;
            android.widget.TextView messageText = ViewBindings.findChildViewById(bindRoot, id);
            if (messageText == null) {
                break found;
            }
            id = R.id.text_view;
            android.view.View textView = ViewBindings.findChildViewById(bindRoot, id);
            if (textView == null) {
                break found;
            }
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(bindRoot, id);
            if (title == null) {
                break found;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(bindRoot, id);
            if (recyclerView == null) {
                break found;
            }
            id = R.id.no_data;
            android.view.View noData = ViewBindings.findChildViewById(bindRoot, id);
            if (noData == null) {
                break found;
            }
            id = R.id.cancel_button;
            android.widget.Button cancelButton = ViewBindings.findChildViewById(bindRoot, id);
            if (cancelButton == null) {
                break found;
            }
            id = R.id.submit_button;
            android.widget.Button submitButton = ViewBindings.findChildViewById(bindRoot, id);
            if (submitButton == null) {
                break found;
            }
            id = R.id.no_data_txt;
            android.view.View noDataTxt = ViewBindings.findChildViewById(bindRoot, id);
            if (noDataTxt == null) {
                break found;
            }
            id = R.id.message_view;
            android.view.View messageView = ViewBindings.findChildViewById(bindRoot, id);
            if (messageView == null) {
                break found;
            }
            id = R.id.message;
            android.widget.TextView message = ViewBindings.findChildViewById(bindRoot, id);
            if (message == null) {
                break found;
            }
            id = R.id.heading_view;
            android.widget.TextView headingView = ViewBindings.findChildViewById(bindRoot, id);
            if (headingView == null) {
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
            id = R.id.card_view;
            androidx.cardview.widget.CardView cardView = ViewBindings.findChildViewById(bindRoot, id);
            if (cardView == null) {
                break found;
            }
            id = R.id.image;
            de.hdodenhof.circleimageview.CircleImageView image = ViewBindings.findChildViewById(bindRoot, id);
            if (image == null) {
                break found;
            }
            id = R.id.name;
            android.widget.TextView name = ViewBindings.findChildViewById(bindRoot, id);
            if (name == null) {
                break found;
            }
            id = R.id.subject;
            android.widget.TextView subject = ViewBindings.findChildViewById(bindRoot, id);
            if (subject == null) {
                break found;
            }
            id = R.id.no_data_binding;
            android.view.View noDataBinding = ViewBindings.findChildViewById(bindRoot, id);
            if (noDataBinding == null) {
                break found;
            }
            id = R.id.swipe_refresh;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(bindRoot, id);
            if (swipeRefresh == null) {
                break found;
            }
            id = R.id.no_network_layout;
            android.widget.LinearLayout noNetworkLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (noNetworkLayout == null) {
                break found;
            }
            id = R.id.subject_name;
            android.widget.TextView subjectName = ViewBindings.findChildViewById(bindRoot, id);
            if (subjectName == null) {
                break found;
            }
            id = R.id.subject_logo;
            de.hdodenhof.circleimageview.CircleImageView subjectLogo = ViewBindings.findChildViewById(bindRoot, id);
            if (subjectLogo == null) {
                break found;
            }
            id = R.id.subject_card;
            android.widget.LinearLayout subjectCard = ViewBindings.findChildViewById(bindRoot, id);
            if (subjectCard == null) {
                break found;
            }
            id = R.id.question_no;
            android.widget.TextView questionNo = ViewBindings.findChildViewById(bindRoot, id);
            if (questionNo == null) {
                break found;
            }
            id = R.id.options;
            androidx.recyclerview.widget.RecyclerView options = ViewBindings.findChildViewById(bindRoot, id);
            if (options == null) {
                break found;
            }
            id = R.id.clickable_area;
            android.view.View clickableArea = ViewBindings.findChildViewById(bindRoot, id);
            if (clickableArea == null) {
                break found;
            }
            return new EmptyStateBinding(bindRoot, action, viewSolution, viewSolution2, thirdChild, secondChild, firstChild, bodyView, titleView, captionView, messageText, textView, title, recyclerView, noData, cancelButton, submitButton, noDataTxt, messageView, message, headingView, tabLayout, viewPager, cardView, image, name, subject, noDataBinding, swipeRefresh, noNetworkLayout, subjectName, subjectLogo, subjectCard, questionNo, options, clickableArea);
        }
        throw new NullPointerException("Missing required view with ID: " + bindRoot.getResources().getResourceName(id));
    }
}
