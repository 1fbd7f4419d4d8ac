/*
 * Builds a help screen with four parts: a form prefilled from the session, a spinner of issues led
 * by a hint entry, support rows switched on by remote config flags, and an image attachment flow.
 * onCreateView inflates the layout and wraps its views in binding, which onViewCreated then fills
 * and wires up. Attaching an image goes through permission results, where 10011 opens the chooser
 * dialog and 10012 starts the camera. onActivityResult then passes the picked or captured Uri to
 * imageViewModel for upload. showToast closes progressDialog5, and showMessage stores a callback
 * string in selectedIssue.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HomeBinding3;
import app.callbacks.HelpView;
import app.callbacks.MessageView2;
import app.prinovex.AppConfig;

import com.tornevo.core.viewmodel.HelpViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.lets.learn.ajay.sir.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import timber.log.Timber;

public class HelpFragment extends BaseFragment implements HelpView, MessageView2 {

    public static final int initialIndex = 0;
    public final ArrayList<String> issueList = new ArrayList<>();
    public HomeBinding3 binding;
    public HelpViewModel helpViewModel;
    public ProgressDialog progressDialog5;
    public String selectedIssue = "";
    public HelpFragment helpFragment;
    public Uri cameraImageUri;
    public int rotation = 0;
    public ImageHelperViewModel imageViewModel;
    public Dialog imageDialog;
    public boolean paymentFailed;

    /**
     * Each of these four flags is true only when the config is already loaded and its value is
     * exactly "1". They are computed once, when the fragment object is built, so a config that
     * loads later leaves them false for this instance.
     */
    public boolean whatsappSupportEnabled = AppConfig.INSTANCE.isConfigLoaded() && "1".equals(AppConfig.INSTANCE.getConfig().getSocial().getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT());
    public boolean telegramSupportEnabled = AppConfig.INSTANCE.isConfigLoaded() && "1".equals(AppConfig.INSTANCE.getConfig().getSocial().getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT());
    public boolean watchTutorialEnabled = AppConfig.INSTANCE.isConfigLoaded() && "1".equals(AppConfig.INSTANCE.getConfig().getBasic().getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT());
    public boolean callUsEnabled = AppConfig.INSTANCE.isConfigLoaded() && "1".equals(AppConfig.INSTANCE.getConfig().getSocial().getCALL_US_IN_HELP_FRAGMENT());

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        imageViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        this.helpFragment = this;

        // Arguments are optional. Without them, or if reading them fails, paymentFailed stays
        // false.
        if (getArguments() != null) {
            try {
                this.paymentFailed = getArguments().getBoolean("paymentFailed", false);
            } catch (Exception ex) {
                ex.printStackTrace();
                this.paymentFailed = false;
            }
        }

        ((ImageView) this.binding.iconView).setVisibility(View.GONE);
        ((CircleImageView) this.binding.buttonView).setVisibility(View.GONE);
        this.progressDialog5 = new ProgressDialog(getActivity());
        // issueList lives as long as the fragment, so clearing it first keeps the entries from
        // doubling when the view is created again on the same instance.
        issueList.clear();
        // Index 0 holds the hint text, which IssueSpinnerAdapter disables, so real issues start at
        // index 1.
        issueList.add(getActivity().getResources().getString(R.string.select_issue));
        issueList.addAll(Arrays.asList(getResources().getStringArray(R.array.issue_list)));
        IssueSpinnerAdapter adapter = new IssueSpinnerAdapter(getActivity(), issueList);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        ((Spinner) this.binding.listView).setAdapter(adapter);

        // After a failed payment, the spinner preselects index 1, the first entry of
        // R.array.issue_list, instead of the hint.
        if (this.paymentFailed) {
            ((Spinner) this.binding.listView).setSelection(1);
        }

        // Each clickable row gets a SupportClickListener or a PermissionClickListener, told apart
        // by the integer passed with this. Indexes 0 to 2 are used here, and index 3 is used in
        // the image chooser dialog.
        this.binding.rootLayout.setOnClickListener(new SupportClickListener(this,0));

        this.binding.contentLayout.setOnClickListener(new PermissionClickListener(this, 0));

        ((LinearLayout) this.binding.bottomLayout).setVisibility(whatsappSupportEnabled ? View.VISIBLE : View.GONE);
        this.binding.sectionLayout.setVisibility(telegramSupportEnabled ? View.VISIBLE : View.GONE);
        this.binding.titleView.setVisibility(watchTutorialEnabled ? View.VISIBLE : View.GONE);
        ((TextView) this.binding.subtitleView).setVisibility(callUsEnabled ? View.VISIBLE : View.GONE);
        ((LinearLayout) this.binding.bottomLayout).setOnClickListener(new SupportClickListener(this,1));
        this.binding.sectionLayout.setOnClickListener(new PermissionClickListener(this, 1));
        ((TextView) this.binding.subtitleView).setOnClickListener(new SupportClickListener(this,2));
        this.binding.titleView.setOnClickListener(new PermissionClickListener(this, 2));
        ((EditText) this.binding.footerView).setText(session.getName());
        ((EditText) this.binding.gridView).setText(session.getEmail());
        ((EditText) this.binding.actionView).setText(session.getPhone());
    }

    /**
     * Inflates the chooser layout and requires both option views. It then shows the layout in a
     * title-less dialog with a transparent window background, keeping the dialog in imageDialog.
     */
    public final void showImageChooserDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_image, null, false);
        // i always holds the ID looked up last, so the exception at the end names the first view
        // that was not found. The return inside the nested checks is the only normal exit.
        int i = R.id.choose_image_camera;
        TextView cameraTxt = ViewBindings.findChildViewById(view, i);

        if (cameraTxt != null) {
            i = R.id.choose_image_gallery;
            TextView galleryTxt = ViewBindings.findChildViewById(view, i);

            if (galleryTxt != null) {
                LinearLayout linearLayout = (LinearLayout) view;

                this.imageDialog = new Dialog(getActivity());
                this.imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.imageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.imageDialog.setContentView(linearLayout);
                this.imageDialog.show();

                cameraTxt.setOnClickListener(new SupportClickListener(this,3));

                galleryTxt.setOnClickListener(new PermissionClickListener(this, 3));
                
                return;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityResult(int i, int resultCode, Intent data) {
        super.onActivityResult(i, resultCode, data);

        ((ImageView) this.binding.iconView).setVisibility(View.GONE);
        ((CircleImageView) this.binding.buttonView).setVisibility(View.VISIBLE);
        Timber.d("onActivityResult");

        // 1888 is the camera request sent by launchCamera, and 1 is a request whose Uri comes back
        // in data. A resultCode of -1 is Activity.RESULT_OK. Any other combination only logs.
        if ((i == 1888 || i == 1) && resultCode == -1) {
            Uri imageUri = null;

            if (data != null && i == 1) {
                imageUri = data.getData();
            } else {
                Timber.d("Image Null");
            }
            // A camera capture (1888) returns no data; its photo is the file given in the intent
            if (i == 1888 && this.cameraImageUri != null) {
                imageUri = this.cameraImageUri;
            } else {
                Timber.d("Image Null 2");
            }

            // imageUri can still be null here, for example on code 1 with null data, and it is
            // passed on as is. The ".png" extension and this fragment go with it.
            this.imageViewModel.uploadByApi(this, ".png", imageUri, null);
        } else {
            Timber.d("ErrorOccurredActivityResult");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions,  int[] grantResults) {

        // For 10011, only the first result has to be granted to open the chooser. An empty
        // grantResults array, which the platform returns when the request is interrupted, counts
        // as a denial and shows the toast.
        if (i == 10011) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImageChooserDialog();
            } else {
                Toast.makeText(getActivity(), this.getResources().getString(R.string.allow_permission), Toast.LENGTH_SHORT).show();
            }
        } else if (i == 10012 && grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            // The camera opens only when all three requested permissions were granted.
            launchCamera(); 
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the fragment's own getLayoutInflater rather than the inflater passed
        // in. Each required child is then checked in turn, and i tracks the current ID so a failed
        // lookup is named in the exception.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_help, container, false);
        int i = R.id.app_tutorial;
        TextView tutorNextTxt = ViewBindings.findChildViewById(rootView, i);

        if (tutorNextTxt != null) {
            i = R.id.call;
            TextView callTxt = ViewBindings.findChildViewById(rootView, i);

            if (callTxt != null) {
                i = R.id.email;
                EditText emailtxt = ViewBindings.findChildViewById(rootView, i);

                if (emailtxt != null) {
                    i = com.razorpay.R.id.image;
                    ImageView imageView = ViewBindings.findChildViewById(rootView, i);

                    if (imageView != null) {
                        i = R.id.issue_spinner;
                        Spinner issueSpinner = ViewBindings.findChildViewById(rootView, i);

                        if (issueSpinner != null) {
                            i = R.id.name;
                            EditText nametxt = ViewBindings.findChildViewById(rootView, i);

                            if (nametxt != null) {
                                i = R.id.new_image;
                                CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, i);

                                if (circleImageView != null) {
                                    i = R.id.phone;
                                    EditText phonetxt = ViewBindings.findChildViewById(rootView, i);

                                    if (phonetxt != null) {
                                        i = R.id.problem;
                                        EditText problemtxt = ViewBindings.findChildViewById(rootView, i);

                                        if (problemtxt != null) {
                                            i = R.id.submit_issue;
                                            LinearLayout submitIssueLayout = ViewBindings.findChildViewById(rootView, i);

                                            if (submitIssueLayout != null) {
                                                i = R.id.telegram_support;
                                                LinearLayout telegramSupportLayout = ViewBindings.findChildViewById(rootView, i);

                                                if (telegramSupportLayout != null) {
                                                    i = R.id.upload_image;
                                                    LinearLayout uploadImageLayout = ViewBindings.findChildViewById(rootView, i);

                                                    if (uploadImageLayout != null) {
                                                        i = R.id.whatsapp_support;
                                                        LinearLayout whatsappSupportLayout = ViewBindings.findChildViewById(rootView, i);

                                                        if (whatsappSupportLayout != null) {
                                                            // The root of fragment_help must be a ScrollView. It
                                                            // becomes both the binding root and the returned
                                                            // view.
                                                            ScrollView scrollView = (ScrollView) rootView;

                                                            // Views are handed over in this fixed order, so it
                                                            // must match the parameter order of the HomeBinding3
                                                            // constructor.
                                                            binding = new HomeBinding3(scrollView,
                                                                    tutorNextTxt,
                                                                    callTxt,
                                                                    emailtxt,
                                                                    imageView,
                                                                    issueSpinner,
                                                                    nametxt,
                                                                    circleImageView,
                                                                    phonetxt,
                                                                    problemtxt,
                                                                    submitIssueLayout,
                                                                    telegramSupportLayout,
                                                                    uploadImageLayout,
                                                                    whatsappSupportLayout);

                                                            return scrollView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    /**
     * Captures a photo into issue.jpg at the root of external storage, so onActivityResult can
     * read it back through cameraImageUri.
     */
    public final void launchCamera() {
        // Cleared first, so a storage failure leaves no Uri from an earlier capture for
        // onActivityResult to pick up.
        cameraImageUri = null;
        String externalStorageState = Environment.getExternalStorageState();
        // Proceeds only when external storage is mounted; otherwise a toast shows and no activity
        // starts.
        if (externalStorageState.equals("mounted") && !externalStorageState.equals("checking")) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "issue.jpg");
            rotation = 0;
            try {
                // Map the EXIF orientation of the stored image to a rotation in degrees
                int orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt("Orientation", 1);

                // EXIF orientations 3, 6 and 8 give 180, 90 and 270 degrees, and 1 or any other
                // value leaves 0; for example, 6 yields rotation 90. The file is read before the
                // camera writes to it, and if no file exists the IOException is caught and
                // rotation stays 0.
                if (orientation == 3) {
                    rotation = 180;
                } else if (orientation != 6) {
                    if (orientation == 8) {
                        rotation = 270;
                    }
                } else {
                    rotation = 90;
                }
                Timber.d("Rotate Choose  : %s", this.rotation);
            } catch (IOException e) {
                Timber.d("Rotation Error :%s", e.getMessage());
                e.printStackTrace();
            }
            // The "output" extra names the file the camera app writes the image to. The same file
            // Uri is kept in cameraImageUri for request 1888.
            intent.putExtra("output", Uri.fromFile(file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraImageUri = Uri.fromFile(file);
            startActivityForResult(intent, 1888);
        } else {
            Toast.makeText(getActivity(), this.getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
        }
    }
    /** The server's answer to the help request ends the submitting dialog. */
    @Override
    public void showToast(String message) {
        // progressDialog5 is created in onViewCreated, so this callback must not arrive before the
        // view is set up.
        progressDialog5.dismiss();
        super.showToast(message);
    }

    @Override
    public final void showMessage(String message) {
        // Replaces selectedIssue, which starts as an empty string, with the string from the
        // callback.
        this.selectedIssue = message;
    }
}
