package com.github.islamkhsh;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the card slider's CardSliderAdapter (not served): a RecyclerView adapter whose
 * rows are bound through onBindItem.
 */
public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract void onBindItem(VH holder, int position);

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindItem(holder, position);
    }
}
