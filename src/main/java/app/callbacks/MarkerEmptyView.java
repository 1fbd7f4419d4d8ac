package app.callbacks;

import com.tornevo.core.model.CurrentAffairBytesModel;

import java.util.List;

/**
 * A screen that can be handed current affairs bytes (the bytes screen adds them).
 */
public interface MarkerEmptyView extends ScreenView {

    default void addBytes(List<CurrentAffairBytesModel> bytes) {
    }
}
