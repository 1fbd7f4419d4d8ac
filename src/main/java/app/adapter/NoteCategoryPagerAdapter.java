/*
 * Supplies one NoteFragment per note category to a fragment pager, building each page from the
 * category value of the model at that position. The page count follows the size of the list, which
 * is kept by reference.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.NoteFragment;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;
import androidx.fragment.app.FragmentPagerAdapter;

public final class NoteCategoryPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<NoteCategoryModel> categories;

    public NoteCategoryPagerAdapter(FragmentManager fm, ArrayList<NoteCategoryModel> categories) {
        super(fm);
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        return new NoteFragment(categories.get(position).getCategory());
    }

    @Override
    public int getCount() {
        return categories.size();
    }

}
