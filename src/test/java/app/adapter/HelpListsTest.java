/*
 * Binds the first row of the FAQ, user help and developer option adapters inside a fresh activity
 * and reads each text back by view id. The checks fix the label prefixes, the empty text for a
 * null response, the conversion and format of the posting time, and the one-based numbering of the
 * developer list.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.FAQDataModel;
import com.tornevo.core.model.UserHelpDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The help lists put each field of a row in the view its layout names. */
@RunWith(RobolectricTestRunner.class)
public class HelpListsTest {

    /**
     * Uses the raw adapter type so one helper serves all three adapters. Each call builds a new
     * activity to give the row a real context, and only position 0 is created and bound.
     */
    private static RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder;
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        // A missing id or a view that is not a TextView throws here, so a wrong layout shows up as
        // a test error rather than a wrong value.
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void faqRowShowsQuestionAndAnswerInTheirViews() {
        FaqAdapter adapter = new FaqAdapter();
        adapter.addItems(Collections.singletonList(new Gson().fromJson(
                "{\"question\":\"How do I reset my password?\",\"answer\":\"Use Forgot password.\"}", FAQDataModel.class)));
        RecyclerView.ViewHolder row = bind(adapter);
        assertEquals("How do I reset my password?", text(row, R.id.faq_question));
        assertEquals("Use Forgot password.", text(row, R.id.faq_answer));
    }

    @Test
    public void userHelpRowShowsEachFieldOnceInItsOwnView() {
        UserHelpDataModel ticket = new Gson().fromJson("{\"user_name\":\"Asha\",\"issue\":\"Video stops\","
                + "\"reason_select\":\"Playback\",\"response\":null,\"date_time\":\"2024-01-05 10:30:00\"}", UserHelpDataModel.class);
        RecyclerView.ViewHolder row = bind(new UserHelpAdapter(Collections.singletonList(ticket)));
        assertEquals("Name : Asha", text(row, R.id.user_help_name));
        assertEquals("Issue : Video stops", text(row, R.id.user_help_issue));
        assertEquals("Query : Playback", text(row, R.id.user_help_reason));
        // A null response appears as nothing after the label, not as the word "null".
        assertEquals("Response : ", text(row, R.id.user_help_response));
        // 10:30 UTC is 16:00 in India.
        assertEquals("05 Jan 04:00 PM", text(row, R.id.user_help_posted_on));
    }

    @Test
    public void developerOptionRowIsNumberedFromOne() {
        RecyclerView.ViewHolder row = bind(new DeveloperOptionAdapter(Arrays.asList(5, 7), Arrays.asList("Cache", "Logs")));
        // Only row 0 is bound: the first title paired with the first count is numbered "1."
        // although its index is 0.
        assertEquals("1. Cache - 5", text(row, R.id.title));
    }
}
