/*
 * Opens one of three activities from a host TestSeriesFragment4 on a click, with the choice fixed
 * by the kind given at construction.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;

public final class FragmentClickListener implements View.OnClickListener {

    // Selects which activity a click opens.
    public final int kind;
    public final TestSeriesFragment4 fragment;

    public FragmentClickListener(TestSeriesFragment4 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {
        // Kind 0 opens PDF notes, 1 opens free classes, and any other value, such as 2 or -1,
        // opens CategorizedCourseActivity.
        switch (kind) {
            case 0:
                fragment.startActivity(new Intent(fragment.getActivity(), PDFNotesDynamicActivity.class));
                break;
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), FreeClassActivity.class));
                break;
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), CategorizedCourseActivity.class));
        }
    }
}
