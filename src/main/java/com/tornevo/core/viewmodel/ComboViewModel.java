/*
 * Fetches the combos, caches them under COMBO_LIST and shows them; getCombo reads the cache back
 * without any network call.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.FooterView;

import com.tornevo.core.model.ComboModel;

import java.util.List;

/** The course combos on sale, kept for the combo screen. */
public class ComboViewModel extends BaseViewModel {
    static final String COMBOS = "COMBO_LIST";

    public ComboViewModel(Application application) {
        super(application);
    }

    public void fetchCombos(FooterView view) {
        enqueue(api().getCombos(0, userId()), view, body -> {
            // Saved before showing, so getCombo already returns the new list by the time
            // showCombos runs.
            save(COMBOS, orEmpty(body.getData()));
            view.showCombos(orEmpty(body.getData()));
        });
    }

    public List<ComboModel> getCombo() {
        return loadList(COMBOS, ComboModel.class);
    }
}
