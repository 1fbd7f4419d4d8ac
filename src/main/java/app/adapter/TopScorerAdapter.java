/*
 * Shows a ranked list of top scorers in a RecyclerView, one row per item with rank, name, marks
 * and an optional round photo. The constructor decides once, from the app config, whether photos
 * are shown, and every bind applies that choice. The view holder looks up the row's four child
 * views when it is created and fails at once if the layout lacks any of them.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.TopScorerItem;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.prinovex.AppConfig;
import app.ui.binding.LayoutBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TopScorerAdapter extends RecyclerView.Adapter<TopScorerAdapter.TopScorerViewHolder> {
    public Context context;
    public List<TopScorerItem> items;
    public boolean showPhotos;

    public TopScorerAdapter(Context context, List<TopScorerItem> list) {
        // Photos show only if the config allows them and the PHOTO_IN_TOP_SCORERS test setting is
        // exactly "1"; the setting is not read when the first check fails.
        boolean photoAllowed = false;
        AppConfig appConfig = AppConfig.instance;
        if (appConfig.isTopScorerPhotoAllowed()) {
            photoAllowed = Intrinsics.areEqual("1", appConfig.getConfig().getTest().getPHOTO_IN_TOP_SCORERS());
        }
        this.showPhotos = photoAllowed;
        this.context = context;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        List<TopScorerItem> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(final TopScorerViewHolder viewHolder, final int p) {
        // Fields go into binding slots by position: the third slot shows rank, the first name, the
        // fourth marks and the second the photo.
        TopScorerItem item = this.items.get(p);
        ((TextView)viewHolder.binding.thirdView).setText(String.valueOf(item.getRank()));
        ((TextView)viewHolder.binding.firstView).setText(item.getName());
        ((TextView)viewHolder.binding.fourthView).setText(item.getMarks());
        ((CircleImageView)viewHolder.binding.secondView).setVisibility((this.showPhotos ? 0 : 8));
        // Glide loads into the photo view even when it is hidden, with visibility 8 (GONE, set
        // above). A null or empty photo falls back to a fixed placeholder image address.
        if (AppUtils.isNullOrEmpty(item.getPhoto())) {
            Glide.with(viewHolder.binding.getLinearRoot().getContext()).load("https://cdn-icons-png.flaticon.com/128/847/847969.png").into((CircleImageView)viewHolder.binding.secondView);
            return;
        }
        Glide.with(viewHolder.binding.getLinearRoot().getContext()).load(item.getPhoto()).into((CircleImageView)viewHolder.binding.secondView);
    }

    @Override
    public TopScorerViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int p) {
        // Inflated against the parent but not attached, because RecyclerView attaches rows itself.
        return new TopScorerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.top_scorer_list_item, viewGroup, false));
    }

    public static final class TopScorerViewHolder extends RecyclerView.ViewHolder
    {
        public LayoutBinding binding;

        public TopScorerViewHolder(final View view) {
            super(view);

            // id of the view that is checked next, reported if it is missing
            int missingId = R.id.name;
            // Checks name, photo, s_no and score in turn. missingId always holds the ID being
            // checked, so the exception names the first one missing from the layout.
            final TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.name);
            if (textView != null) {
                missingId = R.id.photo;
                CircleImageView circleImageView=(CircleImageView) ViewBindings.findChildViewById(view, R.id.photo);
                if (circleImageView != null) {
                    missingId = R.id.s_no;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.s_no);
                    if (textView2 != null) {
                        missingId = R.id.score;
                        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.score);
                        if (textView3 != null) {
                            // Passes name, photo, s_no and score as the first, second, third and
                            // fourth slots that onBindViewHolder reads.
                            this.binding=new LayoutBinding((LinearLayout)view,textView, (View)circleImageView,textView2,textView3,22);
                            return;
                        }
                    }
                }
            }
            final String resourceName = view.getResources().getResourceName(missingId);
            // getResourceName gives the full package:type/name form of the missing ID.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
