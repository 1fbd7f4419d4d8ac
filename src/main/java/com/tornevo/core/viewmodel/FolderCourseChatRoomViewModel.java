/*
 * Lists the group chat rooms of a course with a single read and reports them to the view, keeping
 * the chosen room in local storage for the chat screen. init decides which saved course
 * getSelectedCourseModel reads, so it has to be called before that. setChatRoom and getChatRoom
 * save and load the room under one key. getChat only returns the reference of a room's messages,
 * leaving listening and writing to the caller.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.FolderRoomView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The group chat rooms of a course, in the realtime database under "course_chat_rooms/courseId";
 * the room the user opens is kept ("SELECTED_CHAT_ROOM") for the chat screen, which follows and adds to the
 * room's messages under "course_chats/courseId/roomId".
 */
public class FolderCourseChatRoomViewModel extends BaseViewModel {
    static final String ROOMS = "course_chat_rooms/";
    static final String SELECTED_ROOM = "SELECTED_CHAT_ROOM";
    static final String CHATS = "course_chats/";

    /**
     * False until init is called, so without init the regular selected course is read.
     */
    private boolean folder;

    public FolderCourseChatRoomViewModel(Application application) {
        super(application);
    }

    /** Whether the course is a folder course (its selection is kept apart). */
    public void init(boolean isFolder) {
        this.folder = isFolder;
    }

    /** The course whose rooms are shown: the selected folder course, or the selected course. */
    public CourseModel getSelectedCourseModel() {
        // With init(true) this reads the key FolderCourseViewModel.setSelectedCourse writes.
        return load(folder ? "SELECTED_FOLDER_COURSE" : CourseViewModel.SELECTED_COURSE, CourseModel.class);
    }

    /** The course's rooms; the screen shows them. */
    public void getChatRooms(FolderRoomView view, String courseId) {
        FirebaseDatabase.getInstance().getReference(ROOMS + courseId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<FolderCourseChatRoomModel> rooms = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    FolderCourseChatRoomModel room = child.getValue(FolderCourseChatRoomModel.class);
                    // Children whose value maps to null are skipped, so the list never holds null.
                    if (room != null) rooms.add(room);
                }
                // A course with no rooms, or a missing node, still gets an empty list.
                view.showRoomList(rooms);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read is shown as a toast with the database's message.
                view.showToast(error.getMessage());
            }
        });
    }

    public void setChatRoom(FolderCourseChatRoomModel room) {
        save(SELECTED_ROOM, room);
    }

    /** The room the user opened last. */
    public FolderCourseChatRoomModel getChatRoom() {
        return load(SELECTED_ROOM, FolderCourseChatRoomModel.class);
    }

    /** The messages of the course's room. */
    public com.google.firebase.database.DatabaseReference getChat(String courseId, String roomId) {
        // Rooms are nested under their course, so the same roomId under two courses gives two
        // separate message lists.
        return FirebaseDatabase.getInstance().getReference(CHATS + courseId + "/" + roomId);
    }
}
