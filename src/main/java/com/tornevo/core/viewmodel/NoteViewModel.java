/*
 * Loads the notes matching a search from the server, always from start 0, sending a null search as
 * an empty string. An empty reply shows the empty message; otherwise the error view is hidden and
 * the notes are shown.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.NotesListener;

/** The notes matching a search. */
public class NoteViewModel extends BaseViewModel {

    public NoteViewModel(Application application) {
        super(application);
    }

    public void getNotes(NotesListener view, String search) {
        enqueue(api().getNotesList(0, search == null ? "" : search), view, body -> {
            if (isEmpty(body.getData())) view.showEmptyMessage();
            else {
                view.hideErrorView();
                view.showNotes(body.getData());
            }
        });
    }
}
