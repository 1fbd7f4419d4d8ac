/*
 * Click handler for a test title row of TestTitleAdapter. Type 0 reports the test to the adapter's
 * testManager through showTitleStatus with true. Any other type opens the test's solutions video
 * in CustomExoPlayerActivity, passing the video and title as a CustomExoPlayerBundle under
 * "model".
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestTitleModel;

public final class TestTitleClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Every nonzero type takes the video path, started from the adapter's context.
        if (this.type != 0) {
            Intent intent = new Intent(owner.context, CustomExoPlayerActivity.class);
            intent.putExtra("model", new CustomExoPlayerBundle(test.getTestSolutionsVideo(), test.getTitle()));
            owner.context.startActivity(intent);
        } else {
            TestTitleAdapter adapter = this.owner;
            TestTitleModel model = this.test;
            adapter.testManager.showTitleStatus(model, true);
        }
    }
    public final TestTitleModel test;
    public final int type;
    public final TestTitleAdapter owner;
    /**
     * The type chosen by the caller stays fixed for the life of this listener.
     */
    public TestTitleClickListener(TestTitleAdapter owner, TestTitleModel test, int type) {
        this.type = type;
        this.owner = owner;
        this.test = test;
    }

}
