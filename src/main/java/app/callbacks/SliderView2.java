/*
 * Screen that receives slider models, in a list accepting any SliderModel subtype.
 */
package app.callbacks;

import com.tornevo.core.model.SliderModel;

import java.util.List;

public interface SliderView2 extends ScreenView {

    void showSliders(List<? extends SliderModel> models);
}
