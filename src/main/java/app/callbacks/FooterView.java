package app.callbacks;

import com.tornevo.core.model.ComboModel;

import java.util.List;

/**
 * The combo list screen: shows the combos.
 */
public interface FooterView extends ScreenView {
    void showCombos(List<ComboModel> combos);
}
