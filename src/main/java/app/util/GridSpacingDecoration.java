/*
 * Computes each cell's offsets from its adapter position so that every gap, inner and outer, comes
 * out equal to spacing. The column decides how the horizontal spacing is split with its
 * neighbours, and the row decides whether a top gap is added.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps around the cells of a grid of spanCount columns: each column gets its share of the
 * spacing on both sides, and the first row a gap above.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        // Clamped to at least 1 so the modulo below can never divide by zero, even for zero or
        // negative input.
        this.spanCount = Math.max(1, spanCount);
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int column = position % spanCount;
        // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30, so each
        // inner gap is 10+20=30 and both outer edges are 30.
        outRect.left = spacing - column * spacing / spanCount;
        // Integer truncation cancels out between neighbours: with spacing 10, column 0's right of
        // 3 plus column 1's left of 7 still makes 10.
        outRect.right = (column + 1) * spacing / spanCount;
        if (position < spanCount) outRect.top = spacing;
        outRect.bottom = spacing;
    }
}
