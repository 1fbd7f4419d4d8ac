package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the image slider's SliderViewAdapter (not served): makes and binds the view of
 * each slide.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.Holder> {
    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /**
     * Lacks the library's notifyDataSetChanged, so changes reach no pager.
     */
    public abstract int getItemCount();

    /** Holds the view of one slide. */
    public abstract static class Holder {
        public final View itemView;

        public Holder(View itemView) {
            this.itemView = itemView;
        }
    }
}
