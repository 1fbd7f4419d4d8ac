/*
 * Binds a list of CaModel items into rows that each show a title and a computed view count, using
 * one element_blog row per item. onCreateViewHolder inflates the row, and CaViewHolder looks up
 * its views and attaches the row and share click handlers once. onBindViewHolder then fills the
 * title and the count for the row's position. The count depends only on the row's parity, the
 * item's id and the current day, so the same row shows a larger number on later days.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * The item list is stored by reference, not copied, so the caller must notify the adapter after
 * changing it.
 */
public final class CaAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public Context context;
    public String frequency;
    public List<CaModel> items;
    public CaAdapter.CaItemListener listener;

    /**
     * Caches the row's views. The click handlers are created once here rather than on each bind,
     * so they are given the holder and not a fixed item.
     */
    public final class CaViewHolder extends RecyclerView.ViewHolder {
        /** The adapter the row belongs to, for the row's click listeners. */
        public final CaAdapter adapter = CaAdapter.this;
        public TextView title;
        public LinearLayout itemLayout;
        public TextView viewCount;
        public LinearLayout shareLayout;
        public CaViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.ca_item_name);
            this.itemLayout = (LinearLayout) view.findViewById(R.id.ca_study_item_layout);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.btn_view_pdf);
            this.viewCount = (TextView) view.findViewById(R.id.view_count);
            this.shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            this.itemLayout.setOnClickListener(new ViewClickHandler(this, 5));
            this.shareLayout.setOnClickListener(new CourseOptionClickListener(this, 16));
        }


    }

    /**
     * The raw List is cast to CaModel elements when read in onBindViewHolder, so it must hold only
     * CaModel objects. frequency starts as "Daily" and nothing here changes it.
     */
    public CaAdapter(Context context, List list, Activity activity) {
        this.context = context;
        this.items = list;
        this.frequency = "Daily";
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CaViewHolder caViewHolder = (CaViewHolder) viewHolder;
        long between;
        CaModel caModel = this.items.get(position);
        caViewHolder.title.setText(caModel.getTitle());
        Date time = Calendar.getInstance().getTime();
        // Parses the fixed start date; if parsing failed, time would keep the current time taken
        // just above.
        try {
            time = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date now = Calendar.getInstance().getTime();
        // Shown count grows with the days passed since a fixed start date
        if (position % 2 == 0) {
            // Even positions multiply the day count by 2245 and odd ones by 2276; for example, 10
            // days on row 0 gives 22450.
            between = 2245 * AppUtils.daysBetween(time, now);
        } else {
            between = 2276 * AppUtils.daysBetween(time, now);
        }
        // Adds the item's id, which must parse as a long or NumberFormatException is thrown; with
        // id "7", the example above shows 22457.
        long longValue = between + Long.valueOf(Long.parseLong(caModel.getId())).longValue();
        System.out.println(between);
        // The cap test uses only the day-based part, without the id: 45 days on an even row gives
        // 101025, so the view_cap string is shown instead of a number.
        if (between >= 100000) {
            caViewHolder.viewCount.setText(R.string.view_cap);
        } else {
            caViewHolder.viewCount.setText(String.valueOf(longValue));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final CaAdapter.CaViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.element_blog, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the list's width and
        // wraps its content in height.
        viewInflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CaAdapter.CaViewHolder(viewInflate);
    }

    public interface CaItemListener {}
}
