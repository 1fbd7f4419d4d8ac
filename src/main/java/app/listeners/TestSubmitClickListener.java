/*
 * Decides what the test screen's submit button does from the configured UI type. CTET and GATE
 * submit at once. KVS opens an expanded bottom sheet listing the test sections, with yes, no and
 * close actions. DEFAULT either submits directly or first asks in a confirmation dialog, depending
 * on skipSubmitDialog. Any other type does nothing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestUiTypes;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lets.learn.ajay.sir.R;

import app.adapter.TestSectionAdapter;
import app.ui.binding.ScreenBinding;
import app.view.ViewFinder;

public final class TestSubmitClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public TestSubmitClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TestActivity activity = this.activity;
        TestUiTypes uiType = activity.uiConfig.uiType;
        if (uiType != TestUiTypes.CTET && uiType != TestUiTypes.GATE) {
            if (uiType == TestUiTypes.KVS) {
                // The adapter lists the activity's test sections in the sheet's recycler.
                TestSectionAdapter adapter = new TestSectionAdapter(activity.testSections);
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                // The layout is inflated without a parent and then given to the dialog as its
                // content.
                View root = activity.getLayoutInflater().inflate(R.layout.test_submit_layout_ui2, null, false);
                // id always holds the view being looked up, so if a lookup fails the exception
                // below names exactly that view.
                int id = R.id.bottom_layout;
                LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.bottom_layout);
                if (bottomLayout != null) {
                    id = R.id.close;
                    TextView close = (TextView) ViewFinder.findChildViewById(root, R.id.close);
                    if (close != null) {
                        id = R.id.divider;
                        View divider = ViewFinder.findChildViewById(root, R.id.divider);
                        if (divider != null) {
                            id = R.id.heading;
                            TextView heading = (TextView) ViewFinder.findChildViewById(root, R.id.heading);
                            if (heading != null) {
                                id = R.id.no;
                                TextView no = (TextView) ViewFinder.findChildViewById(root, R.id.no);
                                if (no != null) {
                                    id = R.id.recycler;
                                    RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(root, R.id.recycler);
                                    if (recycler != null) {
                                        id = R.id.yes;
                                        TextView yes = (TextView) ViewFinder.findChildViewById(root, R.id.yes);
                                        if (yes != null) {
                                            // The binding is kept on the activity, so other code
                                            // there can reach the sheet's views.
                                            dialog.setContentView((activity.submitLayoutBinding = new ScreenBinding(
                                                    (RelativeLayout) root, bottomLayout, close, divider, heading, no,
                                                    recycler, yes, 13)).getRoot());
                                            dialog.getBehavior().setState(3);
                                            // The sheet is shown before its recycler gets a layout
                                            // manager and adapter; the list fills once these are
                                            // set.
                                            dialog.show();
                                            ((RecyclerView) activity.submitLayoutBinding.recycler)
                                                    .setLayoutManager(new LinearLayoutManager(activity));
                                            ((RecyclerView) activity.submitLayoutBinding.recycler).setAdapter(adapter);
                                            ((TextView) activity.submitLayoutBinding.yes)
                                                    .setOnClickListener(new TestDialogClickListener(activity, dialog, 15));
                                            ((TextView) activity.submitLayoutBinding.no)
                                                    .setOnClickListener(new DialogCloseListener(dialog, 1));
                                            ((TextView) activity.submitLayoutBinding.close)
                                                    .setOnClickListener(new DialogCloseListener(dialog, 1));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the exception names the first missing
                // view.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if (uiType == TestUiTypes.DEFAULT) {
                // With skipSubmitDialog set, the test is submitted at once with no confirmation.
                if (activity.skipSubmitDialog) {
                    TestActivity.submitTest(activity);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.activityContext);
                    // Only the wording differs between a quiz and a test; both buttons behave the
                    // same either way.
                    if (activity.isQuiz) {
                        builder.setMessage("Are you sure you want to submit the Quiz?");
                    } else {
                        builder.setMessage("Are you sure you want to submit the Test?");
                    }
                    builder.setPositiveButton("Yes", new SubmitConfirmListener(activity));
                    builder.setNegativeButton("No", new SubmitCancelListener());
                    builder.create().show();
                }
            }
        } else {
            // CTET and GATE submit at once, without any dialog.
            TestActivity.submitTest(activity);
        }
    }
}
