/*
 * Shows course categories that are stored as Gson JSON in shared preferences. onAttach keeps the
 * context. onViewCreated binds the RecyclerView, loads the preferences and asks CourseViewModel to
 * fetch categories, passing the fragment as its loading callback. hideErrorView then rebuilds the
 * list from the cache. loadCachedCategories therefore needs context, preferences and
 * categoryRecyclerView set before that callback runs.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseCategoryAdapter3;
import app.callbacks.BaseLoadingView;
import app.util.AppUtils;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CategorizedCourseFragment extends BaseFragment implements CourseCategoryAdapter3.CategoryListener, BaseLoadingView {
    public List<CourseCategoryItem> courseCategoryItems = new ArrayList();
    public ArrayList categoryBuffer = new ArrayList();
    public CategorizedCourseFragment self;
    
    public RecyclerView categoryRecyclerView;

    public Context context;
    public SharedPreferences preferences;

    /**
     * Builds a new adapter from the stored JSON on every call, so each later callback replaces the
     * whole list instead of appending to it.
     */
    public void loadCachedCategories() {
        Type token = new CourseCategoryListToken().getType();
        List<CourseCategoryItem> list = new ArrayList<>();
        courseCategoryItems = list;
        // When nothing is saved under the key, the default empty string is parsed, and Gson
        // returns null for empty input.
        List<CourseCategoryItem> list2 = (List) new Gson().fromJson(preferences.getString("ALL_CATEGORIZED_COURSE_LIST", ""), token);
        courseCategoryItems = list2;
        // A result this check accepts, such as that null, is swapped for a new empty list, so the
        // adapter is handed an empty list instead.
        if (AppUtils.isNullOrEmptyList(list2)) {
            courseCategoryItems = new ArrayList<>();
        }
        categoryBuffer.clear();
        // The fragment is passed to the adapter as its CategoryListener.
        CourseCategoryAdapter3 adapter = new CourseCategoryAdapter3(context, courseCategoryItems, this);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        categoryRecyclerView.setHasFixedSize(true);
        categoryRecyclerView.setAdapter(adapter);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.categorized_course_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        categoryRecyclerView = view.findViewById(R.id.course_category_rv);

        // Uses the context stored in onAttach, which the framework runs before onViewCreated.
        preferences = AppUtils.getPrefs(context);
        preferences.edit();

        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Comes after the recycler view and preferences are bound, because hideErrorView, which
        // the fragment exposes through BaseLoadingView, reads both.
        courseViewModel.fetchCategorizedCourseList(self);
    }

    /** The view model saved the categorized courses: the list shows them. */
    @Override
    public void hideErrorView() {
        loadCachedCategories();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        // Cleared on detach so the fragment no longer refers to the host once it leaves.
        context = null;
        super.onDetach();
    }

}
