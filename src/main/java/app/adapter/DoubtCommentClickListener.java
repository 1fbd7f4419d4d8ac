/*
 * Handles taps in a DoubtCommentAdapter for one comment, with two constructors that take the same
 * arguments in opposite order and so pick the mode. Mode 0, from (owner, item), passes the
 * comment's id to the listener's onUrlClick. Mode 1, from (item, owner), packs the id, comment
 * text and audio into an AllRecordModel and passes it to onCommentAction.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtCommentClickListener implements View.OnClickListener {
    public final int mode;

    public final DoubtCommentDataModel item;

    public final DoubtCommentAdapter owner;

    public DoubtCommentClickListener(DoubtCommentAdapter owner, DoubtCommentDataModel item) {
        this.owner = owner;
        this.item = item;
        mode = 0;
    }

    public DoubtCommentClickListener(DoubtCommentDataModel item, DoubtCommentAdapter owner) {
        mode = 1;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0: {
                DoubtCommentAdapter doubtCommentAdapter = this.owner;
                DoubtCommentDataModel doubtCommentDataModel = this.item;
                Intrinsics.checkNotNullParameter(doubtCommentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(doubtCommentDataModel, "$item");

                doubtCommentAdapter.listener.onUrlClick(doubtCommentDataModel.getId());
                return;
            }
            default: {
                DoubtCommentDataModel doubtCommentDataModel =this.item;
                DoubtCommentAdapter doubtCommentAdapter = this.owner;
                Intrinsics.checkNotNullParameter(doubtCommentDataModel, "$item");
                Intrinsics.checkNotNullParameter(doubtCommentAdapter, "this$0");

                // A new AllRecordModel is built on each click, so the listener gets a fresh object
                // rather than the adapter's comment item.
                AllRecordModel allRecordModel = new AllRecordModel(doubtCommentDataModel.getId(), doubtCommentDataModel.getComment(), doubtCommentDataModel.getAudio());
                doubtCommentAdapter.listener.onCommentAction(allRecordModel);
            }
        }
    }
}
