/*
 * Defines a popup backed by a ListView that can be shown, queried and dismissed.
 */
package menu;

import android.widget.ListView;

public interface ListPopup {

    void dismiss();

    boolean isShowing();

    ListView getListView();

    void show();
}
