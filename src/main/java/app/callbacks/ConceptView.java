/*
 * A single callback that delivers a list of AllConceptModel items to the implementer.
 */
package app.callbacks;

import com.tornevo.core.model.AllConceptModel;

import java.util.List;

public interface ConceptView extends ScreenView {
    void showConcepts(List<AllConceptModel> concepts);
}
