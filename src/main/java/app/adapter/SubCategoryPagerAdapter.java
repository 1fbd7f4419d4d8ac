/*
 * Builds one pager tab per sub-category, always led by an "All" tab, and creates for each tab a
 * new fragment that receives the category and that tab's sub-category type as arguments. The
 * constructor settles the tab list once; getItem, getCount and getPageTitle all index that same
 * list, so tab titles and fragment arguments stay in step.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.CourseSubCategoryFragment;
import app.ui.CourseSubCategoryFragment2;
import com.tornevo.core.model.SubCategoryType;

import java.util.ArrayList;
import java.util.List;

public final class SubCategoryPagerAdapter extends FragmentPagerAdapter {
    public ArrayList subCategories;
    public Boolean showAsGrid;
    public String category;

    public SubCategoryPagerAdapter(FragmentManager fragmentManager, List<SubCategoryType> subCategories, String category, Boolean showAsGrid) {
        super(fragmentManager);
        this.subCategories = new ArrayList();
        this.category = "";
        this.showAsGrid = showAsGrid;
        SubCategoryType allType = null;
        // Only the first entry whose type equals "all" ignoring case is taken, because of the
        // break, and it is removed from the caller's list, which changes that list too. Example:
        // [Maths, ALL, Science] becomes [All, Maths, Science] here.
        for (SubCategoryType it : subCategories) {
            if (it.getType().equalsIgnoreCase("all")) {
                allType = it;
                break;
            }
        }
        this.subCategories.add(new SubCategoryType("All"));
        if (allType != null) {
            subCategories.remove(allType);
        }
        this.subCategories.addAll(subCategories);
        this.category = category;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment courseSubCategoryFragment;
        // showAsGrid is a Boolean unboxed here, so null throws NullPointerException; true picks
        // the grid fragment.
        if (!this.showAsGrid) {
            courseSubCategoryFragment = new CourseSubCategoryFragment();
        } else {
            courseSubCategoryFragment = new CourseSubCategoryFragment2();
        }

        Bundle bundle = new Bundle();
        bundle.putString("category", this.category);
        bundle.putString("sub_category", ((SubCategoryType) subCategories.get(i)).getType());
        courseSubCategoryFragment.setArguments(bundle);
        return courseSubCategoryFragment;
    }

    @Override
    public int getCount() {
        return this.subCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return ((SubCategoryType) this.subCategories.get(i)).getType();
    }
}
