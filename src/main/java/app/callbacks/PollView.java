/*
 * Poll callbacks outside ScreenView: vote counts as Longs, result and submit bodies as
 * string-keyed maps, a leaderboard, and errors as two strings.
 */
package app.callbacks;

import com.tornevo.core.model.PollLeaderboardModel;

import java.util.HashMap;
import java.util.List;

public interface PollView {
    void showVotes(List<Long> votes);

    void onPollResult(HashMap<String, Object> body);

    void showLeaderboard(List<PollLeaderboardModel> leaderboard);

    void onPollSubmitted(HashMap<String, Object> body, boolean isSuccessful);

    void onPollError(String message, String extra);
}
