/*
 * Binds the views of a course card layout into typed fields, either from a caller-supplied set of
 * views with a variant number or by searching a CardView with bind(). bind() looks up each
 * required id in a fixed order and keeps the id it is about to check in a local variable. It
 * throws NullPointerException naming the first id that is absent, so it returns a binding only
 * when every required view exists. Fields are typed broadly so both constructors can fill them
 * from layouts whose views differ in class.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

public final class CourseCardBinding2 {
    
    // Tells which layout this binding was created for.
    public final int variant;
    
    /**
     * ViewGroup so it can hold the RelativeLayout of the first constructor or the CardView passed
     * by bind().
     */
    public final ViewGroup root;
    
    public final Button buy;
    
    public final TextView discountRange;
    
    public final Button free;
    
    public final LinearLayout priceLayout;
    
    /**
     * A LinearLayout in the first constructor's layout, an ImageView in the one read by bind().
     */
    public final View image;
    
    public final TextView mrp;
    
    public final TextView price;
    
    /**
     * LinearLayout in the first constructor, Button in the second.
     */
    public final View installment;
    
    /**
     * Object because the first constructor stores a LinearLayout and bind() stores the
     * ViewBindingHolder built from the like layout's view.
     */
    public final Object likeLayout;
    
    public final View newBatchTag;
    
    /**
     * Not final and set only by the second constructor, so it stays null for bindings made with
     * the first.
     */
    public ImageView share;
    
    public final LinearLayout shareLayout;
    
    public final TextView title;
    
    public final TextView viewCourse;
    
    /**
     * RecyclerView in the first constructor's layout, Button when built by bind().
     */
    public final View viewDemo;
    
    public final View viewDetail;

    /**
     * Takes the variant from the caller and never assigns share.
     */
    public CourseCardBinding2(RelativeLayout root,LinearLayout priceLayout,LinearLayout shareLayout,LinearLayout image,TextView discountRange,TextView mrp,TextView price,RecyclerView viewDemo,LinearLayout installment,View viewDetail,LinearLayout likeLayout,Button buy,Button free,TextView title,TextView newBatchTag,TextView viewCourse,int variant){
       
        this.variant = variant;
        this.root = root;
        this.priceLayout = priceLayout;
        this.shareLayout = shareLayout;
        this.image = image;
        this.discountRange = discountRange;
        this.mrp = mrp;
        this.price = price;
        this.viewDemo = viewDemo;
        this.installment = installment;
        this.viewDetail = viewDetail;
        this.likeLayout = likeLayout;
        this.buy = buy;
        this.free = free;
        this.title = title;
        this.newBatchTag = newBatchTag;
        this.viewCourse = viewCourse;
    }

    /**
     * Expects the root of the card layout, which must be a CardView once the buy button is found.
     * Each lookup is nested under the previous one's success, so the first absent id ends the
     * search. For example, if buy through like_layout are present but mrp is missing, id holds
     * R.id.mrp when control falls out of the nesting and the exception names mrp.
     */
    public static CourseCardBinding2 bind(View view){
       int id = R.id.buy;
       Button buy=(Button)app.view.ViewFinder.findChildView(view,R.id.buy);
       if(buy!=null){
          // The cast runs only after buy is found, so a root that is not a CardView throws
          // ClassCastException rather than the missing-view error.
          CardView card=(CardView)view;
          id = R.id.discount_range;
          TextView discountRange=(TextView)app.view.ViewFinder.findChildView(view,R.id.discount_range);
          if(discountRange!=null){
             id = R.id.free;
             Button free=(Button)app.view.ViewFinder.findChildView(view,R.id.free);
             if(free!=null){
                // The image and title ids come from com.razorpay.R, not the app's own R class.
                id = com.razorpay.R.id.image;
                ImageView image=(ImageView)app.view.ViewFinder.findChildView(view,com.razorpay.R.id.image);
                if(image!=null){
                   id = R.id.installment;
                   Button installment=(Button)app.view.ViewFinder.findChildView(view,R.id.installment);
                   if(installment!=null){
                      id = R.id.like_layout;
                      View likeLayoutView=app.view.ViewFinder.findChildView(view,R.id.like_layout);
                      if(likeLayoutView!=null){
                         // The like layout's view is wrapped by ViewBindingHolder.bindLikeView,
                         // and the holder, not the raw view, is what ends up in likeLayout.
                         ViewBindingHolder likeLayout=ViewBindingHolder.bindLikeView(likeLayoutView);
                         id = R.id.mrp;
                         TextView mrp=(TextView)app.view.ViewFinder.findChildView(view,R.id.mrp);
                         if(mrp!=null){
                            id = R.id.new_batch_tag;
                            ImageView newBatchTag=(ImageView)app.view.ViewFinder.findChildView(view,R.id.new_batch_tag);
                            if(newBatchTag!=null){
                               id = R.id.price;
                               TextView price=(TextView)app.view.ViewFinder.findChildView(view,R.id.price);
                               if(price!=null){
                                  id = R.id.price_layout;
                                  LinearLayout priceLayout=(LinearLayout)app.view.ViewFinder.findChildView(view,R.id.price_layout);
                                  if(priceLayout!=null){
                                     id = R.id.share;
                                     ImageView share=(ImageView)app.view.ViewFinder.findChildView(view,R.id.share);
                                     if(share!=null){
                                        id = R.id.share_layout;
                                        LinearLayout shareLayout=(LinearLayout)app.view.ViewFinder.findChildView(view,R.id.share_layout);
                                        if(shareLayout!=null){
                                           // share_tv must exist, but its view is not kept in any
                                           // field.
                                           id = R.id.share_tv;
                                           if((TextView)app.view.ViewFinder.findChildView(view,R.id.share_tv)!=null){
                                              id = com.razorpay.R.id.title;
                                              TextView title=(TextView)app.view.ViewFinder.findChildView(view,com.razorpay.R.id.title);
                                              if(title!=null){
                                                 id = R.id.view_course;
                                                 Button viewCourse=(Button)app.view.ViewFinder.findChildView(view,R.id.view_course);
                                                 if(viewCourse!=null){
                                                    id = R.id.view_demo;
                                                    Button viewDemo=(Button)app.view.ViewFinder.findChildView(view,R.id.view_demo);
                                                    if(viewDemo!=null){
                                                       id = R.id.view_detail;
                                                       Button viewDetail=(Button)app.view.ViewFinder.findChildView(view,R.id.view_detail);
                                                       if(viewDetail!=null){
                                                          // Arguments follow the second constructor's order,
                                                          // which sets variant to 2.
                                                          return new CourseCardBinding2(card,buy,discountRange,free,image,installment,likeLayout,mrp,newBatchTag,price,priceLayout,share,shareLayout,title,viewCourse,viewDemo,viewDetail);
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
       // getResourceName returns the full package:type/entry name of the id whose lookup failed.
       String resourceName = view.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The layout's root: a RelativeLayout for the first constructor, the CardView for bind().
     */
    public final View getRoot(){
       // Both branches return the same object; case 0 only adds a cast, which throws
       // ClassCastException if root is not a RelativeLayout.
       switch(this.variant){
          case 0:
             return (RelativeLayout)this.root;
          default:
             return this.root;
       }
    }

    /**
     * Used by bind(); fixes variant at 2 and, unlike the first constructor, sets share.
     */
    public CourseCardBinding2(CardView root,Button buy,TextView discountRange,Button free,ImageView image,Button installment,ViewBindingHolder likeLayout,TextView mrp,ImageView newBatchTag,TextView price,LinearLayout priceLayout,ImageView share,LinearLayout shareLayout,TextView title,Button viewCourse,Button viewDemo,Button viewDetail){
       
        this.variant = 2;
        this.root = root;
        this.buy = buy;
        this.discountRange = discountRange;
        this.free = free;
        this.image = image;
        this.installment = installment;
        this.likeLayout = likeLayout;
        this.mrp = mrp;
        this.newBatchTag = newBatchTag;
        this.price = price;
        this.priceLayout = priceLayout;
        this.share = share;
        this.shareLayout = shareLayout;
        this.title = title;
        this.viewCourse = viewCourse;
        this.viewDemo = viewDemo;
        this.viewDetail = viewDetail;
    }
}
