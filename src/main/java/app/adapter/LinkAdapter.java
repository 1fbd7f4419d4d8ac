/*
 * ViewPager adapter that shows current-affairs byte images, one card per page, loaded with Glide.
 * instantiateItem inflates a page, loads its image, adds it to the container and attaches an
 * AdapterClickListener. When the last page is built, it asks the hosting
 * CurrentAffairsBytesFragment's view model for more items unless that fragment's reachedEnd is
 * set. The fragment is reached by casting the listener, so that listener must be the fragment.
 * cardView, imageView and itemView only hold the page built most recently.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.tornevo.core.model.CurrentAffairBytesModel;
import com.lets.learn.ajay.sir.R;

import app.callbacks.MarkerEmptyView;
import app.ui.CurrentAffairsBytesFragment;
import app.listeners.AdapterClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public final class LinkAdapter extends PagerAdapter {

    public Activity activity;

    public LayoutInflater inflater;

    public CardView cardView;

    public ImageView imageView;

    public View itemView;

    public List<CurrentAffairBytesModel> items;

    public MarkerEmptyView listener;

    public LinkAdapter(Activity activity, MarkerEmptyView listener, List items) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        itemView = inflater.inflate(R.layout.element_current_affair_bytes, container, false);
        cardView = itemView.findViewById(R.id.cardview);
        imageView = (ImageView) itemView.findViewById(com.razorpay.R.id.image);
        // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk, so paging
        // back to a card reuses the cached image instead of downloading it again.
        Glide.with(activity).load(items.get(position).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        container.addView(itemView);
        cardView.setOnClickListener(new AdapterClickListener(this, position, 1));
        // reaching the last page asks the fragment for the next batch
        if (items.size() - position == 1) {
            // The current item count goes to the fetch; for example, with 10 items, building
            // position 9 triggers a request with 10.
            int size = items.size();
            CurrentAffairsBytesFragment bytesFragment = (CurrentAffairsBytesFragment) listener;
            // Once a fetch has come back empty there is nothing more to ask for.
            if (!bytesFragment.reachedEnd) {
                // The fragment's position is set to one before the last page, so position 9 stores
                // 8.
                bytesFragment.currentPosition = position - 1;
                bytesFragment.viewModel.currentAffairBytes(bytesFragment.self, size);
            }
        }
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, cast to CardView, so the
        // inflated layout's root must be a CardView.
        container.removeView((CardView) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a page matches only its own
        // view.
        return view == object;
    }
}
