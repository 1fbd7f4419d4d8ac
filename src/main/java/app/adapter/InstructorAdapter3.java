/*
 * Lists instructors with a photo and a name, adding new ones without duplicates. addItems merges
 * incoming instructors by id into the shared items list and redraws. onCreateViewHolder inflates a
 * row whose holder also sets the verified icon from the adapter's showVerified flag.
 * onBindViewHolder fills the photo and name and attaches a click listener carrying the instructor.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.tornevo.core.model.InstructorDataItem;
import com.lets.learn.ajay.sir.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InstructorAdapter3 extends RecyclerView.Adapter {
    public ArrayList items;
    public Context context;
    public boolean showVerified;
    public  final class InstructorViewHolder extends RecyclerView.ViewHolder {
         /**
          * An inner class, so it reads showVerified from the adapter. The verified icon is set
          * here once per holder, so changing showVerified later leaves already-created rows as
          * they were.
          */
         public InstructorViewHolder(View view) {
            super(view);
            this.mainLayout = (LinearLayout)view.findViewById(R.id.main_layout);
            this.imageView = (CircleImageView)view.findViewById(com.razorpay.R.id.image);
            this.nameView = (TextView)view.findViewById(R.id.name);
            this.featuresView = (TextView)view.findViewById(R.id.features);
            this.verifiedIcon = (ImageView)view.findViewById(R.id.verified);
            // A selected TextView is what lets marquee ellipsizing scroll long text.
            this.nameView.setSelected(true);
            this.featuresView.setSelected(true);
            ImageView imageView = this.verifiedIcon;
            // 0 is VISIBLE and 8 is GONE.
            int n = showVerified ? 0 : 8;
            imageView.setVisibility(n);
        }

         public LinearLayout mainLayout;
         public CircleImageView imageView;
         public TextView nameView;
         public TextView featuresView;
         public ImageView verifiedIcon;
    }
    public InstructorAdapter3(Context context, boolean showVerified) {
        super();
        this.context = context;
        this.showVerified = showVerified;
        this.items = new ArrayList();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstructorViewHolder viewHolder2 = (InstructorViewHolder)holder;
        InstructorDataItem instructorDataItem2 = (InstructorDataItem)this.items.get(position);
        Context context2 = this.context;
        ImageView imageView2 = (ImageView)viewHolder2.imageView;
        AppUtils.loadImageInto(context2, imageView2, instructorDataItem2.getPicture());
       String str=instructorDataItem2.getName();
        viewHolder2.nameView.setText(str);
        // The features line is hidden on every bind and never filled.
        viewHolder2.featuresView.setVisibility(View.GONE);
        // A new listener on each bind carries this row's instructor, with code 10.
        viewHolder2.mainLayout.setOnClickListener(new ClickDispatcher(this, instructorDataItem2, 10));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_instructor, parent, false);
        return new InstructorViewHolder(view);

    }
    /**
     * Appends each incoming instructor whose id is not already in items. The scan runs over items
     * as it grows, so duplicates inside the batch are dropped too: with items [A] and input [A, B,
     * B], only one B is added. Ids of stored items must be non-null. Each incoming item costs one
     * full scan, and the whole list is redrawn even when nothing was added.
     */
    public final void addItems(List<InstructorDataItem> items) {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            boolean found = false;
            InstructorDataItem instructorDataItem = (InstructorDataItem)iterator.next();
            Iterator iterator2 = this.items.iterator();
            while (iterator2.hasNext()) {
                if (((InstructorDataItem)iterator2.next()).getId().equals((Object)instructorDataItem.getId())) {
                    found = true;
                    break;
                }
            }
            if (found) continue;
            this.items.add((Object)instructorDataItem);
        }
        this.notifyDataSetChanged();

    }
    @Override
    public int getItemCount() {
        return items.size();
    }
}
