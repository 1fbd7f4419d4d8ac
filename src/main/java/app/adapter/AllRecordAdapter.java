/*
 * Binds each AllRecordModel to an allrecordsrow view with its title, date and a lock icon. The
 * lock depends on the course flags and the record's free flag. The flags given to the constructor
 * stay fixed for the adapter's life and are read again on every bind. Each bind gives the row a
 * fresh DebouncedClickListener around a VideoClickHandler built from the holder and the record.
 * The holder carries the adapter, so the handler can reach the listener and the flags.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.AllRecordView;
import app.callbacks.DebouncedClickListener;
import app.callbacks.PositionView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AllRecordModel;

/**
 * Lists a course's recorded videos; a row tap goes through VideoClickHandler (kind 1), which checks
 * the course's purchase and live status before handing the record to the owner to play.
 */
public final class AllRecordAdapter extends RecyclerView.Adapter<AllRecordAdapter.ViewHolder> {
    public final Context context;
    public final List<AllRecordModel> records;
    public final AllRecordView listener;
    public final PositionView positionListener;
    /**
     * When false, no row shows the lock, whatever the purchase or free status.
     */
    public final boolean isPaidCourse;
    public final boolean ignoreLiveStatus;
    /**
     * Null or "0" leaves rows locked unless the record is free; any other value opens every row.
     */
    public final String purchaseStatus;

    public AllRecordAdapter(Context context, List<AllRecordModel> records, AllRecordView listener,
            PositionView positionListener, boolean isPaidCourse, boolean ignoreLiveStatus, String purchaseStatus) {
        this.context = context;
        this.records = records;
        this.listener = listener;
        this.positionListener = positionListener;
        this.isPaidCourse = isPaidCourse;
        this.ignoreLiveStatus = ignoreLiveStatus;
        this.purchaseStatus = purchaseStatus;
    }

    /** Hands the record to the owner, which opens the player. */
    public static void playVideo(AllRecordAdapter adapter, AllRecordModel record) {
        // Makes no checks of its own; whatever gate applies runs before this call.
        adapter.listener.showRecord(record);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(context).inflate(R.layout.allrecordsrow, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AllRecordModel record = records.get(position);
        holder.title.setText(record.getTitle());
        holder.time.setText(record.getDateAndTime());
        // A null free flag counts as free, since only "0" is not. Example: purchaseStatus "0" with
        // free flag "1" is open, so no lock. purchaseStatus null with free flag "0" in a paid
        // course shows the lock.
        boolean open = (purchaseStatus != null && !"0".equals(purchaseStatus)) || !"0".equals(record.getFreeFlag());
        holder.lock.setVisibility(isPaidCourse && !open ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // record's handler.
        holder.itemView.setOnClickListener(new DebouncedClickListener(new VideoClickHandler(holder, record, 1)));
    }

    /** One record row; keeps its adapter for the row's click handler. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only the row reach its adapter.
         */
        public final AllRecordAdapter adapter;
        public final TextView title;
        public final TextView time;
        public final ImageView lock;

        public ViewHolder(AllRecordAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.title = itemView.findViewById(R.id.youtubelive_title);
            this.time = itemView.findViewById(R.id.youtubelive_time);
            this.lock = itemView.findViewById(R.id.lock);
        }
    }
}
