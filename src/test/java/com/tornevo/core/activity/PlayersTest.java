package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.CustomExoPlayerBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video players play and title what their callers hand them. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    @Test
    public void solutionVideoPlaysUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomExoPlayerActivity.class)
                .putExtra("model", new CustomExoPlayerBundle("http://localhost:8765/videos/solution.mp4", "Solution of test 3"));
        CustomExoPlayerActivity activity = Robolectric.buildActivity(CustomExoPlayerActivity.class, intent).setup().get();
        assertEquals("Solution of test 3", ((TextView) activity.findViewById(R.id.player_title)).getText().toString());
        assertEquals(activity.player, ((com.google.android.exoplayer2.ui.PlayerView) activity.findViewById(R.id.player_view)).getPlayer());
    }
}
