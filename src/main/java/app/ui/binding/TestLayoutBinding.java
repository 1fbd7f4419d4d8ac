/*
 * Collects the child views of several different layouts in one holder. Its int variant, set by
 * whichever constructor runs, tells what the six generic slots primary, container, panel, footer,
 * icon and caption hold. The static factories either inflate a layout or take a given root, then
 * look up each required child id and throw NullPointerException naming the first absent id. A
 * constructor is called only after every lookup succeeds, and Java picks it by the static types of
 * the arguments. relativeRoot and linearRoot only cast container or primary, so callers must know
 * their variant. inflateActivityTest binds four alternative question panes under main_layout into
 * nested bindings, then wraps them as variant 5.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lets.learn.ajay.sir.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.ui.binding.NoNetworkBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import app.ui.binding.UpSellDialogBinding;
import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;
import app.ui.binding.PricingPlansBinding;
import app.ui.binding.EmptyStateBinding;
import app.view.ViewFinder;

/**
 * One final class serves every variant. Slots are typed Object or View, so a slot can hold a
 * widget in one variant and a nested binding in another, and only knowledge of variant keeps a
 * caller from casting a slot to the wrong type. The constructors take their slots in differing
 * parameter orders, so read a slot's meaning from the constructor whose variant matches, not from
 * the field name.
 */
public final class TestLayoutBinding {
  /**
   * Fixed at construction. The six-argument constructors hard-code 3, 4, 5, 7, 10, 11, 12, 13, 14,
   * 15 or 16. The two seven-argument constructors store whatever number the caller passes, such as
   * 8 from inflateAllCourse, with no check against the kinds of view supplied.
   */
  public final int variant;

  /**
   * Every case, default included, returns container cast to RelativeLayout, so the variant never
   * changes the result. It succeeds where container is a RelativeLayout, as in variants 5, 10, 11,
   * 12, 13 and 16. For variant 15 it returns the header, not the inflated root. For variant 7,
   * container is the CardView tag and the cast throws ClassCastException. A null container returns
   * null.
   */
  public final RelativeLayout relativeRoot() {
    switch (variant) {
      case 5: return (RelativeLayout) container;
      case 11: return (RelativeLayout) container;
      case 12: return (RelativeLayout) container;
      // Reached for 8 and for any number passed to the open-variant constructors, with the same
      // cast as the listed cases.
      default: return (RelativeLayout) container;
    }
  }

  /**
   * Every case, default included, casts primary to LinearLayout. Variants 3, 4, 8, 11, 13, 14 and
   * 15 pass a LinearLayout there, and both int-taking constructors declare primary as
   * LinearLayout. For variant 5 primary is an UpSellDialogBinding, for 7 a Toolbar, for 10 a
   * ProgressBar, for 12 a Button and for 16 a CheckBox; in each of those cases the cast throws
   * ClassCastException.
   */
  public final LinearLayout linearRoot() {
    switch (variant) {
      case 0: return (LinearLayout) primary;
      case 1: return (LinearLayout) primary;
      case 2: return (LinearLayout) primary;
      case 3: return (LinearLayout) primary;
      case 4: return (LinearLayout) primary;
      case 6: return (LinearLayout) primary;
      case 8: return (LinearLayout) primary;
      case 9: return (LinearLayout) primary;
      case 13: return (LinearLayout) primary;
      default: return (LinearLayout) primary;
    }
  }

  /**
   * Object-typed so it can hold either a view or a nested binding. In variant 5 it is the
   * UpSellDialogBinding wrapping the four question panes. In variant 7 it is the root Toolbar, in
   * variants 8 and 15 the inflated root LinearLayout, and in variant 12 the click Button.
   */
  public final Object primary;

  /**
   * Holds the inflated root in variants 5 and 12. It holds a child instead in variant 7 (the tag
   * CardView), in variant 8 (the SwipeRefreshLayout) and in variant 15 (the header
   * RelativeLayout). relativeRoot reads this slot.
   */
  public final Object container;

  /**
   * Holds test_fragment_container in variant 5 and the header FrameLayout in variant 12. It holds
   * the root itself in variants 7 and 15, where the root is also primary. In variant 8 it holds
   * the course RecyclerView, and in variant 11 an EmptyStateBinding.
   */
  public final Object panel;

  /**
   * Holds the retry Button in variant 5, the pick Button in variant 12 and the tv_header_title
   * ImageView in variant 7. It holds the quality RecyclerView in variant 15 and a NoNetworkBinding
   * in variant 8, so its type differs widely between variants.
   */
  public final Object footer;

  /**
   * Holds the test_nav LayoutBinding in variant 5, the close ImageView in variants 12 and 15, and
   * broadcast in variant 7. In variant 8 it holds an EmptyStateBinding, and in variant 11 a
   * RecyclerView.
   */
  public final Object icon;

  /**
   * The only slot typed View, so every constructor must pass a view here. It is not always text:
   * in variant 5 it is the no-connection RelativeLayout, and in variant 10 a RecyclerView.
   */
  public final View caption;

  /**
   * Copies each argument into the slot of the same name and keeps the caller's variant. panel is
   * declared ViewGroup and icon and footer Object. Because of that, a call passing a RecyclerView
   * second and two bindings fourth and fifth matches this constructor rather than the later
   * seven-argument one. Alias fields such as noDataLayout and title are not written here and stay
   * null.
   */
  public TestLayoutBinding(LinearLayout primary, ViewGroup panel,
      View container, Object icon, Object footer,
      View caption, int variant) {
    this.variant = variant;
    this.primary = primary;
    this.panel = panel;
    this.container = container;
    this.caption = caption;
    this.icon = icon;
    this.footer = footer;
  }

  /**
   * Variant 3. Like each six-argument constructor, it is chosen only by the static argument types
   * at the call site. panel and container are both FrameLayout, and caption and icon are both
   * TextView, so each pair is told apart only by position. container is not a RelativeLayout, so
   * relativeRoot throws for this variant.
   */
  public TestLayoutBinding(LinearLayout primary, FrameLayout panel,
      FrameLayout container, TextView caption, PricingPlansBinding footer,
      TextView icon) {
    this.variant = 3;
    this.primary = primary;
    this.panel = panel;
    this.container = container;
    this.caption = caption;
    this.footer = footer;
    this.icon = icon;
  }

  /**
   * Variant 16, with a RelativeLayout container and a CheckBox primary, so relativeRoot succeeds
   * and linearRoot throws ClassCastException. caption, panel and footer are all TextView, so
   * swapping any two of them still compiles and only mislabels the slots.
   */
  public TestLayoutBinding(RelativeLayout container, CheckBox primary,
      TextView caption, ImageView icon, TextView panel,
      TextView footer) {
    this.variant = 16;
    this.container = container;
    this.primary = primary;
    this.caption = caption;
    this.icon = icon;
    this.panel = panel;
    this.footer = footer;
  }

  /**
   * Variant 5, the one inflateActivityTest returns. container is the activity_test root and
   * primary is the UpSellDialogBinding wrapping the four panes. panel is the fragment container,
   * icon the LayoutBinding of test_nav, caption the no-connection RelativeLayout and footer the
   * retry Button. Only relativeRoot works for it.
   */
  public TestLayoutBinding(RelativeLayout container, UpSellDialogBinding primary,
      FrameLayout panel, LayoutBinding icon, RelativeLayout caption,
      Button footer) {
    this.variant = 5;
    this.container = container;
    this.primary = primary;
    this.panel = panel;
    this.icon = icon;
    this.caption = caption;
    this.footer = footer;
  }

  /**
   * Variant 7, built by bindToolbarView, which passes the same Toolbar as both primary and panel.
   * container is a CardView, so relativeRoot throws ClassCastException. linearRoot throws as well,
   * because an appcompat Toolbar extends ViewGroup, not LinearLayout.
   */
  public TestLayoutBinding(Toolbar primary, ImageView icon,
      Toolbar panel, CardView container, TextView caption,
      ImageView footer) {
    this.variant = 7;
    this.primary = primary;
    this.icon = icon;
    this.panel = panel;
    this.container = container;
    this.caption = caption;
    this.footer = footer;
  }

  /**
   * Variant 15, built by inflateSelectQuality, which passes the root LinearLayout as both primary
   * and panel and the header RelativeLayout as container. linearRoot therefore yields the inflated
   * root, while relativeRoot yields the header, a child view.
   */
  public TestLayoutBinding(LinearLayout primary, ImageView icon,
      RelativeLayout container, LinearLayout panel, RecyclerView footer,
      TextView caption) {
    this.variant = 15;
    this.primary = primary;
    this.icon = icon;
    this.container = container;
    this.panel = panel;
    this.footer = footer;
    this.caption = caption;
  }

  /**
   * Variant 14. container receives a CircleImageView and primary a LinearLayout, so linearRoot
   * works and relativeRoot throws ClassCastException. caption and footer are both TextView and are
   * matched only by position.
   */
  public TestLayoutBinding(CardView panel, TextView caption,
      CircleImageView container, LinearLayout primary, TextView footer,
      ImageView icon) {
    this.variant = 14;
    this.panel = panel;
    this.caption = caption;
    this.container = container;
    this.primary = primary;
    this.footer = footer;
    this.icon = icon;
  }

  /**
   * Variant 4. footer holds a nested PricingPlansBinding rather than a view, container a
   * PlayerView and icon a LinearLayout. container is not a RelativeLayout, so only linearRoot can
   * be used.
   */
  public TestLayoutBinding(LinearLayout primary, MaterialSpinner panel,
      TextView caption, PricingPlansBinding footer, PlayerView container,
      LinearLayout icon) {
    this.variant = 4;
    this.primary = primary;
    this.panel = panel;
    this.container = container;
    this.footer = footer;
    this.icon = icon;
    this.caption = caption;
  }

  /**
   * Variant 12, built by inflateImagePickDialog. container is the inflated RelativeLayout root.
   * primary and footer are the click and pick Buttons, told apart only by argument position, so
   * swapping them compiles. relativeRoot returns the root; linearRoot throws because primary is a
   * Button.
   */
  public TestLayoutBinding(RelativeLayout container, Button primary,
      ImageView icon, FrameLayout panel, Button footer,
      TextView caption) {
    this.variant = 12;
    this.container = container;
    this.primary = primary;
    this.icon = icon;
    this.panel = panel;
    this.footer = footer;
    this.caption = caption;
  }

  /**
   * Variant 13. primary is a LinearLayout and container a RelativeLayout, so both root accessors
   * succeed but return two different views. panel holds an EditText and footer a Button.
   */
  public TestLayoutBinding(LinearLayout primary, TextView caption,
      ImageView icon, RelativeLayout container, EditText panel,
      Button footer) {
    this.variant = 13;
    this.primary = primary;
    this.panel = panel;
    this.container = container;
    this.footer = footer;
    this.icon = icon;
    this.caption = caption;
  }

  /**
   * Variant 11 fills the generic slots and, in the same constructor, the alias fields declared
   * below, so each view is reachable under two names. panel and noDataLayout are the same
   * EmptyStateBinding, and primary and noNetworkLayout the same LinearLayout. icon and
   * quizTestSeriesRecycler are the same RecyclerView, footer and quizTestSeriesRefresher the same
   * SwipeRefreshLayout, and caption and title the same TextView.
   */
  public TestLayoutBinding(RelativeLayout container, EmptyStateBinding panel,
      LinearLayout primary, RecyclerView icon, SwipeRefreshLayout footer,
      TextView caption) {
    this.variant = 11;
    this.container = container;
    this.panel = panel;
    this.primary = primary;
    this.footer = footer;
    this.icon = icon;
    this.caption = caption;
    // The aliases are non-final, while the slots they copy are final. Reassigning an alias later
    // leaves its slot unchanged, so the two names can then refer to different objects.
    this.noDataLayout = panel;
    this.noNetworkLayout = primary;
    this.quizTestSeriesRecycler = icon;
    this.quizTestSeriesRefresher = footer;
    this.title = caption;
  }

  /** Variant 11 (fragment_quiz_test_series_layout) under its views' names. */
  public Object noDataLayout;
  /**
   * Holds variant 11's primary LinearLayout; every other constructor leaves it null.
   */
  public Object noNetworkLayout;
  /**
   * Variant 11's RecyclerView, also stored as icon; null for other variants.
   */
  public Object quizTestSeriesRecycler;
  /**
   * Variant 11's SwipeRefreshLayout, also stored as footer; null for other variants.
   */
  public Object quizTestSeriesRefresher;
  /**
   * Typed View like caption, which it mirrors for variant 11. inflateAllCourse finds a view it
   * also calls title but stores it only in caption, so this field stays null for variant 8.
   */
  public View title;

  /**
   * Variant 10 only (the PDF notes list): its slots under the names PdfNotesFragment reads (with
   * noDataLayout above); null for every other variant.
   */
  public Object root, progressBar, recyclerView, swipeRefresh;

  /**
   * Variant 10. panel, a FrameLayout, is also stored as root, and container, a RelativeLayout, as
   * noDataLayout. Variant 11 fills that same noDataLayout field with an EmptyStateBinding, so code
   * reading it must check variant before casting. The ImageView passed as icon gets no alias.
   * relativeRoot returns container; linearRoot throws because primary is a ProgressBar.
   */
  public TestLayoutBinding(FrameLayout panel, RelativeLayout container,
      ImageView icon, ProgressBar primary, RecyclerView caption,
      SwipeRefreshLayout footer) {
    this.variant = 10;
    this.panel = panel;
    this.container = container;
    this.primary = primary;
    this.icon = icon;
    // For this variant caption holds the RecyclerView, not text; recyclerView below names the same
    // object.
    this.caption = caption;
    this.footer = footer;
    this.root = panel;
    this.noDataLayout = container;
    this.progressBar = primary;
    this.recyclerView = caption;
    this.swipeRefresh = footer;
  }

  /**
   * Second open-variant constructor. primary must be a LinearLayout, so linearRoot succeeds for
   * whatever variant is passed. container is untyped Object, so relativeRoot succeeds only if the
   * caller put a RelativeLayout there. Its order differs from the first seven-argument
   * constructor, with caption fifth and footer sixth, and none of the alias fields are set.
   */
  public TestLayoutBinding(LinearLayout primary, View panel,
      Object container, View icon, TextView caption,
      Object footer, int variant) {
    this.variant = variant;
    this.primary = primary;
    this.panel = panel;
    this.container = container;
    this.icon = icon;
    this.footer = footer;
    this.caption = caption;
  }

  /**
   * Bind supplied root in place. Caller provides an inflated root.
   */
  public static TestLayoutBinding bindToolbarView(final View root) {
    // broadcast is checked before the root is cast to Toolbar. A root lacking that child therefore
    // fails with NullPointerException even if it is not a Toolbar. A non-Toolbar root that has the
    // child fails with ClassCastException at the cast below.
    final ImageView broadcast = (ImageView) ViewFinder.findChildViewById(root, R.id.broadcast);
    if (broadcast == null) {
      // getResourceName gives the id in package:type/entry form, so a missing broadcast is
      // reported as Missing required view with ID: <package>:id/broadcast. Every missing-view
      // check in this class builds its message this way, using the Resources of the view that was
      // searched.
      final String missing = root.getResources().getResourceName(R.id.broadcast);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // The root itself is the toolbar and is not looked up by id. The caller must therefore pass
    // the Toolbar view, not a parent that contains one.
    final Toolbar toolbar = (Toolbar) root;
    final CardView tag = (CardView) ViewFinder.findChildViewById(root, R.id.tag);
    if (tag == null) {
      final String missing = root.getResources().getResourceName(R.id.tag);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView toolbarText = (TextView) ViewFinder.findChildViewById(root, R.id.toolbar_text);
    if (toolbarText == null) {
      final String missing = root.getResources().getResourceName(R.id.toolbar_text);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // tv_header_title is cast to ImageView, so the layout must declare it as an ImageView or
    // subclass, or ClassCastException follows. It ends up in footer.
    final ImageView tvHeaderTitle = (ImageView) ViewFinder.findChildViewById(root, R.id.tv_header_title);
    if (tvHeaderTitle == null) {
      final String missing = root.getResources().getResourceName(R.id.tv_header_title);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Resolves to the variant-7 constructor by argument types. primary and panel both get the
    // toolbar, icon gets broadcast and container the tag CardView. caption gets toolbar_text and
    // footer tv_header_title.
    return new TestLayoutBinding(
        toolbar,
        broadcast,
        toolbar,
        tag,
        toolbarText,
        tvHeaderTitle);
  }

  /**
   * Inflate and bind a fresh root.
   */
  public static TestLayoutBinding inflateImagePickDialog(final LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the root's own layout_ attributes produce no
    // LayoutParams and the caller decides where the detached root goes. The root must be a
    // RelativeLayout, as the cast in the return statement requires.
    final View root = inflater.inflate(R.layout.image_pick_dialog, null, false);
    final Button click = (Button) ViewFinder.findChildViewById(root, R.id.click);
    if (click == null) {
      final String missing = root.getResources().getResourceName(R.id.click);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView close = (ImageView) ViewFinder.findChildViewById(root, R.id.close);
    if (close == null) {
      final String missing = root.getResources().getResourceName(R.id.close);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final FrameLayout header = (FrameLayout) ViewFinder.findChildViewById(root, R.id.header);
    if (header == null) {
      final String missing = root.getResources().getResourceName(R.id.header);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final Button pick = (Button) ViewFinder.findChildViewById(root, R.id.pick);
    if (pick == null) {
      final String missing = root.getResources().getResourceName(R.id.pick);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // text is resolved through the R class of an imported library instead of the app's R. The
    // lookup and the error message both use that library's id.
    final TextView text = (TextView) ViewFinder.findChildViewById(root, com.razorpay.R.id.text);
    if (text == null) {
      final String missing = root.getResources().getResourceName(com.razorpay.R.id.text);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Matches the variant-12 constructor: root as container, click as primary, close as icon,
    // header as panel, pick as footer and text as caption. The two Buttons are matched by position
    // only.
    return new TestLayoutBinding(
        (RelativeLayout) root,
        click,
        close,
        header,
        pick,
        text);
  }

  /**
   * Inflate and bind a fresh root.
   */
  public static TestLayoutBinding inflateSelectQuality(final LayoutInflater inflater) {
    // Same detached inflation as the image pick dialog. Here the root must be a LinearLayout, cast
    // after the close and header lookups, so a wrong root type surfaces only once those two are
    // found.
    final View root = inflater.inflate(R.layout.select_quality_layout, null, false);
    final ImageView close = (ImageView) ViewFinder.findChildViewById(root, R.id.close);
    if (close == null) {
      final String missing = root.getResources().getResourceName(R.id.close);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RelativeLayout header = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.header);
    if (header == null) {
      final String missing = root.getResources().getResourceName(R.id.header);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // rootLayout is the same object as root. It is cast once and passed twice, as primary and as
    // panel.
    final LinearLayout rootLayout = (LinearLayout) root;
    final RecyclerView qualityButtonRecycler = (RecyclerView) ViewFinder.findChildViewById(root, R.id.qualityButtonRecycler);
    if (qualityButtonRecycler == null) {
      final String missing = root.getResources().getResourceName(R.id.qualityButtonRecycler);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // selectQuality is the only TextView passed, so it is what caption holds for variant 15.
    final TextView selectQuality = (TextView) ViewFinder.findChildViewById(root, R.id.selectQuality);
    if (selectQuality == null) {
      final String missing = root.getResources().getResourceName(R.id.selectQuality);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Resolves to the variant-15 constructor. rootLayout fills both primary and panel, close is
    // icon, the header RelativeLayout is container, the recycler is footer and selectQuality is
    // caption.
    return new TestLayoutBinding(
        rootLayout,
        close,
        header,
        rootLayout,
        qualityButtonRecycler,
        selectQuality);
  }

  /**
   * Inflate and bind a fresh root. The four alternative question layouts under
   * main_layout are bound in turn; a missing view is reported by its parent.
   */
  public static TestLayoutBinding inflateActivityTest(final LayoutInflater inflater) {
    // Every lookup in the four panes runs before any binding is returned. The first absent or
    // wrongly typed view anywhere aborts the whole call with an exception, and no partial binding
    // is handed out.
    final View root = inflater.inflate(R.layout.activity_test, null, false);
    // main_layout holds the four alternative panes. It is cast to RelativeLayout only when
    // mainBinding is built near the end, so a wrong type there is reported after all pane lookups
    // have passed.
    final View mainLayout = ViewFinder.findChildViewById(root, R.id.main_layout);
    if (mainLayout == null) {
      final String missing = root.getResources().getResourceName(R.id.main_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }

    // main_layout_1
    final View mainLayout1 = ViewFinder.findChildViewById(mainLayout, R.id.main_layout_1);
    // Panes are searched from mainLayout, not root, and this check reports through mainLayout's
    // Resources. Each pane's children are then searched from that pane.
    if (mainLayout1 == null) {
      final String missing = mainLayout.getResources().getResourceName(R.id.main_layout_1);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Pane 1's lookups start from mainLayout1. The same ids, bottomLayoutBtns, et_answer and the
    // rest, are looked up again from main_layout_2, _3 and _4 below, with each result kept in a
    // separately numbered local.
    final LinearLayout bottomLayoutBtns = (LinearLayout) ViewFinder.findChildViewById(mainLayout1, R.id.bottomLayoutBtns);
    if (bottomLayoutBtns == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.bottomLayoutBtns);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final EditText etAnswer = (EditText) ViewFinder.findChildViewById(mainLayout1, R.id.et_answer);
    if (etAnswer == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.et_answer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View lowerDivider = ViewFinder.findChildViewById(mainLayout1, R.id.lower_divider);
    if (lowerDivider == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.lower_divider);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // marking_layout stays a plain View until it is handed to ImageCardBinding, where it is cast
    // to LinearLayout after all its children have been checked.
    final View marking_layout = ViewFinder.findChildViewById(mainLayout1, R.id.marking_layout);
    if (marking_layout == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.marking_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // cvrMarkings through view2 are each cast and null-checked, so all must exist with these
    // types. ImageCardBinding below receives only the marking root, the review icon, test_report,
    // view3 and view_num_below_ques; the other references exist only as locals of this method.
    final LinearLayout cvrMarkings = (LinearLayout) ViewFinder.findChildViewById(marking_layout, R.id.cvrMarkings);
    if (cvrMarkings == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.cvrMarkings);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final LinearLayout cvrQuestionType = (LinearLayout) ViewFinder.findChildViewById(marking_layout, R.id.cvrQuestionType);
    if (cvrQuestionType == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.cvrQuestionType);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView markedForReviewIcon = (ImageView) ViewFinder.findChildViewById(marking_layout, R.id.marked_for_review_icon);
    if (markedForReviewIcon == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.marked_for_review_icon);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView questionsType = (TextView) ViewFinder.findChildViewById(marking_layout, R.id.questions_type);
    if (questionsType == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.questions_type);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testNegativeMarks = (TextView) ViewFinder.findChildViewById(marking_layout, R.id.test_negative_marks);
    if (testNegativeMarks == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.test_negative_marks);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testNegativeMarksOld = (TextView) ViewFinder.findChildViewById(marking_layout, R.id.test_negative_marks_old);
    if (testNegativeMarksOld == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.test_negative_marks_old);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testPositiveMarks = (TextView) ViewFinder.findChildViewById(marking_layout, R.id.test_positive_marks);
    if (testPositiveMarks == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.test_positive_marks);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testPositiveMarksOld = (TextView) ViewFinder.findChildViewById(marking_layout, R.id.test_positive_marks_old);
    if (testPositiveMarksOld == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.test_positive_marks_old);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testQuestionNo = (TextView) ViewFinder.findChildViewById(marking_layout, R.id.test_question_no);
    if (testQuestionNo == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.test_question_no);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testQuestionTimer = (TextView) ViewFinder.findChildViewById(marking_layout, R.id.test_question_timer);
    if (testQuestionTimer == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.test_question_timer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testReport = (ImageView) ViewFinder.findChildViewById(marking_layout, R.id.test_report);
    if (testReport == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.test_report);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RelativeLayout view2 = (RelativeLayout) ViewFinder.findChildViewById(marking_layout, R.id.view2);
    if (view2 == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.view2);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View view3 = ViewFinder.findChildViewById(marking_layout, R.id.view3);
    if (view3 == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.view3);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View viewNumBelowQues = ViewFinder.findChildViewById(marking_layout, R.id.view_num_below_ques);
    if (viewNumBelowQues == null) {
      final String missing = marking_layout.getResources().getResourceName(R.id.view_num_below_ques);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Takes marking_layout as a LinearLayout, four of its children and the trailing 0. Pane 3
    // builds the same type with 1 in that position. Pane 2 uses MarkingLayoutBinding with all
    // thirteen children instead.
    final ImageCardBinding markingsBinding = new ImageCardBinding(
        (LinearLayout) marking_layout,
        markedForReviewIcon,
        testReport,
        view3,
        viewNumBelowQues,
        0);
    final NestedScrollView nestedScroll = (NestedScrollView) ViewFinder.findChildViewById(mainLayout1, R.id.nested_scroll);
    if (nestedScroll == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.nested_scroll);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // section_layout is searched from mainLayout1 and its tabs from sectionLayout. Both TabLayouts
    // must exist, but LinearBinding below keeps only vie and view1 with 0.
    final View sectionLayout = ViewFinder.findChildViewById(mainLayout1, R.id.section_layout);
    if (sectionLayout == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.section_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TabLayout partTabs = (TabLayout) ViewFinder.findChildViewById(sectionLayout, R.id.part_tabs);
    if (partTabs == null) {
      final String missing = sectionLayout.getResources().getResourceName(R.id.part_tabs);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TabLayout testTabs = (TabLayout) ViewFinder.findChildViewById(sectionLayout, R.id.test_tabs);
    if (testTabs == null) {
      final String missing = sectionLayout.getResources().getResourceName(R.id.test_tabs);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View vie = ViewFinder.findChildViewById(sectionLayout, R.id.vie);
    if (vie == null) {
      final String missing = sectionLayout.getResources().getResourceName(R.id.vie);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View view1 = ViewFinder.findChildViewById(sectionLayout, R.id.view1);
    if (view1 == null) {
      final String missing = sectionLayout.getResources().getResourceName(R.id.view1);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Pane 1's section_layout must be a LinearLayout, while pane 2 casts its own to
    // RelativeLayout. Each pane's XML therefore decides which cast applies.
    final LinearBinding sectionBinding = new LinearBinding(
        (LinearLayout) sectionLayout,
        vie,
        view1,
        0);
    final LinearLayout showQuestion = (LinearLayout) ViewFinder.findChildViewById(mainLayout1, R.id.show_question);
    if (showQuestion == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.show_question);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RelativeLayout testActivityLayout = (RelativeLayout) ViewFinder.findChildViewById(mainLayout1, R.id.test_activity_layout);
    if (testActivityLayout == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.test_activity_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // test_bottom of pane 1 must contain clearResponse, markAndNext, previous and saveAndNext with
    // these types. IndexedLayout below receives only the container and 0.
    final View testBottom = ViewFinder.findChildViewById(mainLayout1, R.id.test_bottom);
    if (testBottom == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.test_bottom);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView clearResponse = (TextView) ViewFinder.findChildViewById(testBottom, R.id.clearResponse);
    if (clearResponse == null) {
      final String missing = testBottom.getResources().getResourceName(R.id.clearResponse);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView markAndNext = (TextView) ViewFinder.findChildViewById(testBottom, R.id.markAndNext);
    if (markAndNext == null) {
      final String missing = testBottom.getResources().getResourceName(R.id.markAndNext);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView previous = (TextView) ViewFinder.findChildViewById(testBottom, R.id.previous);
    if (previous == null) {
      final String missing = testBottom.getResources().getResourceName(R.id.previous);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final Button saveAndNext = (Button) ViewFinder.findChildViewById(testBottom, R.id.saveAndNext);
    if (saveAndNext == null) {
      final String missing = testBottom.getResources().getResourceName(R.id.saveAndNext);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final IndexedLayout bottomBinding = new IndexedLayout(
        (LinearLayout) testBottom,
        0);
    final ImageView testImage1 = (ImageView) ViewFinder.findChildViewById(mainLayout1, R.id.test_image1);
    if (testImage1 == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.test_image1);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testImage2 = (ImageView) ViewFinder.findChildViewById(mainLayout1, R.id.test_image2);
    if (testImage2 == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.test_image2);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testImage3 = (ImageView) ViewFinder.findChildViewById(mainLayout1, R.id.test_image3);
    if (testImage3 == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.test_image3);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RecyclerView testOptionList = (RecyclerView) ViewFinder.findChildViewById(mainLayout1, R.id.test_option_list);
    if (testOptionList == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.test_option_list);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // test_question must be an AdvancedWebView and test_question_maths a MathView. Both are passed
    // to VariantLayoutBinding, so changing either widget in the XML means changing its cast here.
    final AdvancedWebView testQuestion = (AdvancedWebView) ViewFinder.findChildViewById(mainLayout1, R.id.test_question);
    if (testQuestion == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.test_question);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final MathView testQuestionMaths = (MathView) ViewFinder.findChildViewById(mainLayout1, R.id.test_question_maths);
    if (testQuestionMaths == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.test_question_maths);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View testTextview = ViewFinder.findChildViewById(mainLayout1, R.id.test_textview);
    if (testTextview == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.test_textview);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Binding of the nested view is delegated to MaxTestAttemptDialogBinding.bind. Any check it makes on its
    // children happens there.
    final MaxTestAttemptDialogBinding textBinding = MaxTestAttemptDialogBinding.bind(testTextview);
    // Pane 1's toolbar is searched for twelve children. ToolbarBinding keeps five of them:
    // calculatorIcon, test_nav_image, test_pause_image, test_report and translate.
    final View testToolbar = ViewFinder.findChildViewById(mainLayout1, R.id.test_toolbar);
    if (testToolbar == null) {
      final String missing = mainLayout1.getResources().getResourceName(R.id.test_toolbar);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView calculatorIcon = (ImageView) ViewFinder.findChildViewById(testToolbar, R.id.calculatorIcon);
    if (calculatorIcon == null) {
      final String missing = testToolbar.getResources().getResourceName(R.id.calculatorIcon);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final LinearLayout cvrMenus = (LinearLayout) ViewFinder.findChildViewById(testToolbar, R.id.cvrMenus);
    if (cvrMenus == null) {
      final String missing = testToolbar.getResources().getResourceName(R.id.cvrMenus);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final LinearLayout cvrTestTimer = (LinearLayout) ViewFinder.findChildViewById(testToolbar, R.id.cvrTestTimer);
    if (cvrTestTimer == null) {
      final String missing = testToolbar.getResources().getResourceName(R.id.cvrTestTimer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RelativeLayout toolbarLayout = (RelativeLayout) ViewFinder.findChildViewById(testToolbar, R.id.layout);
    if (toolbarLayout == null) {
      final String missing = testToolbar.getResources().getResourceName(R.id.layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testNavImage = (ImageView) ViewFinder.findChildViewById(testToolbar, R.id.test_nav_image);
    if (testNavImage == null) {
      final String missing = testToolbar.getResources().getResourceName(R.id.test_nav_image);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testPauseImage = (ImageView) ViewFinder.findChildViewById(testToolbar, R.id.test_pause_image);
    if (testPauseImage == null) {
      final String missing = testToolbar.getResources().getResourceName(R.id.test_pause_image);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final CircularProgressBar testProgress = (CircularProgressBar) ViewFinder.findChildViewById(testToolbar, R.id.test_progress);
    if (testProgress == null) {
      final String missing = testToolbar.getResources().getResourceName(R.id.test_progress);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RelativeLayout testProgressLayout = (RelativeLayout) ViewFinder.findChildViewById(testToolbar, R.id.test_progress_layout);
    if (testProgressLayout == null) {
      final String missing = testToolbar.getResources().getResourceName(R.id.test_progress_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // test_report was already looked up under marking_layout. This second lookup starts from
    // testToolbar, and the two results are kept apart as testReport and toolbarReport.
    final ImageView toolbarReport = (ImageView) ViewFinder.findChildViewById(testToolbar, R.id.test_report);
    if (toolbarReport == null) {
      final String missing = testToolbar.getResources().getResourceName(R.id.test_report);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testTimer = (TextView) ViewFinder.findChildViewById(testToolbar, R.id.test_timer);
    if (testTimer == null) {
      final String missing = testToolbar.getResources().getResourceName(R.id.test_timer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testTitle = (TextView) ViewFinder.findChildViewById(testToolbar, R.id.test_title);
    if (testTitle == null) {
      final String missing = testToolbar.getResources().getResourceName(R.id.test_title);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView translate = (ImageView) ViewFinder.findChildViewById(testToolbar, R.id.translate);
    if (translate == null) {
      final String missing = testToolbar.getResources().getResourceName(R.id.translate);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // testToolbar is cast to LinearLayout here. Pane 4 casts its toolbar to FrameLayout instead,
    // so the toolbar root type differs between panes.
    final ToolbarBinding toolbarBinding = new ToolbarBinding(
        (LinearLayout) testToolbar,
        calculatorIcon,
        testNavImage,
        testPauseImage,
        toolbarReport,
        translate,
        0);
    // Assembles pane 1 from its direct children and the five nested bindings above, with 2 last;
    // mainLayout1 must be a ConstraintLayout. Pane 3 builds the same type with 3, while panes 2
    // and 4 use QuestionPaneBinding and CompactPaneBinding.
    final VariantLayoutBinding contentBinding = new VariantLayoutBinding(
        (ConstraintLayout) mainLayout1,
        bottomLayoutBtns,
        etAnswer,
        lowerDivider,
        markingsBinding,
        nestedScroll,
        sectionBinding,
        showQuestion,
        testActivityLayout,
        bottomBinding,
        testImage1,
        testImage2,
        testImage3,
        testOptionList,
        testQuestion,
        testQuestionMaths,
        textBinding,
        toolbarBinding,
        2);

    // main_layout_2
    final View mainLayout2 = ViewFinder.findChildViewById(mainLayout, R.id.main_layout_2);
    // Pane 2 repeats pane 1's lookups with suffix-1 locals and keeps every child it checks. It
    // also requires question_progress in section_layout and cvrRightMenus in test_toolbar, which
    // no other pane looks up.
    if (mainLayout2 == null) {
      final String missing = mainLayout.getResources().getResourceName(R.id.main_layout_2);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final LinearLayout bottomLayoutBtns1 = (LinearLayout) ViewFinder.findChildViewById(mainLayout2, R.id.bottomLayoutBtns);
    if (bottomLayoutBtns1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.bottomLayoutBtns);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final EditText etAnswer1 = (EditText) ViewFinder.findChildViewById(mainLayout2, R.id.et_answer);
    if (etAnswer1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.et_answer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View lowerDivider1 = ViewFinder.findChildViewById(mainLayout2, R.id.lower_divider);
    if (lowerDivider1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.lower_divider);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View marking_layout1 = ViewFinder.findChildViewById(mainLayout2, R.id.marking_layout);
    if (marking_layout1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.marking_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final LinearLayout cvrMarkings1 = (LinearLayout) ViewFinder.findChildViewById(marking_layout1, R.id.cvrMarkings);
    if (cvrMarkings1 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.cvrMarkings);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final LinearLayout cvrQuestionType1 = (LinearLayout) ViewFinder.findChildViewById(marking_layout1, R.id.cvrQuestionType);
    if (cvrQuestionType1 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.cvrQuestionType);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView markedForReviewIcon1 = (ImageView) ViewFinder.findChildViewById(marking_layout1, R.id.marked_for_review_icon);
    if (markedForReviewIcon1 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.marked_for_review_icon);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView questionsType1 = (TextView) ViewFinder.findChildViewById(marking_layout1, R.id.questions_type);
    if (questionsType1 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.questions_type);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testNegativeMarks1 = (TextView) ViewFinder.findChildViewById(marking_layout1, R.id.test_negative_marks);
    if (testNegativeMarks1 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.test_negative_marks);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testNegativeMarksOld1 = (TextView) ViewFinder.findChildViewById(marking_layout1, R.id.test_negative_marks_old);
    if (testNegativeMarksOld1 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.test_negative_marks_old);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testPositiveMarks1 = (TextView) ViewFinder.findChildViewById(marking_layout1, R.id.test_positive_marks);
    if (testPositiveMarks1 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.test_positive_marks);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testPositiveMarksOld1 = (TextView) ViewFinder.findChildViewById(marking_layout1, R.id.test_positive_marks_old);
    if (testPositiveMarksOld1 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.test_positive_marks_old);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testQuestionNo1 = (TextView) ViewFinder.findChildViewById(marking_layout1, R.id.test_question_no);
    if (testQuestionNo1 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.test_question_no);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testQuestionTimer1 = (TextView) ViewFinder.findChildViewById(marking_layout1, R.id.test_question_timer);
    if (testQuestionTimer1 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.test_question_timer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testReport1 = (ImageView) ViewFinder.findChildViewById(marking_layout1, R.id.test_report);
    if (testReport1 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.test_report);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RelativeLayout view21 = (RelativeLayout) ViewFinder.findChildViewById(marking_layout1, R.id.view2);
    if (view21 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.view2);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View view31 = ViewFinder.findChildViewById(marking_layout1, R.id.view3);
    if (view31 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.view3);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View viewNumBelowQues1 = ViewFinder.findChildViewById(marking_layout1, R.id.view_num_below_ques);
    if (viewNumBelowQues1 == null) {
      final String missing = marking_layout1.getResources().getResourceName(R.id.view_num_below_ques);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Unlike panes 1 and 3, all thirteen marking children are passed on, so in pane 2 each can be
    // reached through this binding.
    final MarkingLayoutBinding markingsBinding1 = new MarkingLayoutBinding(
        (LinearLayout) marking_layout1,
        cvrMarkings1,
        cvrQuestionType1,
        markedForReviewIcon1,
        testNegativeMarks1,
        testNegativeMarksOld1,
        testPositiveMarks1,
        testPositiveMarksOld1,
        testQuestionNo1,
        testQuestionTimer1,
        testReport1,
        view21,
        view31,
        viewNumBelowQues1);
    final NestedScrollView nestedScroll1 = (NestedScrollView) ViewFinder.findChildViewById(mainLayout2, R.id.nested_scroll);
    if (nestedScroll1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.nested_scroll);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View sectionLayout1 = ViewFinder.findChildViewById(mainLayout2, R.id.section_layout);
    if (sectionLayout1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.section_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TabLayout partTabs1 = (TabLayout) ViewFinder.findChildViewById(sectionLayout1, R.id.part_tabs);
    if (partTabs1 == null) {
      final String missing = sectionLayout1.getResources().getResourceName(R.id.part_tabs);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Required only for pane 2. A pane-2 section_layout without question_progress fails here, even
    // though the other panes bind theirs without it.
    final TextView questionProgress = (TextView) ViewFinder.findChildViewById(sectionLayout1, R.id.question_progress);
    if (questionProgress == null) {
      final String missing = sectionLayout1.getResources().getResourceName(R.id.question_progress);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TabLayout testTabs1 = (TabLayout) ViewFinder.findChildViewById(sectionLayout1, R.id.test_tabs);
    if (testTabs1 == null) {
      final String missing = sectionLayout1.getResources().getResourceName(R.id.test_tabs);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View vie1 = ViewFinder.findChildViewById(sectionLayout1, R.id.vie);
    if (vie1 == null) {
      final String missing = sectionLayout1.getResources().getResourceName(R.id.vie);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View view11 = ViewFinder.findChildViewById(sectionLayout1, R.id.view1);
    if (view11 == null) {
      final String missing = sectionLayout1.getResources().getResourceName(R.id.view1);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Pane 2's section_layout is cast to RelativeLayout, where panes 1, 3 and 4 cast theirs to
    // LinearLayout. ProductCardBinding gets all five children and the trailing 15.
    final ProductCardBinding sectionBinding1 = new ProductCardBinding(
        (RelativeLayout) sectionLayout1,
        partTabs1,
        questionProgress,
        testTabs1,
        vie1,
        view11,
        15);
    final LinearLayout showQuestion1 = (LinearLayout) ViewFinder.findChildViewById(mainLayout2, R.id.show_question);
    if (showQuestion1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.show_question);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RelativeLayout testActivityLayout1 = (RelativeLayout) ViewFinder.findChildViewById(mainLayout2, R.id.test_activity_layout);
    if (testActivityLayout1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.test_activity_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View testBottom1 = ViewFinder.findChildViewById(mainLayout2, R.id.test_bottom);
    if (testBottom1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.test_bottom);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView clearResponse1 = (TextView) ViewFinder.findChildViewById(testBottom1, R.id.clearResponse);
    if (clearResponse1 == null) {
      final String missing = testBottom1.getResources().getResourceName(R.id.clearResponse);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView markAndNext1 = (TextView) ViewFinder.findChildViewById(testBottom1, R.id.markAndNext);
    if (markAndNext1 == null) {
      final String missing = testBottom1.getResources().getResourceName(R.id.markAndNext);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView previous1 = (TextView) ViewFinder.findChildViewById(testBottom1, R.id.previous);
    if (previous1 == null) {
      final String missing = testBottom1.getResources().getResourceName(R.id.previous);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final Button saveAndNext1 = (Button) ViewFinder.findChildViewById(testBottom1, R.id.saveAndNext);
    if (saveAndNext1 == null) {
      final String missing = testBottom1.getResources().getResourceName(R.id.saveAndNext);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Pane 2 keeps its four bottom controls in an UpSellDialogBinding with 18. mainBinding below
    // uses the same type with a different argument list and 19.
    final UpSellDialogBinding bottomBinding1 = new UpSellDialogBinding(
        (LinearLayout) testBottom1,
        clearResponse1,
        markAndNext1,
        previous1,
        saveAndNext1,
        18);
    final ImageView testImage11 = (ImageView) ViewFinder.findChildViewById(mainLayout2, R.id.test_image1);
    if (testImage11 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.test_image1);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testImage21 = (ImageView) ViewFinder.findChildViewById(mainLayout2, R.id.test_image2);
    if (testImage21 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.test_image2);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testImage31 = (ImageView) ViewFinder.findChildViewById(mainLayout2, R.id.test_image3);
    if (testImage31 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.test_image3);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RecyclerView testOptionList1 = (RecyclerView) ViewFinder.findChildViewById(mainLayout2, R.id.test_option_list);
    if (testOptionList1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.test_option_list);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final AdvancedWebView testQuestion1 = (AdvancedWebView) ViewFinder.findChildViewById(mainLayout2, R.id.test_question);
    if (testQuestion1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.test_question);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final MathView testQuestionMaths1 = (MathView) ViewFinder.findChildViewById(mainLayout2, R.id.test_question_maths);
    if (testQuestionMaths1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.test_question_maths);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View testTextview1 = ViewFinder.findChildViewById(mainLayout2, R.id.test_textview);
    if (testTextview1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.test_textview);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Pane 2's test_textview is bound through the same MaxTestAttemptDialogBinding.bind as pane
    // 1's, as are panes 3 and 4 below.
    final MaxTestAttemptDialogBinding textBinding1 = MaxTestAttemptDialogBinding.bind(testTextview1);
    final View testToolbar1 = ViewFinder.findChildViewById(mainLayout2, R.id.test_toolbar);
    if (testToolbar1 == null) {
      final String missing = mainLayout2.getResources().getResourceName(R.id.test_toolbar);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView calculatorIcon1 = (ImageView) ViewFinder.findChildViewById(testToolbar1, R.id.calculatorIcon);
    if (calculatorIcon1 == null) {
      final String missing = testToolbar1.getResources().getResourceName(R.id.calculatorIcon);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final LinearLayout cvrMenus1 = (LinearLayout) ViewFinder.findChildViewById(testToolbar1, R.id.cvrMenus);
    if (cvrMenus1 == null) {
      final String missing = testToolbar1.getResources().getResourceName(R.id.cvrMenus);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // cvrRightMenus is looked up only in pane 2's toolbar, and a toolbar without it fails here.
    final LinearLayout cvrRightMenus1 = (LinearLayout) ViewFinder.findChildViewById(testToolbar1, R.id.cvrRightMenus);
    if (cvrRightMenus1 == null) {
      final String missing = testToolbar1.getResources().getResourceName(R.id.cvrRightMenus);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final LinearLayout cvrTestTimer1 = (LinearLayout) ViewFinder.findChildViewById(testToolbar1, R.id.cvrTestTimer);
    if (cvrTestTimer1 == null) {
      final String missing = testToolbar1.getResources().getResourceName(R.id.cvrTestTimer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RelativeLayout toolbarLayout1 = (RelativeLayout) ViewFinder.findChildViewById(testToolbar1, R.id.layout);
    if (toolbarLayout1 == null) {
      final String missing = testToolbar1.getResources().getResourceName(R.id.layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testNavImage1 = (ImageView) ViewFinder.findChildViewById(testToolbar1, R.id.test_nav_image);
    if (testNavImage1 == null) {
      final String missing = testToolbar1.getResources().getResourceName(R.id.test_nav_image);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testPauseImage1 = (ImageView) ViewFinder.findChildViewById(testToolbar1, R.id.test_pause_image);
    if (testPauseImage1 == null) {
      final String missing = testToolbar1.getResources().getResourceName(R.id.test_pause_image);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final CircularProgressBar testProgress1 = (CircularProgressBar) ViewFinder.findChildViewById(testToolbar1, R.id.test_progress);
    if (testProgress1 == null) {
      final String missing = testToolbar1.getResources().getResourceName(R.id.test_progress);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RelativeLayout testProgressLayout1 = (RelativeLayout) ViewFinder.findChildViewById(testToolbar1, R.id.test_progress_layout);
    if (testProgressLayout1 == null) {
      final String missing = testToolbar1.getResources().getResourceName(R.id.test_progress_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView toolbarReport1 = (ImageView) ViewFinder.findChildViewById(testToolbar1, R.id.test_report);
    if (toolbarReport1 == null) {
      final String missing = testToolbar1.getResources().getResourceName(R.id.test_report);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testTimer1 = (TextView) ViewFinder.findChildViewById(testToolbar1, R.id.test_timer);
    if (testTimer1 == null) {
      final String missing = testToolbar1.getResources().getResourceName(R.id.test_timer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testTitle1 = (TextView) ViewFinder.findChildViewById(testToolbar1, R.id.test_title);
    if (testTitle1 == null) {
      final String missing = testToolbar1.getResources().getResourceName(R.id.test_title);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView translate1 = (ImageView) ViewFinder.findChildViewById(testToolbar1, R.id.translate);
    if (translate1 == null) {
      final String missing = testToolbar1.getResources().getResourceName(R.id.translate);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // CourseBinding receives pane 2's toolbar as a LinearLayout plus all thirteen toolbar
    // children, with no trailing number.
    final CourseBinding toolbarBinding1 = new CourseBinding(
        (LinearLayout) testToolbar1,
        calculatorIcon1,
        cvrMenus1,
        cvrRightMenus1,
        cvrTestTimer1,
        toolbarLayout1,
        testNavImage1,
        testPauseImage1,
        testProgress1,
        testProgressLayout1,
        toolbarReport1,
        testTimer1,
        testTitle1,
        translate1);
    // Follows VariantLayoutBinding's argument order but takes pane 2's fuller nested bindings and
    // no trailing number; mainLayout2 must be a ConstraintLayout.
    final QuestionPaneBinding contentBinding1 = new QuestionPaneBinding(
        (ConstraintLayout) mainLayout2,
        bottomLayoutBtns1,
        etAnswer1,
        lowerDivider1,
        markingsBinding1,
        nestedScroll1,
        sectionBinding1,
        showQuestion1,
        testActivityLayout1,
        bottomBinding1,
        testImage11,
        testImage21,
        testImage31,
        testOptionList1,
        testQuestion1,
        testQuestionMaths1,
        textBinding1,
        toolbarBinding1);

    // main_layout_3
    final View mainLayout3 = ViewFinder.findChildViewById(mainLayout, R.id.main_layout_3);
    // Pane 3 is bound with the same types as pane 1 and differs in the trailing numbers, 1 instead
    // of 0 and 3 instead of 2. Views those types do not take are checked by a cast and a null
    // comparison, with no local kept.
    if (mainLayout3 == null) {
      final String missing = mainLayout.getResources().getResourceName(R.id.main_layout_3);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final LinearLayout bottomLayoutBtns2 = (LinearLayout) ViewFinder.findChildViewById(mainLayout3, R.id.bottomLayoutBtns);
    if (bottomLayoutBtns2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.bottomLayoutBtns);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final EditText etAnswer2 = (EditText) ViewFinder.findChildViewById(mainLayout3, R.id.et_answer);
    if (etAnswer2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.et_answer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View lowerDivider2 = ViewFinder.findChildViewById(mainLayout3, R.id.lower_divider);
    if (lowerDivider2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.lower_divider);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View marking_layout2 = ViewFinder.findChildViewById(mainLayout3, R.id.marking_layout);
    if (marking_layout2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.marking_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // The cast runs before the null comparison. A view of another type throws ClassCastException
    // here, while an absent one reaches the NullPointerException; either way cvrMarkings is
    // required but not stored.
    if ((LinearLayout) ViewFinder.findChildViewById(marking_layout2, R.id.cvrMarkings) == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.cvrMarkings);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((LinearLayout) ViewFinder.findChildViewById(marking_layout2, R.id.cvrQuestionType) == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.cvrQuestionType);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView markedForReviewIcon2 = (ImageView) ViewFinder.findChildViewById(marking_layout2, R.id.marked_for_review_icon);
    if (markedForReviewIcon2 == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.marked_for_review_icon);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((TextView) ViewFinder.findChildViewById(marking_layout2, R.id.questions_type) == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.questions_type);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((TextView) ViewFinder.findChildViewById(marking_layout2, R.id.test_negative_marks) == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.test_negative_marks);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((TextView) ViewFinder.findChildViewById(marking_layout2, R.id.test_negative_marks_old) == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.test_negative_marks_old);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((TextView) ViewFinder.findChildViewById(marking_layout2, R.id.test_positive_marks) == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.test_positive_marks);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((TextView) ViewFinder.findChildViewById(marking_layout2, R.id.test_positive_marks_old) == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.test_positive_marks_old);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((TextView) ViewFinder.findChildViewById(marking_layout2, R.id.test_question_no) == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.test_question_no);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((TextView) ViewFinder.findChildViewById(marking_layout2, R.id.test_question_timer) == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.test_question_timer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testReport2 = (ImageView) ViewFinder.findChildViewById(marking_layout2, R.id.test_report);
    if (testReport2 == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.test_report);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((RelativeLayout) ViewFinder.findChildViewById(marking_layout2, R.id.view2) == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.view2);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View view32 = ViewFinder.findChildViewById(marking_layout2, R.id.view3);
    if (view32 == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.view3);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View viewNumBelowQues2 = ViewFinder.findChildViewById(marking_layout2, R.id.view_num_below_ques);
    if (viewNumBelowQues2 == null) {
      final String missing = marking_layout2.getResources().getResourceName(R.id.view_num_below_ques);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Same shape as pane 1's marking binding, with 1 as the trailing number.
    final ImageCardBinding markingsBinding2 = new ImageCardBinding(
        (LinearLayout) marking_layout2,
        markedForReviewIcon2,
        testReport2,
        view32,
        viewNumBelowQues2,
        1);
    final NestedScrollView nestedScroll2 = (NestedScrollView) ViewFinder.findChildViewById(mainLayout3, R.id.nested_scroll);
    if (nestedScroll2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.nested_scroll);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View sectionLayout2 = ViewFinder.findChildViewById(mainLayout3, R.id.section_layout);
    if (sectionLayout2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.section_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Both tab layouts must exist in pane 3's section_layout, but only vie and view1 are kept.
    if ((TabLayout) ViewFinder.findChildViewById(sectionLayout2, R.id.part_tabs) == null) {
      final String missing = sectionLayout2.getResources().getResourceName(R.id.part_tabs);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((TabLayout) ViewFinder.findChildViewById(sectionLayout2, R.id.test_tabs) == null) {
      final String missing = sectionLayout2.getResources().getResourceName(R.id.test_tabs);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View vie2 = ViewFinder.findChildViewById(sectionLayout2, R.id.vie);
    if (vie2 == null) {
      final String missing = sectionLayout2.getResources().getResourceName(R.id.vie);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View view12 = ViewFinder.findChildViewById(sectionLayout2, R.id.view1);
    if (view12 == null) {
      final String missing = sectionLayout2.getResources().getResourceName(R.id.view1);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Pane 3's section_layout is cast to LinearLayout, as in pane 1, and passed with 1.
    final LinearBinding sectionBinding2 = new LinearBinding(
        (LinearLayout) sectionLayout2,
        vie2,
        view12,
        1);
    final LinearLayout showQuestion2 = (LinearLayout) ViewFinder.findChildViewById(mainLayout3, R.id.show_question);
    if (showQuestion2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.show_question);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RelativeLayout testActivityLayout2 = (RelativeLayout) ViewFinder.findChildViewById(mainLayout3, R.id.test_activity_layout);
    if (testActivityLayout2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.test_activity_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View testBottom2 = ViewFinder.findChildViewById(mainLayout3, R.id.test_bottom);
    if (testBottom2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.test_bottom);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // All four bottom controls must exist, yet IndexedLayout receives only the container, as in
    // pane 1.
    if ((TextView) ViewFinder.findChildViewById(testBottom2, R.id.clearResponse) == null) {
      final String missing = testBottom2.getResources().getResourceName(R.id.clearResponse);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((TextView) ViewFinder.findChildViewById(testBottom2, R.id.markAndNext) == null) {
      final String missing = testBottom2.getResources().getResourceName(R.id.markAndNext);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((TextView) ViewFinder.findChildViewById(testBottom2, R.id.previous) == null) {
      final String missing = testBottom2.getResources().getResourceName(R.id.previous);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((Button) ViewFinder.findChildViewById(testBottom2, R.id.saveAndNext) == null) {
      final String missing = testBottom2.getResources().getResourceName(R.id.saveAndNext);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Pane 3's bottom bar is kept with 1, where pane 1 passed 0.
    final IndexedLayout bottomBinding2 = new IndexedLayout(
        (LinearLayout) testBottom2,
        1);
    final ImageView testImage12 = (ImageView) ViewFinder.findChildViewById(mainLayout3, R.id.test_image1);
    if (testImage12 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.test_image1);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testImage22 = (ImageView) ViewFinder.findChildViewById(mainLayout3, R.id.test_image2);
    if (testImage22 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.test_image2);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testImage32 = (ImageView) ViewFinder.findChildViewById(mainLayout3, R.id.test_image3);
    if (testImage32 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.test_image3);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RecyclerView testOptionList2 = (RecyclerView) ViewFinder.findChildViewById(mainLayout3, R.id.test_option_list);
    if (testOptionList2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.test_option_list);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final AdvancedWebView testQuestion2 = (AdvancedWebView) ViewFinder.findChildViewById(mainLayout3, R.id.test_question);
    if (testQuestion2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.test_question);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final MathView testQuestionMaths2 = (MathView) ViewFinder.findChildViewById(mainLayout3, R.id.test_question_maths);
    if (testQuestionMaths2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.test_question_maths);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View testTextview2 = ViewFinder.findChildViewById(mainLayout3, R.id.test_textview);
    if (testTextview2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.test_textview);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final MaxTestAttemptDialogBinding textBinding2 = MaxTestAttemptDialogBinding.bind(testTextview2);
    final View testToolbar2 = ViewFinder.findChildViewById(mainLayout3, R.id.test_toolbar);
    if (testToolbar2 == null) {
      final String missing = mainLayout3.getResources().getResourceName(R.id.test_toolbar);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView calculatorIcon2 = (ImageView) ViewFinder.findChildViewById(testToolbar2, R.id.calculatorIcon);
    if (calculatorIcon2 == null) {
      final String missing = testToolbar2.getResources().getResourceName(R.id.calculatorIcon);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Of pane 3's twelve toolbar children, only the five passed to ToolbarBinding get locals; the
    // others, like this one, are checked only.
    if ((LinearLayout) ViewFinder.findChildViewById(testToolbar2, R.id.cvrMenus) == null) {
      final String missing = testToolbar2.getResources().getResourceName(R.id.cvrMenus);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((LinearLayout) ViewFinder.findChildViewById(testToolbar2, R.id.cvrTestTimer) == null) {
      final String missing = testToolbar2.getResources().getResourceName(R.id.cvrTestTimer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((RelativeLayout) ViewFinder.findChildViewById(testToolbar2, R.id.layout) == null) {
      final String missing = testToolbar2.getResources().getResourceName(R.id.layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testNavImage2 = (ImageView) ViewFinder.findChildViewById(testToolbar2, R.id.test_nav_image);
    if (testNavImage2 == null) {
      final String missing = testToolbar2.getResources().getResourceName(R.id.test_nav_image);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testPauseImage2 = (ImageView) ViewFinder.findChildViewById(testToolbar2, R.id.test_pause_image);
    if (testPauseImage2 == null) {
      final String missing = testToolbar2.getResources().getResourceName(R.id.test_pause_image);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((CircularProgressBar) ViewFinder.findChildViewById(testToolbar2, R.id.test_progress) == null) {
      final String missing = testToolbar2.getResources().getResourceName(R.id.test_progress);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((RelativeLayout) ViewFinder.findChildViewById(testToolbar2, R.id.test_progress_layout) == null) {
      final String missing = testToolbar2.getResources().getResourceName(R.id.test_progress_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView toolbarReport2 = (ImageView) ViewFinder.findChildViewById(testToolbar2, R.id.test_report);
    if (toolbarReport2 == null) {
      final String missing = testToolbar2.getResources().getResourceName(R.id.test_report);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((TextView) ViewFinder.findChildViewById(testToolbar2, R.id.test_timer) == null) {
      final String missing = testToolbar2.getResources().getResourceName(R.id.test_timer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((TextView) ViewFinder.findChildViewById(testToolbar2, R.id.test_title) == null) {
      final String missing = testToolbar2.getResources().getResourceName(R.id.test_title);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView translate2 = (ImageView) ViewFinder.findChildViewById(testToolbar2, R.id.translate);
    if (translate2 == null) {
      final String missing = testToolbar2.getResources().getResourceName(R.id.translate);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Same five toolbar children as pane 1, with 1 as the trailing number.
    final ToolbarBinding toolbarBinding2 = new ToolbarBinding(
        (LinearLayout) testToolbar2,
        calculatorIcon2,
        testNavImage2,
        testPauseImage2,
        toolbarReport2,
        translate2,
        1);
    // mainLayout3 must be a ConstraintLayout, as mainLayout1 is. The trailing 3 is the only
    // argument here that differs in kind from pane 1's call.
    final VariantLayoutBinding contentBinding2 = new VariantLayoutBinding(
        (ConstraintLayout) mainLayout3,
        bottomLayoutBtns2,
        etAnswer2,
        lowerDivider2,
        markingsBinding2,
        nestedScroll2,
        sectionBinding2,
        showQuestion2,
        testActivityLayout2,
        bottomBinding2,
        testImage12,
        testImage22,
        testImage32,
        testOptionList2,
        testQuestion2,
        testQuestionMaths2,
        textBinding2,
        toolbarBinding2,
        3);

    // main_layout_4
    final View mainLayout4 = ViewFinder.findChildViewById(mainLayout, R.id.main_layout_4);
    // Pane 4 differs in shape. Its marking_layout uses questionNo instead of the type and old-mark
    // views, and its section_layout has no view1. Its bottom bar adds two submit buttons, a
    // navigation FrameLayout and an ImageView next, and its toolbar is a FrameLayout without
    // cvrMenus, cvrTestTimer or test_report.
    if (mainLayout4 == null) {
      final String missing = mainLayout.getResources().getResourceName(R.id.main_layout_4);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // bottomLayoutBtns and et_answer must exist in pane 4, but CompactPaneBinding takes neither,
    // so they are only checked.
    if ((LinearLayout) ViewFinder.findChildViewById(mainLayout4, R.id.bottomLayoutBtns) == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.bottomLayoutBtns);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((EditText) ViewFinder.findChildViewById(mainLayout4, R.id.et_answer) == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.et_answer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View lowerDivider3 = ViewFinder.findChildViewById(mainLayout4, R.id.lower_divider);
    if (lowerDivider3 == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.lower_divider);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View marking_layout3 = ViewFinder.findChildViewById(mainLayout4, R.id.marking_layout);
    if (marking_layout3 == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.marking_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView markedForReviewIcon3 = (ImageView) ViewFinder.findChildViewById(marking_layout3, R.id.marked_for_review_icon);
    if (markedForReviewIcon3 == null) {
      final String missing = marking_layout3.getResources().getResourceName(R.id.marked_for_review_icon);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // questionNo is a separate id from test_question_no, which is looked up a few steps later;
    // MarkingHeaderBinding takes both.
    final TextView questionNo = (TextView) ViewFinder.findChildViewById(marking_layout3, R.id.questionNo);
    if (questionNo == null) {
      final String missing = marking_layout3.getResources().getResourceName(R.id.questionNo);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testNegativeMarks3 = (TextView) ViewFinder.findChildViewById(marking_layout3, R.id.test_negative_marks);
    if (testNegativeMarks3 == null) {
      final String missing = marking_layout3.getResources().getResourceName(R.id.test_negative_marks);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testPositiveMarks3 = (TextView) ViewFinder.findChildViewById(marking_layout3, R.id.test_positive_marks);
    if (testPositiveMarks3 == null) {
      final String missing = marking_layout3.getResources().getResourceName(R.id.test_positive_marks);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testQuestionNo3 = (TextView) ViewFinder.findChildViewById(marking_layout3, R.id.test_question_no);
    if (testQuestionNo3 == null) {
      final String missing = marking_layout3.getResources().getResourceName(R.id.test_question_no);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testQuestionTimer3 = (TextView) ViewFinder.findChildViewById(marking_layout3, R.id.test_question_timer);
    if (testQuestionTimer3 == null) {
      final String missing = marking_layout3.getResources().getResourceName(R.id.test_question_timer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testReport3 = (ImageView) ViewFinder.findChildViewById(marking_layout3, R.id.test_report);
    if (testReport3 == null) {
      final String missing = marking_layout3.getResources().getResourceName(R.id.test_report);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RelativeLayout view23 = (RelativeLayout) ViewFinder.findChildViewById(marking_layout3, R.id.view2);
    if (view23 == null) {
      final String missing = marking_layout3.getResources().getResourceName(R.id.view2);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View view33 = ViewFinder.findChildViewById(marking_layout3, R.id.view3);
    if (view33 == null) {
      final String missing = marking_layout3.getResources().getResourceName(R.id.view3);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View viewNumBelowQues3 = ViewFinder.findChildViewById(marking_layout3, R.id.view_num_below_ques);
    if (viewNumBelowQues3 == null) {
      final String missing = marking_layout3.getResources().getResourceName(R.id.view_num_below_ques);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final MarkingHeaderBinding markingsBinding3 = new MarkingHeaderBinding(
        (LinearLayout) marking_layout3,
        markedForReviewIcon3,
        questionNo,
        testNegativeMarks3,
        testPositiveMarks3,
        testQuestionNo3,
        testQuestionTimer3,
        testReport3,
        view23,
        view33,
        viewNumBelowQues3);
    // nested_scroll and numberingQuestion must exist in pane 4 but are not kept; numberingQuestion
    // is looked up in no other pane.
    if ((NestedScrollView) ViewFinder.findChildViewById(mainLayout4, R.id.nested_scroll) == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.nested_scroll);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((TextView) ViewFinder.findChildViewById(mainLayout4, R.id.numberingQuestion) == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.numberingQuestion);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View sectionLayout3 = ViewFinder.findChildViewById(mainLayout4, R.id.section_layout);
    if (sectionLayout3 == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.section_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TabLayout partTabs3 = (TabLayout) ViewFinder.findChildViewById(sectionLayout3, R.id.part_tabs);
    if (partTabs3 == null) {
      final String missing = sectionLayout3.getResources().getResourceName(R.id.part_tabs);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TabLayout testTabs3 = (TabLayout) ViewFinder.findChildViewById(sectionLayout3, R.id.test_tabs);
    if (testTabs3 == null) {
      final String missing = sectionLayout3.getResources().getResourceName(R.id.test_tabs);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View vie3 = ViewFinder.findChildViewById(sectionLayout3, R.id.vie);
    if (vie3 == null) {
      final String missing = sectionLayout3.getResources().getResourceName(R.id.vie);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Pane 4's section_layout, cast to LinearLayout, goes into a NoNetworkBinding with both tab
    // layouts, vie and 24. inflateAllCourse gets the same type from NoNetworkBinding.bind on
    // another layout.
    final NoNetworkBinding sectionBinding3 = new NoNetworkBinding(
        (LinearLayout) sectionLayout3,
        partTabs3,
        testTabs3,
        vie3,
        24);
    if ((LinearLayout) ViewFinder.findChildViewById(mainLayout4, R.id.show_question) == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.show_question);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((RelativeLayout) ViewFinder.findChildViewById(mainLayout4, R.id.test_activity_layout) == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.test_activity_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View testBottom3 = ViewFinder.findChildViewById(mainLayout4, R.id.test_bottom);
    if (testBottom3 == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.test_bottom);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // The two submit buttons and navigation_layout are looked up only in pane 4's bottom bar. All
    // eight controls found there go into BottomNavBinding.
    final Button centerSubmitSection = (Button) ViewFinder.findChildViewById(testBottom3, R.id.center_submit_section);
    if (centerSubmitSection == null) {
      final String missing = testBottom3.getResources().getResourceName(R.id.center_submit_section);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final Button centerSubmitTest = (Button) ViewFinder.findChildViewById(testBottom3, R.id.center_submit_test);
    if (centerSubmitTest == null) {
      final String missing = testBottom3.getResources().getResourceName(R.id.center_submit_test);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView clearResponse3 = (TextView) ViewFinder.findChildViewById(testBottom3, R.id.clearResponse);
    if (clearResponse3 == null) {
      final String missing = testBottom3.getResources().getResourceName(R.id.clearResponse);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView markAndNext3 = (TextView) ViewFinder.findChildViewById(testBottom3, R.id.markAndNext);
    if (markAndNext3 == null) {
      final String missing = testBottom3.getResources().getResourceName(R.id.markAndNext);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final FrameLayout navigationLayout = (FrameLayout) ViewFinder.findChildViewById(testBottom3, R.id.navigation_layout);
    if (navigationLayout == null) {
      final String missing = testBottom3.getResources().getResourceName(R.id.navigation_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView next = (ImageView) ViewFinder.findChildViewById(testBottom3, R.id.next);
    if (next == null) {
      final String missing = testBottom3.getResources().getResourceName(R.id.next);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // previous is cast to ImageView in pane 4 but to TextView in panes 1 to 3. Each pane's XML
    // must declare it with the matching class, because the shared id does not fix the widget type.
    final ImageView previous3 = (ImageView) ViewFinder.findChildViewById(testBottom3, R.id.previous);
    if (previous3 == null) {
      final String missing = testBottom3.getResources().getResourceName(R.id.previous);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final Button saveAndNext3 = (Button) ViewFinder.findChildViewById(testBottom3, R.id.saveAndNext);
    if (saveAndNext3 == null) {
      final String missing = testBottom3.getResources().getResourceName(R.id.saveAndNext);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Pane 4's bottom bar is the only one with no trailing number; BottomNavBinding receives the
    // container and all eight controls.
    final BottomNavBinding bottomBinding3 = new BottomNavBinding(
        (LinearLayout) testBottom3,
        centerSubmitSection,
        centerSubmitTest,
        clearResponse3,
        markAndNext3,
        navigationLayout,
        next,
        previous3,
        saveAndNext3);
    final ImageView testImage13 = (ImageView) ViewFinder.findChildViewById(mainLayout4, R.id.test_image1);
    if (testImage13 == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.test_image1);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testImage23 = (ImageView) ViewFinder.findChildViewById(mainLayout4, R.id.test_image2);
    if (testImage23 == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.test_image2);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testImage33 = (ImageView) ViewFinder.findChildViewById(mainLayout4, R.id.test_image3);
    if (testImage33 == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.test_image3);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((RecyclerView) ViewFinder.findChildViewById(mainLayout4, R.id.test_option_list) == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.test_option_list);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((AdvancedWebView) ViewFinder.findChildViewById(mainLayout4, R.id.test_question) == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.test_question);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // test_questionLayout is required only in pane 4 and is not kept, like the option list, web
    // view and math view checks around it.
    if ((RelativeLayout) ViewFinder.findChildViewById(mainLayout4, R.id.test_questionLayout) == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.test_questionLayout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    if ((MathView) ViewFinder.findChildViewById(mainLayout4, R.id.test_question_maths) == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.test_question_maths);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View testTextview3 = ViewFinder.findChildViewById(mainLayout4, R.id.test_textview);
    if (testTextview3 == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.test_textview);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Pane 4's test_textview goes through the same bind call as the other panes, so the nested
    // view's type is checked inside that call rather than by a cast here.
    final MaxTestAttemptDialogBinding textBinding3 = MaxTestAttemptDialogBinding.bind(testTextview3);
    final View testToolbar3 = ViewFinder.findChildViewById(mainLayout4, R.id.test_toolbar);
    if (testToolbar3 == null) {
      final String missing = mainLayout4.getResources().getResourceName(R.id.test_toolbar);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView calculatorIcon3 = (ImageView) ViewFinder.findChildViewById(testToolbar3, R.id.calculatorIcon);
    if (calculatorIcon3 == null) {
      final String missing = testToolbar3.getResources().getResourceName(R.id.calculatorIcon);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RelativeLayout toolbarLayout3 = (RelativeLayout) ViewFinder.findChildViewById(testToolbar3, R.id.layout);
    if (toolbarLayout3 == null) {
      final String missing = testToolbar3.getResources().getResourceName(R.id.layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testNavImage3 = (ImageView) ViewFinder.findChildViewById(testToolbar3, R.id.test_nav_image);
    if (testNavImage3 == null) {
      final String missing = testToolbar3.getResources().getResourceName(R.id.test_nav_image);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView testPauseImage3 = (ImageView) ViewFinder.findChildViewById(testToolbar3, R.id.test_pause_image);
    if (testPauseImage3 == null) {
      final String missing = testToolbar3.getResources().getResourceName(R.id.test_pause_image);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final CircularProgressBar testProgress3 = (CircularProgressBar) ViewFinder.findChildViewById(testToolbar3, R.id.test_progress);
    if (testProgress3 == null) {
      final String missing = testToolbar3.getResources().getResourceName(R.id.test_progress);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final RelativeLayout testProgressLayout3 = (RelativeLayout) ViewFinder.findChildViewById(testToolbar3, R.id.test_progress_layout);
    if (testProgressLayout3 == null) {
      final String missing = testToolbar3.getResources().getResourceName(R.id.test_progress_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testTimer3 = (TextView) ViewFinder.findChildViewById(testToolbar3, R.id.test_timer);
    if (testTimer3 == null) {
      final String missing = testToolbar3.getResources().getResourceName(R.id.test_timer);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final TextView testTitle3 = (TextView) ViewFinder.findChildViewById(testToolbar3, R.id.test_title);
    if (testTitle3 == null) {
      final String missing = testToolbar3.getResources().getResourceName(R.id.test_title);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final ImageView translate3 = (ImageView) ViewFinder.findChildViewById(testToolbar3, R.id.translate);
    if (translate3 == null) {
      final String missing = testToolbar3.getResources().getResourceName(R.id.translate);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Pane 4's toolbar is cast to FrameLayout, unlike the LinearLayout toolbars of the other
    // panes. FrameToolbarBinding keeps all nine children checked for it.
    final FrameToolbarBinding toolbarBinding3 = new FrameToolbarBinding(
        (FrameLayout) testToolbar3,
        calculatorIcon3,
        toolbarLayout3,
        testNavImage3,
        testPauseImage3,
        testProgress3,
        testProgressLayout3,
        testTimer3,
        testTitle3,
        translate3);
    // CompactPaneBinding takes only the lower divider, the three images and the five nested
    // bindings. Pane 4's option list, web view and math view are checked above but not passed.
    final CompactPaneBinding contentBinding3 = new CompactPaneBinding(
        (ConstraintLayout) mainLayout4,
        lowerDivider3,
        markingsBinding3,
        sectionBinding3,
        bottomBinding3,
        testImage13,
        testImage23,
        testImage33,
        textBinding3,
        toolbarBinding3);
    // Wraps the four panes in order 1 to 4, with main_layout cast to RelativeLayout and the
    // trailing 19. This object becomes primary of the returned variant-5 binding, so the panes are
    // reached through it, not through the outer slots.
    final UpSellDialogBinding mainBinding = new UpSellDialogBinding(
        (RelativeLayout) mainLayout,
        contentBinding,
        contentBinding1,
        contentBinding2,
        contentBinding3,
        19);

    // Root-level lookups resume here, searched from root rather than from mainLayout.
    final FrameLayout testFragmentContainer = (FrameLayout) ViewFinder.findChildViewById(root, R.id.test_fragment_container);
    if (testFragmentContainer == null) {
      final String missing = root.getResources().getResourceName(R.id.test_fragment_container);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final View testNav = ViewFinder.findChildViewById(root, R.id.test_nav);
    if (testNav == null) {
      final String missing = root.getResources().getResourceName(R.id.test_nav);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // test_nav is bound through LayoutBinding.bind, so any check on its children runs inside that
    // call. The result becomes icon.
    final LayoutBinding navBinding = LayoutBinding.bind(testNav);
    final RelativeLayout testNoConnectionLayout = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.test_no_connection_layout);
    if (testNoConnectionLayout == null) {
      final String missing = root.getResources().getResourceName(R.id.test_no_connection_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // The retry Button becomes footer and the no-connection layout becomes caption, so in variant
    // 5 caption holds a RelativeLayout, not text.
    final Button testNoInternetRetry = (Button) ViewFinder.findChildViewById(root, R.id.testNoInternetRetry);
    if (testNoInternetRetry == null) {
      final String missing = root.getResources().getResourceName(R.id.testNoInternetRetry);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Resolves to the variant-5 constructor. root must be a RelativeLayout, and relativeRoot later
    // returns it.
    return new TestLayoutBinding(
        (RelativeLayout) root,
        mainBinding,
        testFragmentContainer,
        navBinding,
        testNoConnectionLayout,
        testNoInternetRetry);
  }

  /**
   * Inflate and bind a fresh root.
   */
  public static TestLayoutBinding inflateAllCourse(final LayoutInflater inflater) {
    // Detached inflation again. The root is cast to LinearLayout only in the return statement,
    // after all five lookups succeed.
    final View root = inflater.inflate(R.layout.fragment_all_course, null, false);
    final RecyclerView courseList = (RecyclerView) ViewFinder.findChildViewById(root, R.id.course_list);
    if (courseList == null) {
      final String missing = root.getResources().getResourceName(R.id.course_list);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final SwipeRefreshLayout courseSwipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(root, R.id.course_swipe_refresh);
    if (courseSwipeRefresh == null) {
      final String missing = root.getResources().getResourceName(R.id.course_swipe_refresh);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // The local shares the name of the noDataLayout field, but a static method cannot assign
    // instance fields. The view is wrapped by EmptyStateBinding.bind and stored in icon, so the
    // field noDataLayout stays null for variant 8.
    final View noDataLayout = ViewFinder.findChildViewById(root, R.id.no_data_layout);
    if (noDataLayout == null) {
      final String missing = root.getResources().getResourceName(R.id.no_data_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    final EmptyStateBinding noDataLayout2 = EmptyStateBinding.bind(noDataLayout);
    final View noNetworkLayout = ViewFinder.findChildViewById(root, R.id.no_network_layout);
    if (noNetworkLayout == null) {
      final String missing = root.getResources().getResourceName(R.id.no_network_layout);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // no_network_layout goes through NoNetworkBinding.bind and ends up in footer.
    final NoNetworkBinding noNetworkLayout2 = NoNetworkBinding.bind(noNetworkLayout);
    // title comes from the imported library's R class, like text in the image pick dialog. It is
    // stored as caption; the title field is not set.
    final TextView title = (TextView) ViewFinder.findChildViewById(root, com.razorpay.R.id.title);
    if (title == null) {
      final String missing = root.getResources().getResourceName(com.razorpay.R.id.title);
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Passes 8 explicitly. With a RecyclerView for the ViewGroup panel and two bindings for the
    // Object slots, this matches the first seven-argument constructor. linearRoot returns the root
    // here; relativeRoot throws, because container is the SwipeRefreshLayout.
    return new TestLayoutBinding(
        (LinearLayout) root,
        courseList,
        courseSwipeRefresh,
        noDataLayout2,
        noNetworkLayout2,
        title,
        8);
  }
}
