/*
 * Shows a ten-row poll leaderboard with a rank number, a shortened name and a zero-padded score on
 * each row. getItemCount is fixed at 10 and onBindViewHolder reads the list by position, so the
 * list needs at least ten elements. A null element shows dashes for the name and score. Margins
 * alternate with the row position, and the view holder finds its four child views when it is
 * created.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import app.ui.binding.UpSellDialogBinding;

import com.tornevo.core.model.PollLeaderboardModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;

public final class PollLeaderboardAdapter extends RecyclerView.Adapter {

    public final List<PollLeaderboardModel> entries;

    public PollLeaderboardAdapter(List<PollLeaderboardModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.entries = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeaderboardViewHolder viewHolder = (LeaderboardViewHolder) holder;
        PollLeaderboardModel model = this.entries.get(position);
        UpSellDialogBinding binding = viewHolder.binding;
        // Positions 8 and 9 are the last two rows, and their divider is removed with GONE.
        if (position == 8 || position == 9) {
            ((View) binding.first).setVisibility(View.GONE);
        }
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height. Odd positions get a 40-pixel
        // left margin and even ones a 40-pixel right margin, so position 3 is inset from the left
        // and position 4 from the right.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        if (position % 2 == 1) {
            lp.setMargins(40, 0, 0, 0);
        } else {
            lp.setMargins(0, 0, 40, 0);
        }
        binding.getRoot().setLayoutParams(lp);
        ((TextView) binding.third).setText((position + 1) + ".");
        if (model == null) {
            binding.second.setText("-");
            binding.fourth.setText("-");
        } else {
            TextView textView = binding.second;
            String[] split = AppUtils.toTitleCase(model.getName()).split(" ");
            // A name of exactly two words becomes the first word plus the second word's initial,
            // so "First Last" shows "First L."; a name of one word, or of three or more, shows
            // only the first word.
            String obj = split.length == 2 ? split[0] + " " + split[1].substring(0, 1) + "." : split[0];
            textView.setText(obj);
            TextView textView2 = binding.fourth;
            StringBuilder sb = new StringBuilder();
            // Scores below 10 get a leading zero, and only 1 uses the singular: 1 gives "01
            // Point", 7 gives "07 Points" and 12 gives "12 Points".
            if (model.getScore() == 1) {
                sb.append('0').append(model.getScore()).append(" Point");
            } else if (model.getScore() < 10) {
                sb.append('0').append(model.getScore()).append(" Points");
            } else {
                sb.append(model.getScore()).append(" Points");
            }
            textView2.setText(sb.toString());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new LeaderboardViewHolder(android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.poll_leaderboard_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public final int getItemCount() {
        return 10;
    }

    public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {

        public final UpSellDialogBinding binding;

        public LeaderboardViewHolder(View itemView) {
            super(itemView);
            // i tracks the ID being looked up, so the exception for the first missing child names
            // that view. The root must be a LinearLayout or the binding's cast fails.
            int i = R.id.divider;
            View div = ViewFinder.findView(itemView, R.id.divider);
            if (div != null) {
                i = R.id.name;
                TextView name = (TextView) ViewFinder.findView(itemView, R.id.name);
                if (name != null) {
                    i = R.id.no;
                    TextView no = (TextView) ViewFinder.findView(itemView, R.id.no);
                    if (no != null) {
                        i = R.id.score;
                        TextView score = (TextView) ViewFinder.findView(itemView, R.id.score);
                        if (score != null) {
                            this.binding = new UpSellDialogBinding((LinearLayout) itemView, div, name, no, score, 17);
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
