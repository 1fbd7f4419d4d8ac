package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.ClearView;
import app.callbacks.ScreenView;
import app.util.AppUtils;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.SliderModel;

import java.util.List;

/**
 * The home screen's data: the slider and the app's configuration, fetched from the server and
 * kept in the preferences ("SLIDER_LIST", "CONFIGURATION") where the screens read them.
 */
public class DashboardViewModel extends BaseViewModel {
    public static final String SLIDER_LIST = "SLIDER_LIST";

    public DashboardViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches the slider, stores it under "SLIDER_LIST" and asks the screen to show it
     * (clearItems). The screens pass refresh false; the cached slider is showing meanwhile.
     */
    public void fetchSliderData(ClearView view, boolean refresh) {
        enqueue(api().getSliders("0", userIdInt()), view, body -> {
            save(SLIDER_LIST, body.getData());
            view.clearItems();
        });
    }

    /** The stored slider, or null before the first fetch. */
    public List<SliderModel> getSliderData() {
        return load(SLIDER_LIST, new TypeToken<List<SliderModel>>() {
        }.getType());
    }

    /** Fetches the app's configuration and stores it under "CONFIGURATION". */
    public void fetchConfiguration(ScreenView view) {
        enqueue(api().getConfiguration(), view, body -> save(AppUtils.CONFIGURATION, body.getData()));
    }

    /** The stored configuration, or null before the first fetch. */
    public ConfigurationModel getConfigurationModel() {
        return load(AppUtils.CONFIGURATION, ConfigurationModel.class);
    }
}
