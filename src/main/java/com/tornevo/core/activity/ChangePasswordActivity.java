package com.tornevo.core.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.lets.learn.ajay.sir.R;

public class ChangePasswordActivity extends CustomAppCompatActivity {
    /** The views of the activity_change_password layout. */
    public static class BindingViews {
        public final View root;
        public final EditText confirmPassword;
        public final EditText newPassword;
        public final Button saveButton;

        BindingViews(View root) {
            this.root = root;
            confirmPassword = root.findViewById(R.id.change_password_confirm_password);
            newPassword = root.findViewById(R.id.change_password_new_password);
            saveButton = root.findViewById(R.id.change_password_save_button);
        }

        public View getRoot() {
            return root;
        }
    }
}
