/*
 * Shows course categories in a vertical RecyclerView, using a JSON list cached in shared
 * preferences under "ALL_GD_CATEGORIES_LIST". onAttach stores the host context and onDetach clears
 * it. onViewCreated uses that stored context for the adapter and layout manager. It asks the view
 * model to fetch categories and then reads the cached list straight away, so the list shown is
 * whatever the preferences hold at that moment.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lets.learn.ajay.sir.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseCategoryAdapter;
import app.util.AppUtils;

public class CourseCategoryFragment extends BaseFragment implements CourseCategoryAdapter.CategoryClickListener {

    public ArrayList items = new ArrayList();
    public List<CourseCategoryItem> categories = new ArrayList<>();
    public RecyclerView categoryRecycler;
    public Context context;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.categoryRecycler = view.findViewById(R.id.course_category_rv);
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchGDCategories();
        Type type = new TypeToken<List<CourseCategoryItem>>() {

        }.getType();
        this.categories = new ArrayList<>();
        // The "" default makes Gson return null when nothing is cached; a stored JSON array
        // becomes a list of CourseCategoryItem through the TypeToken type.
        List<CourseCategoryItem> list = (List) new Gson().fromJson(AppUtils.getPrefs(getContext()).getString("ALL_GD_CATEGORIES_LIST", ""), type);
        this.categories = list;
        // Null is replaced by an empty list so the adapter always gets a non-null list and shows
        // no rows when the cache is empty.
        this.categories = list == null ? new ArrayList<>() : list;
        this.items.clear();
        // The stored context is null before onAttach or after onDetach, so this must run while
        // attached; this fragment also receives category clicks.
        CourseCategoryAdapter courseCategoryAdapter = new CourseCategoryAdapter(this.context, this.categories, this);
        this.categoryRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        this.categoryRecycler.setHasFixedSize(true);
        this.categoryRecycler.setAdapter(courseCategoryAdapter);
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_category_fragment, container, false);
    }
}
