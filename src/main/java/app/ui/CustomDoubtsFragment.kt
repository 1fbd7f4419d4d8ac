/*
 * Shows a course's doubts in a list, with exam and teacher spinners, and posts new doubts that can
 * carry an image and audio URL. onViewCreated asks CustomDoubtsViewModel for exams, teachers and
 * the doubt list. The view model answers through the DoubtsView and MessageView2 callbacks, which
 * fill the spinners and the recycler. examList and teachersList are shared between those callbacks
 * and showError, which maps the selected spinner positions back to list entries to build an
 * AddDoubtModel. showNoData and setRefreshing(false) both reload the list with the same userId and
 * courseId.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.ClickHandler
import app.adapter.DoubtListAdapter
import app.callbacks.DoubtsView
import app.callbacks.MessageView2
import app.listeners.DispatchRunnable
import app.logging.Logger2
import app.ui.binding.FormBinding3
import app.util.AppUtils

import com.tornevo.core.Appx
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lets.learn.ajay.sir.R
import com.theartofdev.edmodo.cropper.CropImage

class CustomDoubtsFragment : BaseFragment(), DoubtsView, DoubtListAdapter.DoubtActionListener, MessageView2 {

    /**
     * Built in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBinding3
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var imageHelperViewModel: ImageHelperViewModel
    /**
     * Set in onViewCreated: the session user's ID when isMyDoubts is set, otherwise "-1".
     */
    private lateinit var userId: String
    private lateinit var doubtAdapter: DoubtListAdapter
    /**
     * Its indices match the exam spinner's positions once showExams has replaced it.
     */
    private lateinit var examList: MutableList<DoubtExamDataModel>
    /**
     * Once showTeachers fills it, index 0 is the added "All" entry, matching position 0 of the
     * teacher spinner.
     */
    private lateinit var teachersList: MutableList<TeacherModel>
    private var isMyDoubts = false
    private var hideTeacherLabel = false
    /**
     * Set from a successful crop in onActivityResult and cleared, together with cameraUri, in
     * showNoData.
     */
    @JvmField var croppedUri: Uri? = null
    @JvmField var cameraUri: Uri? = null
    private var isPaidDoubts = false
    /**
     * Parsed with toInt in onViewCreated, so a non-numeric value throws NumberFormatException
     * there.
     */
    private var courseId = "-1"
    @JvmField var pendingPath: String? = null

    companion object {
        /**
         * Code passed to the two GetContent callbacks; each callback class chooses its behaviour
         * from this code.
         */
        const val ZERO_CODE = 0
    }

    /**
     * Keys must match the ones written in onSaveInstanceState; with no saved state, the values
     * from newInstance or the defaults stay.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the system recreates the fragment, the values newInstance set come back from the
        // saved state.
        savedInstanceState?.let {
            isMyDoubts = it.getBoolean("isMyDoubts")
            hideTeacherLabel = it.getBoolean("hideTeacherLabel")
            isPaidDoubts = it.getBoolean("isPaidDoubts")
            courseId = it.getString("courseId", "-1")
        }
    }

    /**
     * Keeps the four flags for when the system recreates the fragment.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isMyDoubts", isMyDoubts)
        outState.putBoolean("hideTeacherLabel", hideTeacherLabel)
        outState.putBoolean("isPaidDoubts", isPaidDoubts)
        outState.putString("courseId", courseId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout params from the XML are not applied.
        val rootView = inflater.inflate(R.layout.fragment_custom_doubts, null, false)
        // The arguments are positional and must follow FormBinding3's constructor order. Each
        // lookup throws if the layout lacks that ID.
        binding = FormBinding3(
            rootView as LinearLayout,
            rootView.requireChild(R.id.ask_question),
            rootView.requireChild(R.id.audio_file_name),
            rootView.requireChild(R.id.audio_layout),
            rootView.requireChild(R.id.clear_audio),
            rootView.requireChild(R.id.doubt_recycler),
            rootView.requireChild(R.id.doubts_heading),
            rootView.requireChild(R.id.exam_filter_recycler),
            rootView.requireChild(R.id.exam_label),
            rootView.requireChild(R.id.exam_layout),
            rootView.requireChild(R.id.exam_spinner),
            rootView.requireChild(R.id.filter_by_exam),
            rootView.requireChild(R.id.no_data_layout),
            rootView.requireChild(R.id.no_live_course_image),
            rootView.requireChild(R.id.post_doubt),
            rootView.requireChild(R.id.question_layout),
            rootView.requireChild(R.id.teacher_label),
            rootView.requireChild(R.id.teacher_layout),
            rootView.requireChild(R.id.teacher_spinner),
            rootView.requireChild(R.id.upload_image),
            rootView.requireChild(R.id.uploaded_image)
        )
        return binding.root
    }

    // Looks up a view the layout must contain and fails the same way generated view bindings do.
    private fun <T : View> View.requireChild(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))


    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed. That is before it is created, which registerForActivityResult needs. GetContent
     * passes the picked Uri, or null if the user cancels.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.GetContent(),
        PickPhotoCallback(this, ZERO_CODE) as ActivityResultCallback<Uri?>
    )
    @JvmField val galleryLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.GetContent(),
        CameraResultHandler(this, ZERO_CODE) as ActivityResultCallback<Uri?>
    )
    /**
     * RequestPermission delivers true only if the permission was granted.
     */
    @JvmField val cameraLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), PickPhotoCallback(this, 1) as ActivityResultCallback<Boolean>
    )

    @JvmField val documentLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
        CameraResultHandler(this, 1) as ActivityResultCallback<Boolean>
    )

    /**
     * TakePicture delivers whether the image was saved to the Uri passed at launch.
     */
    @JvmField val cropLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.TakePicture(),
        PickPhotoCallback(this, 2) as ActivityResultCallback<Boolean>

    )


    /**
     * The lists are set to empty before the fetches start because the callbacks and showError read
     * them. If showDoubts runs before showExams, its adapter gets this empty examList, since
     * showExams replaces the reference rather than filling it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger2.logFormat("isMyDoubts - %s", isMyDoubts)
        if (isMyDoubts) binding.thirdSpinner.text = AppUtils.getStringRes(R.string.my_doubts_title)
        binding.thirdSpinner.visibility = if (hideTeacherLabel) View.GONE else View.VISIBLE

        viewModel = ViewModelProvider(this).get(CustomDoubtsViewModel::class.java)
        imageHelperViewModel = ViewModelProvider(this).get(ImageHelperViewModel::class.java)
        examList = ArrayList()
        teachersList = ArrayList()
        userId = if (isMyDoubts) session.userId else "-1"

        viewModel.getDoubtExams(this)
        // Teachers are requested with "10" for paid doubts and "1" otherwise.
        viewModel.getTeachers(this, courseId.toInt(), if (isPaidDoubts) "10" else "1")
        viewModel.getDoubtList(this, userId, courseId)
        // The listener classes take a code that picks what they do: 0 for the submit button, 1 for
        // the radio group.
        binding.submitButton.setOnClickListener(DoubtPostClickListener(this, 0))
        binding.secondRadioButton.setOnClickListener(ClickHandler(this, 11))
        binding.radioGroup.setOnClickListener(DoubtPostClickListener(this, 1))
    }

    /**
     * Routes a single path to showError as the image URL, with no audio.
     */
    override fun showMessage(path: String) {
        showError(path, "")
    }

    /**
     * The outcome comes back through setRefreshing.
     */
    override fun deleteDoubt(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }

    /**
     * A new adapter is built on every call, using whatever examList holds at that moment. With
     * null or empty input, the no-data layout is shown and the recycler hidden.
     */
    override fun showDoubts(doubtList: List<DoubtListDataModel>?) {
        if (!AppUtils.isNullOrEmptyList(doubtList)) {
            val newList = doubtList!! as MutableList<DoubtListDataModel>
            doubtAdapter = DoubtListAdapter(newList, this, examList)
            binding.rootLayout.visibility = View.GONE
            binding.sixthSpinner.visibility = View.VISIBLE
            binding.sixthSpinner.layoutManager =
                LinearLayoutManager(binding.sectionLayout.context)
            binding.sixthSpinner.adapter = doubtAdapter
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            binding.sixthSpinner.visibility = View.GONE
        }
    }

    override fun showComments(commentList: List<DoubtCommentDataModel>?) {}

    /**
     * Only false is handled: it shows the delete toast and refetches. true does nothing.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        if (!isRefreshing) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT).show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    /**
     * The spinner lists examName in list order, so its selected position indexes examList
     * directly. On null or empty input the earlier examList stays and the exam section is hidden.
     */
    override fun showExams(examLisst: List<DoubtExamDataModel>?) {
        if (!AppUtils.isNullOrEmptyList(examLisst)) {
            examList = examLisst as MutableList<DoubtExamDataModel>
            binding.secondEditText.visibility = View.VISIBLE
            binding.firstSpinner.adapter = ArrayAdapter(
                Appx.appContext,
                R.layout.doubt_spinner_item,
                examList.map { it.examName }).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        } else {
            binding.secondEditText.visibility = View.GONE
        }
    }

    /**
     * The "All" entry is inserted into the list the view model passed in. For example, [A, B]
     * becomes [All, A, B], and spinner position 2 gives B. On empty input the previous
     * teachersList stays.
     */
    override fun showTeachers(list: List<TeacherModel>?) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            teachersList = list as MutableList<TeacherModel>
            teachersList.add(0, TeacherModel("-1", "All"))
            binding.fifthEditText.visibility = View.VISIBLE
            binding.secondSpinner.adapter = ArrayAdapter(
                Appx.appContext,
                R.layout.doubt_spinner_item,
                teachersList.map { it.name }).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        } else {
            binding.fifthEditText.visibility = View.GONE
        }
    }

    /**
     * Clears both picked URIs, then runs DispatchRunnable with code 4 on the UI thread before
     * refetching the list.
     */
    override fun showNoData() {
        croppedUri = null
        cameraUri = null
        requireActivity().runOnUiThread(DispatchRunnable(this, 4))
        viewModel.getDoubtList(this, userId, courseId)
    }


    /**
     * Builds the doubt from the form and current selections. If teachers exist, choosing "All"
     * shows a toast and nothing is posted.
     */
    override fun showError(imageUrl: String, audioUrl: String) {
        val question = binding.firstEditText.text.toString()
        val doubtModel: AddDoubtModel? = if (!AppUtils.isNullOrEmptyList(teachersList)) {
            // Position 0 is always the inserted "All" entry, which the next check rejects.
            var teacher = teachersList[binding.secondSpinner.selectedItemPosition]

            if (teacher.id == "-1" && teacher.name == "All") {
                Toast.makeText(
                    requireContext(),
                    "Please select teacher",
                    Toast.LENGTH_SHORT
                ).show()
                null
            } else {
                // With no exams loaded the exam ID is "", otherwise it is the entry at the
                // spinner's position.
                val examid =
                    if (!AppUtils.isNullOrEmptyList(examList)) examList[binding.firstSpinner.selectedItemPosition].id else ""
                AddDoubtModel(
                    question,
                    examid,
                    session.userId,
                    session.name,
                    courseId,
                    teacher.id,
                    imageUrl,
                    teacher.name,
                    audioUrl
                )
            }
        } else {
            // With no teachers loaded, the doubt is sent with empty teacher ID and name.
            val examid =
                if (!AppUtils.isNullOrEmptyList(examList)) examList[binding.firstSpinner.selectedItemPosition].id else ""
            AddDoubtModel(
                question, examid,
                session.userId, session.name, courseId, "", imageUrl, "", audioUrl
            )
        }

        // A null model, from the "All" case, skips posting.
        doubtModel?.let {
            Logger2.log(it.toString())
            viewModel.addNewDoubt(this, it, isPaidDoubts)
        }
    }

    /**
     * Fields are set straight on the new instance, not through arguments, which its callers replace
     * with their own; onSaveInstanceState keeps them for when the fragment is recreated.
     */
    fun newInstance(
        isMyDoubts: Boolean, isHideTeacher: Boolean, isPaidDoubt: Boolean, courseId: String
    ): CustomDoubtsFragment {
        val fragment = CustomDoubtsFragment()
        fragment.isMyDoubts = isMyDoubts
        fragment.hideTeacherLabel = isHideTeacher
        fragment.isPaidDoubts = isPaidDoubt
        fragment.courseId = courseId
        return fragment
    }

    /**
     * The chosen doubt is passed to DoubtCommentActivity as JSON under "SELECTED_DOUBT" in prefs,
     * not through the intent. A null doubt is stored as "null".
     */
    override fun openDoubtComments(doubtModel: DoubtListDataModel?) {
        prefs.edit().putString("SELECTED_DOUBT", Gson().toJson(doubtModel)).apply()
        val intent = Intent(requireActivity(), DoubtCommentActivity::class.java)
        startActivity(intent)
    }

    /**
     * The record goes to StreamingActivity through the view model; the intent carries no extras.
     */
    override fun openRecordVideo(recordDetails: AllRecordModel?) {
        viewModel.setSelectedRecordVideo(recordDetails)
        val intent = Intent(activity, StreamingActivity::class.java)
        startActivity(intent)
    }

    /**
     * Only the crop request is handled. On RESULT_OK the cropped Uri is kept and previewed with
     * Glide, and other result codes change nothing visible.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        croppedUri = result.uri
                        binding.fifthSpinner.visibility = View.VISIBLE
                        val requestBuilder =
                            Glide.with(binding.sectionLayout.context)
                                .load(croppedUri)
                        requestBuilder.into(binding.fifthSpinner)
                    }

                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE ->
                        result.error
                }
            }
        }
    }
}
