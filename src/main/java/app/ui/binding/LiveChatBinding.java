/*
 * Holds typed references to the views of a live-chat screen in one of four view layouts. Which
 * layout it is depends on the constructor that runs, and layoutType records it as 0, 1, 2 or 3.
 * bind looks up every required child of an already inflated root, including the poll section under
 * live_class_poll and the pinned section bound by LiveChatBinding2.bindComment, and builds the
 * layoutType 2 form. If any required view is missing, bind stops with a NullPointerException
 * naming that view's resource. The same final fields hold different view types per layout, so
 * several are typed Object and readers must know layoutType before casting them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.youtube.YTubePlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.LoadingItemBinding;
import app.ui.binding.PricingPlansBinding;
import app.ui.binding.UpSellDialogBinding;

/**
 * Every constructor assigns all nineteen final fields plus layoutType. The five non-final public
 * fields start as null, and only the layoutType 1 and layoutType 2 constructors set any of them.
 */
public final class LiveChatBinding {
  /** The chat panel, its show/hide label, and the phone field of the payment form. */
  public View chatLayout, root;
  /**
   * Set only by the layoutType 2 constructor, to the same TextView as hideText; it stays null in
   * every other layout.
   */
  public TextView toggleChatText;
  /** The live player's comment field and the bar that holds it. */
  public View commentInput, commentBar;
  // Tells which of the layouts this binding holds; the fields are shared between them.
  public final int layoutType;

  /**
   * A LinearLayout in every layout. For layoutType 1 it is what getRoot returns, and in layoutType
   * 2 commentBar points to the same view.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Declared as View because it holds an EditText in layouts 0, 1 and 2 but a RecyclerView in
   * layout 3. In layout 2, commentInput refers to the same object.
   */
  @NonNull
  public final View commentBox;

  /**
   * Typed Object because it is an ImageView in layouts 0 and 1 and a TextView in layout 3. In
   * layout 2 it is not a view at all but the UpSellDialogBinding wrapping the poll views, so
   * always cast by layoutType.
   */
  @NonNull
  public final Object liveClassPoll;

  /**
   * An EditText in layout 1 and a LinearLayout in layouts 0, 2 and 3.
   */
  @NonNull
  public final View infoLayout;

  /**
   * An ImageView in layout 1, a LinearLayout in layouts 0 and 3, and a RelativeLayout in layout 2.
   * When bind builds the binding, this is the very same object as rootView.
   */
  @NonNull
  public final View rootLayout;

  @NonNull
  public final TextView disabledText;

  /**
   * In layout 2, toggleChatText refers to this same TextView.
   */
  @NonNull
  public final TextView hideText;

  @NonNull
  public final TextView leaderboard;

  /**
   * Only layout 2 stores a RecyclerView here, the one found under R.id.chat_list. Layout 1 stores
   * an EditText and layouts 0 and 3 store a LinearLayout.
   */
  @NonNull
  public final View chatList;

  /**
   * Typed Object because it holds an ImageView in layout 1, a RelativeLayout in layout 3 and a
   * MaterialSpinner in layout 2. In layout 0 it holds another LiveChatBinding, whose own
   * layoutType must be checked separately.
   */
  @NonNull
  public final Object chatMode;

  /**
   * Stored as View because layout 1 passes an EditText, while layouts 0, 2 and 3 pass a
   * RelativeLayout.
   */
  @NonNull
  public final View rootView;

  /**
   * Typed Object: an EditText in layout 1, a LinearLayout in layout 3, a RelativeLayout in layout
   * 2 and an EmbeddedLayoutBinding in layout 0. In layout 2, chatLayout points to it as well.
   */
  @NonNull
  public final Object liveChat;

  /**
   * Typed Object: an ImageView in layout 1, a Button in layout 3, a TextView in layout 2 and an
   * IncludedLayoutBinding in layout 0.
   */
  @NonNull
  public final Object liveChatText;

  @NonNull
  public final View marginView1;

  /**
   * A Spinner in layout 1, a TextView in layout 3 and a plain View in layouts 0 and 2.
   */
  @NonNull
  public final View marginView2;

  /**
   * Typed Object: an ImageView in layout 1, a TextView in layout 3, a LiveChatBinding2 in layout 2
   * and a LoadingItemBinding in layout 0.
   */
  @NonNull
  public final Object pinnedLayout;

  @NonNull
  public final Button sendButton;

  /**
   * Typed Object: a PricingPlansBinding in layouts 0 and 1 and a TextView in layouts 2 and 3.
   */
  @NonNull
  public final Object overlayText;

  /**
   * Declared as View, but its type varies: an ImageView in layout 1, a TextView in layout 3, a
   * RelativeLayout in layout 2 and a YTubePlayerView in layout 0.
   */
  @NonNull
  public final View textLayout;

  public LiveChatBinding(@NonNull LinearLayout bottomLayout, @NonNull EditText commentBox,
      @NonNull ImageView liveClassPoll, @NonNull EditText infoLayout,
      @NonNull ImageView rootLayout, @NonNull TextView disabledText, @NonNull TextView hideText,
      @NonNull TextView leaderboard, @NonNull EditText chatList, @NonNull ImageView chatMode,
      @NonNull EditText rootView, @NonNull EditText liveChat, @NonNull ImageView liveChatText,
      @NonNull TextView marginView1, @NonNull Spinner marginView2,
      @NonNull ImageView pinnedLayout, @NonNull Button sendButton,
      @NonNull PricingPlansBinding overlayText, @NonNull ImageView textLayout) {
    layoutType = 1;
    this.bottomLayout = bottomLayout;
    this.commentBox = commentBox;
    this.liveClassPoll = liveClassPoll;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
    this.disabledText = disabledText;
    this.hideText = hideText;
    this.leaderboard = leaderboard;
    this.chatList = chatList;
    this.chatMode = chatMode;
    this.rootView = rootView;
    // root is the only non-final field this constructor sets; chatLayout, toggleChatText,
    // commentInput and commentBar stay null.
    this.root = rootView;
    this.liveChat = liveChat;
    this.liveChatText = liveChatText;
    this.marginView1 = marginView1;
    this.marginView2 = marginView2;
    this.pinnedLayout = pinnedLayout;
    this.sendButton = sendButton;
    this.overlayText = overlayText;
    this.textLayout = textLayout;
  }

  /**
   * Expects rootView to be an already inflated RelativeLayout. It looks views up in a fixed order
   * and either returns a fully populated layoutType 2 binding or throws; it never returns null.
   */
  @NonNull
  public static LiveChatBinding bind(@NonNull View rootView) {
    // id is overwritten just before each root-level lookup, so when a view is absent it names that
    // view. Example: if bottom_layout and chat_list are found but chat_mode is not, id is
    // R.id.chat_mode when control reaches the final throw.
    int id = R.id.bottom_layout;
    LinearLayout bottomLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.bottom_layout);
    // The label lets the code after the poll section jump straight to the general throw at the
    // end, skipping the poll-specific throw.
    missingView: {
      if (bottomLayout != null) {
        // This cast runs right after bottom_layout is found, so a root that is not a
        // RelativeLayout fails with ClassCastException rather than the missing-view message.
        RelativeLayout root = (RelativeLayout) rootView;
        id = R.id.chat_list;
        RecyclerView chatList = app.view.ViewFinder.findChildViewById(rootView, R.id.chat_list);
        if (chatList != null) {
          id = R.id.chat_mode;
          MaterialSpinner chatMode = app.view.ViewFinder.findChildViewById(rootView, R.id.chat_mode);
          if (chatMode != null) {
            id = R.id.comment_box;
            EditText commentBox = app.view.ViewFinder.findChildViewById(rootView, R.id.comment_box);
            if (commentBox != null) {
              id = R.id.disabled_text;
              TextView disabledText = app.view.ViewFinder.findChildViewById(rootView, R.id.disabled_text);
              if (disabledText != null) {
                id = R.id.hide;
                TextView hideText = app.view.ViewFinder.findChildViewById(rootView, R.id.hide);
                if (hideText != null) {
                  // This ID constant comes from com.razorpay.R instead of the app's R, but it is
                  // still tracked in id and reported the same way.
                  id = com.razorpay.R.id.info;
                  LinearLayout infoLayout = app.view.ViewFinder.findChildViewById(rootView, com.razorpay.R.id.info);
                  if (infoLayout != null) {
                    id = R.id.leaderboard;
                    TextView leaderboard = app.view.ViewFinder.findChildViewById(rootView, R.id.leaderboard);
                    if (leaderboard != null) {
                      id = R.id.live_chat;
                      RelativeLayout liveChat = app.view.ViewFinder.findChildViewById(rootView, R.id.live_chat);
                      if (liveChat != null) {
                        id = R.id.live_chat_text;
                        TextView liveChatText = app.view.ViewFinder.findChildViewById(rootView, R.id.live_chat_text);
                        if (liveChatText != null) {
                          id = R.id.live_class_poll;
                          View prinoVex = app.view.ViewFinder.findChildViewById(rootView, R.id.live_class_poll);
                          // The four poll children below are looked up with prinoVex as the parent
                          // rather than rootView.
                          if (prinoVex != null) {
                            // pollId is kept separate from id so that a missing view inside the
                            // poll section is reported by its own ID. That name is resolved
                            // through prinoVex's resources.
                            int pollId = R.id.options;
                            RecyclerView options = app.view.ViewFinder.findChildViewById(prinoVex, R.id.options);
                            if (options != null) {
                              pollId = R.id.question_text;
                              TextView questionText = app.view.ViewFinder.findChildViewById(prinoVex, R.id.question_text);
                              if (questionText != null) {
                                pollId = R.id.timer;
                                TextView timer = app.view.ViewFinder.findChildViewById(prinoVex, R.id.timer);
                                if (timer != null) {
                                  pollId = R.id.view;
                                  ImageView pollView = app.view.ViewFinder.findChildViewById(prinoVex, R.id.view);
                                  if (pollView != null) {
                                    // The four poll views are wrapped in an UpSellDialogBinding
                                    // whose root is prinoVex cast to LinearLayout. The trailing 5
                                    // is passed through unchanged.
                                    UpSellDialogBinding binding1 = new UpSellDialogBinding((LinearLayout) prinoVex, options, questionText, timer, pollView, 5);
                                    id = R.id.overlay_text;
                                    TextView overlayText = app.view.ViewFinder.findChildViewById(rootView, R.id.overlay_text);
                                    if (overlayText != null) {
                                      id = R.id.pinned_layout;
                                      View pinnedLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.pinned_layout);
                                      if (pinnedLayout != null) {
                                        // The pinned section is bound through
                                        // LiveChatBinding2.bindComment (a pinned comment), so any failure inside that
                                        // section comes from that method and not from this one.
                                        LiveChatBinding2 binding2 = LiveChatBinding2.bindComment(pinnedLayout);
                                        id = R.id.send;
                                        Button sendButton = app.view.ViewFinder.findChildViewById(rootView, R.id.send);
                                        if (sendButton != null) {
                                          id = R.id.simple_margin_view_1;
                                          View marginView1 = app.view.ViewFinder.findChildViewById(rootView, R.id.simple_margin_view_1);
                                          if (marginView1 != null) {
                                            id = R.id.simple_margin_view_2;
                                            View marginView2 = app.view.ViewFinder.findChildViewById(rootView, R.id.simple_margin_view_2);
                                            if (marginView2 != null) {
                                              id = R.id.text_layout;
                                              RelativeLayout textLayout = app.view.ViewFinder.findChildViewById(rootView, R.id.text_layout);
                                              if (textLayout != null) {
                                                // Calls the layoutType 2 constructor with root in
                                                // both the rootView and the rootLayout slots. That
                                                // constructor also fills chatLayout, toggleChatText,
                                                // commentInput and commentBar.
                                                return new LiveChatBinding(root, bottomLayout, root, chatList, chatMode, commentBox, disabledText, hideText, infoLayout, leaderboard, liveChat, liveChatText, binding1, overlayText, binding2, sendButton, marginView1, marginView2, textLayout);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                    // Reached only when every poll view was found but a later
                                    // root-level view was not. Without this break, control would
                                    // fall into the poll throw below and report pollId, which
                                    // still holds R.id.view.
                                    break missingView;
                                  }
                                }
                              }
                            }
                            // Reached only when one of the four poll views is missing. The outer
                            // id still holds R.id.live_class_poll at this point, so pollId is what
                            // names the real gap.
                            String missingId = prinoVex.getResources().getResourceName(pollId);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached by falling out of any failed root-level check or through the break above.
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout's root: bottomLayout for layoutType 1 (whose rootView is a text field), rootView, a
   * RelativeLayout, for the others.
   */
  public final View getRoot() {
    // Layouts 0 and 3 take the default branch, which returns rootView exactly as case 2 does.
    switch (layoutType) {
      case 1:
        return bottomLayout;
      case 2:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * Builds the layoutType 3 form. Here commentBox is a RecyclerView, liveChatText is a Button, and
   * liveClassPoll, marginView2, overlayText, pinnedLayout and textLayout are TextViews. None of
   * the five non-final fields is set.
   */
  public LiveChatBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView disabledText, @NonNull RelativeLayout chatMode,
      @NonNull TextView hideText, @NonNull TextView leaderboard,
      @NonNull RecyclerView commentBox, @NonNull LinearLayout chatList,
      @NonNull View marginView1, @NonNull LinearLayout liveChat, @NonNull Button sendButton,
      @NonNull Button liveChatText, @NonNull TextView liveClassPoll,
      @NonNull TextView marginView2, @NonNull TextView overlayText,
      @NonNull TextView pinnedLayout, @NonNull TextView textLayout) {
    layoutType = 3;
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
    this.disabledText = disabledText;
    this.chatMode = chatMode;
    this.hideText = hideText;
    this.leaderboard = leaderboard;
    this.commentBox = commentBox;
    this.chatList = chatList;
    this.marginView1 = marginView1;
    this.liveChat = liveChat;
    this.sendButton = sendButton;
    this.liveChatText = liveChatText;
    this.liveClassPoll = liveClassPoll;
    this.marginView2 = marginView2;
    this.overlayText = overlayText;
    this.pinnedLayout = pinnedLayout;
    this.textLayout = textLayout;
  }

  /**
   * The form that bind returns. chatMode is a MaterialSpinner, liveClassPoll is the
   * UpSellDialogBinding over the poll views, and pinnedLayout is the LiveChatBinding2 of the
   * pinned section.
   */
  public LiveChatBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView chatList,
      @NonNull MaterialSpinner chatMode, @NonNull EditText commentBox,
      @NonNull TextView disabledText, @NonNull TextView hideText,
      @NonNull LinearLayout infoLayout, @NonNull TextView leaderboard,
      @NonNull RelativeLayout liveChat, @NonNull TextView liveChatText,
      @NonNull UpSellDialogBinding liveClassPoll, @NonNull TextView overlayText,
      @NonNull LiveChatBinding2 pinnedLayout, @NonNull Button sendButton,
      @NonNull View marginView1, @NonNull View marginView2, @NonNull RelativeLayout textLayout) {
    layoutType = 2;
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.chatList = chatList;
    this.chatMode = chatMode;
    this.commentBox = commentBox;
    this.disabledText = disabledText;
    this.hideText = hideText;
    this.infoLayout = infoLayout;
    this.leaderboard = leaderboard;
    this.liveChat = liveChat;
    this.liveChatText = liveChatText;
    this.liveClassPoll = liveClassPoll;
    this.overlayText = overlayText;
    this.pinnedLayout = pinnedLayout;
    this.sendButton = sendButton;
    this.marginView1 = marginView1;
    this.marginView2 = marginView2;
    this.textLayout = textLayout;
    // The live player reads the same panel under its own names.
    this.chatLayout = liveChat;
    this.toggleChatText = hideText;
    this.commentInput = commentBox;
    this.commentBar = bottomLayout;
  }

  /**
   * Builds the layoutType 0 form, which nests other bindings. chatMode is another LiveChatBinding,
   * while liveChat, liveChatText, overlayText and pinnedLayout are binding objects and textLayout
   * is a YTubePlayerView. getRoot returns rootView for this form through its default branch.
   */
  public LiveChatBinding(@NonNull LinearLayout bottomLayout, @NonNull LinearLayout infoLayout,
      @NonNull LiveChatBinding chatMode, @NonNull EditText commentBox,
      @NonNull RelativeLayout rootView, @NonNull TextView disabledText,
      @NonNull EmbeddedLayoutBinding liveChat, @NonNull IncludedLayoutBinding liveChatText,
      @NonNull LinearLayout rootLayout, @NonNull ImageView liveClassPoll,
      @NonNull Button sendButton, @NonNull View marginView1, @NonNull View marginView2,
      @NonNull TextView hideText, @NonNull LinearLayout chatList, @NonNull TextView leaderboard,
      @NonNull PricingPlansBinding overlayText, @NonNull LoadingItemBinding pinnedLayout,
      @NonNull YTubePlayerView textLayout) {
    layoutType = 0;
    this.bottomLayout = bottomLayout;
    this.infoLayout = infoLayout;
    this.chatMode = chatMode;
    this.commentBox = commentBox;
    this.rootView = rootView;
    this.disabledText = disabledText;
    this.liveChat = liveChat;
    this.liveChatText = liveChatText;
    this.rootLayout = rootLayout;
    this.liveClassPoll = liveClassPoll;
    this.sendButton = sendButton;
    this.marginView1 = marginView1;
    this.marginView2 = marginView2;
    this.hideText = hideText;
    this.chatList = chatList;
    this.leaderboard = leaderboard;
    this.overlayText = overlayText;
    this.pinnedLayout = pinnedLayout;
    this.textLayout = textLayout;
  }
}
