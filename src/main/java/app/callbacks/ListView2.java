package app.callbacks;

import com.tornevo.core.model.JobNotification;

import java.util.List;

/**
 * The job notification list: shows a page of notifications.
 */
public interface ListView2 extends ScreenView {
    void showJobs(List<? extends JobNotification> notifications);
}
