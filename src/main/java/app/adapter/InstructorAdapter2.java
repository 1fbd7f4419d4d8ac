/*
 * Lists instructors as teacher cards. onCreateViewHolder inflates teacher_card with the adapter's
 * stored context, InstructorViewHolder looks up the child views, and onBindViewHolder loads the
 * picture with Glide, sets the name and attaches a click dispatcher carrying the instructor.
 * showVerified is read when each holder is built, not when it is bound, so it decides the verified
 * badge only for holders created after it is set.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.InstructorDataItem;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class InstructorAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<InstructorDataItem> instructors;
    public boolean showVerified;

    /**
     * The raw List is stored as it is. Its elements must be InstructorDataItem, or the implicit
     * cast on get in onBindViewHolder throws ClassCastException at run time.
     */
    public InstructorAdapter2(Context context, List list) {
        this.context = context;
        this.instructors = list;
        this.showVerified = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.teacher_card, parent, false);
        return new InstructorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InstructorViewHolder viewHolder = (InstructorViewHolder) holder;
        InstructorDataItem instructor = instructors.get(position);

        // Set image
        Glide.with(context)
                .load(instructor.getPicture())
                .into(viewHolder.pictureView);

        // Set name and features
        viewHolder.nameView.setText(instructor.getName());

        // The features view is hidden, yet it is still given the instructor id as its text.
        viewHolder.featuresView.setVisibility(View.GONE);
        viewHolder.featuresView.setText(instructor.getId());

        // Handle click
        viewHolder.mainLayout.setOnClickListener(new ClickDispatcher2(this, instructor, 28));
    }

    @Override
    public int getItemCount() {
        return instructors.size();
    }

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mainLayout;
        public CircleImageView pictureView;
        public TextView nameView;
        public TextView featuresView;
        public ImageView verifiedView;

        public InstructorViewHolder(View itemView) {
            super(itemView);
            // None of these lookups is null-checked. If name or features is missing from the
            // layout, the setSelected calls below throw NullPointerException.
            mainLayout = (LinearLayout) itemView.findViewById(R.id.main_layout);
            pictureView = (CircleImageView) itemView.findViewById(com.razorpay.R.id.image);
            nameView = (TextView) itemView.findViewById(R.id.name);
            featuresView = (TextView) itemView.findViewById(R.id.features);
            verifiedView = (ImageView) itemView.findViewById(R.id.verified);

            // Selecting both text views lets marquee ellipsizing scroll long text.
            nameView.setSelected(true);
            featuresView.setSelected(true);

            if (showVerified) {
                verifiedView.setVisibility(View.VISIBLE);
            } else {
                verifiedView.setVisibility(View.GONE);
            }
        }
    }
}
