/*
 * Maps two boolean switches onto a window. The first passes 16 or 0 to WindowUtils.applyFlags, the
 * second 8 or 0 to applyOptionFlags.
 */
package unnamed;

import android.view.Window;

public final class WindowFlagController extends WindowControllerBase {
    public WindowFlagController(Window window) {
        super(window);
    }

    @Override
    public final void setFirstFlag(boolean enabled) {
        WindowUtils.applyFlags(window, enabled ? 16 : 0);
    }

    @Override
    public final void setSecondFlag(boolean enabled) {
        WindowUtils.applyOptionFlags(window, enabled ? 8 : 0);
    }
}
