/*
 * Binds one large layout, binding_up_sell_dialog, whose views cover many screens: price totals and
 * buy buttons, lists and refresh, empty and no-network states, tabs and a pager, cards and images,
 * and quiz and poll views. There are two ways to build it. bind and inflate find every view by id
 * and fill the fields through the long constructor, failing at the first absent id. The short
 * constructor instead takes four views a caller already found, plus a kind number that chooses
 * which fields they fill. Fields a path does not fill stay null, so code reading a field must know
 * which path built the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

/**
 * View binding of the binding_up_sell_dialog layout: noItemLayout, recyclerView, totalPriceText, upSellRecycler, confirmButton, totalPriceView, upSellList, proceedButton, totalPrice, buyButton, emptyState, swipeRefresh, noNetwork, noDataBinding, testPdfList, nestedScroll, noNetworkLayout, submit, otpView, thirdView, secondView, fourthView, fifthView, mainLayout, rootView, lockIcon, enterIcon, freeContentLabel, iconImage, viewLabel, title, icon, lock, viewCount, time, logoView, iconView, labelView, valueView, actionLayout, timeView, detailsLayout, descriptionView, attemptQuiz, play, view, extraView, nameView, listView, thumbnail, imageView, primaryTextView, thirdTextView, solutionText, quizImage2, quizImage, first, third, second, fourth, cardFrame, image, label, cardBackground, labelText, cardView, innerCard, lytParent, speedLayout, optionLayout, speedText, optionsList, timerText, toggleArrow, questionText.
 */
public final class UpSellDialogBinding {
    public final android.view.View root;
    /**
     * Filled by bind and by kinds 4 (from a4), 17 (a3), 21 and 22 (a1); other kinds leave it null.
     */
    public android.widget.LinearLayout noItemLayout;
    /**
     * Filled by bind and by kinds 4 (a1), 8 (a3) and 10 (a4).
     */
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Filled by bind and by kinds 10 (a3), 14 (a2), 17 (a4) and 18 (a1), which makes it the field
     * shared by the most kinds.
     */
    public android.widget.TextView totalPriceText;
    /**
     * upSellRecycler, upSellList, proceedButton and buyButton are set only through the long
     * constructor, so a binding built from any kind leaves them null.
     */
    public androidx.recyclerview.widget.RecyclerView upSellRecycler;
    /**
     * Among the short-constructor kinds, only kind 18 fills confirmButton, from a4.
     */
    public android.widget.Button confirmButton;
    /**
     * Filled by bind and by kinds 14 (a4) and 18 (a2).
     */
    public android.widget.TextView totalPriceView;
    public androidx.recyclerview.widget.RecyclerView upSellList;
    public android.widget.Button proceedButton;
    /**
     * Among the kinds, only 18 sets totalPrice, from a3. Together with totalPriceText and
     * totalPriceView, a kind 18 binding therefore holds three price TextViews.
     */
    public android.widget.TextView totalPrice;
    public android.widget.Button buyButton;
    /** A View, or for layout 8 (ClassNotesFragment) the included EmptyStateBinding. */
    public Object emptyState;
    /**
     * Filled by bind and by kinds 8 (a4) and 9 (a3).
     */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /** A View, or for layout 8 (ClassNotesFragment) the included NoNetworkBinding. */
    public Object noNetwork;
    /** A View, or the EmptyStateBinding of the store's empty state (kind 10). */
    public Object noDataBinding;
    /** The poll option row (kind 12): its text, vote share, share bar and chosen mark. */
    public android.widget.TextView optionText;
    /**
     * Like optionText, percentage, progressBar and selected have no parameter in the long
     * constructor. bind therefore leaves all four null, and only kind 12 fills them, from a1 to a4
     * in that order.
     */
    public android.widget.TextView percentage;
    public android.widget.ProgressBar progressBar;
    public android.widget.ImageView selected;
    /**
     * testPdfList, nestedScroll and noNetworkLayout are filled together, either by bind or by kind
     * 9 (from a4, a1 and a2).
     */
    public androidx.recyclerview.widget.RecyclerView testPdfList;
    public androidx.core.widget.NestedScrollView nestedScroll;
    public android.widget.LinearLayout noNetworkLayout;
    /**
     * Among the kinds, only 15 fills submit and otpView, from a3 and a2.
     */
    public android.widget.Button submit;
    public android.widget.FrameLayout otpView;
    /**
     * thirdView, secondView, fourthView, fifthView and mainLayout are filled, among the kinds,
     * only by 13. There thirdView is the root of an EmptyStateBinding rather than a view passed in
     * directly.
     */
    public android.view.View thirdView;
    public android.widget.LinearLayout secondView;
    public com.google.android.material.tabs.TabLayout fourthView;
    public androidx.viewpager.widget.ViewPager fifthView;
    public android.widget.LinearLayout mainLayout;
    /**
     * rootView through viewLabel are set only by bind. rootView is a child found by its own id
     * under root, not root itself.
     */
    public android.view.View rootView;
    public android.widget.ImageView lockIcon;
    public android.widget.ImageView enterIcon;
    public android.widget.TextView freeContentLabel;
    public android.widget.ImageView iconImage;
    public android.widget.TextView viewLabel;
    /**
     * Filled by bind and by kinds 11, 15, 21 and 22, always from a4.
     */
    public android.widget.TextView title;
    /**
     * icon and viewCount are set only by bind; lock can also come from kind 11 (a1).
     */
    public android.widget.ImageView icon;
    public android.widget.ImageView lock;
    public android.widget.TextView viewCount;
    /**
     * Besides bind, only kind 5 sets time (from a3), and that kind also points timerText at the
     * same view.
     */
    public android.widget.TextView time;
    /**
     * logoView through play are set by bind alone. Several are typed only as View, so callers cast
     * them before using anything beyond View methods.
     */
    public android.view.View logoView;
    public android.view.View iconView;
    public android.view.View labelView;
    public android.view.View valueView;
    public android.widget.LinearLayout actionLayout;
    public android.view.View timeView;
    public android.widget.LinearLayout detailsLayout;
    public android.widget.TextView descriptionView;
    public android.view.View attemptQuiz;
    public android.view.View play;
    /**
     * view is the slot most reused across kinds: 4 (a3), 5 (a4), 13 (a4) and 14 (a1). In kind 5 it
     * is also toggleArrow, and in kind 13 it is the same object as fifthView.
     */
    public android.view.View view;
    /**
     * extraView and listView are set only by bind; nameView can also come from kind 17 (a2).
     */
    public android.view.View extraView;
    public android.view.View nameView;
    public android.view.View listView;
    /**
     * Besides bind, thumbnail comes from kind 11 (a2) and imageView from kind 4 (a2).
     */
    public android.widget.ImageView thumbnail;
    public android.widget.ImageView imageView;
    /**
     * primaryTextView through fourth, covering the quiz images and the first to fourth texts, are
     * filled only by bind.
     */
    public android.view.View primaryTextView;
    public android.view.View thirdTextView;
    public android.widget.TextView solutionText;
    public android.widget.ImageView quizImage2;
    public android.widget.ImageView quizImage;
    public android.widget.TextView first;
    /**
     * third is typed Object, while first, second and fourth are TextViews. bind stores the View it
     * found for this id, so callers cast it back before use.
     */
    public java.lang.Object third;
    public android.widget.TextView second;
    public android.widget.TextView fourth;
    /**
     * cardFrame and image are filled by kinds 21 and 22 (from a3 and a2); those two kinds assign
     * exactly the same fields from the same arguments.
     */
    public androidx.cardview.widget.CardView cardFrame;
    public android.widget.ImageView image;
    /**
     * label through speedText are set only by bind. Five of them are CardViews, so the layout must
     * hold a CardView under each of those ids.
     */
    public android.widget.TextView label;
    public androidx.cardview.widget.CardView cardBackground;
    public android.widget.TextView labelText;
    public androidx.cardview.widget.CardView cardView;
    public androidx.cardview.widget.CardView innerCard;
    public androidx.cardview.widget.CardView lytParent;
    public android.widget.LinearLayout speedLayout;
    public android.widget.LinearLayout optionLayout;
    public android.widget.TextView speedText;
    /**
     * Besides bind, optionsList, questionText, timerText and toggleArrow all come from kind 5.
     */
    public androidx.recyclerview.widget.RecyclerView optionsList;
    public android.widget.TextView timerText;
    public android.view.View toggleArrow;
    public android.widget.TextView questionText;

    /**
     * Takes one argument per field in declaration order, except optionText, percentage,
     * progressBar and selected, and stores each as given with no casts or checks.
     */
    public UpSellDialogBinding(android.view.View root, android.widget.LinearLayout noItemLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView totalPriceText, androidx.recyclerview.widget.RecyclerView upSellRecycler, android.widget.Button confirmButton, android.widget.TextView totalPriceView, androidx.recyclerview.widget.RecyclerView upSellList, android.widget.Button proceedButton, android.widget.TextView totalPrice, android.widget.Button buyButton, android.view.View emptyState, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.view.View noNetwork, android.view.View noDataBinding, androidx.recyclerview.widget.RecyclerView testPdfList, androidx.core.widget.NestedScrollView nestedScroll, android.widget.LinearLayout noNetworkLayout, android.widget.Button submit, android.widget.FrameLayout otpView, android.view.View thirdView, android.widget.LinearLayout secondView, com.google.android.material.tabs.TabLayout fourthView, androidx.viewpager.widget.ViewPager fifthView, android.widget.LinearLayout mainLayout, android.view.View rootView, android.widget.ImageView lockIcon, android.widget.ImageView enterIcon, android.widget.TextView freeContentLabel, android.widget.ImageView iconImage, android.widget.TextView viewLabel, android.widget.TextView title, android.widget.ImageView icon, android.widget.ImageView lock, android.widget.TextView viewCount, android.widget.TextView time, android.view.View logoView, android.view.View iconView, android.view.View labelView, android.view.View valueView, android.widget.LinearLayout actionLayout, android.view.View timeView, android.widget.LinearLayout detailsLayout, android.widget.TextView descriptionView, android.view.View attemptQuiz, android.view.View play, android.view.View view, android.view.View extraView, android.view.View nameView, android.view.View listView, android.widget.ImageView thumbnail, android.widget.ImageView imageView, android.view.View primaryTextView, android.view.View thirdTextView, android.widget.TextView solutionText, android.widget.ImageView quizImage2, android.widget.ImageView quizImage, android.widget.TextView first, java.lang.Object third, android.widget.TextView second, android.widget.TextView fourth, androidx.cardview.widget.CardView cardFrame, android.widget.ImageView image, android.widget.TextView label, androidx.cardview.widget.CardView cardBackground, android.widget.TextView labelText, androidx.cardview.widget.CardView cardView, androidx.cardview.widget.CardView innerCard, androidx.cardview.widget.CardView lytParent, android.widget.LinearLayout speedLayout, android.widget.LinearLayout optionLayout, android.widget.TextView speedText, androidx.recyclerview.widget.RecyclerView optionsList, android.widget.TextView timerText, android.view.View toggleArrow, android.widget.TextView questionText) {
        this.root = root;
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
        this.totalPriceText = totalPriceText;
        this.upSellRecycler = upSellRecycler;
        this.confirmButton = confirmButton;
        this.totalPriceView = totalPriceView;
        this.upSellList = upSellList;
        this.proceedButton = proceedButton;
        this.totalPrice = totalPrice;
        this.buyButton = buyButton;
        // emptyState, noNetwork and noDataBinding arrive here as Views but sit in Object fields,
        // so that the kind constructor can put other objects, such as included bindings, into the
        // same fields.
        this.emptyState = emptyState;
        this.swipeRefresh = swipeRefresh;
        this.noNetwork = noNetwork;
        this.noDataBinding = noDataBinding;
        this.testPdfList = testPdfList;
        this.nestedScroll = nestedScroll;
        this.noNetworkLayout = noNetworkLayout;
        this.submit = submit;
        this.otpView = otpView;
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.mainLayout = mainLayout;
        this.rootView = rootView;
        this.lockIcon = lockIcon;
        this.enterIcon = enterIcon;
        this.freeContentLabel = freeContentLabel;
        this.iconImage = iconImage;
        this.viewLabel = viewLabel;
        this.title = title;
        this.icon = icon;
        this.lock = lock;
        this.viewCount = viewCount;
        this.time = time;
        this.logoView = logoView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.actionLayout = actionLayout;
        this.timeView = timeView;
        this.detailsLayout = detailsLayout;
        this.descriptionView = descriptionView;
        this.attemptQuiz = attemptQuiz;
        this.play = play;
        this.view = view;
        this.extraView = extraView;
        this.nameView = nameView;
        this.listView = listView;
        this.thumbnail = thumbnail;
        this.imageView = imageView;
        this.primaryTextView = primaryTextView;
        this.thirdTextView = thirdTextView;
        this.solutionText = solutionText;
        this.quizImage2 = quizImage2;
        this.quizImage = quizImage;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.cardFrame = cardFrame;
        this.image = image;
        this.label = label;
        this.cardBackground = cardBackground;
        this.labelText = labelText;
        this.cardView = cardView;
        this.innerCard = innerCard;
        this.lytParent = lytParent;
        this.speedLayout = speedLayout;
        this.optionLayout = optionLayout;
        this.speedText = speedText;
        this.optionsList = optionsList;
        this.timerText = timerText;
        this.toggleArrow = toggleArrow;
        this.questionText = questionText;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public UpSellDialogBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.root = root;
        // Each case reads a1 to a4 by position and casts them to the field types. A wrong class
        // throws ClassCastException here, and a null argument leaves its field null.
        switch (kind) {
            case 4:
                this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a1;
                this.imageView = (android.widget.ImageView) a2;
                this.view = (android.view.View) a3;
                this.noItemLayout = (android.widget.LinearLayout) a4;
                break;
            case 5:
                // Kind 5 makes two pairs of names share views: timerText is time (a3) and
                // toggleArrow is view (a4), so replacing the view under one name does not update
                // the other.
                this.optionsList = (androidx.recyclerview.widget.RecyclerView) a1;
                this.questionText = (android.widget.TextView) a2;
                this.time = (android.widget.TextView) a3;
                this.view = (android.view.View) a4;
                // the live poll's timer and arrow, as PrinoVexManager reads them
                this.timerText = this.time;
                this.toggleArrow = this.view;
                break;
            case 8:
                // emptyState and noNetwork keep a1 and a2 uncast, so whatever object the caller
                // passed comes back from the field unchanged; only the list and refresh views are
                // cast.
                this.emptyState = a1;
                this.noNetwork = a2;
                this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a3;
                this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a4;
                break;
            case 10:
                this.noDataBinding = a1;
                // a2 must be a non-null NoNetworkBinding. Its root, not the binding itself, is
                // stored, so noNetwork holds a View here, unlike in kind 8.
                this.noNetwork = ((app.ui.binding.NoNetworkBinding) a2).getRoot();
                this.totalPriceText = (android.widget.TextView) a3;
                this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a4;
                break;
            case 9:
                // Kind 9 fills exactly the scroll, no-network, refresh and list fields, which
                // includes the nestedScroll that getScrollView returns.
                this.nestedScroll = (androidx.core.widget.NestedScrollView) a1;
                this.noNetworkLayout = (android.widget.LinearLayout) a2;
                this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a3;
                this.testPdfList = (androidx.recyclerview.widget.RecyclerView) a4;
                break;
            case 15:
                // title here is the same field that kinds 11, 21 and 22 fill from a4, so in all
                // four kinds a4 must be a TextView.
                this.otpView = (android.widget.FrameLayout) a2;
                this.submit = (android.widget.Button) a3;
                this.title = (android.widget.TextView) a4;
                break;
            case 13:
                // a1 lands in both mainLayout and secondView, and a4 in both view and fifthView,
                // so each pair is one object under two names; a4 must be a ViewPager.
                this.mainLayout = (android.widget.LinearLayout) a1;
                this.fourthView = (com.google.android.material.tabs.TabLayout) a3;
                this.view = (android.view.View) a4;
                // The tab screen of StudyMaterialFragment3 reads these names.
                this.secondView = (android.widget.LinearLayout) a1;
                // a2 must be a non-null EmptyStateBinding; only its root is kept, as thirdView.
                this.thirdView = ((EmptyStateBinding) a2).getRoot();
                this.fifthView = (androidx.viewpager.widget.ViewPager) a4;
                break;
            case 11:
                this.lock = (android.widget.ImageView) a1;
                this.thumbnail = (android.widget.ImageView) a2;
                this.title = (android.widget.TextView) a4;
                break;
            case 12:
                this.optionText = (android.widget.TextView) a1;
                this.percentage = (android.widget.TextView) a2;
                this.progressBar = (android.widget.ProgressBar) a3;
                this.selected = (android.widget.ImageView) a4;
                break;
            case 18:
                // a1 to a3 must all be TextViews, stored in the order totalPriceText,
                // totalPriceView, totalPrice, with confirmButton from a4.
                this.totalPriceText = (android.widget.TextView) a1;
                this.totalPriceView = (android.widget.TextView) a2;
                this.totalPrice = (android.widget.TextView) a3;
                this.confirmButton = (android.widget.Button) a4;
                break;
            case 19:
                // Kind 19 makes no assignments, so the binding holds root and nothing else, the
                // same as an unknown kind.
                break;
            case 17:
                // Here emptyState is cast to View, so unlike in kind 8 a non-View a1 fails at once
                // with ClassCastException.
                this.emptyState = (android.view.View) a1;
                this.nameView = (android.view.View) a2;
                this.noItemLayout = (android.widget.LinearLayout) a3;
                this.totalPriceText = (android.widget.TextView) a4;
                break;
            case 14:
                // Kind 14 skips a3: totalPriceText takes a2 and totalPriceView takes a4.
                this.view = (android.view.View) a1;
                this.totalPriceText = (android.widget.TextView) a2;
                this.totalPriceView = (android.widget.TextView) a4;
                break;
            case 21:
                this.noItemLayout = (android.widget.LinearLayout) a1;
                this.image = (android.widget.ImageView) a2;
                this.cardFrame = (androidx.cardview.widget.CardView) a3;
                this.title = (android.widget.TextView) a4;
                break;
            case 22:
                // Kind 22 is assigned exactly like kind 21, so the two numbers give identical
                // bindings for the same arguments.
                this.noItemLayout = (android.widget.LinearLayout) a1;
                this.image = (android.widget.ImageView) a2;
                this.cardFrame = (androidx.cardview.widget.CardView) a3;
                this.title = (android.widget.TextView) a4;
                break;
            default:
                // Any other kind, such as 6 or 20, matches no case and leaves every field except
                // root null.
                break;
        }
    }

    public android.view.View getRoot() {
        // getRoot and the four getters after it all return this same root reference typed as View;
        // callers that expect a CardView or RelativeLayout must cast it.
        return root;
    }

    /** The root view, as getCard callers read it. */
    public android.view.View getCard() {
        return root;
    }

    /** The root view, as getCardView callers read it. */
    public android.view.View getCardView() {
        return root;
    }

    /** The root view, as getRelativeRoot callers read it. */
    public android.view.View getRelativeRoot() {
        return root;
    }

    /** The root view, as getRootLayout callers read it. */
    public android.view.View getRootLayout() {
        return root;
    }

    /** Binds the views under bindRoot (an inflated binding_up_sell_dialog layout); a missing view fails with its id name. */
    public static UpSellDialogBinding bind(View bindRoot) {
        // id is set just before each lookup, so when the labelled block is left early it still
        // holds the id that was not found.
        int id = 0;
        // The labelled block lets each failed lookup jump straight to the throw with break found;
        // the return inside the block runs only when every lookup succeeds.
        found: {
            id = R.id.no_item_layout;
            // ViewBindings.findChildViewById searches the views under bindRoot and returns null
            // when none has the id. The result is cast to the local variable's type, so a view of
            // another class throws ClassCastException instead of reaching the null check.
            android.widget.LinearLayout noItemLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (noItemLayout == null) {
                // Leaving at the first null means later ids are never tried: if no_item_layout is
                // present and recycler_view is absent, the message names recycler_view even when
                // other views are absent too.
                break found;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(bindRoot, id);
            if (recyclerView == null) {
                break found;
            }
            id = R.id.total_price_text;
            android.widget.TextView totalPriceText = ViewBindings.findChildViewById(bindRoot, id);
            if (totalPriceText == null) {
                break found;
            }
            id = R.id.up_sell_recycler;
            androidx.recyclerview.widget.RecyclerView upSellRecycler = ViewBindings.findChildViewById(bindRoot, id);
            if (upSellRecycler == null) {
                break found;
            }
            id = R.id.confirm_button;
            android.widget.Button confirmButton = ViewBindings.findChildViewById(bindRoot, id);
            if (confirmButton == null) {
                break found;
            }
            id = R.id.total_price_view;
            android.widget.TextView totalPriceView = ViewBindings.findChildViewById(bindRoot, id);
            if (totalPriceView == null) {
                break found;
            }
            id = R.id.up_sell_list;
            androidx.recyclerview.widget.RecyclerView upSellList = ViewBindings.findChildViewById(bindRoot, id);
            if (upSellList == null) {
                break found;
            }
            id = R.id.proceed_button;
            android.widget.Button proceedButton = ViewBindings.findChildViewById(bindRoot, id);
            if (proceedButton == null) {
                break found;
            }
            id = R.id.total_price;
            android.widget.TextView totalPrice = ViewBindings.findChildViewById(bindRoot, id);
            if (totalPrice == null) {
                break found;
            }
            id = R.id.buy_button;
            android.widget.Button buyButton = ViewBindings.findChildViewById(bindRoot, id);
            if (buyButton == null) {
                break found;
            }
            id = R.id.empty_state;
            // emptyState, noNetwork and noDataBinding are found as plain Views, so a binding from
            // bind always holds Views in those Object fields, never included bindings.
            android.view.View emptyState = ViewBindings.findChildViewById(bindRoot, id);
            if (emptyState == null) {
                break found;
            }
            id = R.id.swipe_refresh;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(bindRoot, id);
            if (swipeRefresh == null) {
                break found;
            }
            id = R.id.no_network;
            android.view.View noNetwork = ViewBindings.findChildViewById(bindRoot, id);
            if (noNetwork == null) {
                break found;
            }
            id = R.id.no_data_binding;
            android.view.View noDataBinding = ViewBindings.findChildViewById(bindRoot, id);
            if (noDataBinding == null) {
                break found;
            }
            id = R.id.test_pdf_list;
            androidx.recyclerview.widget.RecyclerView testPdfList = ViewBindings.findChildViewById(bindRoot, id);
            if (testPdfList == null) {
                break found;
            }
            id = R.id.nested_scroll;
            androidx.core.widget.NestedScrollView nestedScroll = ViewBindings.findChildViewById(bindRoot, id);
            if (nestedScroll == null) {
                break found;
            }
            id = R.id.no_network_layout;
            android.widget.LinearLayout noNetworkLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (noNetworkLayout == null) {
                break found;
            }
            id = R.id.submit;
            android.widget.Button submit = ViewBindings.findChildViewById(bindRoot, id);
            if (submit == null) {
                break found;
            }
            id = R.id.otp_view;
            android.widget.FrameLayout otpView = ViewBindings.findChildViewById(bindRoot, id);
            if (otpView == null) {
                break found;
            }
            id = R.id.third_view;
            android.view.View thirdView = ViewBindings.findChildViewById(bindRoot, id);
            if (thirdView == null) {
                break found;
            }
            id = R.id.second_view;
            android.widget.LinearLayout secondView = ViewBindings.findChildViewById(bindRoot, id);
            if (secondView == null) {
                break found;
            }
            id = R.id.fourth_view;
            // fourth_view must be a material TabLayout and fifth_view an androidx.viewpager
            // ViewPager; a ViewPager2 is not a subclass of that class and would fail the cast.
            com.google.android.material.tabs.TabLayout fourthView = ViewBindings.findChildViewById(bindRoot, id);
            if (fourthView == null) {
                break found;
            }
            id = R.id.fifth_view;
            androidx.viewpager.widget.ViewPager fifthView = ViewBindings.findChildViewById(bindRoot, id);
            if (fifthView == null) {
                break found;
            }
            id = R.id.main_layout;
            android.widget.LinearLayout mainLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (mainLayout == null) {
                break found;
            }
            id = R.id.root_view;
            // root_view is looked up like any other child, and what it finds goes into rootView,
            // while bindRoot itself becomes root.
            android.view.View rootView = ViewBindings.findChildViewById(bindRoot, id);
            if (rootView == null) {
                break found;
            }
            id = R.id.lock_icon;
            android.widget.ImageView lockIcon = ViewBindings.findChildViewById(bindRoot, id);
            if (lockIcon == null) {
                break found;
            }
            id = R.id.enter_icon;
            android.widget.ImageView enterIcon = ViewBindings.findChildViewById(bindRoot, id);
            if (enterIcon == null) {
                break found;
            }
            id = R.id.free_content_label;
            android.widget.TextView freeContentLabel = ViewBindings.findChildViewById(bindRoot, id);
            if (freeContentLabel == null) {
                break found;
            }
            id = R.id.icon_image;
            android.widget.ImageView iconImage = ViewBindings.findChildViewById(bindRoot, id);
            if (iconImage == null) {
                break found;
            }
            id = R.id.view_label;
            android.widget.TextView viewLabel = ViewBindings.findChildViewById(bindRoot, id);
            if (viewLabel == null) {
                break found;
            }
            id = R.id.title;
            // Short ids such as title, icon, lock and time are required like all the rest; one
            // absent view fails the whole bind, not just its own field.
            android.widget.TextView title = ViewBindings.findChildViewById(bindRoot, id);
            if (title == null) {
                break found;
            }
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(bindRoot, id);
            if (icon == null) {
                break found;
            }
            id = R.id.lock;
            android.widget.ImageView lock = ViewBindings.findChildViewById(bindRoot, id);
            if (lock == null) {
                break found;
            }
            id = R.id.view_count;
            android.widget.TextView viewCount = ViewBindings.findChildViewById(bindRoot, id);
            if (viewCount == null) {
                break found;
            }
            id = R.id.time;
            android.widget.TextView time = ViewBindings.findChildViewById(bindRoot, id);
            if (time == null) {
                break found;
            }
            id = R.id.logo_view;
            android.view.View logoView = ViewBindings.findChildViewById(bindRoot, id);
            if (logoView == null) {
                break found;
            }
            id = R.id.icon_view;
            android.view.View iconView = ViewBindings.findChildViewById(bindRoot, id);
            if (iconView == null) {
                break found;
            }
            id = R.id.label_view;
            android.view.View labelView = ViewBindings.findChildViewById(bindRoot, id);
            if (labelView == null) {
                break found;
            }
            id = R.id.value_view;
            android.view.View valueView = ViewBindings.findChildViewById(bindRoot, id);
            if (valueView == null) {
                break found;
            }
            id = R.id.action_layout;
            android.widget.LinearLayout actionLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (actionLayout == null) {
                break found;
            }
            id = R.id.time_view;
            android.view.View timeView = ViewBindings.findChildViewById(bindRoot, id);
            if (timeView == null) {
                break found;
            }
            id = R.id.details_layout;
            android.widget.LinearLayout detailsLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (detailsLayout == null) {
                break found;
            }
            id = R.id.description_view;
            android.widget.TextView descriptionView = ViewBindings.findChildViewById(bindRoot, id);
            if (descriptionView == null) {
                break found;
            }
            id = R.id.attempt_quiz;
            android.view.View attemptQuiz = ViewBindings.findChildViewById(bindRoot, id);
            if (attemptQuiz == null) {
                break found;
            }
            id = R.id.play;
            android.view.View play = ViewBindings.findChildViewById(bindRoot, id);
            if (play == null) {
                break found;
            }
            id = R.id.view;
            // The id named view gives the view field, the same field that several kinds reuse for
            // their own arguments.
            android.view.View view = ViewBindings.findChildViewById(bindRoot, id);
            if (view == null) {
                break found;
            }
            id = R.id.extra_view;
            android.view.View extraView = ViewBindings.findChildViewById(bindRoot, id);
            if (extraView == null) {
                break found;
            }
            id = R.id.name_view;
            android.view.View nameView = ViewBindings.findChildViewById(bindRoot, id);
            if (nameView == null) {
                break found;
            }
            id = R.id.list_view;
            android.view.View listView = ViewBindings.findChildViewById(bindRoot, id);
            if (listView == null) {
                break found;
            }
            id = R.id.thumbnail;
            android.widget.ImageView thumbnail = ViewBindings.findChildViewById(bindRoot, id);
            if (thumbnail == null) {
                break found;
            }
            id = R.id.image_view;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(bindRoot, id);
            if (imageView == null) {
                break found;
            }
            id = R.id.primary_text_view;
            android.view.View primaryTextView = ViewBindings.findChildViewById(bindRoot, id);
            if (primaryTextView == null) {
                break found;
            }
            id = R.id.third_text_view;
            android.view.View thirdTextView = ViewBindings.findChildViewById(bindRoot, id);
            if (thirdTextView == null) {
                break found;
            }
            id = R.id.solution_text;
            android.widget.TextView solutionText = ViewBindings.findChildViewById(bindRoot, id);
            if (solutionText == null) {
                break found;
            }
            id = R.id.quiz_image2;
            android.widget.ImageView quizImage2 = ViewBindings.findChildViewById(bindRoot, id);
            if (quizImage2 == null) {
                break found;
            }
            id = R.id.quiz_image;
            android.widget.ImageView quizImage = ViewBindings.findChildViewById(bindRoot, id);
            if (quizImage == null) {
                break found;
            }
            id = R.id.first;
            android.widget.TextView first = ViewBindings.findChildViewById(bindRoot, id);
            if (first == null) {
                break found;
            }
            id = R.id.third;
            // third is kept as a plain View and handed to the constructor's Object parameter, the
            // only lookup whose field is not typed as a view.
            View third = ViewBindings.findChildViewById(bindRoot, id);
            if (third == null) {
                break found;
            }
            id = R.id.second;
            android.widget.TextView second = ViewBindings.findChildViewById(bindRoot, id);
            if (second == null) {
                break found;
            }
            id = R.id.fourth;
            android.widget.TextView fourth = ViewBindings.findChildViewById(bindRoot, id);
            if (fourth == null) {
                break found;
            }
            id = R.id.card_frame;
            // This and the next four CardView lookups (card_background, card_view, inner_card and
            // lyt_parent) need an androidx CardView under that id.
            androidx.cardview.widget.CardView cardFrame = ViewBindings.findChildViewById(bindRoot, id);
            if (cardFrame == null) {
                break found;
            }
            id = R.id.image;
            android.widget.ImageView image = ViewBindings.findChildViewById(bindRoot, id);
            if (image == null) {
                break found;
            }
            id = R.id.label;
            android.widget.TextView label = ViewBindings.findChildViewById(bindRoot, id);
            if (label == null) {
                break found;
            }
            id = R.id.card_background;
            androidx.cardview.widget.CardView cardBackground = ViewBindings.findChildViewById(bindRoot, id);
            if (cardBackground == null) {
                break found;
            }
            id = R.id.label_text;
            android.widget.TextView labelText = ViewBindings.findChildViewById(bindRoot, id);
            if (labelText == null) {
                break found;
            }
            id = R.id.card_view;
            androidx.cardview.widget.CardView cardView = ViewBindings.findChildViewById(bindRoot, id);
            if (cardView == null) {
                break found;
            }
            id = R.id.inner_card;
            androidx.cardview.widget.CardView innerCard = ViewBindings.findChildViewById(bindRoot, id);
            if (innerCard == null) {
                break found;
            }
            id = R.id.lyt_parent;
            androidx.cardview.widget.CardView lytParent = ViewBindings.findChildViewById(bindRoot, id);
            if (lytParent == null) {
                break found;
            }
            id = R.id.speed_layout;
            android.widget.LinearLayout speedLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (speedLayout == null) {
                break found;
            }
            id = R.id.option_layout;
            android.widget.LinearLayout optionLayout = ViewBindings.findChildViewById(bindRoot, id);
            if (optionLayout == null) {
                break found;
            }
            id = R.id.speed_text;
            android.widget.TextView speedText = ViewBindings.findChildViewById(bindRoot, id);
            if (speedText == null) {
                break found;
            }
            id = R.id.options_list;
            androidx.recyclerview.widget.RecyclerView optionsList = ViewBindings.findChildViewById(bindRoot, id);
            if (optionsList == null) {
                break found;
            }
            id = R.id.timer_text;
            android.widget.TextView timerText = ViewBindings.findChildViewById(bindRoot, id);
            if (timerText == null) {
                break found;
            }
            id = R.id.toggle_arrow;
            android.view.View toggleArrow = ViewBindings.findChildViewById(bindRoot, id);
            if (toggleArrow == null) {
                break found;
            }
            id = R.id.question_text;
            // question_text is the last lookup. Reaching the return below means every id was
            // found, so the only bind-built fields left null are optionText, percentage,
            // progressBar and selected.
            android.widget.TextView questionText = ViewBindings.findChildViewById(bindRoot, id);
            if (questionText == null) {
                break found;
            }
            // Views go to the constructor in field order. Swapping two arguments of the same type,
            // such as totalPriceText and totalPriceView, would still compile but would bind the
            // wrong views.
            return new UpSellDialogBinding(bindRoot, noItemLayout, recyclerView, totalPriceText, upSellRecycler, confirmButton, totalPriceView, upSellList, proceedButton, totalPrice, buyButton, emptyState, swipeRefresh, noNetwork, noDataBinding, testPdfList, nestedScroll, noNetworkLayout, submit, otpView, thirdView, secondView, fourthView, fifthView, mainLayout, rootView, lockIcon, enterIcon, freeContentLabel, iconImage, viewLabel, title, icon, lock, viewCount, time, logoView, iconView, labelView, valueView, actionLayout, timeView, detailsLayout, descriptionView, attemptQuiz, play, view, extraView, nameView, listView, thumbnail, imageView, primaryTextView, thirdTextView, solutionText, quizImage2, quizImage, first, third, second, fourth, cardFrame, image, label, cardBackground, labelText, cardView, innerCard, lytParent, speedLayout, optionLayout, speedText, optionsList, timerText, toggleArrow, questionText);
        }
        // Reached only through break found: getResourceName turns the failing id into its full
        // resource name for the message, and the error is raised as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: " + bindRoot.getResources().getResourceName(id));
    }

    public static UpSellDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static UpSellDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only to build layout params
        // and returns the inflated view itself rather than the parent; attaching is left to
        // addView below.
        View view = inflater.inflate(R.layout.binding_up_sell_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it, and the
            // view is attached before bind runs.
            parent.addView(view);
        }
        // bind throws on an absent id even after the view was added to parent, so a failed bind
        // can leave the inflated view attached.
        return bind(view);
    }

    /** The scrolling container, as the paging scroll listeners read it. */
    public androidx.core.widget.NestedScrollView getScrollView() {
        // nestedScroll is set only by bind and by kind 9; a binding built with any other kind
        // returns null here.
        return nestedScroll;
    }
}
