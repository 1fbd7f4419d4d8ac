/*
 * Pairs an OverviewFragment with one TestAnalysisModel as an ItemFactory, storing both references
 * and adding no behavior of its own.
 */
package app.ui;

import com.tornevo.core.model.TestAnalysisModel;
import items.ItemFactory;

public final class TestAnalysisHolder implements ItemFactory {

    public final OverviewFragment owner;
    public final TestAnalysisModel model;

    public TestAnalysisHolder(OverviewFragment owner, TestAnalysisModel model) {
        this.owner = owner;
        this.model = model;
    }
}
