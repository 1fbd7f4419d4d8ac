/*
 * A single callback that delivers the FAQ entries as a list of FAQDataModel.
 */
package app.callbacks;

import com.tornevo.core.model.FAQDataModel;

import java.util.List;

public interface FaqView extends ScreenView {
    void showFaqs(List<FAQDataModel> faqs);
}
