/*
 * Builds a paged feed list for a course, or for all courses when no course id is given, and opens
 * the right screen when an item is chosen. onCreateView inflates the layout and checks every
 * required view into a LayoutBinding. onViewCreated then reads the arguments and asks
 * FeedViewModel for the first page. It also asks for the next page when the list scrolls near its
 * end. The view model answers through the FeedView callbacks: showFeeds appends rows and showToast
 * shows the empty state. isLoadingMore and a null placeholder row, shared between onScrolled and
 * showFeeds, keep only one page request in flight at a time.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FeedAdapter;
import app.callbacks.FeedView;
import app.ui.binding.LayoutBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

/**
 * Implements FeedView so that FeedViewModel can call back into this fragment with results or a
 * message.
 */
public class FeedFragment extends BaseFragment implements FeedView {
    public FeedViewModel feedViewModel;
    public LayoutBinding binding;
    /**
     * Self-reference passed to the view model as the FeedView callback and to the adapter, so that
     * the anonymous scroll listener can use it too.
     */
    public FeedFragment feedFragment;
    public FeedAdapter feedAdapter;
    public FragmentActivity hostActivity;
    public String courseId;
    /**
     * Set in onScrolled when a further page is requested and cleared in showFeeds once rows
     * arrive; while true, no further request is sent.
     */
    public boolean isLoadingMore = false;
    public boolean isFolderCourse = false;
    public boolean isPreferenceUpdated=false;
    public VideoRecordViewModel videoRecordViewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment, so they are kept across configuration
        // changes of this fragment only.
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        feedFragment = this;
        hostActivity = getActivity();
        // A missing arguments bundle throws here and is caught, leaving courseId null and
        // isFolderCourse false, which later selects the "-1" all-courses request.
        try{
            courseId = getArguments().getString("courseid");
            isFolderCourse = getArguments().getBoolean("isFolderCourse");
        }catch (Exception e){
            e.printStackTrace();
        }


        // A stored "prefernce_updated" flag chooses the preference-change request over the normal
        // one for this first load.
        isPreferenceUpdated = prefs.getBoolean("prefernce_updated",false);

        feedAdapter = new FeedAdapter(feedFragment);
        ((RecyclerView) binding.thirdView).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.thirdView).setAdapter(feedAdapter);
        isLoadingMore = false;
        if(isPreferenceUpdated){
            // The flag is reset before the request, so the next creation of the fragment takes the
            // plain getFeed path.
            prefs.edit().putBoolean("prefernce_updated",false).apply();
            // With courseId null or empty, this sends "-1" with the flag true; with courseId "42",
            // it sends "42" with false. Offset 0 asks for the first page.
            feedViewModel.getFeedOnPrefernceChanges(AppUtils.isNullOrEmpty(courseId)?"-1":courseId, feedFragment, AppUtils.isNullOrEmpty(courseId), 0, isFolderCourse);

        }else{
            feedViewModel.getFeed(AppUtils.isNullOrEmpty(courseId)?"-1":courseId, feedFragment, AppUtils.isNullOrEmpty(courseId), 0, isFolderCourse);

        }
        ((SwipeRefreshLayout) binding.fourthView).setOnRefreshListener(new com.google.firebase.components.SharedCallback(this, 21));
        ((RecyclerView) binding.thirdView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires on every scroll event, so without the isLoadingMore check one approach to
                // the end would send many requests.
                if(AppUtils.isRecyclerNearEnd((RecyclerView) binding.thirdView) && !isLoadingMore){
                    // placeholder entry while the next page loads
                    feedAdapter.items.add(null);
                    // The placeholder was appended, so its index is the new count minus one.
                    feedAdapter.notifyItemInserted(feedAdapter.getItemCount() - 1);
                    isLoadingMore = true;
                    // The offset is the count without the placeholder. For example, 20 rows plus
                    // the placeholder give 21 items and an offset of 20.
                    feedViewModel.getFeed(AppUtils.isNullOrEmpty(courseId)?"-1":courseId, feedFragment, AppUtils.isNullOrEmpty(courseId), feedAdapter.getItemCount()-1, isFolderCourse);
                }
            }
        });
    }

    @Override
    public void showToast(String message) {
        // Despite its name, shows the message in the binding's text view and swaps the list for
        // the empty-state root instead of raising a toast.
        binding.rootView.setVisibility(View.VISIBLE);
        ((RecyclerView) binding.thirdView).setVisibility(View.GONE);
        ((TextView) binding.secondView).setText(message);
    }

    @Override
    public void showFeeds(List<FeedDataModel> data) {
        ((SwipeRefreshLayout) binding.fourthView).setRefreshing(false);
        // Shows the empty state only when the reply has no rows and nothing is listed yet; rows
        // that are already shown stay on screen.
        if(AppUtils.isNullOrEmptyList(data) && feedAdapter.getItemCount() == 0){
            ((RecyclerView) binding.thirdView).setVisibility(View.GONE);
            binding.rootView.setVisibility(View.VISIBLE);
        }else{
            ((RecyclerView) binding.thirdView).setVisibility(View.VISIBLE);
            binding.rootView.setVisibility(View.GONE);
            // Drops the last entry, which after a scroll-triggered request is the null
            // placeholder. Then loading may start again.
            if(feedAdapter.getItemCount() != 0) {
                feedAdapter.items.remove(feedAdapter.getItemCount() - 1);
                // After the removal, the count equals the removed index. For example, 21 items
                // become 20, and index 20 is reported.
                feedAdapter.notifyItemRemoved(feedAdapter.getItemCount());
                isLoadingMore = false;
            }
            feedAdapter.items.addAll(data);
            // A full refresh follows the append, because the number of rows added is not reported.
            feedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFeed(FeedDataModel feedDataModel) {
        Intent intent = null;
        // Integer.parseInt throws NumberFormatException for a non-numeric item type. Types not
        // matched by any branch leave intent null, so nothing opens.
        if(Integer.parseInt(feedDataModel.getItemType()) == 1){
            intent = new Intent(hostActivity, SliderCourseActivity.class);
        }else if(Integer.parseInt(feedDataModel.getItemType()) == 3){
            intent = new Intent(hostActivity, SliderTestSeriesActivity.class);
        }else if(Integer.parseInt(feedDataModel.getItemType()) == 2){
            intent = new Intent(hostActivity, StudyMaterialActivity.class);
        }else if(Integer.parseInt(feedDataModel.getItemType()) == 5){
            if(!AppUtils.isNullOrEmpty(feedDataModel.getUrl()) ){
                if(AppUtils.isYoutubeUrl(feedDataModel.getUrl())){
                    // When the package named by R.string.youtube_package is installed, the URL is
                    // opened with ACTION_VIEW and the method returns before the common extras are
                    // added. Otherwise the URL goes to WebViewActivity.
                    if(AppUtils.isPackageInstalled(context, AppUtils.getStringRes(R.string.youtube_package))){
                        hostActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(feedDataModel.getUrl())));
                        return;
                    }else{
                        intent = new Intent(hostActivity, WebViewActivity.class);
                    }
                }else{

                    // part for whatsapp

                    String strUrl = feedDataModel.getUrl();
                    // A URL containing either of these host strings is handed to AppUtils and no
                    // intent is built. Any other URL opens in WebViewActivity.
                    boolean isWhatapps = strUrl.contains("wa.me") || strUrl.contains("whatsapp.com");
                    if (isWhatapps) {
                        AppUtils.openWhatsappUrl(getContext(),strUrl);
                    }else {
                        intent = new Intent(hostActivity, WebViewActivity.class);
                    }


                }
            }else {
                // An empty URL only shows a toast; intent stays null.
                Toast.makeText(getContext(),"Url is empty",Toast.LENGTH_SHORT).show();
            }
        }else if(Integer.parseInt(feedDataModel.getItemType()) == 6){
            AllRecordModel model = new AllRecordModel(feedDataModel.getId(), feedDataModel.getTitle(), feedDataModel.getVideoUrl());
            // The chosen recording is stored in the view model before StreamingActivity starts,
            // and download buttons are hidden through the extra.
            videoRecordViewModel.setSelectedRecordVideo(model);
            intent=new Intent(hostActivity, StreamingActivity.class);
            intent.putExtra("hide_download_buttons", true);
        }else if(Integer.parseInt(feedDataModel.getItemType()) == 7){

            intent=new Intent(hostActivity, StoreActivity.class);
        }else if(Integer.parseInt(feedDataModel.getItemType()) == 10){
            intent=new Intent(hostActivity, FolderNewCourseDetailActivity.class);
        }else if(Integer.parseInt(feedDataModel.getItemType()) == 0) {
            if (!AppUtils.isNullOrEmpty(feedDataModel.getImageUrl())) {
                intent=new Intent(hostActivity, FullImageViewActivity.class);
                intent.putExtra("image",feedDataModel.getImageUrl());
            }
        }
        // Every intent built above gets these extras; the "type" extra is the raw string, not the
        // parsed number.
        if(intent != null){
            intent.putExtra("type", feedDataModel.getItemType());
            intent.putExtra("id",feedDataModel.getItemId());
            intent.putExtra("url",feedDataModel.getUrl());
            intent.putExtra("is_notification", false);
            hostActivity.startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.feed_fragment_layout, container, false);
        // id always holds the view being looked up, so the exception names the first missing one.
        // For example, a layout without feedRecycler fails with that id's resource name.
        int id = R.id.feedNoItem;
        TextView noItemText = (TextView) ViewFinder.findChildViewById(view, R.id.feedNoItem);
        if (noItemText != null) {
            id = R.id.feedNoItemLayout;
            LinearLayout noItemLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.feedNoItemLayout);
            if (noItemLayout != null) {
                id = R.id.feedRecycler;
                RecyclerView feedRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.feedRecycler);
                if (feedRecycler != null) {
                    id = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipe_refresh);
                    if (swipeRefresh != null) {
                        return (binding = new LayoutBinding((RelativeLayout) view, noItemText, noItemLayout, feedRecycler, swipeRefresh, 6)).getRelativeRoot();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
