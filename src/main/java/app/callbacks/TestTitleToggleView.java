package app.callbacks;

import com.tornevo.core.model.TestTitleModel;

public interface TestTitleToggleView extends ScreenView {
    /**
     * Sets the checked state for the given title.
     */
    void setTitleChecked(boolean checked, TestTitleModel title);
}
