/*
 * Screen that receives a test pass subscription model to display, besides ScreenView's callbacks.
 */
package app.callbacks;

import com.tornevo.core.model.TestPassSubscriptionDataModel;

public interface TestPassView extends ScreenView {

    void showTestPassSubscription(TestPassSubscriptionDataModel model);
}
