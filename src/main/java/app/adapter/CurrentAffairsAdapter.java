/*
 * Lists current-affairs items in a RecyclerView, one row per CaModel in caItems.
 * onCreateViewHolder inflates the row layout, and the holder wires its click listeners once.
 * onBindViewHolder fills in the title and a view count. That count comes from the item's id, the
 * days since a fixed reference date and whether the row is odd or even. Above a threshold, the
 * count is replaced by a string resource.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CourseOptionClickListener;
import app.listeners.ViewClickHandler;
import app.util.AppUtils;

import com.tornevo.core.model.CaModel;
import com.lets.learn.ajay.sir.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CurrentAffairsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CaModel> caItems;
    public String sourceName;
    public Activity activity;
    public CurrentAffairsClickListener listener;

    /**
     * The list is kept by reference, and getItemCount and binding read it directly, so changes to
     * it need a matching notify call.
     */
    public CurrentAffairsAdapter(Context context, List<CaModel> caItems, String descriptionLang, Activity caPageActivity) {
        this.context = context;
        this.caItems = caItems;
        this.sourceName = descriptionLang;
        this.activity = caPageActivity;

    }

    @Override
    public int getItemCount() {
        return caItems.size();
    }


    /**
     * This is an inner, non-static holder, so it can reach the enclosing adapter. Its listeners
     * are attached once here rather than on each bind, and they receive the holder, not a CaModel.
     */
    public final class CurrentAffairsViewHolder extends RecyclerView.ViewHolder {

        /** The adapter the row belongs to, for the row's click listeners. */

        public final CurrentAffairsAdapter adapter = CurrentAffairsAdapter.this;
        public TextView titleText, viewCountText;
        public LinearLayout studyItemLayout, shareLayout;

        public CurrentAffairsViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.ca_item_name);
            studyItemLayout = itemView.findViewById(R.id.ca_study_item_layout);
            LinearLayout viewPdfBtn = itemView.findViewById(R.id.btn_view_pdf);
            viewCountText = itemView.findViewById(R.id.view_count);
            shareLayout = itemView.findViewById(R.id.share_layout);
            studyItemLayout.setOnClickListener(new CourseOptionClickListener(this, 17));
            shareLayout.setOnClickListener(new ViewClickHandler(this, 7));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.element_current_affairs, parent, false);
        // Replaces whatever layout params inflation produced with full width and content height.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CurrentAffairsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CurrentAffairsViewHolder holder = (CurrentAffairsViewHolder) viewHolder;

        CaModel caitem = caItems.get(position);
        // Gives 0 for even positions and 1 for odd ones, which picks the daily increment below.
        int incrementViewCount = position % 2;
        holder.titleText.setText(caitem.getTitle());

        // Starts at the current time so that previousDate stays non-null if parsing the fixed
        // literal fails.
        Date previousDate = Calendar.getInstance().getTime();
        try {
            previousDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long viewCountIncrement;
        if(incrementViewCount == 0) {
            viewCountIncrement = 2245;
        }else {
            viewCountIncrement = 2276;
        }
        // For example, if daysBetween returns 10, an even row adds 10 × 2245 = 22450 and an odd
        // row adds 10 × 2276 = 22760. The id must be a decimal long, or Long.parseLong throws
        // NumberFormatException.
        long addedViews = AppUtils.daysBetween(previousDate, Calendar.getInstance().getTime()) * viewCountIncrement;
        long viewCount = Long.parseLong(caitem.getId()) + addedViews;
        System.out.println(addedViews);

        // The cap depends on addedViews alone, so the item id never affects it. At 45 days an even
        // row reaches 101025 and shows view_cap; an odd row passes the threshold at 44 days, with
        // 100144.
        if(addedViews >=100000){
            holder.viewCountText.setText(R.string.view_cap);
        }else{
            holder.viewCountText.setText(String.valueOf(viewCount));
        }

    }

    public interface CurrentAffairsClickListener {
        void onItemClick(CaModel caModel);
    }
}
