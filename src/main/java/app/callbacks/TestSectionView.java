/*
 * Callbacks for test sections: section lists and single sections, loading and submit-enabled
 * flags, and section selection.
 */
package app.callbacks;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

public interface TestSectionView extends ScreenView {
    void showSections(List<TestSectionServerModel> sections);

    void showSection(TestSectionServerModel section);

    void setSectionLoading(boolean loading);

    void setSubmitEnabled(boolean enabled);

    /**
     * This is the only member that returns a value; the implementer decides whether the given
     * section may open.
     */
    boolean canOpenSection(TestSectionServerModel section);

    /**
     * Selects or deselects an optional section.
     */
    void toggleSection(TestSectionServerModel section);
}
