/*
 * Checks a typed password against the one held by a TestTitleModel and, on a match, closes the
 * dialog and passes the test to the owner. All five fields are set once by the constructor and
 * read on every click. The owner is cast only when mode is 2, so in any other mode a correct
 * password just dismisses the dialog.
 */
package adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.TestTitleModel;

import app.ui.TestSeriesFragment;
import app.ui.binding.LayoutBinding;

/**
 * Submit button of the password dialog a protected test opens with: the typed password must
 * equal the test's; then the dialog closes and the test opens (mode 2: TestSeriesFragment).
 */
public final class PasswordSubmitListener implements View.OnClickListener {

    public final LayoutBinding binding;
    public final TestTitleModel testTitle;
    public final Dialog dialog;
    public final Object owner;
    public final int mode;

    public PasswordSubmitListener(LayoutBinding binding, TestTitleModel testTitle, Dialog dialog, Object owner, int mode) {
        this.binding = binding;
        this.testTitle = testTitle;
        this.dialog = dialog;
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        EditText passwordField = binding.root.findViewById(R.id.password_et);
        String typed = passwordField.getText().toString().trim();
        // Leading and trailing spaces are trimmed but letter case counts. A null password on the
        // model never matches, since String.equals returns false for null.
        if (!typed.equals(testTitle.getPassword())) {
            Toast.makeText(view.getContext(), "Incorrect password", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        if (mode == 2) {
            ((TestSeriesFragment) owner).openTest(testTitle);
        }
    }
}
