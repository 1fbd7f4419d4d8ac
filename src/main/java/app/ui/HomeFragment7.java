/*
 * Sets up an instructor list inside a scroll view and loads page 0 as soon as the view exists;
 * later pages come from the scroll listener, and each page arrives through showInstructors, which
 * appends it. instructorsLoading guards the requests: it is raised before a request and lowered
 * when a page arrives. The scroll listener is registered on a tree observer when the view is
 * created and removed from the window's observer when the view is destroyed. Each created view
 * therefore adds one listener and removes one.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;

import java.util.List;
import java.util.Locale;

import adapter.LayoutClickListener;
import app.adapter.InstructorAdapter3;
import app.callbacks.InstructorView;
import app.listeners.ScrollEndListener;
import app.ui.binding.HomeInstructorsBinding;

/**
 * Home tab listing the instructors, a page at a time: the next page is asked for when the page is
 * scrolled to its end (ScrollEndListener type 1), and the language toggle (LayoutClickListener
 * type 8) swaps English and Hindi and restarts the activity.
 */
public class HomeFragment7 extends BaseFragment implements InstructorView {

    public HomeInstructorsBinding binding;
    public DashboardViewModel dashboardViewModel6;
    public SettingViewModel settingViewModel;
    public InstructorAdapter3 instructorAdapter;
    /** Set while a page is asked for; stays set once an empty page has shown the list's end. */
    public boolean instructorsLoading;
    private ScrollEndListener scrollEndListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so onCreateView can read the language from settingViewModel.
        dashboardViewModel6 = new ViewModelProvider(this).get(DashboardViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeInstructorsBinding.inflate(inflater, container, false);
        instructorAdapter = new InstructorAdapter3(requireContext(), true);
        binding.instructorsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The list sits inside the scroll view, which does the scrolling.
        binding.instructorsRecycler.setNestedScrollingEnabled(false);
        binding.instructorsRecycler.setAdapter(instructorAdapter);
        String language = settingViewModel.getLanguage();
        // A null language shows an empty label; otherwise it is upper-cased with the root locale,
        // so "en" shows as "EN" whatever the device locale.
        binding.languageHolder.setText(language == null ? "" : language.toUpperCase(Locale.ROOT));
        binding.languageHolder.setOnClickListener(new LayoutClickListener(this, 8));
        // Kept in a field because removing it needs the same instance.
        scrollEndListener = new ScrollEndListener(this, 1);
        binding.scrollLayout.getViewTreeObserver().addOnScrollChangedListener(scrollEndListener);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Raised before the page 0 request, and lowered only by showInstructors.
        instructorsLoading = true;
        dashboardViewModel6.getInstructors(this, 0);
    }

    @Override
    public void onDestroyView() {
        // The view is already out of the window here, so its own tree observer is a new, empty one;
        // the listener sits on the window's observer, which the decor view returns.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollEndListener);
        super.onDestroyView();
    }

    /** Adds the page (instructors already listed are skipped) and lets the next page be asked for. */
    @Override
    public void showInstructors(List<InstructorDataItem> instructorItems) {
        instructorAdapter.addItems(instructorItems);
        // Cleared after the items are in the adapter, so the list is already longer when the next
        // request is allowed.
        instructorsLoading = false;
    }
}
