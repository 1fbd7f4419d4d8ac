/*
 * Shows a paged, pull-to-refresh list of PDF notes for one course id taken from the fragment
 * arguments. onCreateView binds the layout, creates the view model and adapter, and asks for the
 * first page at offset 0. The view model answers through the StudyView callbacks setStudyLoading
 * and showPdfList. Later pages are requested when the list is scrolled to its last item, using the
 * adapter's current item count as the offset, and isLoading holds back a second request while one
 * is pending.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.PdfNotesAdapter;
import app.callbacks.StudyView;
import app.ui.binding.TestLayoutBinding;
import app.util.AppUtils;
import app.view.ViewFinder;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public class PdfNotesFragment extends BaseFragment implements StudyView
{

    
    /**
     * Read from the "category" argument; empty when there is none, so the list requests still get
     * a non-null id.
     */
    public String courseId = "";
    

    public PdfNotesAdapter adapter;

    /**
     * The id goes into the arguments rather than a field so it survives the framework re-creating
     * the fragment; onCreateView copies it into courseId.
     */
    public PdfNotesFragment(String courseId)
    {
        Bundle args = new Bundle();
        args.putString("category", courseId);
        setArguments(args);
    }

    /**
     * No-argument constructor for framework re-creation; courseId then comes from the arguments.
     */
    public PdfNotesFragment()
    {
    }

    /**
     * Set only once all required child views are found in onCreateView; the callbacks below rely
     * on it being non-null.
     */
    public TestLayoutBinding binding;

    public PDFNotesDynamicViewModel viewModel;

    /** True while a page request is pending, so scroll events at the end ask for the next page once. */
    public boolean isLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_pdf_notes_dynamic, container, false);
        if (getArguments() != null) {
            // Passing courseId as the default keeps the field's current value when the key is
            // absent.
            courseId = getArguments().getString("category", courseId);
        }

        // Required child views are looked up in turn; the id of the first missing one is reported
        int missingId = R.id.no_data_layout;
        // For example, if the layout has no progress_bar, the first two lookups succeed, missingId
        // was last set to R.id.progress_bar, and the exception below names that view.
        RelativeLayout noDataLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.no_data_layout);
        if (noDataLayout != null) {
            missingId = R.id.no_live_course_image;
            ImageView noDataImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_live_course_image);
            if (noDataImage != null) {
                missingId = R.id.progress_bar;
                ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progress_bar);
                if (progress != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_view);
                    if (recycler != null) {
                        missingId = R.id.swipe_refresh;
                        SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipe_refresh);
                        if (refresh != null) {
                            binding = new TestLayoutBinding((FrameLayout) view, noDataLayout, noDataImage, progress, recycler, refresh);
                            viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            ((RecyclerView) binding.recyclerView).setLayoutManager(linearLayoutManager);

                            adapter = new PdfNotesAdapter(getActivity());
                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                            // This is the initial page; the offset is the number of items already
                            // shown, so 0 here.
                            viewModel.getPDFNotesDynamicList(this, courseId, 0);

                            ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() ->
                            {
                                // Clearing first makes the offset-0 reload replace the list
                                // instead of appending to it.
                                if (adapter != null)
                                    adapter.clear();

                                viewModel.getPDFNotesDynamicList(this, courseId, 0);
                            });

                            ((RecyclerView) binding.recyclerView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                }

                                @Override
                                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                    // True only when the adapter has items and its last position
                                    // is on screen; -1 means no item is visible. With 20 items,
                                    // this holds once position 19 appears.
                                    boolean isLastItemReached = recyclerView.getAdapter().getItemCount() != 0
                                            && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() != -1
                                            && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1;

                                    if (isLastItemReached && !isLoading) {
                                        // The offset is the item count, so with 20 notes shown the
                                        // next request starts at 20.
                                        viewModel.getPDFNotesDynamicList(PdfNotesFragment.this, courseId, adapter.getItemCount());
                                    }
                                }
                            });

                            return (FrameLayout) binding.root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown when the layout lacks any required child view, naming that view by its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    
    @Override
    public void setStudyLoading(boolean loading)
    {
        // Besides driving the spinner, this flag gates the scroll listener's next-page request.
        isLoading = loading;
        ((ProgressBar) binding.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
    }
    
    @Override
    public void showStudyItems(List<StudyModel> studyModelList)
    {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.binding.swipeRefresh;
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        throw null;
    }
    
    @Override
    public void showPdfList(List<PDFNotesDynamicListDataModel> list) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.binding.swipeRefresh;
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // An empty result on an empty adapter shows the no-data layout through showToast; an empty
        // result after earlier pages leaves the list as it is.
        if (this.adapter.getItemCount() == 0 && AppUtils.isNullOrEmptyList(list)) {
            showToast(getString(R.string.no_data_available));
        } else if (!AppUtils.isNullOrEmptyList(list)) {
            ((RelativeLayout) this.binding.noDataLayout).setVisibility(View.GONE);
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
            // Items are appended, so a refresh relies on the clear in the refresh listener.
            this.adapter.addItems(list);
        }

    }

    @Override
    public void showToast(String message)
    {
        ((RelativeLayout) binding.noDataLayout).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }
}
