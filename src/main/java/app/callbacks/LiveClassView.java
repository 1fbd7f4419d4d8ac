/*
 * Live class screen that shows a list of classes, turns a loading flag on or off, and can hide
 * loading.
 */
package app.callbacks;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

public interface LiveClassView extends ScreenView {

    void showLiveClasses(List<NavigationLiveClassDataModel> models);

    void setLiveLoading(boolean loading);

    void hideLoading();
}
