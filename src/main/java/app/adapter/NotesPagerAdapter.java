package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.z_2;

import app.ui.PdfNotesFragment;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public final class NotesPagerAdapter extends h0_2 {

    public List<PDFNotesDynamicDataModel> notes;
    public List<StudyMaterialUniqueCategoryData> categories;

    public NotesPagerAdapter(z_2 zVar, List<PDFNotesDynamicDataModel> categories,
            List<StudyMaterialUniqueCategoryData> note) {
        super(zVar);
        // Constructor parameter names are swapped relative to the fields: the categories argument
        // goes to notes and note goes to categories.
        this.notes = categories;
        this.categories = note;
    }

    // Page fragment for the category at this position
    @Override
    public final Fragment q(int position) {
        // Each page gets a new fragment keyed only by the note's category string; position must be
        // below c().
        PdfNotesFragment pdfNotesFragment = new PdfNotesFragment(notes.get(position).getCategory());
        return pdfNotesFragment;
    }

    // Page count
    @Override
    public final int c() {
        // Page count follows notes, not categories, so both lists must stay aligned if categories
        // is read elsewhere.
        return notes.size();
    }
}
