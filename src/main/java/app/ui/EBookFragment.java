/*
 * Shows a list of study materials of type "5", with a pull-to-refresh gesture that repeats the
 * same request. onCreateView inflates the layout, looks up each required child view and stores
 * them in binding. onViewCreated runs after it, so it can rely on binding being set: it creates
 * the view model, issues the first request and wires the refresh listener. The view model reports
 * back through the StudyListView callbacks showStudies or showStudyEmpty, which switch which child
 * views are visible.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.adapter.StudyModelAdapter;
import app.callbacks.StudyListView;
import app.ui.binding.VariantItemBinding;
import app.util.AppUtils;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public class EBookFragment extends BaseFragment implements StudyListView {
    public StudyMaterialViewModel studyMaterialViewModel;
    public VariantItemBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned across configuration changes.
        this.studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // The type is passed as the string "5", and the fragment itself is the callback that
        // receives the result.
        this.studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(5), this);
        ((SwipeRefreshLayout) binding.imgUp).setOnRefreshListener(() -> studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(5), this));
    }

    /**
     * Shows the no-data message in the stockPrice text view and hides both the title text view and
     * the list.
     */
    @Override
    public void showStudyEmpty() {
        ((TextView) binding.stockPrice).setText(AppUtils.getStringRes(R.string.no_data_available));
        ((TextView) binding.stockPrice).setVisibility(View.VISIBLE);
        ((TextView) binding.title).setVisibility(View.GONE);
        ((RecyclerView) binding.cardView).setVisibility(View.GONE);
    }

    /**
     * Builds a new adapter for every result, so each refresh replaces the rows rather than
     * appending to them. It also stops the indicator that a pull-to-refresh started.
     */
    @Override
    public void showStudies(List<StudyModel> notificationList) {
        ((SwipeRefreshLayout) binding.imgUp).setRefreshing(false);
        StudyModelAdapter adapter = new StudyModelAdapter(this.getContext(), notificationList, false, null);
        ((RecyclerView) binding.cardView).setHasFixedSize(true);
        ((RecyclerView) binding.cardView).setLayoutManager(new LinearLayoutManager(this.getContext()));
        ((RecyclerView) binding.cardView).setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((TextView) binding.stockPrice).setVisibility(View.GONE);
        ((TextView) binding.title).setVisibility(View.GONE);
        ((RecyclerView) binding.cardView).setVisibility(View.VISIBLE);
        // An empty list keeps the list view visible with no rows and also shows the itemRight
        // layout.
        if (notificationList.isEmpty()) {
            ((LinearLayout) binding.itemRight).setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root
        // unattached, and the fragment attaches the returned view itself; this is why the
        // InflateParams lint warning is suppressed.
        View view = inflater.inflate(R.layout.fragment_table, null, false);
        // id always holds the ID of the lookup in progress, so when a lookup fails the exception
        // below names the first missing view. For example, if eBook_rcv is found but ebookNoData
        // is not, id is R.id.ebookNoData when the chain falls through.
        int id = R.id.eBook_rcv;
        RecyclerView eBookList = ViewBindings.findChildViewById(view, R.id.eBook_rcv);
        if (eBookList != null) {
            id = R.id.ebookNoData;
            TextView noDataText = ViewBindings.findChildViewById(view, R.id.ebookNoData);
            if (noDataText != null) {
                id = R.id.ebookNoInternet;
                TextView noInternetText = ViewBindings.findChildViewById(view, R.id.ebookNoInternet);
                if (noInternetText != null) {
                    id = R.id.ebookRefresh;
                    SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.ebookRefresh);
                    if (refreshLayout != null) {
                        id = R.id.no_corse_image;
                        ImageView noCourseImage = ViewBindings.findChildViewById(view, R.id.no_corse_image);
                        if (noCourseImage != null) {
                            id = R.id.no_item;
                            TextView noItemText = ViewBindings.findChildViewById(view, R.id.no_item);
                            if (noItemText != null) {
                                id = R.id.no_item_layout;
                                LinearLayout noItemLayout = ViewBindings.findChildViewById(view, R.id.no_item_layout);
                                if (noItemLayout != null) {
                                    // Reached only when all seven child views exist. The root is
                                    // cast to ConstraintLayout, so a layout with another root type
                                    // fails here with ClassCastException.
                                    binding = new VariantItemBinding((ConstraintLayout) view, eBookList, noDataText, noInternetText,
                                            refreshLayout, noCourseImage, noItemText, noItemLayout);
                                    return binding.getConstraintLayout();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
