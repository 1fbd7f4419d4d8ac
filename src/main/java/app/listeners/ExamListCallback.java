/*
 * Receives the exam list for a YouTube class screen and turns it into category sections in the
 * activity's recycler view. On success the list is stored on the activity. Entries whose total
 * video count is "0" are dropped, and the rest are grouped by exam category into the map given at
 * construction. Each category becomes one SectionModel; the sections are sorted with
 * SECTION_SIZE_COMPARATOR and shown through a new SectionAdapter. A 401 status calls the
 * activity's onUnauthorized, and other error statuses do nothing. A call failure shows a
 * server-error toast.
 */
package app.listeners;

import android.widget.Toast;

import app.adapter.SectionAdapter;
import app.coroutine.ApiCall;
import app.coroutine.ApiCallback;
import app.coroutine.ApiResponse;
import app.logging.Logger2;
import app.core.util.ComparatorSet;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ExamListCallback implements ApiCallback<YoutubeClassExamListResponse> {
    public final YoutubeClassActivity2 activity;
    /**
     * This method only adds to the caller's map and never clears it, so a second response into the
     * same map appends to the lists already there.
     */
    public final HashMap<String, ArrayList<YoutubeClassExamListModel>> sections;

    public ExamListCallback(YoutubeClassActivity2 youtubeClassActivity2, HashMap<String, ArrayList<YoutubeClassExamListModel>> map) {
        this.activity = youtubeClassActivity2;
        this.sections = map;
    }

    @Override // app.coroutine.ApiCallback
    public final void onResponse(ApiCall<YoutubeClassExamListResponse> apiCall, ApiResponse<YoutubeClassExamListResponse> apiResponse) {
        // Any status of 300 or more counts as a failure even if isSuccessful is true; of those,
        // only 401 gets any handling.
        if (!apiResponse.isSuccessful() || apiResponse.rawResponse.code >= 300) {
            if (401 == apiResponse.rawResponse.code) {
                this.activity.onUnauthorized();
                return;
            }
            return;
        }
        // A successful response with a null body leaves the activity and the adapter unchanged.
        if (apiResponse.body != null) {
            StringBuilder courseCountLog = new StringBuilder("Number of Course :");
            courseCountLog.append(apiResponse.body.getData().size());
            Logger2.debug(courseCountLog.toString());
            this.activity.examList = apiResponse.body.getData();
            ArrayList sectionList = new ArrayList();
            ArrayList examNames = new ArrayList();
            for (int i = 0; i < this.activity.examList.size(); i++) {
                // The test is on the text "0", so a count written another way, such as "00", is
                // kept.
                if (!this.activity.examList.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!this.sections.containsKey(this.activity.examList.get(i).getExam_category())) {
                        this.sections.put(this.activity.examList.get(i).getExam_category(), new ArrayList<>());
                    }
                    this.sections.get(this.activity.examList.get(i).getExam_category()).add(this.activity.examList.get(i));
                }
                // Distinct exam names are gathered only for the size log below.
                if (!this.activity.examList.get(i).getTotalvideos().equalsIgnoreCase("0") && !examNames.contains(this.activity.examList.get(i).getExam_name())) {
                    examNames.add(this.activity.examList.get(i).getExam_name());
                }
            }
            StringBuilder examTitleLog = new StringBuilder("Exam Title Size : ");
            examTitleLog.append(examNames.size());
            Logger2.debug(examTitleLog.toString());
            new ArrayList<>();
            // Sections come from every entry in the map, including any entries left there before
            // this response.
            Set<Map.Entry<String, ArrayList<YoutubeClassExamListModel>>> entries = this.sections.entrySet();
            for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> entry : entries) {
                sectionList.add(new SectionModel(entry.getKey(), entry.getValue()));
            }
            Collections.sort(sectionList, ComparatorSet.SECTION_SIZE_COMPARATOR);
            SectionAdapter sectionAdapter = new SectionAdapter(this.activity, sectionList);
            this.activity.recyclerView.setAdapter(sectionAdapter);
        }
    }

    @Override // app.coroutine.ApiCallback
    public final void onFailure(ApiCall<YoutubeClassExamListResponse> apiCall, Throwable t) {
        // The throwable's string form is appended directly to the server-error text.
        Toast.makeText(this.activity.getApplication(), this.activity.getResources().getString(R.string.server_error) + t, Toast.LENGTH_SHORT).show();
    }
}
