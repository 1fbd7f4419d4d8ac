/*
 * Shared stateless click listener whose onClick does nothing; reuse INSTANCE instead of creating
 * copies.
 */
package app.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {}
}
