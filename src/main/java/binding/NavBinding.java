/*
 * Collects the views of several different Android layouts into one object: a root view, four
 * untyped slots, and an int variant that records which layout filled them. Static factories either
 * inflate a layout or take an already inflated root, then look up each required child inside a
 * labeled block. They build an instance with a fixed variant, or else the first missing child
 * breaks out and becomes a NullPointerException naming that id. The other constructors set the
 * variant themselves. Callers read the slots by casting them, and the get...Root accessors use the
 * variant to choose which slot holds a root of the requested type.
 */
package binding;



import app.ui.binding.LiveChatBinding;
import app.ui.binding.CourseCardBinding2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lets.learn.ajay.sir.R;

import app.ui.binding.EmptyStateBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.PricingPlansBinding;
import app.view.ViewFinder;

/**
 * Instances never change after construction: all six fields are final and set once in a
 * constructor, so a binding always refers to the same views.
 */
public final class NavBinding {
  /**
   * Read only by the root accessors. Within this class it is set to 2, 3, 4, 7, 8, 9, 12, 15, 17,
   * 19 or 21, plus any value a caller passes to the two constructors that take it as a parameter.
   */
  public final int variant;
  /**
   * Declared as ViewGroup, so each factory casts the root to its concrete layout type before
   * storing it; a root of the wrong type fails at that cast with ClassCastException, not later in
   * an accessor.
   */
  public final ViewGroup rootView;
  /**
   * The four slots are Object because a slot can hold either a view or a nested binding, as in
   * bindTestNav and inflateEbook; a reader must know the variant to cast a slot correctly.
   */
  public final Object firstView;
  public final Object secondView;
  public final Object thirdView;
  public final Object fourthView;

  /**
   * Stores the arguments as given, with no checks; the static factories in this class pass their
   * fixed variant numbers through here.
   */
  public NavBinding(ViewGroup rootView, Object firstView, Object secondView, Object thirdView,
      Object fourthView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  /**
   * Every branch, the default included, returns rootView cast to LinearLayout. The call suits only
   * variants whose root is a LinearLayout, such as 17 from bindQuizOptions or 8, and throws
   * ClassCastException for RelativeLayout roots like variant 4 or 19.
   */
  public final LinearLayout getLinearRoot() {
    switch (variant) {
      case 0:
      return (LinearLayout) rootView;
      case 5:
      return (LinearLayout) rootView;
      case 8:
      return (LinearLayout) rootView;
      case 10:
      return (LinearLayout) rootView;
      case 11:
      return (LinearLayout) rootView;
      case 17:
      return (LinearLayout) rootView;
      default:
      return (LinearLayout) rootView;
    }
  }

  /**
   * Chooses the slot by variant: 2, 6 and 13 return firstView, 12 returns fourthView, and every
   * other value returns rootView. For example, an instance from the variant-12 constructor has a
   * LinearLayout root, so this returns its fourthView RelativeLayout, while one from
   * bindCommentBox (variant 3) returns its RelativeLayout root.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (variant) {
      case 1:
      return (RelativeLayout) rootView;
      case 2:
      return (RelativeLayout) firstView;
      case 3:
      return (RelativeLayout) rootView;
      case 4:
      return (RelativeLayout) rootView;
      case 6:
      return (RelativeLayout) firstView;
      case 12:
      return (RelativeLayout) fourthView;
      case 13:
      return (RelativeLayout) firstView;
      default:
      return (RelativeLayout) rootView;
    }
  }

  /**
   * Inflates dialog_pop_up with a null parent and attachToRoot false, so the new tree is not added
   * to any container. Its four children are then checked in a fixed order, and the first one
   * missing decides the error message.
   */
  public static NavBinding inflateDialogPopUp(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_pop_up, null, false);
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // The labeled block works as a forward jump: each null lookup breaks to the error path below
    // it, and a full run returns from inside, so the throw is reached only when a view is missing.
    missingId: {
      ImageView close;
      id = R.id.close;
      // The cast runs before the null check. A null result casts without error, but a view of
      // another type with this id throws ClassCastException instead of taking the error path.
      close = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      ImageView image;
      // The image and title ids come from another package's generated R class. The inflated layout
      // must declare views under those same ids, or the lookup ends in the error path.
      id = com.razorpay.R.id.image;
      image = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      CardView layout;
      id = R.id.layout;
      layout = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      TextView title;
      id = com.razorpay.R.id.title;
      title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Slots hold close, image, layout and title in that order. Variant 4 falls to rootView in
      // getRelativeRoot.
      return new NavBinding((RelativeLayout) rootView, close, image, layout, title, 4);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing title is reported by title's name rather than by a number.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Binds a view that was inflated elsewhere instead of inflating one. The root must be a
   * LinearLayout, or the cast in the final constructor call throws.
   */
  public static NavBinding bindQuizOptions(View rootView) {
    int id;
    missingId: {
      RecyclerView options;
      id = R.id.options;
      options = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      TextView questionText;
      id = R.id.question_text;
      questionText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      TextView timer;
      id = R.id.timer;
      timer = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      ImageView view;
      id = R.id.view;
      // Example: if timer exists but view does not, id was last set to R.id.view, so the thrown
      // message names view.
      view = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Variant 17 matches the getLinearRoot case for 17; the slots hold options, questionText,
      // timer and view in that order.
      return new NavBinding((LinearLayout) rootView, options, questionText, timer, view, 17);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Binds a root that contains four included layouts, test_nav_1 to test_nav_4, each checked in
   * its own nested labeled block. Each include is found under rootView, and its children are then
   * found by passing the include as the parent, so shared ids such as ll_first are looked up
   * separately in each copy. The nesting lets an error inside include N be reported through that
   * include's resources, while a missing include breaks all the way out to missingId.
   */
  public static NavBinding bindTestNav(View rootView) {
    int id;
    missingId: {
      View test_nav_1;
      id = R.id.test_nav_1;
      // Kept as a plain View because only its children and its resources are used here; it is cast
      // to RelativeLayout when handed to CourseCardBinding2.
      test_nav_1 = ViewFinder.findChildViewById(rootView, id);
      if (test_nav_1 == null) {
        break missingId;
      }

      // A missing child breaks out of this block, and the throw after it uses test_nav_1's
      // resources. The id variable is shared by every block, so it still holds whichever lookup
      // failed.
      missingNavOneId: {
        LinearLayout ll_first;
        id = R.id.ll_first;
        ll_first = (LinearLayout) ViewFinder.findChildViewById(test_nav_1, id);
        if (ll_first == null) {
          break missingNavOneId;
        }

        LinearLayout ll_second;
        id = R.id.ll_second;
        ll_second = (LinearLayout) ViewFinder.findChildViewById(test_nav_1, id);
        if (ll_second == null) {
          break missingNavOneId;
        }

        LinearLayout ll_third;
        id = R.id.ll_third;
        ll_third = (LinearLayout) ViewFinder.findChildViewById(test_nav_1, id);
        if (ll_third == null) {
          break missingNavOneId;
        }

        TextView marked_for_review;
        id = R.id.marked_for_review;
        marked_for_review = (TextView) ViewFinder.findChildViewById(test_nav_1, id);
        if (marked_for_review == null) {
          break missingNavOneId;
        }

        RelativeLayout test_activity_nav;
        id = R.id.test_activity_nav;
        test_activity_nav = (RelativeLayout) ViewFinder.findChildViewById(test_nav_1, id);
        if (test_activity_nav == null) {
          break missingNavOneId;
        }

        TextView test_nav_grid_view;
        id = R.id.test_nav_grid_view;
        test_nav_grid_view = (TextView) ViewFinder.findChildViewById(test_nav_1, id);
        if (test_nav_grid_view == null) {
          break missingNavOneId;
        }

        TextView test_nav_list_view;
        id = R.id.test_nav_list_view;
        test_nav_list_view = (TextView) ViewFinder.findChildViewById(test_nav_1, id);
        if (test_nav_list_view == null) {
          break missingNavOneId;
        }

        RecyclerView test_nav_recyclerView;
        id = R.id.test_nav_recyclerView;
        test_nav_recyclerView = (RecyclerView) ViewFinder.findChildViewById(test_nav_1, id);
        if (test_nav_recyclerView == null) {
          break missingNavOneId;
        }

        LinearLayout test_nav_tabs;
        id = R.id.test_nav_tabs;
        test_nav_tabs = (LinearLayout) ViewFinder.findChildViewById(test_nav_1, id);
        if (test_nav_tabs == null) {
          break missingNavOneId;
        }

        View test_nav_view_1;
        id = R.id.test_nav_view1;
        test_nav_view_1 = ViewFinder.findChildViewById(test_nav_1, id);
        if (test_nav_view_1 == null) {
          break missingNavOneId;
        }

        LinearLayout test_shade;
        id = R.id.test_shade;
        test_shade = (LinearLayout) ViewFinder.findChildViewById(test_nav_1, id);
        if (test_shade == null) {
          break missingNavOneId;
        }

        Button test_submit_btn;
        id = R.id.test_submit_btn;
        test_submit_btn = (Button) ViewFinder.findChildViewById(test_nav_1, id);
        if (test_submit_btn == null) {
          break missingNavOneId;
        }

        Button test_submit_section;
        id = R.id.test_submit_section;
        test_submit_section = (Button) ViewFinder.findChildViewById(test_nav_1, id);
        if (test_submit_section == null) {
          break missingNavOneId;
        }

        TextView tv_ans_mark_review_count;
        id = R.id.tv_ans_mark_review_count;
        tv_ans_mark_review_count = (TextView) ViewFinder.findChildViewById(test_nav_1, id);
        if (tv_ans_mark_review_count == null) {
          break missingNavOneId;
        }

        TextView tv_answer_count;
        id = R.id.tv_answer_count;
        tv_answer_count = (TextView) ViewFinder.findChildViewById(test_nav_1, id);
        if (tv_answer_count == null) {
          break missingNavOneId;
        }

        TextView tv_mark_review_count;
        id = R.id.tv_mark_review_count;
        tv_mark_review_count = (TextView) ViewFinder.findChildViewById(test_nav_1, id);
        if (tv_mark_review_count == null) {
          break missingNavOneId;
        }

        TextView tv_not_answer;
        id = R.id.tv_not_answer;
        tv_not_answer = (TextView) ViewFinder.findChildViewById(test_nav_1, id);
        if (tv_not_answer == null) {
          break missingNavOneId;
        }

        TextView tv_not_visit_count;
        id = R.id.tv_not_visit_count;
        tv_not_visit_count = (TextView) ViewFinder.findChildViewById(test_nav_1, id);
        if (tv_not_visit_count == null) {
          break missingNavOneId;
        }

        // The first and third includes go into CourseCardBinding2 with different trailing int
        // arguments. The second and fourth use LiveChatBinding and TestNavBinding, so the slots of
        // the result hold different binding types.
        CourseCardBinding2 testNavOneBinding = new CourseCardBinding2((RelativeLayout) test_nav_1, ll_first, ll_second, ll_third, marked_for_review, test_nav_grid_view, test_nav_list_view, test_nav_recyclerView, test_nav_tabs, test_nav_view_1, test_shade, test_submit_btn, test_submit_section, tv_answer_count, tv_mark_review_count, tv_not_visit_count, 0);
        View test_nav_2;
        id = R.id.test_nav_2;
        // Looked up under rootView but from inside the first include's block, so a missing
        // test_nav_2 breaks to missingId and is reported through rootView's resources, not
        // test_nav_1's.
        test_nav_2 = ViewFinder.findChildViewById(rootView, id);
        if (test_nav_2 == null) {
          break missingId;
        }

        // The same children as the first include, required in the same order; the error for any of
        // them is built after this block from test_nav_2.
        missingNavTwoId: {
          LinearLayout ll_first_1;
          id = R.id.ll_first;
          ll_first_1 = (LinearLayout) ViewFinder.findChildViewById(test_nav_2, id);
          if (ll_first_1 == null) {
            break missingNavTwoId;
          }

          LinearLayout ll_second_1;
          id = R.id.ll_second;
          ll_second_1 = (LinearLayout) ViewFinder.findChildViewById(test_nav_2, id);
          if (ll_second_1 == null) {
            break missingNavTwoId;
          }

          LinearLayout ll_third_1;
          id = R.id.ll_third;
          ll_third_1 = (LinearLayout) ViewFinder.findChildViewById(test_nav_2, id);
          if (ll_third_1 == null) {
            break missingNavTwoId;
          }

          TextView marked_for_review_1;
          id = R.id.marked_for_review;
          marked_for_review_1 = (TextView) ViewFinder.findChildViewById(test_nav_2, id);
          if (marked_for_review_1 == null) {
            break missingNavTwoId;
          }

          RelativeLayout test_activity_nav_1;
          id = R.id.test_activity_nav;
          test_activity_nav_1 = (RelativeLayout) ViewFinder.findChildViewById(test_nav_2, id);
          if (test_activity_nav_1 == null) {
            break missingNavTwoId;
          }

          TextView test_nav_grid_view_1;
          id = R.id.test_nav_grid_view;
          test_nav_grid_view_1 = (TextView) ViewFinder.findChildViewById(test_nav_2, id);
          if (test_nav_grid_view_1 == null) {
            break missingNavTwoId;
          }

          TextView test_nav_list_view_1;
          id = R.id.test_nav_list_view;
          test_nav_list_view_1 = (TextView) ViewFinder.findChildViewById(test_nav_2, id);
          if (test_nav_list_view_1 == null) {
            break missingNavTwoId;
          }

          RecyclerView test_nav_recyclerView_1;
          id = R.id.test_nav_recyclerView;
          test_nav_recyclerView_1 = (RecyclerView) ViewFinder.findChildViewById(test_nav_2, id);
          if (test_nav_recyclerView_1 == null) {
            break missingNavTwoId;
          }

          LinearLayout test_nav_tabs_1;
          id = R.id.test_nav_tabs;
          test_nav_tabs_1 = (LinearLayout) ViewFinder.findChildViewById(test_nav_2, id);
          if (test_nav_tabs_1 == null) {
            break missingNavTwoId;
          }

          View test_nav_view_1_1;
          id = R.id.test_nav_view1;
          test_nav_view_1_1 = ViewFinder.findChildViewById(test_nav_2, id);
          if (test_nav_view_1_1 == null) {
            break missingNavTwoId;
          }

          LinearLayout test_shade_1;
          id = R.id.test_shade;
          test_shade_1 = (LinearLayout) ViewFinder.findChildViewById(test_nav_2, id);
          if (test_shade_1 == null) {
            break missingNavTwoId;
          }

          Button test_submit_btn_1;
          id = R.id.test_submit_btn;
          test_submit_btn_1 = (Button) ViewFinder.findChildViewById(test_nav_2, id);
          if (test_submit_btn_1 == null) {
            break missingNavTwoId;
          }

          Button test_submit_section_1;
          id = R.id.test_submit_section;
          test_submit_section_1 = (Button) ViewFinder.findChildViewById(test_nav_2, id);
          if (test_submit_section_1 == null) {
            break missingNavTwoId;
          }

          TextView tv_ans_mark_review_count_1;
          id = R.id.tv_ans_mark_review_count;
          tv_ans_mark_review_count_1 = (TextView) ViewFinder.findChildViewById(test_nav_2, id);
          if (tv_ans_mark_review_count_1 == null) {
            break missingNavTwoId;
          }

          TextView tv_answer_count_1;
          id = R.id.tv_answer_count;
          tv_answer_count_1 = (TextView) ViewFinder.findChildViewById(test_nav_2, id);
          if (tv_answer_count_1 == null) {
            break missingNavTwoId;
          }

          TextView tv_mark_review_count_1;
          id = R.id.tv_mark_review_count;
          tv_mark_review_count_1 = (TextView) ViewFinder.findChildViewById(test_nav_2, id);
          if (tv_mark_review_count_1 == null) {
            break missingNavTwoId;
          }

          TextView tv_not_answer_1;
          id = R.id.tv_not_answer;
          tv_not_answer_1 = (TextView) ViewFinder.findChildViewById(test_nav_2, id);
          if (tv_not_answer_1 == null) {
            break missingNavTwoId;
          }

          TextView tv_not_visit_count_1;
          id = R.id.tv_not_visit_count;
          tv_not_visit_count_1 = (TextView) ViewFinder.findChildViewById(test_nav_2, id);
          if (tv_not_visit_count_1 == null) {
            break missingNavTwoId;
          }

          // LiveChatBinding receives the include root followed by all eighteen children of this
          // include, in lookup order.
          LiveChatBinding testNavTwoBinding = new LiveChatBinding((RelativeLayout) test_nav_2, ll_first_1, ll_second_1, ll_third_1, marked_for_review_1, test_activity_nav_1, test_nav_grid_view_1, test_nav_list_view_1, test_nav_recyclerView_1, test_nav_tabs_1, test_nav_view_1_1, test_shade_1, test_submit_btn_1, test_submit_section_1, tv_ans_mark_review_count_1, tv_answer_count_1, tv_mark_review_count_1, tv_not_answer_1, tv_not_visit_count_1);
          View test_nav_3;
          id = R.id.test_nav_3;
          // As with test_nav_2, a missing test_nav_3 breaks straight to missingId.
          test_nav_3 = ViewFinder.findChildViewById(rootView, id);
          if (test_nav_3 == null) {
            break missingId;
          }

          // The third include, checked for the same child ids in the same order as the first two.
          missingNavThreeId: {
            LinearLayout ll_first_2;
            id = R.id.ll_first;
            ll_first_2 = (LinearLayout) ViewFinder.findChildViewById(test_nav_3, id);
            if (ll_first_2 == null) {
              break missingNavThreeId;
            }

            LinearLayout ll_second_2;
            id = R.id.ll_second;
            ll_second_2 = (LinearLayout) ViewFinder.findChildViewById(test_nav_3, id);
            if (ll_second_2 == null) {
              break missingNavThreeId;
            }

            LinearLayout ll_third_2;
            id = R.id.ll_third;
            ll_third_2 = (LinearLayout) ViewFinder.findChildViewById(test_nav_3, id);
            if (ll_third_2 == null) {
              break missingNavThreeId;
            }

            TextView marked_for_review_2;
            id = R.id.marked_for_review;
            marked_for_review_2 = (TextView) ViewFinder.findChildViewById(test_nav_3, id);
            if (marked_for_review_2 == null) {
              break missingNavThreeId;
            }

            RelativeLayout test_activity_nav_2;
            id = R.id.test_activity_nav;
            test_activity_nav_2 = (RelativeLayout) ViewFinder.findChildViewById(test_nav_3, id);
            if (test_activity_nav_2 == null) {
              break missingNavThreeId;
            }

            TextView test_nav_grid_view_2;
            id = R.id.test_nav_grid_view;
            test_nav_grid_view_2 = (TextView) ViewFinder.findChildViewById(test_nav_3, id);
            if (test_nav_grid_view_2 == null) {
              break missingNavThreeId;
            }

            TextView test_nav_list_view_2;
            id = R.id.test_nav_list_view;
            test_nav_list_view_2 = (TextView) ViewFinder.findChildViewById(test_nav_3, id);
            if (test_nav_list_view_2 == null) {
              break missingNavThreeId;
            }

            RecyclerView test_nav_recyclerView_2;
            id = R.id.test_nav_recyclerView;
            test_nav_recyclerView_2 = (RecyclerView) ViewFinder.findChildViewById(test_nav_3, id);
            if (test_nav_recyclerView_2 == null) {
              break missingNavThreeId;
            }

            LinearLayout test_nav_tabs_2;
            id = R.id.test_nav_tabs;
            test_nav_tabs_2 = (LinearLayout) ViewFinder.findChildViewById(test_nav_3, id);
            if (test_nav_tabs_2 == null) {
              break missingNavThreeId;
            }

            View test_nav_view_1_2;
            id = R.id.test_nav_view1;
            test_nav_view_1_2 = ViewFinder.findChildViewById(test_nav_3, id);
            if (test_nav_view_1_2 == null) {
              break missingNavThreeId;
            }

            LinearLayout test_shade_2;
            id = R.id.test_shade;
            test_shade_2 = (LinearLayout) ViewFinder.findChildViewById(test_nav_3, id);
            if (test_shade_2 == null) {
              break missingNavThreeId;
            }

            Button test_submit_btn_2;
            id = R.id.test_submit_btn;
            test_submit_btn_2 = (Button) ViewFinder.findChildViewById(test_nav_3, id);
            if (test_submit_btn_2 == null) {
              break missingNavThreeId;
            }

            Button test_submit_section_2;
            id = R.id.test_submit_section;
            test_submit_section_2 = (Button) ViewFinder.findChildViewById(test_nav_3, id);
            if (test_submit_section_2 == null) {
              break missingNavThreeId;
            }

            TextView tv_ans_mark_review_count_2;
            id = R.id.tv_ans_mark_review_count;
            tv_ans_mark_review_count_2 = (TextView) ViewFinder.findChildViewById(test_nav_3, id);
            if (tv_ans_mark_review_count_2 == null) {
              break missingNavThreeId;
            }

            TextView tv_answer_count_2;
            id = R.id.tv_answer_count;
            tv_answer_count_2 = (TextView) ViewFinder.findChildViewById(test_nav_3, id);
            if (tv_answer_count_2 == null) {
              break missingNavThreeId;
            }

            TextView tv_mark_review_count_2;
            id = R.id.tv_mark_review_count;
            tv_mark_review_count_2 = (TextView) ViewFinder.findChildViewById(test_nav_3, id);
            if (tv_mark_review_count_2 == null) {
              break missingNavThreeId;
            }

            TextView tv_not_answer_2;
            id = R.id.tv_not_answer;
            tv_not_answer_2 = (TextView) ViewFinder.findChildViewById(test_nav_3, id);
            if (tv_not_answer_2 == null) {
              break missingNavThreeId;
            }

            TextView tv_not_visit_count_2;
            id = R.id.tv_not_visit_count;
            tv_not_visit_count_2 = (TextView) ViewFinder.findChildViewById(test_nav_3, id);
            if (tv_not_visit_count_2 == null) {
              break missingNavThreeId;
            }

            CourseCardBinding2 testNavThreeBinding = new CourseCardBinding2((RelativeLayout) test_nav_3, ll_first_2, ll_second_2, ll_third_2, marked_for_review_2, test_nav_grid_view_2, test_nav_list_view_2, test_nav_recyclerView_2, test_nav_tabs_2, test_nav_view_1_2, test_shade_2, test_submit_btn_2, test_submit_section_2, tv_answer_count_2, tv_mark_review_count_2, tv_not_visit_count_2, 1);
            View test_nav_4;
            id = R.id.test_nav_4;
            // A missing fourth include also breaks to missingId and is reported through rootView.
            test_nav_4 = ViewFinder.findChildViewById(rootView, id);
            if (test_nav_4 == null) {
              break missingId;
            }

            // Only nine children are looked up for the fourth include, starting at
            // test_activity_nav. The ll_* rows and count TextViews are not required here, so this
            // include may lack them.
            missingNavFourId: {
              RelativeLayout test_activity_nav_3;
              id = R.id.test_activity_nav;
              test_activity_nav_3 = (RelativeLayout) ViewFinder.findChildViewById(test_nav_4, id);
              if (test_activity_nav_3 == null) {
                break missingNavFourId;
              }

              TextView test_nav_grid_view_3;
              id = R.id.test_nav_grid_view;
              test_nav_grid_view_3 = (TextView) ViewFinder.findChildViewById(test_nav_4, id);
              if (test_nav_grid_view_3 == null) {
                break missingNavFourId;
              }

              TextView test_nav_list_view_3;
              id = R.id.test_nav_list_view;
              test_nav_list_view_3 = (TextView) ViewFinder.findChildViewById(test_nav_4, id);
              if (test_nav_list_view_3 == null) {
                break missingNavFourId;
              }

              RecyclerView test_nav_recyclerView_3;
              id = R.id.test_nav_recyclerView;
              test_nav_recyclerView_3 = (RecyclerView) ViewFinder.findChildViewById(test_nav_4, id);
              if (test_nav_recyclerView_3 == null) {
                break missingNavFourId;
              }

              LinearLayout test_nav_tabs_3;
              id = R.id.test_nav_tabs;
              test_nav_tabs_3 = (LinearLayout) ViewFinder.findChildViewById(test_nav_4, id);
              if (test_nav_tabs_3 == null) {
                break missingNavFourId;
              }

              View test_nav_view_1_3;
              id = R.id.test_nav_view1;
              test_nav_view_1_3 = ViewFinder.findChildViewById(test_nav_4, id);
              if (test_nav_view_1_3 == null) {
                break missingNavFourId;
              }

              LinearLayout test_shade_3;
              id = R.id.test_shade;
              test_shade_3 = (LinearLayout) ViewFinder.findChildViewById(test_nav_4, id);
              if (test_shade_3 == null) {
                break missingNavFourId;
              }

              Button test_submit_btn_3;
              id = R.id.test_submit_btn;
              test_submit_btn_3 = (Button) ViewFinder.findChildViewById(test_nav_4, id);
              if (test_submit_btn_3 == null) {
                break missingNavFourId;
              }

              Button test_submit_section_3;
              id = R.id.test_submit_section;
              test_submit_section_3 = (Button) ViewFinder.findChildViewById(test_nav_4, id);
              if (test_submit_section_3 == null) {
                break missingNavFourId;
              }

              TestNavBinding testNavFourBinding = new TestNavBinding((RelativeLayout) test_nav_4, test_activity_nav_3, test_nav_grid_view_3, test_nav_list_view_3, test_nav_recyclerView_3, test_nav_tabs_3, test_nav_view_1_3, test_shade_3, test_submit_btn_3, test_submit_section_3);
              // Reached only when all four includes and every required child were found. Variant
              // 19 falls to the default branch of getRelativeRoot, so that accessor returns this
              // RelativeLayout root.
              return new NavBinding((RelativeLayout) rootView, testNavOneBinding, testNavTwoBinding, testNavThreeBinding, testNavFourBinding, 19);
            }
            // Errors unwind innermost first: a missing child of test_nav_4 is reported here, and
            // each outer throw below covers the include of its own block.
            String resourceName = test_nav_4.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          }
          String resourceName = test_nav_3.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = test_nav_2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      String resourceName = test_nav_1.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Requires four children of a RelativeLayout root. comment_box_layout is itself looked up as a
   * child, so it and the root are separate views.
   */
  public static NavBinding bindCommentBox(View rootView) {
    int id;
    missingId: {
      RelativeLayout comment_box_layout;
      id = R.id.comment_box_layout;
      comment_box_layout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (comment_box_layout == null) {
        break missingId;
      }

      EditText edit_text;
      id = R.id.edit_text;
      edit_text = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (edit_text == null) {
        break missingId;
      }

      RecyclerView recycler;
      id = R.id.recycler;
      recycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      Button send_button;
      id = R.id.send_button;
      send_button = (Button) ViewFinder.findChildViewById(rootView, id);
      if (send_button == null) {
        break missingId;
      }

      // Variant 3 maps to rootView in getRelativeRoot; the slots hold the layout, edit text, list
      // and send button in that order.
      return new NavBinding((RelativeLayout) rootView, comment_box_layout, edit_text, recycler, send_button, 3);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Fixes variant 7, the only case in which getCardRoot returns firstView. The root slot holds a
   * LinearLayout here, so getLinearRoot also succeeds through its default branch.
   */
  public NavBinding(CardView firstView, LinearLayout rootView, CircleImageView secondView,
      TextView thirdView, TextView fourthView) {
    this.variant = 7;
    this.firstView = firstView;
    this.rootView = rootView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  /**
   * The parameter order differs from the slot order: the RelativeLayout goes to firstView and the
   * nested PricingPlansBinding to fourthView, and getRelativeRoot's case 2 returns that firstView.
   */
  public NavBinding(RelativeLayout firstView, NestedScrollView secondView, PricingPlansBinding fourthView,
      LinearLayout rootView, RecyclerView thirdView) {
    this.variant = 2;
    this.firstView = firstView;
    this.secondView = secondView;
    this.fourthView = fourthView;
    this.rootView = rootView;
    this.thirdView = thirdView;
  }

  /**
   * Variant 12 stores the RelativeLayout in fourthView, which getRelativeRoot returns, and puts
   * the TabLayout and ViewPager in the first two slots.
   */
  public NavBinding(RelativeLayout fourthView, FrameLayout thirdView, TabLayout firstView,
      ViewPager secondView, LinearLayout rootView) {
    this.variant = 12;
    this.fourthView = fourthView;
    this.thirdView = thirdView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.rootView = rootView;
  }

  /**
   * Only variant 7 keeps its CardView outside rootView. Every other variant casts rootView, which
   * succeeds only when the root really is a CardView and otherwise throws ClassCastException.
   */
  public final CardView getCardRoot() {
    switch (variant) {
      case 7:
      return (CardView) firstView;
      default:
      return (CardView) rootView;
    }
  }

  /**
   * Both branches cast rootView, so the call works for variants 9 and 15, whose roots are
   * ConstraintLayouts, and throws ClassCastException for the others.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (variant) {
      case 9:
      return (ConstraintLayout) rootView;
      default:
      return (ConstraintLayout) rootView;
    }
  }

  /**
   * Inflates fragment_ebook without a parent, confirms that each of the two included layouts
   * exists, and binds each through its own bind method. A missing include is reported here;
   * whatever EmptyStateBinding.bind or NoNetworkBinding.bind reject is left to those methods.
   */
  public static NavBinding inflateEbook(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_ebook, null, false);
    int id;
    missingId: {
      RecyclerView eBook_rcv;
      id = R.id.eBook_rcv;
      eBook_rcv = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (eBook_rcv == null) {
        break missingId;
      }

      SwipeRefreshLayout ebookRefresh;
      id = R.id.ebookRefresh;
      ebookRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (ebookRefresh == null) {
        break missingId;
      }

      EmptyStateBinding noDataLayout;
      View noDataLayout_root;
      id = R.id.no_data_layout;
      // Kept as a plain View because EmptyStateBinding.bind takes the include's root; only the
      // include's presence is checked here, not its inner views.
      noDataLayout_root = ViewFinder.findChildViewById(rootView, id);
      if (noDataLayout_root == null) {
        break missingId;
      }
      noDataLayout = EmptyStateBinding.bind(noDataLayout_root);

      NoNetworkBinding noNetworkLayout;
      View noNetworkLayout_root;
      id = R.id.no_network_layout;
      noNetworkLayout_root = ViewFinder.findChildViewById(rootView, id);
      if (noNetworkLayout_root == null) {
        break missingId;
      }
      noNetworkLayout = NoNetworkBinding.bind(noNetworkLayout_root);

      // Slots hold the list, the refresh layout and the two nested bindings. Callers therefore
      // cast firstView and secondView to views but thirdView and fourthView to binding types.
      return new NavBinding((ConstraintLayout) rootView, eBook_rcv, ebookRefresh, noDataLayout, noNetworkLayout, 9);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Variant 15 keeps a ConstraintLayout root, which getConstraintRoot returns through its default
   * branch.
   */
  public NavBinding(ConstraintLayout rootView, FrameLayout thirdView, TextView fourthView,
      TabLayout firstView, ViewPager secondView) {
    this.variant = 15;
    this.rootView = rootView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  /**
   * Variant 8 has a LinearLayout root, matched by getLinearRoot's case 8; the fourth slot holds a
   * SwipeRefreshLayout.
   */
  public NavBinding(LinearLayout rootView, FrameLayout thirdView, ViewPager secondView,
      SwipeRefreshLayout fourthView, TabLayout firstView) {
    this.variant = 8;
    this.rootView = rootView;
    this.thirdView = thirdView;
    this.secondView = secondView;
    this.fourthView = fourthView;
    this.firstView = firstView;
  }

  /**
   * Unlike the other typed constructors, this one lets the caller choose the variant.
   * getRelativeRoot returns the RelativeLayout firstView only for 2, 6 or 13 and casts fourthView
   * for 12. For any other value it casts the LinearLayout root, which cannot be a RelativeLayout.
   */
  public NavBinding(RelativeLayout firstView, View secondView, LinearLayout rootView,
      ViewGroup thirdView, ViewGroup fourthView, int variant) {
    this.variant = variant;
    this.firstView = firstView;
    this.secondView = secondView;
    this.rootView = rootView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  /**
   * Variant 21 has a RelativeLayout root, reached through getRelativeRoot's default branch. The
   * edit text and button sit in the first two slots, the FrameLayout in the third and the TextView
   * in the fourth.
   */
  public NavBinding(RelativeLayout rootView, FrameLayout thirdView, EditText firstView,
      Button secondView, TextView fourthView) {
    this.variant = 21;
    this.rootView = rootView;
    this.thirdView = thirdView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.fourthView = fourthView;
  }
}
