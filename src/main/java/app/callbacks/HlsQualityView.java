/*
 * Receives the list of HLS quality options; unlike the screen callbacks, it does not extend
 * ScreenView.
 */
package app.callbacks;

import com.tornevo.core.model.HlsQualityModel;

import java.util.List;

public interface HlsQualityView {

    void showHlsQualities(List<HlsQualityModel> models);
}
