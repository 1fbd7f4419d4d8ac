/*
 * Reuses all of CourseCategoryFragment2 except how a sub-category response is shown, which here
 * always fills the pager.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.model.CourseSubCategoryResponse;

import app.adapter.SubCategoryPagerAdapter;

/**
 * One exam category of the Google Drive courses screen: the category pages of
 * {@link CourseCategoryFragment2}, with every sub-category tab showing its drive course list
 * (SubCategoryPagerAdapter's grid pages, CourseSubCategoryFragment2).
 */
public class GoogleDriveCourseCategoryFragment extends CourseCategoryFragment2 {

    /**
     * The empty constructor lets the system recreate the fragment.
     */
    public GoogleDriveCourseCategoryFragment() {
    }

    public GoogleDriveCourseCategoryFragment(String categoryName) {
        super(categoryName);
    }

    /** The sub-categories always go into the pager, each page a drive course list. */
    @Override
    public void showSubCategories(CourseSubCategoryResponse res) {
        // The activity is read again because the response can arrive after the fragment has left
        // its activity; in that case nothing is touched.
        activity = getActivity();
        if (isAdded() && activity != null) {
            binding.container.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            binding.pager.setAdapter(new SubCategoryPagerAdapter(getChildFragmentManager(), res.getTypes(), categoryName, true));
        }
    }
}
