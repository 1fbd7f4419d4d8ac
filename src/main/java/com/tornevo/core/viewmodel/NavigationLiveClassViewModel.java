/*
 * Fetches live classes from the server, either the menu's list or the list of one dance class,
 * shows each reply on the screen and saves it under a key so it can be read back later. The menu
 * list uses one fixed key. Each dance class uses the prefix plus its class name. The getters and
 * presence checks read only what the last fetch under that key saved.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.LiveClassView;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

/** The live classes of the menu, and those of each dance class, kept for reuse. */
public class NavigationLiveClassViewModel extends BaseViewModel {
    static final String LIVE_CLASSES = "NAVIGATION_LIVE_CLASSES";
    /**
     * The class name is appended to this prefix, so each dance class has its own saved list; for
     * example, "Salsa" is kept under "DANCE_LIVE_CLASSES_Salsa".
     */
    static final String DANCE_CLASSES = "DANCE_LIVE_CLASSES_";

    public NavigationLiveClassViewModel(Application application) {
        super(application);
    }

    public void fetchNavigationLiveClasses(LiveClassView view, int start) {
        view.setLiveLoading(true);
        enqueue(api().getLiveClassesV2(start), view, body -> {
            // Only this reply's data is passed to save, and earlier pages are not merged in, so
            // after fetching a later start the saved list holds just that page.
            save(LIVE_CLASSES, orEmpty(body.getData()));
            view.setLiveLoading(false);
            view.showLiveClasses(orEmpty(body.getData()));
        });
    }

    public List<NavigationLiveClassDataModel> getLiveClassesList() {
        return loadList(LIVE_CLASSES, NavigationLiveClassDataModel.class);
    }

    public boolean isLiveClassPresent() {
        return !getLiveClassesList().isEmpty();
    }

    public void fetchDanceLiveClasses(LiveClassView view, int start, String className) {
        view.setLiveLoading(true);
        enqueue(api().getLiveClass(start, className), view, body -> {
            // Like the menu list, the saved list for the class holds only this reply's page, the
            // same data the screen is shown next.
            save(DANCE_CLASSES + className, orEmpty(body.getData()));
            view.setLiveLoading(false);
            view.showLiveClasses(orEmpty(body.getData()));
        });
    }

    public List<NavigationLiveClassDataModel> getDanceClassesList(String className) {
        return loadList(DANCE_CLASSES + className, NavigationLiveClassDataModel.class);
    }

    public boolean isDanceClassPresent(String className) {
        return !getDanceClassesList(className).isEmpty();
    }
}
