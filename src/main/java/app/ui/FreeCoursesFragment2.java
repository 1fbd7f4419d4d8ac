/*
 * Lists the free classes of one exam in a recycler with pull-to-refresh, and switches to a no-data
 * state when the list is empty. onCreateView builds the VariantItemBinding. onViewCreated reads
 * the exam id, sets up the recycler and calls getLive on a fragment-scoped FreeCoursesViewModel,
 * with this fragment as the callback view. showFreeClasses or hideProgress then set which views
 * are visible. The Context saved in onAttach supplies the resources used for the no-data text.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import app.adapter.FreeClassAdapter;
import app.callbacks.FreeClassView;
import app.ui.binding.VariantItemBinding;
import app.view.ViewFinder;

public class FreeCoursesFragment2 extends BaseFragment implements FreeClassView {

    public FreeCoursesViewModel viewModel;
    public String examId;
    public Resources resources;

    public VariantItemBinding binding;
    /**
     * Valid only between onAttach and onDetach, which clears it; onViewCreated reads it, so it
     * depends on running inside that window.
     */
    public Context context;
    public FreeClassAdapter adapter;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must exist and carry examid; without arguments this line throws.
        examId = getArguments().getString("examid");
        resources = context.getResources();
        ((RecyclerView) binding.cardView).setHasFixedSize(true);
        ((RecyclerView) binding.cardView).setLayoutManager(new LinearLayoutManager(getActivity()));
        // Scoped to this fragment, so the view model and its data are not shared with other
        // fragments of the activity.
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((SwipeRefreshLayout) binding.imgUp).setOnRefreshListener(new com.google.firebase.heartbeatinfo.MultiScreenCallback(this, 12));
        // onNetworkError runs before the request, and the request is given this fragment as its
        // FreeClassView.
        onNetworkError();
        viewModel.getLive(examId, "1", this);
    }

    @Override
    public void showYoutubeStudy(List<? extends YoutubeClassStudyModel> youtubeClassStudyModelList) {

    }

    @Override
    public void showYoutubeExamList(List<? extends YoutubeClassExamListModel> youtubeClassExamListModelList) {

    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> freeClassModelList) {
        // An empty list leads to the same no-data state as hideProgress; a null list would throw
        // on isEmpty.
        if (freeClassModelList.isEmpty()) hideProgress();
        else {
            onRetry();
            ((SwipeRefreshLayout) binding.imgUp).setRefreshing(false);
            // A new adapter is built for each list delivered, so a refresh replaces the rows
            // rather than merging them; the raw List cast passes the wildcard-typed list to the
            // adapter.
            adapter = new FreeClassAdapter(getActivity(), 1, (List) freeClassModelList);
            ((RecyclerView) binding.cardView).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // In the content state upOrDownTitle, itemRight and title are hidden and cardView is
            // shown. hideProgress reverses this for all of them except title, which both methods
            // hide.
            binding.upOrDownTitle.setVisibility(View.GONE);
            ((RelativeLayout) binding.itemRight).setVisibility(View.GONE);
            binding.title.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        onRetry();
        ((SwipeRefreshLayout) binding.imgUp).setRefreshing(false);
        ((TextView) binding.upOrDownTitle).setText(resources.getString(R.string.no_data_available));
        binding.upOrDownTitle.setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.itemRight).setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.GONE);
        binding.cardView.setVisibility(View.GONE);
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.youtubelivefragment, null, false);
        // missingId tracks the id searched last, so a null lookup throws with the name of the
        // first absent view of the seven. Only when all seven are found is the binding created and
        // its ConstraintLayout root returned.
        int missingId = R.id.eBook_rcv;
        RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.eBook_rcv);
        if (recycler != null) {
            missingId = R.id.ebookNoData;
            TextView noDataView = (TextView) ViewFinder.findChildViewById(view, R.id.ebookNoData);
            if (noDataView != null) {
                missingId = R.id.ebookNoInternet;
                TextView noInternetView = (TextView) ViewFinder.findChildViewById(view, R.id.ebookNoInternet);
                if (noInternetView != null) {
                    missingId = R.id.ebookRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.ebookRefresh);
                    if (refreshLayout != null) {
                        missingId = R.id.no_data_image;
                        ImageView noDataImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_data_image);
                        if (noDataImage != null) {
                            missingId = R.id.no_data_layout;
                            RelativeLayout noDataLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.no_data_layout);
                            if (noDataLayout != null) {
                                missingId = R.id.no_data_text;
                                TextView noDataText = (TextView) ViewFinder.findChildViewById(view, R.id.no_data_text);
                                if (noDataText != null) {
                                    binding = new VariantItemBinding((ConstraintLayout) view, recycler, noDataView,
                                            noInternetView, refreshLayout, noDataImage, noDataLayout, noDataText);
                                    return binding.getConstraintLayout();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
