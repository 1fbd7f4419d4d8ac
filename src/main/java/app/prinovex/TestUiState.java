/*
 * Picks drawables for one test look. The constructor turns a null type into DEFAULT, and
 * getDrawableId adds the look's suffix to the name and looks the resource up by name in the app
 * package, falling back to the bare name.
 */
package app.prinovex;

import android.content.Context;
import android.content.res.Resources;

import com.tornevo.core.model.TestUiTypes;

/**
 * The look a native test screen draws with: one of the test UI types (default, CTET, KVS, GATE)
 * and the drawables of that look.
 */
public final class TestUiState {

    /** The UI type of the test; DEFAULT when none was given. */
    public final TestUiTypes uiType;

    public TestUiState(TestUiTypes uiType) {
        // Because null is mapped here, getDrawableId needs no null check of its own.
        this.uiType = uiType == null ? TestUiTypes.DEFAULT : uiType;
    }

    /**
     * The drawable of the given name in this look: CTET, KVS and GATE use the variants named with
     * _ui1, _ui2 and _ui3; a look without its own variant, and the default look, use the plain
     * drawable. 0 when neither exists.
     */
    public int getDrawableId(String name, Context context) {
        String suffix;
        if (uiType == TestUiTypes.CTET) {
            suffix = "_ui1";
        } else if (uiType == TestUiTypes.KVS) {
            suffix = "_ui2";
        } else if (uiType == TestUiTypes.GATE) {
            suffix = "_ui3";
        } else {
            suffix = "";
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name + suffix, "drawable", context.getPackageName());
        // Example: name "bg_option" with KVS tries "bg_option_ui2" first. If getIdentifier returns
        // 0, it tries "bg_option", and a second 0 is returned as it is. For DEFAULT the two
        // lookups are the same name.
        return id != 0 ? id : resources.getIdentifier(name, "drawable", context.getPackageName());
    }
}
