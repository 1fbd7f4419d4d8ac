/*
 * Drives a live-class poll on screen, in a portrait layout and an optional landscape layout, and
 * reacts to poll data that arrives through its PollView callbacks. Construction sets up the
 * leaderboard dialog and the mode toggles, builds the option adapters, and then asks the view
 * model for the live poll under key. onPollSubmitted reads the poll config and the active poll to
 * set visibility, the countdown and vote polling, and it asks for saved options when the poll's
 * creation time changes. showVotes rebuilds the question and options from the stored poll map,
 * onPollError sends a chosen option through updateVotes, and onPollResult spreads the counts that
 * the main-thread vote requests fetch. selectedOptions, the timer fields and the paired portrait
 * and landscape adapters are shared across these callbacks and must be updated together.
 */
package app.prinovex

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PrinoVexOptionAdapter
import app.adapter.PollLeaderboardAdapter
import app.ui.binding.LayoutBinding
import app.ui.binding.PollLeaderboardBinding
import app.callbacks.PollView
import com.tornevo.core.model.PrinoVexOptionModel
import com.tornevo.core.model.PollLeaderboardModel
import com.tornevo.core.viewmodel.FirebaseViewModel
import com.lets.learn.ajay.sir.R
import app.logging.Logger
import app.util.AppUtils
import app.ui.binding.UpSellDialogBinding

/**
 * sectionBinding and landscapeLeaderboardToggle may be null, in which case the null-safe calls
 * below skip the landscape views and the explicit sectionBinding checks leave the landscape
 * adapters alone.
 */
class PrinoVexManager(
    private val activity: Activity,
    @JvmField val key: String,
    @JvmField val firebaseViewModel: FirebaseViewModel,
    @JvmField val binding: UpSellDialogBinding,        // Portrait poll layout
    @JvmField val sectionBinding: LayoutBinding?,      // Landscape poll layout
    private val leaderboardBinding: PollLeaderboardBinding,
    @JvmField val portraitLeaderboard: TextView,
    private val landscapeLeaderboardToggle: ImageView?
) : PollView {

    /**
     * Set from poll_config enable_leaderboard; it decides whether either leaderboard toggle is
     * shown, and turning it off closes an open leaderboard dialog.
     */
    private var leaderboardEnabled = false
    /**
     * Starts as true, so no vote counts are requested until a config arrives with
     * enable_private_poll set to false.
     */
    private var privatePollEnabled = true      // When set, vote counts are not polled
    /**
     * Parsed through toString, so a config value of 3 or "3" both give 3.
     */
    @JvmField var pollCount: Long = 0
    /**
     * pollHandler and refreshTask are both non-null only while vote requests are scheduled;
     * startVotePolling treats non-null values as "already running".
     */
    private var pollHandler: Handler? = null
    private var refreshTask: Runnable? = null
    /**
     * Overwritten by update_vote_duration; a value of zero falls back to 5000 ms inside the
     * refresh task.
     */
    private var votesUpdateDuration: Long = 5000 // Interval between vote count requests
    /**
     * Always cancelled before it is replaced, so at most one countdown created here is running.
     */
    private var countdownTimer: CourseCountdownTimer? = null
    /**
     * Chooses which adapter pair is live; it stays false until an active poll's type is anything
     * other than single_correct.
     */
    private var isMultipleChoice = false
    /**
     * Only the pair matching isMultipleChoice at the last setupAdapters call is initialized;
     * reading the other lateinit adapter throws UninitializedPropertyAccessException.
     */
    private lateinit var singleOptionPollAdapter: PrinoVexOptionAdapter
    private lateinit var multipleOptionsPollAdapter: PrinoVexOptionAdapter
    private var isLandscape = false
    private var hasActivePoll = false
    /**
     * Assigned only when sectionBinding is present, which is why each landscape update is guarded
     * by a sectionBinding check.
     */
    private lateinit var landscapeSingleOptionPollAdapter: PrinoVexOptionAdapter
    private lateinit var landscapeMultipleOptionsPollAdapter: PrinoVexOptionAdapter
    /**
     * Last poll_duration seen from the server; 0 means no duration has been recorded yet, which
     * disables the extension calculation.
     */
    @JvmField var pollDuration: Long = 0
    /**
     * Milliseconds handed to CourseCountdownTimer when it is created.
     */
    @JvmField var timer: Long = 0
    @JvmField var elapsedTime: Long = 0
    /**
     * Creation time of the poll whose options are shown, set in showVotes; it starts at 0, so the
     * first active poll always differs and triggers a fetch of saved options.
     */
    private var createdAt: Long = 0
    private var totalVotes: Long = 0
    /**
     * Copied from the active poll's type and sent with each vote.
     */
    private var pollType = "single_correct"
    /**
     * Per-option vote counts in option order, rebuilt on every onPollResult.
     */
    private var optionVotes: ArrayList<Long> = ArrayList()
    // A first entry of -1 means voting is open with nothing chosen, -2 means voting is disabled
    private var selectedOptions: ArrayList<Long> = ArrayList()
    /**
     * Correct-answer indices from the active poll, shared by every option model and sent with each
     * vote.
     */
    private var answerList: ArrayList<Long?>? = null

    /**
     * Set by onPollSubmitted; showVotes reads it inside a try block, so a call before any poll
     * data arrives is caught and logged.
     */
    private lateinit var parentModel: HashMap<String, Any?>

    /**
     * Created once and reused; it only hosts the leaderboard layout.
     */
    private val pollDialog: Dialog = Dialog(activity, R.style.TransparentDialog)

    /**
     * Adapters are built before getLiveClassPoll, because the callbacks it triggers update the
     * lateinit adapters.
     */
    init {
        pollDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is given its content view once here; showLeaderboard only resizes it and
        // swaps the list adapter.
        pollDialog.setContentView(leaderboardBinding.layout)
        pollDialog.setCanceledOnTouchOutside(true)

        // Switches to portrait mode and hides the landscape views; it does not open the
        // leaderboard dialog.
        this.portraitLeaderboard.setOnClickListener({
            isLandscape = false
            sectionBinding?.linearRoot?.visibility = View.GONE
            landscapeLeaderboardToggle?.visibility = View.GONE
        })

        // The landscape layout appears only while a poll is active, and its leaderboard toggle
        // only while the leaderboard is enabled.
        this.landscapeLeaderboardToggle?.setOnClickListener({
            isLandscape = true
            sectionBinding?.linearRoot?.visibility = if (hasActivePoll) View.VISIBLE else View.GONE
            landscapeLeaderboardToggle.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
        })

        setupAdapters()
        firebaseViewModel.getLiveClassPoll(this, key)
    }

    /**
     * Creates fresh adapters on every call, replacing the earlier ones. The first flag is true for
     * single choice and the second is true for the landscape grid. The landscape grid starts at 4
     * columns; showVotes later sets it to one column per option.
     */
    fun setupAdapters() {
        binding.optionsList.layoutManager = LinearLayoutManager(activity)
        if (isMultipleChoice) {
            multipleOptionsPollAdapter = PrinoVexOptionAdapter(this, false, false)
            binding.optionsList.adapter = multipleOptionsPollAdapter
        } else {
            singleOptionPollAdapter = PrinoVexOptionAdapter(this, true, false)
            binding.optionsList.adapter = singleOptionPollAdapter
        }
        sectionBinding?.let {
            (it.firstView as RecyclerView).layoutManager = GridLayoutManager(activity, 4)
            if (isMultipleChoice) {
                landscapeMultipleOptionsPollAdapter = PrinoVexOptionAdapter(this, false, true)
                (it.firstView as RecyclerView).adapter = landscapeMultipleOptionsPollAdapter
            } else {
                landscapeSingleOptionPollAdapter = PrinoVexOptionAdapter(this, true, true)
                (it.firstView as RecyclerView).adapter = landscapeSingleOptionPollAdapter
            }
        }
    }

    /**
     * Applies one server snapshot: config first, then the active poll. refreshTimer decides
     * whether the countdown is recalculated from poll_duration and created_at.
     */
    override fun onPollSubmitted(
        pollData: HashMap<String, Any?>?,
        refreshTimer: Boolean
    ) {
        if (pollData != null) {
            parentModel = pollData

            val activePollData = parentModel["active_poll_data"] as HashMap<String?, Any?>?
            val pollConfig = parentModel["poll_config"] as HashMap<String?, Any?>?

            if (pollConfig != null) {
                if (pollConfig["count_poll"] != null) {
                    // A non-numeric count_poll throws NumberFormatException from toLong.
                    pollCount = pollConfig["count_poll"].toString().toLong()
                }

                if (pollConfig["enable_leaderboard"] != null) {
                    leaderboardEnabled = pollConfig["enable_leaderboard"] as Boolean
                    portraitLeaderboard.visibility =
                        if (leaderboardEnabled) View.VISIBLE else View.GONE

                    // In portrait mode the landscape toggle stays as the portrait handlers left
                    // it, hidden.
                    if (isLandscape) landscapeLeaderboardToggle?.visibility =
                        if (leaderboardEnabled) View.VISIBLE else View.GONE
                    if (!leaderboardEnabled && pollDialog.isShowing) pollDialog.dismiss()
                } else {
                    portraitLeaderboard.visibility = View.GONE
                    landscapeLeaderboardToggle?.visibility = View.GONE
                }

                // start_polling is applied only while the selection is a placeholder, so a real
                // vote is never overwritten. For example, [2] is left alone, while [-1] with
                // start_polling "0" becomes [-2] and a toast is shown. The "1" match ignores case.
                if (!AppUtils.isNullOrEmptyList(selectedOptions) && pollConfig["start_polling"] != null && (selectedOptions[0] == -1L || selectedOptions[0] == -2L)) {
                    if (pollConfig["start_polling"].toString().equals("1", true)) {
                        selectedOptions.clear()
                        selectedOptions.add(0, -1L)
                    } else {
                        Toast.makeText(activity, "Poll Voting is disabled", Toast.LENGTH_SHORT)
                            .show()
                        selectedOptions.clear()
                        selectedOptions.add(0, -2L)
                    }
                    // The portrait and landscape adapters must be kept in step; the landscape
                    // adapter is only touched when sectionBinding is present, since setupAdapters
                    // creates it only then.
                    if (isMultipleChoice) {
                        multipleOptionsPollAdapter.updateSelectedOptions(selectedOptions)
                        if (sectionBinding != null) landscapeMultipleOptionsPollAdapter.updateSelectedOptions(selectedOptions)
                    } else {
                        singleOptionPollAdapter.updateSelectedOptions(selectedOptions)
                        if (sectionBinding != null) landscapeSingleOptionPollAdapter.updateSelectedOptions(selectedOptions)
                    }
                }

                // Private mode clears the displayed counts and stops requests. Public mode
                // requests counts only once a real option is chosen; a -1 or -2 placeholder stops
                // them.
                if (pollConfig["enable_private_poll"] != null) {
                    privatePollEnabled = pollConfig["enable_private_poll"] as Boolean
                    if (privatePollEnabled) {
                        if (isMultipleChoice) {
                            multipleOptionsPollAdapter.clearVotes()
                            if (sectionBinding != null) landscapeMultipleOptionsPollAdapter.clearVotes()
                        } else {
                            singleOptionPollAdapter.clearVotes()
                            if (sectionBinding != null) landscapeSingleOptionPollAdapter.clearVotes()
                        }
                        stopVotePolling()
                    } else if (!AppUtils.isNullOrEmptyList(selectedOptions)) {
                        if (selectedOptions[0] != -1L && selectedOptions[0] != -2L) startVotePolling()
                        else stopVotePolling()
                    }
                }

                if (pollConfig["update_vote_duration"] != null) votesUpdateDuration =
                    pollConfig["update_vote_duration"] as Long
            }

            // An active poll marks the views as showing a poll even before showVotes makes them
            // visible.
            if (activePollData != null) {
                hasActivePoll = true
                if (refreshTimer) {
                    // This local createdAt shadows the field; the field is only updated in
                    // showVotes.
                    val createdAt = activePollData["created_at"] as Long?
                    val pollDuration = activePollData["poll_duration"] as Long
                    // On the first snapshot the stored pollDuration is 0, so nothing counts as an
                    // extension. If poll_duration later rises from 60000 to 90000, extendedTime is
                    // 30000; a drop gives a negative value and takes the recalculation branch.
                    val extendedTime = if (this.pollDuration != 0L) pollDuration - this.pollDuration else 0
                    this.pollDuration = pollDuration
                    Logger.log(
                        "Poll Created At - %s | Poll Duration - %s | Extended Time - %s | Main Poll Duration - %s",
                        createdAt, pollDuration, extendedTime, this.pollDuration
                    )
                    if (extendedTime > 0) {
                        // Example: timer 60000, elapsedTime 20000, extension 30000 gives elapsed
                        // 40000, so the new timer is 60000 - 40000 + 30000 = 50000, which is
                        // elapsedTime plus the extension.
                        val elapsed = timer - elapsedTime
                        timer = timer - elapsed + extendedTime
                        Logger.log(
                            "Extending Timer - %s | Remaining - %s | Elapsed - %s",
                            timer, elapsedTime, elapsed
                        )
                        if (countdownTimer != null) countdownTimer!!.cancel()

                        countdownTimer = CourseCountdownTimer(this, timer)
                        countdownTimer!!.start()
                    } else if (pollDuration > 0) {
                        // Example: duration 60000, created 15000 ms ago, elapsedTime 0 gives timer
                        // 45000. A created_at ahead of the device clock can push this above the
                        // duration, and the next line clamps it.
                        timer = (pollDuration - (System.currentTimeMillis() - createdAt!!)) - elapsedTime
                        Logger.log("Calculated Timer - %s | Remaining - %s", timer, elapsedTime)
                        if (timer > pollDuration) timer = pollDuration
                        // A poll that has already run out starts no countdown.
                        if (timer > 0) {
                            if (countdownTimer != null) countdownTimer!!.cancel()
                            countdownTimer = CourseCountdownTimer(this, timer)
                            countdownTimer!!.start()
                        }
                    } else {
                        // A zero or missing duration makes the poll untimed, so the timer state is
                        // cleared and both timer labels are hidden.
                        elapsedTime = 0
                        this.pollDuration = 0
                        timer = 0
                        binding.timerText.visibility = View.INVISIBLE
                        (sectionBinding?.thirdView as TextView?)?.visibility = View.INVISIBLE
                    }
                }

                // A different creation time means a new poll, so the user's saved options for it
                // are requested.
                if (createdAt != (activePollData["created_at"] as Long)) {
                    firebaseViewModel.getSavedPollOptions(this, key)
                }
            } else {
                // With no active poll, all selection, timer and vote state is reset and both poll
                // layouts are hidden.
                hasActivePoll = false
                selectedOptions = ArrayList()
                if (countdownTimer != null) countdownTimer!!.cancel()
                elapsedTime = 0
                pollDuration = 0
                timer = 0
                optionVotes = ArrayList()
                totalVotes = 0
                stopVotePolling()
                sectionBinding?.linearRoot?.visibility = View.GONE
                binding.root.visibility = View.GONE
            }
        }
    }

    /**
     * Records the tapped option and sends it as a vote. In multiple choice the -1 placeholder is
     * removed and the option appended. In single choice the selection is replaced. Only the newly
     * tapped option is sent, not the whole selection.
     */
    override fun onPollError(optionIndex: String, optionText: String) {
        val tempSelection = ArrayList<Long>()
        val tempOptionText = ArrayList<String>()
        if (isMultipleChoice) {
            if (selectedOptions.isNotEmpty() && selectedOptions[0] == -1L) selectedOptions.removeAt(0)
            selectedOptions.add(optionIndex.toLong())
            tempSelection.add(optionIndex.toLong())
            tempOptionText.add(optionText)
            multipleOptionsPollAdapter.selectedOptions = selectedOptions
            multipleOptionsPollAdapter.notifyDataSetChanged()
            if (sectionBinding != null) {
                landscapeMultipleOptionsPollAdapter.selectedOptions = selectedOptions
                landscapeMultipleOptionsPollAdapter.notifyDataSetChanged()
            }
        } else {
            selectedOptions.clear()
            selectedOptions.add(0, optionIndex.toLong())
            tempSelection.add(0, optionIndex.toLong())
            tempOptionText.add(0, optionText)
            // Writes into the adapter's own list at index 0 rather than assigning selectedOptions,
            // so that list must already hold an entry.
            singleOptionPollAdapter.selectedOptions.set(0, optionIndex.toLong())
            singleOptionPollAdapter.notifyDataSetChanged()
            if (sectionBinding != null) {
                landscapeSingleOptionPollAdapter.selectedOptions.set(0, optionIndex.toLong())
                landscapeSingleOptionPollAdapter.notifyDataSetChanged()
            }
        }
        firebaseViewModel.updateVotes(key, tempSelection, tempOptionText, answerList, pollType, createdAt)
        // Requests counts right after voting and cancels the repeating requests 2000 ms later;
        // while private polling is on, startVotePolling does nothing.
        startVotePolling()
        Handler(Looper.getMainLooper()).postDelayed({
            stopVotePolling()
        }, 2000)
    }

    override fun showLeaderboard(leaderBoardList: MutableList<PollLeaderboardModel?>) {
        Logger.log(leaderBoardList.toString())
        // Returns early so that no dialog is shown on an activity that is finishing.
        if (activity.isFinishing) {
            return
        }
        // On a 1080 px wide screen the dialog is 756 px wide in landscape and 972 px in portrait.
        if (isLandscape) pollDialog.window!!.setLayout(((activity.resources.displayMetrics.widthPixels * 0.7).toInt()), ViewGroup.LayoutParams.WRAP_CONTENT)
        else pollDialog.window!!.setLayout(((activity.resources.displayMetrics.widthPixels * 0.9).toInt()), ViewGroup.LayoutParams.WRAP_CONTENT)

        pollDialog.show()

        // Pads the list to ten rows for the two-column grid. For example, 7 entries get 3 nulls,
        // while a list longer than ten is left unchanged because the range is empty.
        if (leaderBoardList.size != 10) {
            for (i in leaderBoardList.size..9) {
                leaderBoardList.add(null)
            }
        }
        val adapter = PollLeaderboardAdapter(leaderBoardList)
        leaderboardBinding.leaderboard.layoutManager = GridLayoutManager(activity, 2)
        leaderboardBinding.leaderboard.adapter = adapter
    }

    /**
     * Expects totalOptions plus option_0 to option_(n-1). For example, 3 options with counts 4, 1
     * and 5 give totalVotes 10 and optionVotes [4, 1, 5].
     */
    override fun onPollResult(map: HashMap<String, Any?>?) {
        if (map != null) {
            try {
                totalVotes = 0
                optionVotes = ArrayList()
                val totalOptions = map["totalOptions"].toString().toInt()
                for (i in 0..<totalOptions) {
                    totalVotes += map["option_" + i].toString().toLong()
                    optionVotes.add(map["option_" + i].toString().toLong())
                }

                if (isMultipleChoice) {
                    multipleOptionsPollAdapter.updateVotes(totalVotes, optionVotes)
                    landscapeMultipleOptionsPollAdapter.updateVotes(totalVotes, optionVotes)
                } else {
                    singleOptionPollAdapter.updateVotes(totalVotes, optionVotes)
                    landscapeSingleOptionPollAdapter.updateVotes(totalVotes, optionVotes)
                }
            } catch (e: Exception) {
                Logger.log("Votes Map - " + e.stackTrace)
            }
        }
    }

    /**
     * Takes the user's saved selection: a non-empty list becomes the selection and starts count
     * requests, while an empty one stops them and later gets the -1 placeholder. It then rebuilds
     * the poll UI from parentModel.
     */
    override fun showVotes(options: MutableList<Long>) {
        if (!AppUtils.isNullOrEmptyList(options)) {
            selectedOptions = options.toMutableList() as ArrayList<Long>
            startVotePolling()
        } else {
            selectedOptions = ArrayList()
            stopVotePolling()
        }

        try {
            val activePollData = parentModel["active_poll_data"] as HashMap<String?, Any?>?
            if(activePollData != null){
                Logger.log("Creating New Poll UI")
                createdAt = activePollData["created_at"] as Long
                binding.root.visibility = View.VISIBLE
                if(isLandscape) sectionBinding?.linearRoot?.visibility = View.VISIBLE
                if(AppUtils.isNullOrEmptyList(selectedOptions)) selectedOptions.add(-1L)
                // isMultipleChoice is set before setupAdapters so that the new adapters match the
                // poll type.
                if(activePollData["type"] != null){
                    pollType = activePollData["type"].toString()
                    isMultipleChoice = "single_correct" != activePollData["type"]
                }
                setupAdapters()
                binding.toggleArrow.rotation = 180f
                binding.optionsList.visibility = View.VISIBLE
                (sectionBinding?.fourthView as ImageView?)?.rotation = 180f
                (sectionBinding?.firstView as RecyclerView?)?.visibility = View.VISIBLE
                if (activePollData["question"] != null){
                    binding.questionText.text = activePollData["question"].toString()
                    (sectionBinding?.secondView as TextView?)?.text = activePollData["question"].toString()
                }
                if(activePollData["options"] != null){
                    // Any type other than single_correct counts as multiple choice.
                    answerList = (activePollData["answer"] as List<Long?>?)?.toMutableList() as ArrayList<Long?>?

                    val tempList = activePollData["options"] as List<Any?>
                    val pollOptionList = ArrayList<PrinoVexOptionModel>()
                    for (i in 0 until tempList.size) {
                        // Each option model gets the same answerList reference.
                        pollOptionList.add(PrinoVexOptionModel(tempList[i] as String?, answerList))
                    }
                    if(!AppUtils.isNullOrEmptyList(pollOptionList)){
                        if (isMultipleChoice) multipleOptionsPollAdapter.setOptions(pollOptionList, selectedOptions)
                        else singleOptionPollAdapter.setOptions(pollOptionList, selectedOptions)

                        sectionBinding?.let {
                            (it.firstView as RecyclerView).layoutManager = GridLayoutManager(activity, pollOptionList.size)
                            if (isMultipleChoice) landscapeMultipleOptionsPollAdapter.setOptions(pollOptionList, selectedOptions)
                            else landscapeSingleOptionPollAdapter.setOptions(pollOptionList, selectedOptions)
                        }
                    }
                }

                // These listeners are reassigned on every call, so only the latest handler stays
                // attached.
                binding.toggleArrow.setOnClickListener({
                    isLandscape = false
                    sectionBinding?.linearRoot?.visibility = View.GONE
                    landscapeLeaderboardToggle?.visibility = View.GONE
                })

                binding.questionText.setOnClickListener({
                    isLandscape = false
                    sectionBinding?.linearRoot?.visibility = View.GONE
                    landscapeLeaderboardToggle?.visibility = View.GONE
                })

                (sectionBinding?.fourthView as ImageView?)?.setOnClickListener({
                    isLandscape = true
                    sectionBinding?.linearRoot?.visibility = if (hasActivePoll) View.VISIBLE else View.GONE
                    landscapeLeaderboardToggle?.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
                })
                (sectionBinding?.secondView as TextView?)?.setOnClickListener({
                   (sectionBinding?.fourthView as ImageView?)?.performClick()
                })
            }
        } catch (e: Exception) {
            Logger.log("Creating Poll - " + e.stackTrace)
        }
    }

    /**
     * Runs only when polling is public and not already running. The first request goes out at
     * once, and the task then reschedules itself every votesUpdateDuration ms.
     */
    fun startVotePolling() {
        if (!privatePollEnabled && pollHandler == null && refreshTask == null) {
            pollHandler = Handler(Looper.getMainLooper())
            refreshTask = object : Runnable {
                override fun run() {
                    firebaseViewModel.getPollVotes(this@PrinoVexManager, key)
                    pollHandler!!.postDelayed(
                        this,
                        if (votesUpdateDuration == 0L) 5000 else votesUpdateDuration
                    )
                }
            }
            refreshTask!!.run()
        }
    }

    /**
     * Can be called when nothing is scheduled; it then only nulls the fields. Nulling them lets
     * startVotePolling begin again.
     */
    fun stopVotePolling() {
        if (pollHandler != null && refreshTask != null) {
            pollHandler!!.removeCallbacks(refreshTask!!)
            pollHandler!!.removeCallbacksAndMessages(null)
        }
        pollHandler = null
        refreshTask = null
    }

    /**
     * Ends both the poll listener for key and any scheduled vote requests.
     */
    fun stopPollListening() {
        firebaseViewModel.removePollListener(key)
        stopVotePolling()
    }

    /**
     * Has the same effect as the portrait toggle and arrow listeners: portrait mode, with the
     * landscape views hidden.
     */
    fun hideLeaderboard() {
        isLandscape = false
        sectionBinding?.linearRoot?.visibility = View.GONE
        landscapeLeaderboardToggle?.visibility = View.GONE
    }

    /**
     * Has the same effect as the landscape toggle listener.
     */
    fun showLandscapeViews() {
        isLandscape = true
        sectionBinding?.linearRoot?.visibility = if (hasActivePoll) View.VISIBLE else View.GONE
        landscapeLeaderboardToggle?.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
    }
}
