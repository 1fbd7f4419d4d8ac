/*
 * Lists live and upcoming classes for one exam, fetched through FreeCoursesViewModel, with
 * swipe-to-refresh and a no-data state. onCreateView looks up seven views and wraps them in a
 * ScreenBinding. onViewCreated then configures the list and refresher and asks the view model for
 * the classes, with the fragment as callback. A non-empty result fills the list through a new
 * LiveClassAdapter3, while an empty one goes to hideProgress, which stops the refresh spinner and
 * swaps the list for the no-data views.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveClassAdapter3;
import app.callbacks.ClassClickListener;
import app.callbacks.FreeClassView;
import app.input.CourseRefreshListener;
import app.logging.Logger2;
import app.ui.binding.ScreenBinding;
import app.view.ViewFinder;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.google.firebase.database.annotations.NotNull;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public class LiveAndUpcomingFragment extends BaseFragment implements FreeClassView, ClassClickListener {

    public static final int INITIAL_VALUE = 0;
    public String examId;
    public FreeCoursesViewModel viewModel;
    public VimeoVideoViewModel vimeoViewModel;
    public ScreenBinding binding;
    /**
     * Holds the attached context only between onAttach and onDetach and is null at other times.
     */
    public Context context;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This reads the argument bundle through g, not through the requireArguments() accessor used in the
        // course quiz screen.
        this.examId = getArguments().getString("examid");
        // This view model is scoped to the host activity, so fragments of that activity share one
        // instance, while FreeCoursesViewModel below is scoped to this fragment.
        this.vimeoViewModel = new ViewModelProvider(getActivity()).get(VimeoVideoViewModel.class);
        this.viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((RecyclerView) this.binding.mainLayout).setHasFixedSize(true);
        ((RecyclerView) this.binding.mainLayout).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SwipeRefreshLayout) this.binding.yourScore).setOnRefreshListener(new CourseRefreshListener(this, 25));
        // The base class's network error handling runs before the request; showFreeClasses and
        // hideProgress later call onRetry.
        onNetworkError();
        this.viewModel.getLiveAndUpcomingVideos(this.examId, this);
    }

    @Override
    public final void showFreeClasses(List<? extends FreeClassModel> freeClassModelList) {
        // The list must not be null, since isEmpty is called on it; an empty one is handed to
        // hideProgress.
        if (freeClassModelList.isEmpty()) {
            hideProgress();
            return;
        }
        onRetry();
        ((SwipeRefreshLayout) this.binding.yourScore).setRefreshing(false);
        ((RecyclerView) binding.mainLayout).setVisibility(View.VISIBLE);
        // A new adapter is built for every non-empty result, replacing the previous one.
        LiveClassAdapter3 adapter = new LiveClassAdapter3(getActivity(), (List) freeClassModelList, this);
        ((RecyclerView) this.binding.mainLayout).setAdapter(adapter);
    }


    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onDetach() {
        // Cleared before super.onDetach so the field is null once the fragment is detached.
        this.context = null;
        super.onDetach();
    }

    @Override
    public final void showYoutubeStudy(List<? extends YoutubeClassStudyModel> youtubeClassStudyModelList) {
    }

    @Override
    public final void showYoutubeExamList(List<? extends YoutubeClassExamListModel> youtubeClassExamListModelList) {
    }

    @Override
    public final void hideProgress() {
        // Puts the screen in its no-data state: the spinner stops, the score and rootView views
        // appear, and overviewImage and the list are hidden.
        onRetry();
        Logger2.log("noData: ");
        ((SwipeRefreshLayout) this.binding.yourScore).setRefreshing(false);
        ((TextView) this.binding.score).setVisibility(View.VISIBLE);
        ((RelativeLayout) this.binding.rootView).setVisibility(View.VISIBLE);
        ((TextView) this.binding.overviewImage).setVisibility(View.GONE);
        ((RecyclerView) binding.mainLayout).setVisibility(View.GONE);
    }

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.youtubeliveandupcominglayout, null, false);
        // id2 is updated before each lookup, so it always names the view whose lookup just failed.
        int id2 = R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(rootView, R.id.eBook_rcv);
        if (recyclerView != null) {
            id2 = R.id.ebookNoData;
            TextView tvEbookNoData = (TextView) ViewFinder.findView(rootView, R.id.ebookNoData);
            if (tvEbookNoData != null) {
                id2 = R.id.ebookNoInternet;
                TextView tvEbookNoInternet = (TextView) ViewFinder.findView(rootView, R.id.ebookNoInternet);
                if (tvEbookNoInternet != null) {
                    id2 = R.id.no_data_image;
                    ImageView imageView = (ImageView) ViewFinder.findView(rootView, R.id.no_data_image);
                    if (imageView != null) {
                        id2 = R.id.no_data_layout;
                        RelativeLayout rlNoDataLayout = (RelativeLayout) ViewFinder.findView(rootView, R.id.no_data_layout);
                        if (rlNoDataLayout != null) {
                            id2 = R.id.no_data_text;
                            TextView tvNoDataText = (TextView) ViewFinder.findView(rootView, R.id.no_data_text);
                            if (tvNoDataText != null) {
                                id2 = R.id.swipeRefresher;
                                SwipeRefreshLayout refresher = (SwipeRefreshLayout) ViewFinder.findView(rootView, R.id.swipeRefresher);
                                if (refresher != null) {
                                    // The inflated root must be a ConstraintLayout for this cast
                                    // to succeed.
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    binding = new ScreenBinding(root, recyclerView, tvEbookNoData, tvEbookNoInternet, imageView, rlNoDataLayout, tvNoDataText, refresher);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; if no_data_image is absent while the three views
        // before it exist, the message names no_data_image.
        String missingId = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
