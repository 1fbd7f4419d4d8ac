/*
 * Wires the post, remove-audio and attach buttons, and five result launchers, to handler objects
 * chosen by a number. The upload callbacks showMessage and showError both end in postDoubt. The
 * view model answers through the DoubtsView callbacks, of which only showNoData acts. courseId is
 * fixed in onCreate and sent with every post.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.DoubtsView;
import app.callbacks.MessageView2;
import app.listeners.AddDoubtClickListener;
import app.listeners.AddDoubtClickListener2;
import app.listeners.AddDoubtResultHandler;
import app.listeners.DoubtActivityResultHandler;
import app.ui.binding.ActivityAddDoubtBinding;

import com.lets.learn.ajay.sir.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.util.List;

/**
 * Posts a doubt: its text with an optional photo (taken and cropped) or audio clip. The
 * attachment is uploaded first and the doubt is posted with its address (postDoubt); once the
 * server has the doubt the screen closes. Extra "courseId" names the course ("-1" for none).
 */
public class AddDoubtActivity extends CustomAppCompatActivity implements MessageView2, DoubtsView {
    public ActivityResultLauncher audioLauncher;
    public Uri audioUri;
    public ActivityAddDoubtBinding binding;
    public ActivityResultLauncher cameraPermission;
    public static int clinit;
    public ActivityResultLauncher galleryLauncher;
    public ImageHelperViewModel imageHelperViewModel;
    public static int imageRequestCode;
    public Uri imageUri;
    public ActivityResultLauncher storagePermission;
    public String takePhotoPath;
    public ActivityResultLauncher takePicture;
    public CustomDoubtsViewModel viewModel;
    public String courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddDoubtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A caller that gives no courseId gets "-1". A caller that passes the extra as null still
        // gets null, because hasExtra is true for it.
        courseId = getIntent().hasExtra("courseId") ? getIntent().getStringExtra("courseId") : "-1";
        // The view models come from this activity's provider, so they survive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        // All launchers are registered here, before the activity starts, as AndroidX requires.
        // Each handler receives this activity plus a number: 0 to 2 for one handler class, 0 to 1
        // for the other.
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AddDoubtResultHandler(this, 0));
        audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AddDoubtResultHandler(this, 1));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new AddDoubtResultHandler(this, 2));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DoubtActivityResultHandler(this, 0));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DoubtActivityResultHandler(this, 1));
        binding.post.setOnClickListener(new AddDoubtClickListener2(this, 0));
        binding.removeAudio.setOnClickListener(new AddDoubtClickListener2(this, 1));
        binding.attach.setOnClickListener(v -> showAttachOptions());
    }

    /** The attachment choices: take a photo or pick an audio clip. */
    private void showAttachOptions() {
        // A new dialog is built on each tap. Its two handlers get the dialog and this activity,
        // with 0 for the photo and 1 for the audio.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.add_doubt_attach_dialog);
        dialog.findViewById(R.id.take_photo).setOnClickListener(new AddDoubtClickListener(dialog, this, 0));
        dialog.findViewById(R.id.pick_audio).setOnClickListener(new AddDoubtClickListener(dialog, this, 1));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 203 is the cropper's request code: the cropped photo becomes the doubt's picture.
        if (requestCode == 203 && resultCode == RESULT_OK) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (result != null && result.getUri() != null) {
                // The cropped image's uri replaces any earlier one and is previewed at once. A
                // cancelled or empty crop keeps the previous picture.
                imageUri = result.getUri();
                binding.imagePreview.setImageURI(imageUri);
                binding.imagePreview.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Posts the doubt with the uploaded picture's and audio's addresses (empty for none). */
    public void postDoubt(String imageUrl, String audioUrl) {
        // The text is trimmed, so "  why? " posts as "why?". The name and user id are read from
        // the login manager at posting time.
        String text = binding.doubtInput.getText().toString().trim();
        // The fields left as empty strings, and the false flag, are the same for every post. Only
        // the text, courseId, imageUrl and audioUrl vary.
        viewModel.addNewDoubt(this, new AddDoubtModel(text, "", loginManager.getUserId(), loginManager.getName(),
                courseId, "", imageUrl, "", audioUrl), false);
    }

    /** The picture was uploaded (its address). */
    @Override
    public void showMessage(String url) {
        // A picture upload posts with no audio address.
        postDoubt(url, "");
    }

    /** The audio was uploaded: imageUrl is empty, audioUrl its address. */
    @Override
    public void showError(String imageUrl, String audioUrl) {
        // Both addresses are passed through unchanged.
        postDoubt(imageUrl, audioUrl);
    }

    /**
     * The list, refresh, exam, teacher and comment callbacks do nothing here, since this screen
     * only posts.
     */
    @Override
    public void showDoubts(List<DoubtListDataModel> doubts) {
    }

    /** The doubt is posted: the screen closes. */
    @Override
    public void showNoData() {
        Toast.makeText(this, "Doubt posted", Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the opening screen that a doubt was added before this one finishes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public void showExams(List<DoubtExamDataModel> exams) {
    }

    @Override
    public void showTeachers(List<TeacherModel> teachers) {
    }

    @Override
    public void showComments(List<DoubtCommentDataModel> comments) {
    }
}
