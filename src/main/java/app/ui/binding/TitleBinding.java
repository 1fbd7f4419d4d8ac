/*
 * Binds a LinearLayout root and its required title TextView, taking the title id from
 * com.razorpay.R. bind() is the checked entry point, and getRoot() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.razorpay.R;

public final class TitleBinding {
    
    // Tells which layout this binding was created for.
    public final int variant;
    
    public final LinearLayout root;
    
    public final LinearLayout content;
    
    public final TextView title;

    public static TitleBinding bind(View view){
       // The cast runs before the title lookup, so a root that is not a LinearLayout throws
       // ClassCastException rather than the missing-view error.
       LinearLayout root=(LinearLayout)view;
       TextView title=(TextView)app.view.ViewFinder.findChildView(view,R.id.title);
       if(title==null){
          String resourceName = view.getResources().getResourceName(R.id.title);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
       }
       // The root fills both root and content, with variant 0.
       return new TitleBinding(root,root,title,0);
    }

    public final LinearLayout getRoot(){
       // Both branches return root, so the variant does not change the result.
       switch(this.variant){
          case 0:
             return this.root;
          default:
             return this.root;
       }
    }

    public TitleBinding(LinearLayout root,LinearLayout content,TextView title,int variant){
       
        this.variant = variant;
        this.root = root;
        this.content = content;
        this.title = title;
    }}
