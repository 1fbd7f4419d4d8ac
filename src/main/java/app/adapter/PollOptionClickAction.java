/*
 * Kotlin no-argument function object for a poll option row of PrinoVexOptionAdapter. Invoking it
 * passes the row position as a string and the option's text to the adapter's optionListener
 * through onPollError, then returns Unit.
 */
package app.adapter;

import com.tornevo.core.model.PrinoVexOptionModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PollOptionClickAction extends Lambda implements Function0 {
    public final PrinoVexOptionAdapter adapter;
    public final int position;
    public final PrinoVexOptionModel model;

    public PollOptionClickAction(PrinoVexOptionAdapter adapter, int position, PrinoVexOptionModel model) {
        super(0);
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // The position is sent as a string, so position 2 arrives as "2", and the option value is
        // converted with toString().
        this.adapter.optionListener.onPollError(String.valueOf(this.position), this.model.getOption().toString());
        return Unit.INSTANCE;
    }
}
