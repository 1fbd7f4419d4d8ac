/*
 * Handles two buttons on the GeneralFragment profile screen. Kind 0 asks courseApiService to
 * disable the account, and any other kind saves the name typed into generalName. Saving the name
 * checks the network, rejects an empty name with a toast, shows a progress dialog and sends
 * changeName for the fragment's userId. The dialog is handed to
 * GeneralFragment.UpdateNameCallback.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;

import app.coroutine.ApiCall;
import app.listeners.DismissDialogListener;
import app.network.ApiClient;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;

    public ProfileClickListener(GeneralFragment paramNewGeneralProfileFragment3, int paramInt) {
        this.kind = paramInt;
        this.owner = paramNewGeneralProfileFragment3;
    }

    @Override
    public final void onClick(View param1View) {
        switch (kind) {
            case 0: {
                GeneralFragment f = this.owner;
                f.courseApiService.disableAccount(f);
                break;
            }
            default: {
                GeneralFragment f = owner;
                if (f.isNetworkAvailable()) {
                    f.binding.generalName.setCursorVisible(false);
                    // Only a zero-length name is rejected; a name made only of spaces passes this
                    // check and is sent.
                    if (f.binding.generalName.getText().toString().isEmpty()) {
                        Toast.makeText(f.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                    } else {
                        ProgressDialog dialog = new ProgressDialog(f.getActivity());
                        dialog.setTitle("Updating Name");
                        dialog.setMessage("Please wait...");
                        dialog.show();
                        Appx app = Appx.instance;
                        ApiClient apiClient = ApiClient.getInstance();
                        // enqueue runs the call asynchronously, and the result arrives in
                        // UpdateNameCallback rather than here.
                        retrofit2.Call c = apiClient.getApiService().changeName(f.userId, f.binding.generalName.getText().toString());
                        c.enqueue(new GeneralFragment.UpdateNameCallback(f, dialog));
                    }
                } else {
                    // Without a network no request is made, and the user only sees a cancelable
                    // alert.
                    AlertDialog.Builder builder = new AlertDialog.Builder(f.getActivity());
                    builder.setMessage("No Internet Connection");
                    builder.setCancelable(true).setPositiveButton("Ok", DismissDialogListener.variantFourDismiss).create().show();
                }
                break;
            }
        }
    }

    public final GeneralFragment owner;
}
