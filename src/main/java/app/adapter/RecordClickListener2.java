/*
 * Handles clicks on record PDF rows and on quiz series rows, branching on a mode code fixed at
 * construction. For a record, a locked item shows a purchase toast and an unlocked one opens its
 * PDF through RecordListAdapter2. For a quiz series, a locked item goes to purchase only when the
 * holder allows purchases; otherwise the series is opened.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.QuizTestSeriesFragment;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;

public final class RecordClickListener2 implements View.OnClickListener {
    // 0 and 1: record PDF click, 2: quiz series click
    public final int mode;
    /**
     * Typed as a plain adapter so it can hold either a RecordListAdapter2 or a QuizSeriesHolder;
     * onClick casts it according to mode.
     */
    public final RecyclerView.Adapter adapter;
    public final boolean locked;
    public final Object item;

    /**
     * Modes 0 and 1 behave the same. Any other code takes the quiz branch and casts the record to
     * quiz types, so record callers must pass only 0 or 1.
     */
    public RecordClickListener2(boolean flag, RecordListAdapter2 recordAdapter, AllRecordModel record, int i) {
        this.mode = i;
        this.locked = flag;
        this.adapter = recordAdapter;
        this.item = record;
    }


    @Override
    public final void onClick(View view) {

        switch(this.mode) {
            case 0:
                boolean z = this.locked;
                RecordListAdapter2 recordListAdapter = (RecordListAdapter2) this.adapter;
                AllRecordModel allRecordModel = (AllRecordModel) this.item;
                if (z) {
                    Toast.makeText(recordListAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    recordListAdapter.openPdfLink(allRecordModel);
                    return;
                }
            case 1:
                boolean z2 = this.locked;
                RecordListAdapter2 recordMobileAdapter2 = (RecordListAdapter2) this.adapter;
                AllRecordModel course = (AllRecordModel) this.item;
                if (z2) {
                    Toast.makeText(recordMobileAdapter2.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    recordMobileAdapter2.openPdfLink(course);
                    return;
                }
            default:
                QuizSeriesHolder quizSeriesHolder = (QuizSeriesHolder) this.adapter;
                boolean z3 = this.locked;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.item;
                // Both conditions are needed: with purchases disabled, a locked series still goes
                // to handleItemClick. The listener must be a QuizTestSeriesFragment for the cast
                // to hold.
                if (quizSeriesHolder.purchaseEnabled && z3) {
                    ((QuizTestSeriesFragment) quizSeriesHolder.listener).purchaseSeries(quizTestSeriesDataModel);
                    return;
                } else {
                    quizSeriesHolder.handleItemClick(quizTestSeriesDataModel);
                    return;
                }

        }

    }

    public RecordClickListener2(QuizSeriesHolder quizSeriesHolder, boolean flag, QuizTestSeriesDataModel quizTestSeriesDataModel) {
        this.mode = 2;
        this.adapter = quizSeriesHolder;
        this.locked = flag;
        this.item = quizTestSeriesDataModel;
    }
}
