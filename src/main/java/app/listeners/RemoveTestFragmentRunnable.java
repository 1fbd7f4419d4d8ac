/*
 * Removes the fragment that currently sits in the TestActivity's test fragment container, and does
 * nothing when the container is empty.
 */
package app.listeners;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.TestActivity;
import com.lets.learn.ajay.sir.R;
import androidx.fragment.app.FragmentManager;

public final class RemoveTestFragmentRunnable implements Runnable {
    public final TestActivity activity;

    public RemoveTestFragmentRunnable(final TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The null check guards transaction.remove, which needs a real fragment, and commit()
        // schedules the removal instead of running it at once.
        if (activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) != null) {
            final FragmentManager manager = activity.getSupportFragmentManager();
            final androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            @Nullable final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container);
            transaction.remove(fragment);
            transaction.commit();
        }
    }
}
