/*
 * Click callback that receives both the tapped View and the selected AUUIChatModel.
 */
package app.callbacks;

import android.view.View;

import com.tornevo.core.model.AUUIChatModel;

public interface ChatClickListener {
    void onChatClick(View view, AUUIChatModel selectedItem);
}
