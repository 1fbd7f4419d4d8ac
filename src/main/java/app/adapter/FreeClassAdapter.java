/*
 * Shows free class rows in a RecyclerView from a list of FreeClassModel, and the viewType fixed at
 * construction decides how each row looks. Mode 1 shows a red Watch button and an optional PDF
 * button; mode 2 shows an upcoming live date. onBindViewHolder fills each recycled holder,
 * alternates row backgrounds by position, and attaches click listeners whose kind numbers pick the
 * action in the shared listener classes.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.tornevo.core.model.FreeClassModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class FreeClassAdapter extends RecyclerView.Adapter {

    public Context context;

    public List<FreeClassModel> items;

    /**
     * Display mode applied to every row; RecyclerView's own per-position viewType passed to
     * onCreateViewHolder is ignored. Only 1 and 2 are handled, and other values leave the
     * mode-specific views as they were last bound.
     */
    public Integer viewType;

    public FreeClassAdapter(Context context,Integer viewType,List<FreeClassModel> items) {
        this.context =context;
        this.items = items;
        this.viewType = viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.youtubeliverow,parent,false);
        // -1 and -2 set the row to MATCH_PARENT width and WRAP_CONTENT height inside the list.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new FreeClassViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FreeClassViewHolder viewHolder = (FreeClassViewHolder) holder;
        FreeClassModel item = items.get(position);
        viewHolder.titleView.setText(item.getTitle());
        // Even positions get #FCFCFC and odd ones #F5F5F5; for example, position 3 gets #F5F5F5.
        switch (position % 2) {
            case 0:
                viewHolder.rowLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                viewHolder.rowLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }

        AppUtils.loadImageWithFallback(context,viewHolder.iconView,item.getFile_link());
        // viewType is an Integer unboxed for this comparison, so a null value throws
        // NullPointerException.
        if (this.viewType == 1){
            viewHolder.watchButton.setText("Watch");
            viewHolder.watchLayout.setBackgroundColor(Color.parseColor("#FF0000"));
            viewHolder.watchButton.setTextColor(Color.parseColor("#FCFCFC"));
            viewHolder.playImage.setVisibility(View.VISIBLE);
            viewHolder.liveTextView.setVisibility(View.VISIBLE);
            // Watch uses LockClickListener kind 10 and PDF uses DispatchClickListener kind 9;
            // the kind numbers must match the branches in those classes.
            viewHolder.watchButton.setOnClickListener(new LockClickListener(this, item, 10));

            // A link of "0" or an empty link counts as no PDF; a null link throws here.
            if (item.getPdf_link().equalsIgnoreCase("0") || item.getPdf_link().isEmpty()) {
                // The hidden button keeps INVISIBLE for this row and its click listener is left as
                // it was; rows with a PDF link make it visible again and set a new listener.
                viewHolder.pdfButton.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.pdfButton.setVisibility(View.VISIBLE);
                viewHolder.pdfButton.setOnClickListener(new DispatchClickListener(this, item, 9));
            }
        } else if (this.viewType == 2){
            // Mode 2 shows the live_on text followed by the date, and hides the play image, live
            // label and PDF button with GONE; the padding values are in pixels.
            viewHolder.watchButton.setText(context.getResources().getString(R.string.live_on) + " " + item.getDate_and_time());
            viewHolder.watchLayout.setBackgroundResource(R.drawable.youtube_date_backgound);
            viewHolder.watchLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            viewHolder.watchButton.setTextColor(Color.parseColor("#FF0000"));
            viewHolder.watchButton.setPadding(20, 4, 20, 3);
            viewHolder.playImage.setVisibility(View.GONE);
            viewHolder.liveTextView.setVisibility(View.GONE);
            viewHolder.pdfButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class FreeClassViewHolder extends RecyclerView.ViewHolder{

        public ImageView iconView,playImage;

        public TextView titleView,watchButton,liveTextView,pdfButton;

        public LinearLayout rowLayout,watchLayout;

        public FreeClassViewHolder(View v) {
            super(v);

            iconView = v.findViewById(com.razorpay.R.id.icon);
            titleView = v.findViewById(R.id.youtubelive_title);
            watchButton = v.findViewById(R.id.youtube_watch_btn);
            watchLayout = v.findViewById(R.id.youtubelive_watch_layout);
            playImage = v.findViewById(R.id.youtubelive_play_image);
            liveTextView = v.findViewById(R.id.youtubeliverow_liveText);
            pdfButton = v.findViewById(R.id.viewpdfbutton);
            rowLayout = v.findViewById(R.id.youtube_live_row_layout);
        }
    }
}
