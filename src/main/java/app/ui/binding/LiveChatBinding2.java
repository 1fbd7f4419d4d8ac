/*
 * Holds view references for one of several unrelated layouts in a single class, and variant
 * records which layout filled it. Each seven-argument constructor is chosen by the static types of
 * its arguments and fixes its own variant (1, 2, 3, 4, 6, 7, 8, 9, 10 or 11). The eight-argument
 * constructor takes the variant from the caller instead. The static factories inflate or bind a
 * layout and find every required child by ID in a fixed order, throwing on the first one missing.
 * They then pass the views to the constructor whose parameter types match, and readers must cast
 * the Object and View fields to what that variant stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lets.learn.ajay.sir.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import app.ui.binding.IncludedLayoutBinding;
import app.view.ViewFinder;

/**
 * View binding holder shared by several layouts; {@link #variant} tells which layout it was built for.
 */
public final class LiveChatBinding2 {
    /**
     * Tells which constructor filled the fields. The typed constructors set 1–4 and 6–11, while
     * the eight-argument constructor can record any value, including 0 or 5.
     */
    public final int variant;
    /**
     * The root is a RelativeLayout in variants 1, 2, 3, 4, 9 and 10, and a LinearLayout in
     * variants 6, 7, 8 and 11. When bindComment builds the holder, this field holds the
     * live_chat_layout child, not the CardView root.
     */
    public final ViewGroup rootView;

    public final TextView chatText;

    /**
     * Its type varies by variant: ImageView in 6, 7, 8, 9 and 11, RelativeLayout in 10,
     * LinearLayout in 1 and 2, RecyclerView in 3 and SwipeRefreshLayout in 4.
     */
    public final View chatLayout;

    /**
     * A TextView in most variants, but a LinearLayout in variant 6 and a Toolbar in variant 1.
     */
    public final View chatListView;

    /**
     * Declared Object because variant 6 stores a MaxTestAttemptDialogBinding here and variant 8 a
     * ViewBindingHolder. The other variants store views: a RecyclerView in 1, 3, 4 and 10, a
     * LinearLayout in 2, 7 and 11, and a CardView in 9.
     */
    public final Object chatBinding;

    /**
     * A Button in 2 and 4, a CardView in 9, an AdvancedWebView in 6, a FrameLayout in 1, a
     * LinearLayout in 3 and 7, a TextView in 8 and 11, and a plain View in 10.
     */
    public final View commentView;

    /**
     * Declared Object because variant 2 stores an IncludedLayoutBinding here. The other variants
     * store a MathView (6), a LinearLayout (1, 7, 11), a TextView (3, 4, 8, 9) or a plain View
     * (10).
     */
    public final Object extraBinding;

    /**
     * The only constructor that takes the variant as an argument, so it can record numbers the
     * typed constructors never set. Each argument goes to the field of the same name.
     */
    public LiveChatBinding2(
            ViewGroup rootView,
            TextView chatText,
            View chatLayout,
            TextView chatListView,
            ViewGroup chatBinding,
            TextView commentView,
            Object extraBinding,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.chatText = chatText;
        this.chatLayout = chatLayout;
        this.chatListView = chatListView;
        this.chatBinding = chatBinding;
        this.commentView = commentView;
        this.extraBinding = extraBinding;
    }

    /**
     * Variant 11, used by bindOptions. Its parameter types differ from variant 7 in positions two
     * to four, and that is how overload resolution tells the two apart.
     */
    public LiveChatBinding2(
            LinearLayout rootView,
            ImageView chatLayout,
            LinearLayout chatBinding,
            TextView chatText,
            TextView chatListView,
            TextView commentView,
            LinearLayout extraBinding) {
        this.variant = 11;
        this.rootView = rootView;
        this.chatLayout = chatLayout;
        this.chatBinding = chatBinding;
        this.chatText = chatText;
        this.chatListView = chatListView;
        this.commentView = commentView;
        this.extraBinding = extraBinding;
    }

    public LiveChatBinding2(
            LinearLayout rootView,
            LinearLayout chatBinding,
            ImageView chatLayout,
            LinearLayout commentView,
            TextView chatText,
            TextView chatListView,
            LinearLayout extraBinding) {
        this.variant = 7;
        this.rootView = rootView;
        this.chatBinding = chatBinding;
        this.chatLayout = chatLayout;
        this.commentView = commentView;
        this.chatText = chatText;
        this.chatListView = chatListView;
        this.extraBinding = extraBinding;
    }

    /**
     * Variant 10, used by bindChat. The trailing TextView goes into chatListView, and the two
     * plain Views go into commentView and extraBinding.
     */
    public LiveChatBinding2(
            RelativeLayout rootView,
            TextView chatText,
            RecyclerView chatBinding,
            RelativeLayout chatLayout,
            View commentView,
            View extraBinding,
            TextView chatListView) {
        this.variant = 10;
        this.rootView = rootView;
        this.chatText = chatText;
        this.chatBinding = chatBinding;
        this.chatLayout = chatLayout;
        this.commentView = commentView;
        this.extraBinding = extraBinding;
        this.chatListView = chatListView;
    }

    public LiveChatBinding2(
            LinearLayout rootView,
            ViewBindingHolder chatBinding,
            TextView chatText,
            TextView chatListView,
            ImageView chatLayout,
            TextView commentView,
            TextView extraBinding) {
        this.variant = 8;
        this.rootView = rootView;
        this.chatBinding = chatBinding;
        this.chatText = chatText;
        this.chatListView = chatListView;
        this.chatLayout = chatLayout;
        this.commentView = commentView;
        this.extraBinding = extraBinding;
    }

    /**
     * Variant 2 shares its first four parameter types with variant 4. The fifth argument, a
     * LinearLayout here and a RecyclerView there, decides which constructor is picked.
     */
    public LiveChatBinding2(
            RelativeLayout rootView,
            Button commentView,
            TextView chatText,
            TextView chatListView,
            LinearLayout chatLayout,
            IncludedLayoutBinding extraBinding,
            LinearLayout chatBinding) {
        this.variant = 2;
        this.rootView = rootView;
        this.commentView = commentView;
        this.chatText = chatText;
        this.chatListView = chatListView;
        this.chatLayout = chatLayout;
        this.extraBinding = extraBinding;
        this.chatBinding = chatBinding;
    }

    /**
     * Variant 9, used by bindComment. The root is the third parameter, and the first and fifth
     * parameters are both CardViews.
     */
    public LiveChatBinding2(
            CardView chatBinding,
            TextView chatText,
            RelativeLayout rootView,
            TextView chatListView,
            CardView commentView,
            TextView extraBinding,
            ImageView chatLayout) {
        this.variant = 9;
        this.chatBinding = chatBinding;
        this.chatText = chatText;
        this.rootView = rootView;
        this.chatListView = chatListView;
        this.commentView = commentView;
        this.extraBinding = extraBinding;
        this.chatLayout = chatLayout;
    }

    public LiveChatBinding2(
            RelativeLayout rootView,
            RecyclerView chatBinding,
            TextView chatText,
            RecyclerView chatLayout,
            TextView chatListView,
            LinearLayout commentView,
            TextView extraBinding) {
        this.variant = 3;
        this.rootView = rootView;
        this.chatBinding = chatBinding;
        this.chatText = chatText;
        this.chatLayout = chatLayout;
        this.chatListView = chatListView;
        this.commentView = commentView;
        this.extraBinding = extraBinding;
    }

    /**
     * Variant 6, used by inflate. chatBinding receives the MaxTestAttemptDialogBinding built from
     * the test_textview child.
     */
    public LiveChatBinding2(
            LinearLayout rootView,
            ImageView chatLayout,
            LinearLayout chatListView,
            TextView chatText,
            MaxTestAttemptDialogBinding chatBinding,
            AdvancedWebView commentView,
            MathView extraBinding) {
        this.variant = 6;
        this.rootView = rootView;
        this.chatLayout = chatLayout;
        this.chatListView = chatListView;
        this.chatText = chatText;
        this.chatBinding = chatBinding;
        this.commentView = commentView;
        this.extraBinding = extraBinding;
    }

    public LiveChatBinding2(
            RelativeLayout rootView,
            Button commentView,
            TextView chatText,
            TextView chatListView,
            RecyclerView chatBinding,
            SwipeRefreshLayout chatLayout,
            TextView extraBinding) {
        this.variant = 4;
        this.rootView = rootView;
        this.commentView = commentView;
        this.chatText = chatText;
        this.chatListView = chatListView;
        this.chatBinding = chatBinding;
        this.chatLayout = chatLayout;
        this.extraBinding = extraBinding;
    }

    public LiveChatBinding2(
            RelativeLayout rootView,
            Toolbar chatListView,
            TextView chatText,
            LinearLayout chatLayout,
            RecyclerView chatBinding,
            FrameLayout commentView,
            LinearLayout extraBinding) {
        this.variant = 1;
        this.rootView = rootView;
        this.chatListView = chatListView;
        this.chatText = chatText;
        this.chatLayout = chatLayout;
        this.chatBinding = chatBinding;
        this.commentView = commentView;
        this.extraBinding = extraBinding;
    }

    /**
     * Inflates element_options with attachToParent set to false. The returned tree is therefore
     * not added to parent, and parent only supplies layout parameters. The root must be a
     * LinearLayout and is cast only after every lookup succeeds.
     */
    public static LiveChatBinding2 inflate(final LayoutInflater inflater, final ViewGroup parent) {
        final View root = inflater.inflate(R.layout.element_options, parent, false);
        // Set to each ID just before its lookup, so the exception names the first missing view.
        // For example, if image and layout exist but number is missing, the message ends in
        // number's resource name.
        int id;
        final ImageView chatText = (ImageView) ViewFinder.findChildViewById(root, id = com.razorpay.R.id.image);
        if (chatText != null) {
            final LinearLayout chatListView = (LinearLayout) ViewFinder.findChildViewById(root, id = R.id.layout);
            if (chatListView != null) {
                final TextView chatText2 = (TextView) ViewFinder.findChildViewById(root, id = R.id.number);
                if (chatText2 != null) {
                    final View testView = ViewFinder.findChildViewById(root, id = R.id.test_textview);
                    if (testView != null) {
                        // The test_textview child is handed to MaxTestAttemptDialogBinding.bind
                        // before the text and text_maths lookups run.
                        final MaxTestAttemptDialogBinding chatBinding = MaxTestAttemptDialogBinding.bind(testView);
                        final AdvancedWebView commentView = (AdvancedWebView) ViewFinder.findChildViewById(root, id = com.razorpay.R.id.text);
                        if (commentView != null) {
                            final MathView extraBinding = (MathView) ViewFinder.findChildViewById(root, id = R.id.text_maths);
                            if (extraBinding != null) {
                                // The argument types select the variant 6 constructor. The
                                // ImageView held in local chatText therefore lands in the
                                // chatLayout field, and the layout child lands in chatListView.
                                return new LiveChatBinding2((LinearLayout)root, chatText, chatListView, chatText2, chatBinding, commentView, extraBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Every branch performs the same cast, so the result does not depend on variant. Call it only
     * when rootView is a RelativeLayout; a LinearLayout root makes the cast throw
     * ClassCastException.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 0:
                return (RelativeLayout) rootView;
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                return (RelativeLayout) rootView;
            case 3:
                return (RelativeLayout) rootView;
            case 4:
                return (RelativeLayout) rootView;
            default: return (RelativeLayout) rootView;
        }
    }

    /**
     * Same pattern for LinearLayout roots: variants 6, 7, 8 and 11 qualify, with 11 reaching the
     * default branch. A RelativeLayout root throws ClassCastException.
     */
    public final LinearLayout getLinearRoot() {
        switch (variant) {
            case 5:
                return (LinearLayout) rootView;
            case 6:
                return (LinearLayout) rootView;
            case 7:
                return (LinearLayout) rootView;
            case 8:
                return (LinearLayout) rootView;
            default: return (LinearLayout) rootView;
        }
    }

    /**
     * Binds an already inflated comment card. The root must be a CardView; otherwise the unguarded
     * cast throws ClassCastException instead of the missing-view message.
     */
    public static LiveChatBinding2 bindComment(final View root) {
        int id;
        final TextView chatText = (TextView) ViewFinder.findChildViewById(root, id = R.id.comment);
        if (chatText != null) {
            final RelativeLayout chatListView = (RelativeLayout) ViewFinder.findChildViewById(root, id = R.id.live_chat_layout);
            if (chatListView != null) {
                final TextView chatText2 = (TextView) ViewFinder.findChildViewById(root, id = R.id.name);
                if (chatText2 != null) {
                    // The root is not looked up, so id is left unchanged here. The root is passed
                    // twice, filling both chatBinding and commentView.
                    final CardView commentView = (CardView)root;
                    final TextView extraBinding = (TextView) ViewFinder.findChildViewById(root, id = com.razorpay.R.id.time);
                    if (extraBinding != null) {
                        final ImageView chatLayout = (ImageView) ViewFinder.findChildViewById(root, id = R.id.user_image);
                        if (chatLayout != null) {
                            // Matches the variant 9 constructor. live_chat_layout becomes
                            // rootView, name goes to chatListView, time to extraBinding and
                            // user_image to chatLayout.
                            return new LiveChatBinding2(commentView, chatText, chatListView, chatText2, commentView, extraBinding, chatLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static LiveChatBinding2 bindOptions(final View root) {
        int id;
        final ImageView chatLayout = (ImageView) ViewFinder.findChildViewById(root, id = com.razorpay.R.id.icon);
        if (chatLayout != null) {
            // The cast runs right after the icon lookup succeeds. A root of another type therefore
            // throws ClassCastException before the remaining IDs are checked.
            final LinearLayout rootLayout = (LinearLayout) root;
            final TextView chatText = (TextView) ViewFinder.findChildViewById(root, id = R.id.upcomingtext);
            if (chatText != null) {
                final TextView chatListView = (TextView) ViewFinder.findChildViewById(root, id = R.id.viewpdfbutton);
                if (chatListView != null) {
                    final TextView commentView = (TextView) ViewFinder.findChildViewById(root, id = R.id.youtubelive_title);
                    if (commentView != null) {
                        final LinearLayout extraBinding = (LinearLayout) ViewFinder.findChildViewById(root, id = R.id.youtubevideobutton);
                        if (extraBinding != null) {
                            // Matches the variant 11 constructor. The root fills both rootView and
                            // chatBinding, and youtubevideobutton ends up in extraBinding.
                            return new LiveChatBinding2(rootLayout, chatLayout, rootLayout, chatText, chatListView, commentView, extraBinding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static LiveChatBinding2 bindChat(final View root) {
        int id;
        final TextView commentView = (TextView) ViewFinder.findChildViewById(root, id = R.id.chat);
        if (commentView != null) {
            final RecyclerView chatBinding = (RecyclerView) ViewFinder.findChildViewById(root, id = R.id.chat_list);
            if (chatBinding != null) {
                final RelativeLayout chatLayout = (RelativeLayout) ViewFinder.findChildViewById(root, id = R.id.header_layout);
                if (chatLayout != null) {
                    final View extraBinding = ViewFinder.findChildViewById(root, id = R.id.view);
                    if (extraBinding != null) {
                        final View chatListView = ViewFinder.findChildViewById(root, id = R.id.view1);
                        if (chatListView != null) {
                            final TextView chatText = (TextView) ViewFinder.findChildViewById(root, id = R.id.view_all_comments);
                            if (chatText != null) {
                                // Resolves to the variant 10 constructor, which stores the views
                                // in fields named differently from the locals. chat goes to
                                // chatText, view goes to commentView, view1 goes to extraBinding,
                                // and view_all_comments goes to chatListView. The root must be a
                                // RelativeLayout.
                                return new LiveChatBinding2((RelativeLayout)root, commentView, chatBinding, chatLayout, extraBinding, chatListView, chatText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
