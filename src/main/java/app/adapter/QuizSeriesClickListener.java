/*
 * A click listener bound to one quiz series and its holder. Type 0 lets the holder handle the item
 * click, and any other type casts the holder's listener to QuizTestSeriesFragment and starts a
 * purchase of the series, so that listener must be this fragment.
 */
package app.adapter;

import android.view.View;

import app.ui.QuizTestSeriesFragment;

import com.tornevo.core.model.QuizTestSeriesDataModel;

public final class QuizSeriesClickListener implements View.OnClickListener {
    public final int type;
    public final QuizTestSeriesDataModel model;
    public final QuizSeriesHolder holder;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                this.holder.handleItemClick(this.model);
                return;
            default:
                ((QuizTestSeriesFragment) this.holder.listener).purchaseSeries(this.model);
                return;
        }
    }


    public QuizSeriesClickListener(QuizSeriesHolder holder, QuizTestSeriesDataModel model, int type) {
        this.type = type;
        this.holder = holder;
        this.model = model;
    }
}
