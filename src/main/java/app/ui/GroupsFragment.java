/*
 * Shows a course's chat rooms in a list and subscribes the device to one topic per room when the
 * list arrives. onCreateView inflates the layout and builds the binding. onViewCreated then sets
 * up the chat room view model with the folder flag, reads the course id and asks the view model
 * for rooms, passing this fragment as the FolderRoomView callback. The rooms come back through
 * showRoomList, which records topic names in shared preferences, subscribes to them, and hands the
 * list to the adapter. Tapping a room stores it on the view model before starting the chat
 * activity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter.FolderChatRoomAdapter;
import app.callbacks.FolderRoomView;
import app.prinovex.CourseListTypeToken;
import app.prinovex.SubscriptionManager;
import app.listeners.WorkerHelpers;
import app.logging.Logger2;
import app.view.ViewFinder;
import app.text.StringUtils;
import app.ui.binding.PollLeaderboardBinding;
import app.util.AppUtils;

public final class GroupsFragment extends BaseFragment implements FolderRoomView, FolderChatRoomAdapter.ChatRoomClickListener {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is null until the view has been
     * created.
     */
    public PollLeaderboardBinding binding;
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public FolderChatRoomAdapter chatRoomAdapter;
    /**
     * Defaults to false; withFolderMode sets it only on the new instance it returns.
     */
    public boolean isFolder;
    /**
     * Stays empty until onViewCreated reads it from the arguments.
     */
    public String courseId = "";

    /**
     * Builds and returns a separate fragment with the flag set; the receiver's own isFolder is not
     * changed.
     */
    public GroupsFragment withFolderMode(boolean isFolder) {
        GroupsFragment fragment = new GroupsFragment();
        fragment.isFolder = isFolder;
        return fragment;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        chatRoomViewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        // Must run before getChatRooms below, so the view model knows the folder flag when it
        // loads rooms.
        chatRoomViewModel.init(isFolder);
        FolderCourseViewModel folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // getArguments() must be non-null here; a missing "courseid" key gives an empty id rather
        // than null.
        courseId = getArguments().getString("courseid", "");

        chatRoomAdapter = new FolderChatRoomAdapter(this);
        binding.leaderboard.setLayoutManager(new LinearLayoutManager(context));
        binding.leaderboard.setAdapter(chatRoomAdapter);
        // The rooms are delivered asynchronously to showRoomList through this fragment as
        // callback.
        chatRoomViewModel.getChatRooms(this, courseId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_folder_course_chat_rooms, null, false);
        RecyclerView chatRooms = (RecyclerView) ViewFinder.findChildViewById(view, R.id.chat_rooms);
        // Fails fast with the resource name, so a layout without the list view is reported at
        // inflation rather than later.
        if (chatRooms == null) {
            String resourceName = view.getResources().getResourceName(R.id.chat_rooms);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        binding = new PollLeaderboardBinding((LinearLayout) view, chatRooms, 1);
        return binding.getLayout();
    }

    @Override
    public void onRoomClick(FolderCourseChatRoomModel folderChatRoomModel) {
        // Rooms with a null or empty id are ignored, so no chat screen opens for them.
        if (!AppUtils.isNullOrEmpty(folderChatRoomModel.getRoom_id())) {
            // The chosen room is kept on the view model, because the intent below carries only the
            // folder flag.
            chatRoomViewModel.setChatRoom(folderChatRoomModel);
            Intent chatActivity = new Intent(context, FolderCourseChatActivity.class);
            chatActivity.putExtra("isFolder", isFolder);
            startActivity(chatActivity);
        }
    }

    @Override
    public void showRoomList(List<? extends FolderCourseChatRoomModel> folderCourseRoomModels) {
        Logger2.log(String.valueOf(folderCourseRoomModels));
        // A null or empty list skips every subscription step, but the list is still submitted to
        // the adapter at the end.
        if (!AppUtils.isNullOrEmptyList(folderCourseRoomModels)) {
            CourseModel selectedCourse = chatRoomViewModel.getSelectedCourseModel();
            // Without a selected course there is no course slug, so no topics are built.
            if (selectedCourse != null) {
                SubscriptionManager subscriptionManager = new SubscriptionManager(context);
                // One topic per chat room, the "General" room and rooms without id excluded
                List<FolderCourseChatRoomModel> chatRooms = new ArrayList<>();
                for (FolderCourseChatRoomModel room : folderCourseRoomModels) {
                    // Comparing from the literal side keeps a null room name from throwing.
                    if (!"General".equals(room.getRoom_name()) && room.getRoom_id() != null)
                        chatRooms.add(room);
                }
                List<String> slugs = new ArrayList<>(chatRooms.size());
                // Example: id "Maths Doubts" becomes "maths doubts", then "maths-doubts".
                // Locale.ROOT keeps the lowercasing the same on every device locale.
                for (FolderCourseChatRoomModel room : chatRooms)
                    slugs.add(StringUtils.replace(room.getRoom_id().toLowerCase(Locale.ROOT), " ", "-"));
                String courseSlug = selectedCourse.getCourseSlug();

                Type courseListType = new CourseListTypeToken().getType();
                // If the key is absent, getString returns null and Gson returns null for it; the
                // next line replaces that with an empty list.
                List<String> groupChatList = new Gson().fromJson(subscriptionManager.preferences.getString("COURSE_GROUP_CHAT", null), courseListType);
                if (AppUtils.isNullOrEmptyList(groupChatList))
                    groupChatList = new ArrayList<>();
                List<String> completions = new ArrayList<>();
                for (String slug : slugs)
                    completions.add("com.example.classroom-" + courseSlug + "-" + slug);
                if (groupChatList != null)
                    groupChatList.addAll(completions);
                // The stored list keeps earlier entries and gains the new topic names. It is
                // written back under the same key it was read from.
                WorkerHelpers.putListAsJson(groupChatList, subscriptionManager.preferences.edit(), "COURSE_GROUP_CHAT");
                // Only the topics built in this call are subscribed, not the whole stored list.
                subscriptionManager.subscribeTopics("COURSE_GROUP_CHAT", completions);
            }
        }
        // The cast drops the wildcard type so the adapter's differ accepts the list.
        chatRoomAdapter.roomDiffer.submitList((List<FolderCourseChatRoomModel>) folderCourseRoomModels);
    }
}
