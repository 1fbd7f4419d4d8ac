/*
 * Forwards a click to the owning quiz fragment by calling its selectOption with the stored item
 * id; both switch branches do this, so the result does not depend on kind.
 */
package app.ui;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final QuizFragment owner;
    public final int itemId;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                QuizFragment handler = this.owner;
                int id = this.itemId;
                int noValue = QuizFragment.NO_VALUE;
                handler.selectOption(id);
                break;
            }
            default: {
                QuizFragment handler = this.owner;
                int id = this.itemId;
                int noValue = QuizFragment.NO_VALUE;
                handler.selectOption(id);
            }
        }
    }

    /**
     * kind only chooses a switch branch in onClick; owner and itemId are stored as given and read
     * on every click.
     */
    public OptionClickListener(QuizFragment owner, int itemId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.itemId = itemId;
    }
}
