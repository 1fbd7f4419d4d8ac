/*
 * Holds the views of three different card or list layouts in one object, with one constructor per
 * layout. Each constructor accepts the concrete view classes its layout contains. It stores them
 * in shared fields typed only as View, ViewGroup, TextView, LinearLayout or Object, so code
 * reading a field must cast it to the class its layout used. The class keeps no variant number, so
 * nothing in an instance records which constructor built it, and callers must already know the
 * layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CardListBinding {
    
    public final ViewGroup rootLayout;
    
    public final ViewGroup cardContainer;
    
    public final View cardLayout;
    
    public final TextView subtitleView;
    
    public final TextView priceView;
    
    public final TextView durationView;
    
    public final View imageView;
    
    public final View cardView;
    
    public final TextView titleView;
    
    /**
     * Object because the first constructor stores a PricingPlansBinding here while the other two
     * store a TextView; check with instanceof before casting.
     */
    public final Object badgeView;
    
    /**
     * Holds an EmptyStateBinding from the first constructor, a RecyclerView from the second and an
     * ImageView from the third.
     */
    public final Object thumbnailView;
    
    public final LinearLayout infoLayout;

    /**
     * Layout with a RelativeLayout root: cardLayout is a Button, cardContainer a RecyclerView, and
     * two nested bindings go into the Object fields.
     */
    public CardListBinding(RelativeLayout rootLayout,TextView titleView,RelativeLayout cardView,Button cardLayout,RecyclerView cardContainer,LinearLayout infoLayout,LinearLayout imageView,app.ui.binding.EmptyStateBinding thumbnailView,TextView subtitleView,app.ui.binding.PricingPlansBinding badgeView,TextView priceView,TextView durationView){
       
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.cardView = cardView;
        this.cardLayout = cardLayout;
        this.cardContainer = cardContainer;
        this.infoLayout = infoLayout;
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.priceView = priceView;
        this.durationView = durationView;
    }

    /**
     * Layout with a SwipeRefreshLayout root; here imageView is a second SwipeRefreshLayout and
     * three fields hold RecyclerViews.
     */
    public CardListBinding(SwipeRefreshLayout rootLayout,TextView titleView,RecyclerView cardContainer,ImageView cardView,TextView subtitleView,LinearLayout infoLayout,TextView priceView,RecyclerView cardLayout,SwipeRefreshLayout imageView,TextView durationView,RecyclerView thumbnailView,TextView badgeView){
       
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.cardContainer = cardContainer;
        this.cardView = cardView;
        this.subtitleView = subtitleView;
        this.infoLayout = infoLayout;
        this.priceView = priceView;
        this.cardLayout = cardLayout;
        this.imageView = imageView;
        this.durationView = durationView;
        this.thumbnailView = thumbnailView;
        this.badgeView = badgeView;
    }

    /**
     * Layout built around CardViews: cardView, cardLayout and cardContainer each take a CardView
     * while rootLayout takes a RelativeLayout.
     */
    public CardListBinding(CardView cardView,TextView titleView,CardView cardLayout,CardView cardContainer,RelativeLayout rootLayout,TextView subtitleView,ImageView imageView,TextView priceView,ImageView thumbnailView,LinearLayout infoLayout,TextView durationView,TextView badgeView){
       
        this.cardView = cardView;
        this.titleView = titleView;
        this.cardLayout = cardLayout;
        this.cardContainer = cardContainer;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.thumbnailView = thumbnailView;
        this.infoLayout = infoLayout;
        this.durationView = durationView;
        this.badgeView = badgeView;
    }}
