package app.listeners;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.TestActivity;
import com.lets.learn.ajay.sir.R;

/**
 * Removes whatever fragment is in the test container; does nothing when it is empty.
 */
public final class RemoveTestFragmentRunnable implements Runnable {
    public final TestActivity activity;

    public RemoveTestFragmentRunnable(final TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.H6().E(R.id.test_fragment_container) != null) {
            final androidx.fragment.app.z_2 manager = activity.H6();
            final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
            @Nullable final Fragment fragment = activity.H6().E(R.id.test_fragment_container);
            transaction.n(fragment);
            // The transaction is committed right after the single removal.
            transaction.e();
        }
    }
}
