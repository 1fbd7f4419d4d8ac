/*
 * Binds a quiz question view with up to five options, each with a text, a button row and an image,
 * from one of two layouts. bind() picks the layout by the root's class. A RelativeLayout root is
 * read with unchecked findViewById calls and gets variant 0. Any other root is treated as a
 * ScrollView and searched id by id, failing with NullPointerException on the first missing id, and
 * gets variant 2. The two layouts place different classes under the same names, so many fields are
 * typed as View or ViewGroup, and getNestedScrollView() reads one of them back as a
 * NestedScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lets.learn.ajay.sir.R;

public final class QuestionBinding {
    
    // Tells which layout this binding was created for.
    public final int variant;
    
    public final ViewGroup root;
    
    public final LinearLayout optionButton1;
    
    public final TextView chooseOption;
    
    public final TextView message;
    
    public final TextView option1;
    
    public final TextView option2;
    
    /**
     * A FrameLayout in the RelativeLayout layout, an ImageView in the ScrollView layout.
     */
    public final View optionImage3;
    
    public final LinearLayout optionButton2;
    
    public final TextView option3;
    
    /**
     * The NestedScrollView of the RelativeLayout layout, read by getNestedScrollView(); an
     * ImageView in the ScrollView layout.
     */
    public final View optionImage4;
    
    /**
     * A RelativeLayout in the first layout; in the second, bind() passes the ScrollView root
     * again, so it equals root.
     */
    public final ViewGroup scrollView;
    
    public final ImageView optionImage1;
    
    public final TextView option4;
    
    public final LinearLayout optionButton3;
    
    public final TextView option5;
    
    public final ImageView optionImage2;
    
    public final TextView questionText;
    
    /**
     * Typed ImageView, which also accepts the ImageButton the first layout puts here.
     */
    public final ImageView optionImage5;
    
    public final LinearLayout optionButton4;
    
    /**
     * A TextView in the first layout, a LinearLayout row in the second.
     */
    public final View optionButton5;
    
    /**
     * A SwipeRefreshLayout in the first layout, a LinearLayout in the second.
     */
    public final ViewGroup optionsHolder;
    
    /**
     * A RecyclerView in the first layout, an ImageView in the second.
     */
    public final View questionImage;

    /**
     * Takes the variant from the caller; bind() passes 0 for the RelativeLayout layout.
     */
    public QuestionBinding(RelativeLayout root,LinearLayout optionButton1,TextView chooseOption,TextView message,TextView option1,TextView option2,FrameLayout optionImage3,LinearLayout optionButton2,TextView option3,NestedScrollView optionImage4,ImageView optionImage1,RelativeLayout scrollView,TextView option4,LinearLayout optionButton3,TextView option5,ImageView optionImage2,TextView questionText,ImageButton optionImage5,LinearLayout optionButton4,TextView optionButton5,SwipeRefreshLayout optionsHolder,RecyclerView questionImage,int variant){
       
        this.variant = variant;
        this.root = root;
        this.optionButton1 = optionButton1;
        this.chooseOption = chooseOption;
        this.message = message;
        this.option1 = option1;
        this.option2 = option2;
        this.optionImage3 = optionImage3;
        this.optionButton2 = optionButton2;
        this.option3 = option3;
        this.optionImage4 = optionImage4;
        this.optionImage1 = optionImage1;
        this.scrollView = scrollView;
        this.option4 = option4;
        this.optionButton3 = optionButton3;
        this.option5 = option5;
        this.optionImage2 = optionImage2;
        this.questionText = questionText;
        this.optionImage5 = optionImage5;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionsHolder = optionsHolder;
        this.questionImage = questionImage;
    }

    /**
     * Accepts the inflated root of either question layout. Only the ScrollView path checks for
     * missing views, so only that path guarantees non-null fields.
     */
    public static QuestionBinding bind(View view){
       // A RelativeLayout root is the test series detail screen (fragment_new_test_pdf_layout), the layout of the
       // first constructor.
       if (view instanceof RelativeLayout) {
          // findViewById is generic, so each result is cast to the matching constructor
          // parameter's class. An absent id leaves null in that field with no exception, while a
          // view of another class throws ClassCastException.
          return new QuestionBinding((RelativeLayout) view, view.findViewById(R.id.option_button_1), view.findViewById(R.id.choose_option),
                view.findViewById(R.id.message), view.findViewById(R.id.option_1), view.findViewById(R.id.option_2),
                view.findViewById(R.id.option_image_3), view.findViewById(R.id.option_button_2), view.findViewById(R.id.option_3),
                view.findViewById(R.id.option_image_4), view.findViewById(R.id.option_image_1), view.findViewById(R.id.scroll_view),
                view.findViewById(R.id.option_4), view.findViewById(R.id.option_button_3), view.findViewById(R.id.option_5),
                view.findViewById(R.id.option_image_2), view.findViewById(R.id.question_text), view.findViewById(R.id.option_image_5),
                view.findViewById(R.id.option_button_4), view.findViewById(R.id.option_button_5), view.findViewById(R.id.options_holder),
                view.findViewById(R.id.question_image), 0);
       }
       // id always holds the id being checked, so after a failed lookup it names the missing view.
       // For example, if option_1 through option_3 exist but option_4 does not, the message names
       // option_4.
       int id = R.id.choose_option;
       TextView chooseOption=(TextView)app.view.ViewFinder.findChildView(view,R.id.choose_option);
       if(chooseOption!=null){
          // Cast after choose_option is found; a root that is neither a RelativeLayout nor a
          // ScrollView reaches here and throws ClassCastException.
          ScrollView root=(ScrollView)view;
          // The message id comes from com.razorpay.R; all other ids in this search come from the
          // app's R.
          id = com.razorpay.R.id.message;
          TextView message=(TextView)app.view.ViewFinder.findChildView(view,com.razorpay.R.id.message);
          if(message!=null){
             id = R.id.option_1;
             TextView option1=(TextView)app.view.ViewFinder.findChildView(view,R.id.option_1);
             if(option1!=null){
                id = R.id.option_2;
                TextView option2=(TextView)app.view.ViewFinder.findChildView(view,R.id.option_2);
                if(option2!=null){
                   id = R.id.option_3;
                   TextView option3=(TextView)app.view.ViewFinder.findChildView(view,R.id.option_3);
                   if(option3!=null){
                      id = R.id.option_4;
                      TextView option4=(TextView)app.view.ViewFinder.findChildView(view,R.id.option_4);
                      if(option4!=null){
                         id = R.id.option_5;
                         TextView option5=(TextView)app.view.ViewFinder.findChildView(view,R.id.option_5);
                         if(option5!=null){
                            id = R.id.option_button_1;
                            // Lookups follow a fixed order (texts, then button rows, then images,
                            // then holder, question image and question text), which decides which
                            // id is reported when several are absent.
                            LinearLayout optionButton1=(LinearLayout)app.view.ViewFinder.findChildView(view,R.id.option_button_1);
                            if(optionButton1!=null){
                               id = R.id.option_button_2;
                               LinearLayout optionButton2=(LinearLayout)app.view.ViewFinder.findChildView(view,R.id.option_button_2);
                               if(optionButton2!=null){
                                  id = R.id.option_button_3;
                                  LinearLayout optionButton3=(LinearLayout)app.view.ViewFinder.findChildView(view,R.id.option_button_3);
                                  if(optionButton3!=null){
                                     id = R.id.option_button_4;
                                     LinearLayout optionButton4=(LinearLayout)app.view.ViewFinder.findChildView(view,R.id.option_button_4);
                                     if(optionButton4!=null){
                                        id = R.id.option_button_5;
                                        LinearLayout optionButton5=(LinearLayout)app.view.ViewFinder.findChildView(view,R.id.option_button_5);
                                        if(optionButton5!=null){
                                           id = R.id.option_image_1;
                                           ImageView optionImage1=(ImageView)app.view.ViewFinder.findChildView(view,R.id.option_image_1);
                                           if(optionImage1!=null){
                                              id = R.id.option_image_2;
                                              ImageView optionImage2=(ImageView)app.view.ViewFinder.findChildView(view,R.id.option_image_2);
                                              if(optionImage2!=null){
                                                 id = R.id.option_image_3;
                                                 ImageView optionImage3=(ImageView)app.view.ViewFinder.findChildView(view,R.id.option_image_3);
                                                 if(optionImage3!=null){
                                                    id = R.id.option_image_4;
                                                    ImageView optionImage4=(ImageView)app.view.ViewFinder.findChildView(view,R.id.option_image_4);
                                                    if(optionImage4!=null){
                                                       id = R.id.option_image_5;
                                                       ImageView optionImage5=(ImageView)app.view.ViewFinder.findChildView(view,R.id.option_image_5);
                                                       if(optionImage5!=null){
                                                          id = R.id.options_holder;
                                                          // options_holder must be a LinearLayout in this
                                                          // layout, unlike the SwipeRefreshLayout of the
                                                          // other.
                                                          LinearLayout optionsHolder=(LinearLayout)app.view.ViewFinder.findChildView(view,R.id.options_holder);
                                                          if(optionsHolder!=null){
                                                             id = R.id.question_image;
                                                             ImageView questionImage=(ImageView)app.view.ViewFinder.findChildView(view,R.id.question_image);
                                                             if(questionImage!=null){
                                                                id = R.id.question_text;
                                                                TextView questionText=(TextView)app.view.ViewFinder.findChildView(view,R.id.question_text);
                                                                if(questionText!=null){
                                                                   // root is passed twice, filling both root and
                                                                   // scrollView; the second constructor then sets
                                                                   // variant 2.
                                                                   return new QuestionBinding(root,chooseOption,root,message,option1,option2,option3,option4,option5,optionButton1,optionButton2,optionButton3,optionButton4,optionButton5,optionImage1,optionImage2,optionImage3,optionImage4,optionImage5,optionsHolder,questionImage,questionText);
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
                            }
                         }
                      }
                   }
                }
             }
          }
       }
       // Converts the id left by the failed check into its full resource name for the message.
       String resourceName = view.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The layout's root: the RelativeLayout of the first constructor's layout, the ScrollView of
     * the layout read by the second.
     */
    public final View getRoot(){
       // Both branches return root itself; case 0 only casts it, which throws ClassCastException
       // if root is not a RelativeLayout.
       switch(this.variant){
          case 0:
             return (RelativeLayout)this.root;
          default:
             return this.root;
       }
    }

    /**
     * Used by the checked path of bind(), where every argument is non-null; variant is fixed at 2.
     */
    public QuestionBinding(ScrollView root,TextView chooseOption,ScrollView scrollView,TextView message,TextView option1,TextView option2,TextView option3,TextView option4,TextView option5,LinearLayout optionButton1,LinearLayout optionButton2,LinearLayout optionButton3,LinearLayout optionButton4,LinearLayout optionButton5,ImageView optionImage1,ImageView optionImage2,ImageView optionImage3,ImageView optionImage4,ImageView optionImage5,LinearLayout optionsHolder,ImageView questionImage,TextView questionText){
       
        this.variant = 2;
        this.root = root;
        this.chooseOption = chooseOption;
        this.scrollView = scrollView;
        this.message = message;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.optionButton1 = optionButton1;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.optionsHolder = optionsHolder;
        this.questionImage = questionImage;
        this.questionText = questionText;
    }

    /** The scrolling container of the test-series detail screen (optionImage4 in that layout). */
    public NestedScrollView getNestedScrollView() {
        // Valid only for bindings made by the first constructor; in one made by the second,
        // optionImage4 is an ImageView and this cast throws ClassCastException.
        return (NestedScrollView) optionImage4;
    }
}
