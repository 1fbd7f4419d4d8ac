/*
 * A pager adapter that builds one PdfNotesFragment per entry of notes, handing that entry's
 * category to the fragment, and reports the size of notes as the page count. The constructor
 * stores its second argument in notes and its third in categories, so callers must pass the notes
 * list second.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import app.ui.PdfNotesFragment;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public final class NotesPagerAdapter extends FragmentPagerAdapter {

    public List<PDFNotesDynamicDataModel> notes;
    public List<StudyMaterialUniqueCategoryData> categories;

    public NotesPagerAdapter(FragmentManager zVar, List<PDFNotesDynamicDataModel> categories,
            List<StudyMaterialUniqueCategoryData> note) {
        super(zVar);
        this.notes = categories;
        this.categories = note;
    }

    // Page fragment for the category at this position
    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a position that has no fragment yet, so each
        // call builds a new fragment for the category at that index.
        PdfNotesFragment pdfNotesFragment = new PdfNotesFragment(notes.get(position).getCategory());
        return pdfNotesFragment;
    }

    // Page count
    @Override
    public final int getCount() {
        return notes.size();
    }
}
