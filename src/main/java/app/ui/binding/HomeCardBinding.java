/*
 * Binds a card layout whose root is a CardView, together with its image and title, via bind().
 * bind() checks three required ids in order and throws NullPointerException naming the first that
 * is missing. The card itself fills both card and cardFrame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lets.learn.ajay.sir.R;

public final class HomeCardBinding {
    
    // Tells which layout this binding was created for.
    public final int variant;
    
    public final CardView card;
    
    public final TextView title;
    
    public final ImageView image;
    
    public final CardView cardFrame;

    /**
     * The home_layout LinearLayout must exist but is not kept. If image is found but title is not,
     * id holds the title id when the throw runs, so the message names title.
     */
    public static HomeCardBinding bind(View view){
       int id = R.id.home_layout;
       if(((LinearLayout)app.view.ViewFinder.findChildView(view,R.id.home_layout))!=null){
          id = com.razorpay.R.id.image;
          ImageView image=(ImageView)app.view.ViewFinder.findChildView(view,com.razorpay.R.id.image);
          if(image!=null){
             // Cast only after home_layout and image are found; a root that is not a CardView then
             // throws ClassCastException.
             CardView card=(CardView)view;
             id = com.razorpay.R.id.title;
             TextView title=(TextView)app.view.ViewFinder.findChildView(view,com.razorpay.R.id.title);
             if(title!=null){
                // The same card goes into card and cardFrame, with variant 3.
                return new HomeCardBinding(card,image,card,title,3);
             }
          }
       }
       String resourceName = view.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final CardView getCard(){
       // Every branch returns card, so the variant does not change the result.
       switch(this.variant){
          case 1:
             return this.card;
          case 2:
             return this.card;
          default:
             return this.card;
       }
    }

    public HomeCardBinding(CardView card,ImageView image,CardView cardFrame,TextView title,int variant){
       
        this.variant = variant;
        this.card = card;
        this.image = image;
        this.cardFrame = cardFrame;
        this.title = title;
    }}
