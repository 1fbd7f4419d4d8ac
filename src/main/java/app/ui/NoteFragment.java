/*
 * Shows the notes that match a search query as a vertical list. onCreateView inflates the layout,
 * keeps the list view and asks NoteViewModel for notes, passing this fragment as the
 * NotesListener. showNotes then attaches an adapter holding the result.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StudyModelAdapter;

import app.callbacks.NotesListener;
import app.prinovex.AppConfig;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.NoteViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public class NoteFragment extends BaseFragment implements NotesListener {
  public RecyclerView recyclerView;
  public boolean hasAccess = AppConfig.hasAccess();

  public String searchQuery = "";

  public NoteFragment() {
  }

  /**
   * The query is sent to getNotes exactly as given; the no-argument constructor uses an empty
   * string.
   */
  public NoteFragment(String searchQuery) {
    this.searchQuery = searchQuery;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View viewGroup = inflater.inflate(R.layout.fragment_note, container, false);

    NoteViewModel noteViewModel = new ViewModelProvider(this).get(NoteViewModel.class);

    // Assigned before getNotes, so showNotes has a list even if the result arrives during that
    // call.
    recyclerView = (RecyclerView) viewGroup.findViewById(R.id.list);

    noteViewModel.getNotes(this, searchQuery);

    return viewGroup;
  }

  @Override
  public void showNotes(List<StudyModel> notes) {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // A new adapter is set on every call, so a later result replaces the rows instead of adding to
    // them.
    recyclerView.setAdapter(new StudyModelAdapter(getActivity(), notes, false, null));
  }
}
