/*
 * Handles a click on one folder-content record and chooses the action by an integer code given at
 * construction. Code 0 opens a coding-test web page, 1 opens a folder through the owner's
 * listener, 2 opens a quiz link and 3 opens a PDF; any other code behaves like 3. The purchased
 * flag, also fixed at construction, decides in each case whether the action runs or a toast asks
 * the user to buy the course.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import app.util.UserSession;

import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;

public final class RecordActionListener implements View.OnClickListener {

    public final int actionType; // 0 = coding test, 1 = folder
    public final boolean purchased;
    /**
     * The adapter whose context, activity, listener and openSecondPdf the actions use.
     */
    public final FolderContentAdapter owner;

    public final AllRecordModel record;

    public RecordActionListener(final boolean purchased,
                                       final FolderContentAdapter owner,
                                       final AllRecordModel record,
                                       final int actionType) {
        this.actionType = actionType;
        this.purchased = purchased;
        this.owner = owner;
        this.record = record;
    }

    @Override
    public void onClick(final View v) {
        // Each case copies the fields into locals and ends with return, so no case falls through.
        switch (actionType) {
            case 0: {
                boolean purchased = this.purchased;
                FolderContentAdapter owner = this.owner;
                AllRecordModel coding_test = this.record;
                if (!purchased) {
                    Intent intent = new Intent(owner.context, WebViewActivity.class);
                    UserSession session = UserSession.getInstance();

                    // The page URL is built from the record's course id and quiz title id, with
                    // the API base URL, the session token and the user id as query parameters. It
                    // is then opened in WebViewActivity together with the record's title and the
                    // goBack flag.
                    String url = "https://courses.example/new-courses/" + coding_test.getCourseId() + "/coding-test/" + coding_test.getQuizTitleId() +
                            "?baseUrl=" + AppUtils.getApiBaseUrl() +
                            "&token=" + session.getToken() + "&userId=" + session.getUserId();
                    intent.putExtra("url", url);
                    intent.putExtra("title", coding_test.getTitle());
                    intent.putExtra("goBack", true);
                    owner.context.startActivity(intent);
                } else {
                    Toast.makeText(owner.context, "Purchase the course to see this coding test", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                boolean purchased = this.purchased;
                FolderContentAdapter owner = this.owner;
                AllRecordModel folder = this.record;
                if (!purchased) {
                    // Folders are opened by the owner's listener rather than by this class.
                    owner.listener.openModel(folder);
                } else {
                    Toast.makeText(owner.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                boolean purchased = this.purchased;
                FolderContentAdapter owner = this.owner;
                AllRecordModel video = this.record;
                if (purchased) {
                    // The quiz and PDF cases show their toast on owner.activity, while the first
                    // two cases use owner.context.
                    Toast.makeText(owner.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    // The quiz is opened by its quiz title id alone.
                    owner.listener.openLink(video.getQuizTitleId());
                }
                return;
            }
            case 3: {
                boolean purchased = this.purchased;
                FolderContentAdapter owner = this.owner;
                AllRecordModel video = this.record;
                if (purchased) {
                    Toast.makeText(owner.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    // PDFs open through the owner's openSecondPdf, which gets the whole record.
                    owner.openSecondPdf(video);
                }
                return;
            }
            // Any code other than 0 to 3 runs the same PDF action as case 3.
            default: {
                boolean purchased = this.purchased;
                FolderContentAdapter owner = this.owner;
                AllRecordModel video = this.record;
                if (purchased) {
                    Toast.makeText(owner.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    owner.openSecondPdf(video);
                }
                return;
            }
        }
    }
}
