/*
 * Screen that receives a list of instructor items to display, besides ScreenView's callbacks.
 */
package app.callbacks;

import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

public interface InstructorView extends ScreenView {

    void showInstructors(List<InstructorDataItem> instructorItems);
}
