/*
 * Receives a file chosen through request code 100, shows the file's name, and hands text to
 * TestSubjectiveViewModel for upload. onCreateView builds the binding and creates the
 * fragment-scoped view models. It then shows the upload or the submitted layout according to the
 * stored result model and attaches the click listeners. onActivityResult handles the chosen file.
 * showMessage passes its argument, the submission and secondaryView's text to
 * uploadTestSubjective.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.lets.learn.ajay.sir.R;

import app.adapter.LockClickListener;
import app.adapter.ClickHandler;
import app.callbacks.MessageView2;
import app.callbacks.SubjectiveView;
import app.logging.Logger2;
import app.ui.binding.SubjectiveUploadBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

public class TestSubjectiveUploadFragment extends BaseFragment implements MessageView2 {

    public TestSubjectiveActivity activity;
    /**
     * Optional. When set, onResume reports 1 to it through showSubjectiveCount, and showMessage
     * passes it to the upload call.
     */
    public SubjectiveView submission;
    public TestSubjectiveViewModel subjectiveViewModel;
    public ImageHelperViewModel imageViewModel;
    /**
     * Holds the last Uri returned with request code 100; it stays null until such a result
     * arrives.
     */
    public Uri fileUri = null;

    public boolean uploadHidden = false;

    public SubjectiveUploadBinding binding;

    public static final int DEFAULT_VALUE = 0;

    public TestSubjectiveUploadFragment() {
    }

    /**
     * uploadHidden is a Boolean that is unboxed into the field, so passing null throws
     * NullPointerException.
     */
    public TestSubjectiveUploadFragment(SubjectiveView submission, Boolean uploadHidden) {
        this.submission = submission;
        this.uploadHidden = uploadHidden;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.log("uy");
        // -1 is Activity.RESULT_OK. A cancelled pick, or a result with no data, leaves fileUri and
        // the shown name unchanged.
        if (requestCode == 100 && resultCode == -1 && data != null) {
            fileUri = data.getData();
            ContentResolver contentResolver = getContext().getContentResolver();
            String result = null;
            // For content Uris the display name comes from the provider's
            // OpenableColumns.DISPLAY_NAME column; the finally block closes the cursor even if the
            // column lookup throws.
            if (fileUri.getScheme().equals("content")) {
                Cursor cursor = contentResolver.query(fileUri, null, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            // Fallback when the scheme is not content or no name was found: keep the text after
            // the last slash, so /storage/docs/answer.pdf gives answer.pdf, and a path with no
            // slash is used whole.
            if (result == null) {
                result = fileUri.getPath();
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }

            // An empty name leaves the earlier file name text in place.
            if (!AppUtils.isNullOrEmpty(result))
                binding.fileNameView.setText(result);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (submission != null) {
            submission.showSubjectiveCount(1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_subjective_upload, null, false);
        // missingId names the view searched last, so a null lookup throws with the first absent
        // view of the nine. View models and listeners are set up only after all nine are found.
        int missingId = R.id.file_name;
        TextView fileName = (TextView) ViewFinder.findChildViewById(view, R.id.file_name);
        if (fileName != null) {
            missingId = R.id.label;
            TextView label = (TextView) ViewFinder.findChildViewById(view, R.id.label);
            if (label != null) {
                missingId = R.id.re_upload;
                TextView reUpload = (TextView) ViewFinder.findChildViewById(view, R.id.re_upload);
                if (reUpload != null) {
                    missingId = R.id.remarks;
                    EditText remarks = (EditText) ViewFinder.findChildViewById(view, R.id.remarks);
                    if (remarks != null) {
                        missingId = R.id.submit;
                        TextView submit = (TextView) ViewFinder.findChildViewById(view, R.id.submit);
                        if (submit != null) {
                            missingId = R.id.submitted_layout;
                            LinearLayout submittedLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.submitted_layout);
                            if (submittedLayout != null) {
                                missingId = R.id.upload_file;
                                TextView uploadFile = (TextView) ViewFinder.findChildViewById(view, R.id.upload_file);
                                if (uploadFile != null) {
                                    missingId = R.id.upload_layout;
                                    LinearLayout uploadLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.upload_layout);
                                    if (uploadLayout != null) {
                                        missingId = R.id.view_paper;
                                        TextView viewPaper = (TextView) ViewFinder.findChildViewById(view, R.id.view_paper);
                                        if (viewPaper != null) {
                                            binding = new SubjectiveUploadBinding((LinearLayout) view, fileName, label, reUpload,
                                                    remarks, submit, submittedLayout, uploadFile, uploadLayout, viewPaper);
                                            // Both view models use this fragment as owner, so
                                            // their state lasts only as long as this fragment.
                                            subjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                                            imageViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
                                            // The cast requires the host activity to be a
                                            // TestSubjectiveActivity; any other host throws
                                            // ClassCastException.
                                            activity = (TestSubjectiveActivity) getActivity();
                                            TestSubjectiveResultModel resultModel = subjectiveViewModel.getTestSubjectiveResult();
                                            // A null result model shows the upload layout.
                                            // Otherwise the submitted layout is shown, and the
                                            // view-paper button gets a listener that holds that
                                            // result.
                                            if (resultModel == null) {
                                                binding.uploadLayout.setVisibility(View.VISIBLE);
                                                binding.submittedLayout.setVisibility(View.GONE);
                                            } else {
                                                binding.submittedLayout.setVisibility(View.VISIBLE);
                                                binding.uploadLayout.setVisibility(View.GONE);
                                                binding.viewPaperButton.setOnClickListener(new LockClickListener(this, resultModel, 19));
                                            }
                                            // uploadHidden only hides the re-upload button; its
                                            // click listener is attached either way.
                                            binding.reUploadButton.setVisibility(uploadHidden ? View.GONE : View.VISIBLE);
                                            binding.reUploadButton.setOnClickListener(new UploadClickListener(this, DEFAULT_VALUE));
                                            binding.submitButton.setOnClickListener(new ClickHandler(this, 26));
                                            binding.uploadFileButton.setOnClickListener(new UploadClickListener(this, 1));
                                            return binding.getContainer();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showMessage(String newMessage) {
        // subjectiveViewModel and binding are set in onCreateView, so this depends on the view
        // existing; submission may still be null here.
        subjectiveViewModel.uploadTestSubjective(submission, newMessage, binding.secondaryView.getText().toString());
    }
}
