/*
 * Wraps the Firebase Realtime Database for video comments, live chat and live polls, and answers
 * poll reads to a PollView. Every path is a root constant plus the class key and, for per-user
 * data, userId(). Two maps hold attached listeners so they can be detached later: pollListeners by
 * class key, and chatListeners from each listener to the query it listens on. Each listener stays
 * attached until the matching remove call. A vote is a chain: updateVotes reads and rewrites the
 * user's choice, then countVotes raises the per-option counters. plain() and asMap() turn raw
 * snapshot values into lists and HashMaps.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.PollView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The realtime side of a class: comments under a video's node, and the live poll of a class
 * (key): the poll ("live_polls/key": active_poll_data and poll_config), the votes per option
 * ("live_poll_votes/key": totalOptions and option_0...), and each user's choice
 * ("live_poll_users/key/userId"), and the leaderboard of its polls ("live_poll_leaderboard/key/userId":
 * name and score).
 */
public class FirebaseViewModel extends BaseViewModel {
    /**
     * Each root ends in a slash so the key can be appended directly, e.g. POLLS + "abc" gives
     * "live_polls/abc".
     */
    static final String POLLS = "live_polls/";
    static final String VOTES = "live_poll_votes/";
    static final String USERS = "live_poll_users/";
    static final String LEADERBOARD = "live_poll_leaderboard/";

    /**
     * One listener per class key; getLiveClassPoll detaches any earlier one first, so a key never
     * has two attached.
     */
    private final Map<String, ValueEventListener> pollListeners = new HashMap<>();
    /** The node each chat listener (live chat, admin or pinned messages) follows, to stop it there. */
    private final Map<Object, Query> chatListeners = new HashMap<>();

    public FirebaseViewModel(Application application) {
        super(application);
    }

    /**
     * A reference is resolved on every call; removePollListener relies on the same path string
     * reaching the same location the listener was added on.
     */
    private static DatabaseReference ref(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }

    /** Adds the comment under the video's node (the database sets its time). */
    public void sendRecordedComment(RecordedCommentModel comment, String node) {
        // push() creates a child under a generated key that sorts by creation time, so two
        // comments never overwrite each other.
        ref(node).push().setValue(comment);
    }

    /** Adds the live class comment under the chat room's node (the database sets its time). */
    public void sendLiveComment(LiveChatModel comment, String node) {
        ref(node).push().setValue(comment);
    }

    /** Follows the chat room's messages (each one already there, then each new one), until removeLiveChatListener. */
    public void getLiveChat(String node, ChildEventListener listener) {
        // Ordering by key replays existing children oldest first, because push keys sort
        // chronologically, and then reports new ones.
        Query query = ref(node).orderByKey();
        // The query is stored under the listener itself so removal finds the exact node; adding
        // the same listener for a second node replaces the first entry.
        chatListeners.put(listener, query);
        query.addChildEventListener(listener);
    }

    /** Stops a listener of the live chat; one that follows nothing (or null) is ignored. */
    public void removeLiveChatListener(Object listener) {
        removeChatListener(listener);
    }

    /** Stops a listener of the admin's or the pinned messages; one that follows nothing is ignored. */
    public void removeAdminOrPinnedListener(Object listener) {
        removeChatListener(listener);
    }

    private void removeChatListener(Object listener) {
        // remove() both finds and forgets the entry, so removing the same listener a second time
        // gets null and returns.
        Query node = chatListeners.remove(listener);
        if (node == null) return;
        // The listener's runtime type picks the removeEventListener overload; an object of neither
        // type is only dropped from the map.
        if (listener instanceof ChildEventListener) node.removeEventListener((ChildEventListener) listener);
        else if (listener instanceof ValueEventListener) node.removeEventListener((ValueEventListener) listener);
    }

    /** Follows the class's poll: the view gets it (null when there is none) at once and on each change. */
    public void getLiveClassPoll(PollView view, String key) {
        // Detaching first keeps one listener per key; a second call for the same class would
        // otherwise deliver each change twice.
        removePollListener(key);
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // asMap gives null when the node is missing or is not an object, so a class
                // without a poll reaches the view as null; the flag passed is always true.
                view.onPollSubmitted(asMap(snapshot.getValue()), true);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read, such as one refused by the database rules, sends the
                // database's message with an empty second argument.
                view.onPollError(error.getMessage(), "");
            }
        };
        // Stored under the class key so removePollListener can detach this exact instance from
        // live_polls/key.
        pollListeners.put(key, listener);
        ref(POLLS + key).addValueEventListener(listener);
    }

    /** Stops following the class's poll. */
    public void removePollListener(String key) {
        ValueEventListener listener = pollListeners.remove(key);
        if (listener != null) ref(POLLS + key).removeEventListener(listener);
    }

    /** The options the user chose in the current poll (none before a vote). */
    public void getSavedPollOptions(PollView view, String key) {
        // A single read of this user's options list; a later vote does not update what the view
        // already received.
        ref(USERS + key + "/" + userId() + "/options").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<Long> options = new ArrayList<>();
                // Only numeric entries are kept, as longs, e.g. [0, 2] gives 0L and 2L; a missing
                // node or a non-list value gives an empty list.
                Object value = plain(snapshot.getValue());
                if (value instanceof List) {
                    for (Object o : (List<?>) value) if (o instanceof Number) options.add(((Number) o).longValue());
                }
                view.showVotes(options);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                view.onPollError(error.getMessage(), "");
            }
        });
    }

    /** The vote counts of the poll (totalOptions and option_0...). */
    public void getPollVotes(PollView view, String key) {
        ref(VOTES + key).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                view.onPollResult(asMap(snapshot.getValue()));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                view.onPollError(error.getMessage(), "");
            }
        });
    }

    /**
     * The leaderboard of the class's polls, highest score first, as many as the board shows (ten);
     * count is the number of polls held, out of which the scores are counted.
     */
    public void getLeaderBoardList(String key, PollView view, long count) {
        // The database sorts ascending by score, and limitToLast(10) keeps the ten highest, so
        // rows arrive lowest first.
        ref(LEADERBOARD + key).orderByChild("score").limitToLast(10).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<PollLeaderboardModel> board = new ArrayList<>();
                // Inserting each row at index 0 reverses that order: scores arriving as 3, 5, 9
                // are shown as 9, 5, 3.
                for (DataSnapshot row : snapshot.getChildren()) board.add(0, row.getValue(PollLeaderboardModel.class));
                view.showLeaderboard(board);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                view.onPollError(error.getMessage(), "");
            }
        });
    }

    /**
     * Records the user's vote: the chosen options are added to the user's choice (of the poll
     * created at createdAt, with whether it matches the answer) and each one's count goes up.
     */
    public void updateVotes(String key, List<Long> selection, List<String> optionTexts, List<Long> answers,
                            String pollType, long createdAt) {
        // The whole choice node is read first because a multi-answer vote adds to what was saved
        // earlier.
        DatabaseReference user = ref(USERS + key + "/" + userId());
        user.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Map<String, Object> saved = asMap(snapshot.getValue());
                List<Object> options = new ArrayList<>();
                List<Object> texts = new ArrayList<>();
                // Earlier options carry over only when the saved entry is from the same poll and
                // the type is not single_correct. created_at is compared as a Long because the
                // database returns whole numbers as Long. Otherwise this vote replaces the old
                // one.
                if (saved != null && Long.valueOf(createdAt).equals(saved.get("created_at"))
                        && !"single_correct".equals(pollType)) {
                    if (saved.get("options") instanceof List) options.addAll((List<?>) saved.get("options"));
                    if (saved.get("option_text") instanceof List) texts.addAll((List<?>) saved.get("option_text"));
                }
                // Example: saved [1] with the same createdAt plus a new selection [3] stores [1,
                // 3]; for single_correct it stores [3].
                options.addAll(selection);
                texts.addAll(optionTexts);
                Map<String, Object> choice = new HashMap<>();
                choice.put("options", options);
                choice.put("option_text", texts);
                choice.put("created_at", createdAt);
                choice.put("type", pollType);
                // Needs a non-empty answer list containing every chosen option, old and new:
                // choosing [1, 3] against answers [1] gives false.
                choice.put("correct", answers != null && !answers.isEmpty() && answers.containsAll(options));
                // setValue replaces the whole node, so created_at and type are written again with
                // each vote.
                user.setValue(choice);
                // Only this call's selection is counted, not the options carried over, so each
                // option is counted once per vote.
                countVotes(key, selection);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /**
     * Builds one update with a server-side increment per chosen option. Selection [0, 2] adds one
     * to option_0 and option_2, and the server applies the increments, so concurrent votes keep
     * their counts.
     */
    private static void countVotes(String key, List<Long> selection) {
        DatabaseReference votes = ref(VOTES + key);
        votes.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Map<String, Object> update = new HashMap<>();
                for (Long option : selection) {
                    update.put("option_" + option, ServerValue.increment(1));
                }
                // updateChildren writes only the named counters; totalOptions and the other
                // options stay as they are.
                votes.updateChildren(update);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /**
     * Returns null for anything plain() does not turn into a HashMap, including a list-shaped node
     * and a missing value.
     */
    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> asMap(Object value) {
        Object plain = plain(value);
        return plain instanceof HashMap ? (HashMap<String, Object>) plain : null;
    }

    /**
     * A database value as the app reads it: an object as a HashMap, and an object keyed 0, 1...
     * (how a list is stored) as a list.
     */
    static Object plain(Object value) {
        // Strings, numbers, lists and null pass through unchanged; only maps are rewritten, and
        // their values are converted recursively.
        if (!(value instanceof Map)) return value;
        Map<?, ?> map = (Map<?, ?>) value;
        // An empty map is never taken as a list; it becomes an empty HashMap.
        boolean list = !map.isEmpty();
        // A map counts as a list only when its keys are exactly "0" to size-1. {"0":a,"1":b}
        // becomes [a, b], but {"0":a,"2":b} stays a map because "1" is missing.
        for (int i = 0; list && i < map.size(); i++) list = map.containsKey(String.valueOf(i));
        if (list) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < map.size(); i++) out.add(plain(map.get(String.valueOf(i))));
            return out;
        }
        HashMap<String, Object> out = new HashMap<>();
        // Keys become strings so callers can look them up by name.
        for (Map.Entry<?, ?> e : map.entrySet()) out.put(String.valueOf(e.getKey()), plain(e.getValue()));
        return out;
    }
}
