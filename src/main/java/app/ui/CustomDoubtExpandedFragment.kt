/*
 * Shows one doubt passed in the fragment arguments, lists its comments, and lets the user post a
 * comment made of text, a cropped image and an audio file in any mix. onViewCreated reads the
 * doubt, requests its comments, fills the header from the doubt and from an exam list cached as
 * JSON in prefs, and wires buttons to permission and picker launchers. Sending runs as a chain of
 * callbacks: an audio upload reports back through showError, an image upload through showMessage,
 * and only then is the comment posted with both urls. showNoData and setRefreshing(true) fetch the
 * comment list again.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.DoubtCommentAdapter
import app.callbacks.DoubtsView
import app.callbacks.MessageView2
import app.ui.binding.FragmentCustomDoubtExpandedBinding
import app.util.AppUtils
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtCommentModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lets.learn.ajay.sir.R
import com.theartofdev.edmodo.cropper.CropImage
import kotlin.jvm.internal.TypeIntrinsics
import timber.log.Timber

/**
 * Acts as the callback target for both view models and for the comment adapter, so each request
 * passes this fragment and its answer arrives in one of the overrides below.
 */
class CustomDoubtExpandedFragment : BaseFragment(), DoubtsView,
    DoubtCommentAdapter.DoubtCommentListener, MessageView2 {

    lateinit var binding: FragmentCustomDoubtExpandedBinding
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var imageHelperViewModel: ImageHelperViewModel
    private lateinit var doubtsCommentAdapter: DoubtCommentAdapter
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var imagePickerLauncher: ActivityResultLauncher<String>
    lateinit var galleryLauncher: ActivityResultLauncher<String>
    lateinit var audioPickerLauncher: ActivityResultLauncher<Array<String>>
    private var doubtExams: List<DoubtExamDataModel>? = null
    lateinit var doubt: DoubtListDataModel
    @JvmField var cachedText: String? = null
    /**
     * Pending attachments chosen by the user; a non-null value makes the send path upload that
     * file before posting, and each is reset once it has been used.
     */
    @JvmField var audioUri: Uri? = null
    @JvmField var imageUri: Uri? = null
    lateinit var audioPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Audio url carried between the two calls of showError when an image is also attached; it
     * stays empty when no audio was sent.
     */
    private var audioUrl = ""

    // Launchers of the attachment dialog (ImagePickOptionListener): camera permission, photo
    // capture into cachedText's path, and the audio chooser.
    @JvmField val cameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ImagePickerResultCallback2(this, 1) as ActivityResultCallback<Boolean>)
    @JvmField val takePicture = registerForActivityResult(
        ActivityResultContracts.TakePicture(), ImagePickerResultCallback2(this, 2) as ActivityResultCallback<Boolean>)
    @JvmField val audioLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), MediaPickCallback(this, 1) as ActivityResultCallback<ActivityResult>)

    companion object {
        const val DEFAULT_REQUEST_CODE: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, before onViewCreated and every callback read it, so none
        // of them may run before the view exists.
        return inflater.inflate(R.layout.fragment_custom_doubt_expanded, null, false)
            .let {
                binding = FragmentCustomDoubtExpandedBinding.bind(it)
                binding.root
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A picked image is not used directly: it goes to the cropper, and only the cropped result
        // reaches imageUri in onActivityResult.
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            if (uri != null) {
                // Starting the cropper with the fragment routes its result to this fragment's
                // onActivityResult, where it is matched by
                // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(uri).start(requireContext(), this)
            }
        }

        // Storage permission gates the image picker; a denial leaves the composer unchanged.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                imagePickerLauncher.launch("image/*")
            }
        }

        galleryLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            if (uri != null) {
                CropImage.activity(uri).start(requireContext(), this)
            }
        }

        // The lambda reads audioPickerLauncher only when the permission result arrives, by which
        // time the assignment below has already run.
        audioPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                audioPickerLauncher.launch(arrayOf("audio/*"))
            }
        }

        // The chosen audio file is only remembered, with no preview; it is uploaded when the
        // comment is sent.
        audioPickerLauncher =
            registerForActivityResult(ActivityResultContracts.OpenDocument()) {
                if (it != null) {
                    audioUri = it
                }
            }

        // Throws if the arguments are missing or the "doubt" entry is not a DoubtListDataModel.
        doubt = requireArguments().get("doubt") as DoubtListDataModel
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]
        // The answer arrives asynchronously in showComments.
        viewModel.getDoubtComments(this, doubt.id)


        val examJson = prefs.getString("DOUBT_EXAMS", null)
        val examList = object : TypeToken<List<DoubtExamDataModel>>() {}.type
        // Gson returns null for a null string, so doubtExams stays null until exams have been
        // stored under "DOUBT_EXAMS".
        doubtExams = Gson().fromJson(examJson, examList)
        // Name of the exam this doubt belongs to; null when the lookup fails
        val examName = try {
            // get(0) throws when no exam matches, and the catch turns that into null; for example,
            // exams with ids 3 and 4 and an examId of 5 give an empty filter and a hidden caption.
            doubtExams?.filter { it.id == doubt.examId }?.get(
                0
            )?.examName
        } catch (e: Exception) {
            Timber.d("Error " + e.message)
            null
        }

        binding.apply {
            note.text = doubt.userName
            label.text = AppUtils.timeAgo(doubt.datetime)
            subtitle.text = doubt.doubt

            // With no stored exams or no exam of this doubt among them, the label stays hidden.
            if (!AppUtils.isNullOrEmptyList2(doubtExams) && examName != null) {
                caption.text = examName.toString()
                caption.visibility = View.VISIBLE
            } else {
                caption.visibility = View.GONE
            }

            // The image card and the audio icon appear only when the doubt carries a url for them.
            if (AppUtils.isNullOrEmpty(doubt.image)) {
                card.visibility = View.GONE
            } else {
                Glide.with(root).load(doubt.image).into(overlay)
                card.visibility = View.VISIBLE
            }

            overlay.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(doubt.image)))
            }

            if (AppUtils.isNullOrEmpty(doubt.audio)) {
                icon.visibility = View.GONE
            } else {
                icon.visibility = View.VISIBLE
                icon.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(doubt.audio)))
                }
            }

            actionButton.setOnClickListener {
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            scroll.setOnClickListener {
                audioPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            divider.setOnClickListener {
                // Sending needs at least one of text, a cropped image or an audio file; text alone
                // is posted with empty urls.
                if (input.text.isNullOrEmpty() && imageUri == null && audioUri == null) {
                    Toast.makeText(requireContext(), "Please Write Something", Toast.LENGTH_SHORT).show()
                } else if (audioUri != null) {
                    // A picked audio file is uploaded first; its url comes back through showError("", url)
                    viewModel.uploadAudioByApi(this@CustomDoubtExpandedFragment, "-1", audioUri)
                } else {
                    // Without audio there is nothing to wait for, so the chain starts with empty
                    // urls; showError then uploads the image if one is pending.
                    showError("", "")
                }
            }
        }
    }

    override fun showDoubts(list: List<DoubtListDataModel>?) {
        TODO("Not yet implemented")
    }

    override fun showTeachers(list: List<TeacherModel>?) {
        TODO("Not yet implemented")
    }

    override fun showExams(list: List<DoubtExamDataModel>?) {
        TODO("Not yet implemented")
    }

    override fun showComments(list: List<DoubtCommentDataModel>?) {
        if (!AppUtils.isNullOrEmptyList2(list)) {
            binding.list.visibility = View.VISIBLE
            // The non-null assertion holds because of the check above; on every reload a fresh
            // adapter over a mutable copy replaces the old one.
            doubtsCommentAdapter = DoubtCommentAdapter(list!!.toMutableList(), this)
            binding.list.layoutManager = LinearLayoutManager(requireContext())
            binding.list.adapter = doubtsCommentAdapter
        } else {
            binding.list.visibility = View.GONE
        }
    }

    override fun onUrlClick(commentId: String) {
        // This deletes the comment with the given id; setRefreshing(true) then shows the deletion
        // toast and reloads the list.
        viewModel.removeDoubtComment(this, commentId)
    }

    override fun onCommentAction(model: AllRecordModel) {
        // The record is put on the view model before StreamingActivity starts.
        viewModel.setSelectedRecordVideo(model)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }


    /**
     * Resets the composer by clearing the typed text and the image preview, then fetches the
     * comments again.
     */
    override fun showNoData() {
        binding.input.text.clear()
        binding.extra.setImageBitmap(null)
        binding.extra.visibility = View.GONE
        viewModel.getDoubtComments(this, doubt.id)
    }

    override fun showError(imageUrl: String, audioUrl: String) {
        // Stored so that the second pass, entered through showMessage(path) after an image upload,
        // posts the same audio url as the first pass.
        this.audioUrl = audioUrl
        // A picked image is uploaded first; the comment is posted once its url comes back
        imageUri?.let {
            // The upload answers through showMessage, which calls back into this method with the
            // image url.
            imageHelperViewModel.uploadByApi(this@CustomDoubtExpandedFragment, ".jpg", it, null)
            return
        }

        // Example: with both an image and audio attached, the chain is uploadAudioByApi,
        // showError("", a), uploadByApi, showMessage(p), showError(p, a), and this line posts p
        // and a.
        val addDoubtCommentModel = AddDoubtCommentModel(doubt.id, binding.input.text.toString(), session.userId, session.name, imageUrl, audioUrl)
        viewModel.addNewDoubtComment(this@CustomDoubtExpandedFragment, addDoubtCommentModel)
        binding.contentLayout.visibility = View.GONE
        // imageUri is already null at this point, so clearing audioUri leaves no pending
        // attachment for the next send.
        audioUri = null
    }

    override fun showMessage(path: String) {
        // Cleared before the nested call so that showError posts the comment instead of uploading
        // the same image again in an endless loop.
        imageUri = null
        showError(path, audioUrl)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Only a true value reloads the list; false does nothing.
        if(refreshing){
            Toast.makeText(requireContext(), "Comment Deleted Successfully", Toast.LENGTH_SHORT).show()
            viewModel.getDoubtComments(this, doubt.id)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the cropper's result is handled; a successful crop becomes the pending image and
        // its preview, which showNoData later clears.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                imageUri = result.uri
                binding.extra.visibility = View.VISIBLE
                binding.extra.setImageURI(imageUri)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.error
            }
        }
    }

}
