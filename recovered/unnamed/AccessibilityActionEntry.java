/*
 * Builds a table of accessibility actions, each pairing an integer id with a platform
 * AccessibilityNodeInfo.AccessibilityAction object, and keeps eight of them in static fields. The
 * static initializer creates every entry once, when the class loads. Newer platform actions are
 * taken from the framework only when the running SDK level is high enough; otherwise the
 * constructor builds an action from the id. Equality and hashing rest only on the stored action.
 * toString looks up a symbolic name by id and falls back to the action's label.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionEntry {
    public static final AccessibilityActionEntry accessibilityFocus;
    public static final AccessibilityActionEntry clearAccessibilityFocus;
    public static final AccessibilityActionEntry scrollForward;
    public static final AccessibilityActionEntry scrollBackward;
    public static final AccessibilityActionEntry scrollUp;
    public static final AccessibilityActionEntry scrollLeft;
    public static final AccessibilityActionEntry scrollDown;
    public static final AccessibilityActionEntry scrollRight;
    /**
     * Holds the value passed to the constructor. For platform-provided actions it is the matching
     * android.R.id resource id, and toString uses it to look up a name.
     */
    public final int id;
    /**
     * Never null when built through the constructor: it is either the object passed in or a new
     * AccessibilityAction made from the id.
     */
    public final Object action;

    static {
        // The entries with single-bit ids, from 1 up to 2097152, are built with a null object.
        // Each therefore gets a fresh AccessibilityAction with that id and a null label; for
        // example, the entry for 64 becomes accessibilityFocus.
        new AccessibilityActionEntry(null, 1, null, null);
        new AccessibilityActionEntry(null, 2, null, null);
        new AccessibilityActionEntry(null, 4, null, null);
        new AccessibilityActionEntry(null, 8, null, null);
        new AccessibilityActionEntry(null, 16, null, null);
        new AccessibilityActionEntry(null, 32, null, null);
        accessibilityFocus = new AccessibilityActionEntry(null, 64, null, null);
        clearAccessibilityFocus = new AccessibilityActionEntry(null, 128, null, null);
        new AccessibilityActionEntry(null, 256, null, GranularityMoveArgs.class);
        new AccessibilityActionEntry(null, 512, null, GranularityMoveArgs.class);
        new AccessibilityActionEntry(null, 1024, null, HtmlElementMoveArgs.class);
        new AccessibilityActionEntry(null, 2048, null, HtmlElementMoveArgs.class);
        scrollForward = new AccessibilityActionEntry(null, 4096, null, null);
        scrollBackward = new AccessibilityActionEntry(null, 8192, null, null);
        new AccessibilityActionEntry(null, 16384, null, null);
        new AccessibilityActionEntry(null, 32768, null, null);
        new AccessibilityActionEntry(null, 65536, null, null);
        new AccessibilityActionEntry(null, 131072, null, SelectionArgs.class);
        new AccessibilityActionEntry(null, 262144, null, null);
        new AccessibilityActionEntry(null, 524288, null, null);
        new AccessibilityActionEntry(null, 1048576, null, null);
        new AccessibilityActionEntry(null, 2097152, null, TextArgs.class);
        // From here on the platform's own constant is passed, so the constructor keeps that object
        // as is, and the id comes from android.R.id.
        new AccessibilityActionEntry(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionEntry(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollPositionArgs.class);
        scrollUp = new AccessibilityActionEntry(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        scrollLeft = new AccessibilityActionEntry(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        scrollDown = new AccessibilityActionEntry(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        scrollRight = new AccessibilityActionEntry(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        // On SDK levels below 29 the ternary yields null, so the constructor creates a new
        // AccessibilityAction from accessibilityActionPageUp instead of reusing the platform
        // constant. The same pattern follows below with thresholds 28, 30, 32, 33 and 34.
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionEntry(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionEntry(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, ProgressArgs.class);
        new AccessibilityActionEntry(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, WindowMoveArgs.class);
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // On SDK 34 and above, the action object comes from
        // AccessibilityApi34.scrollInDirectionAction() rather than from a constant on
        // AccessibilityAction.
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 34 ? AccessibilityApi34.scrollInDirectionAction() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
        // the value is not used
        int extensionLevel = SdkInfo.level;
        // Both SDK conditions must hold for the platform constant to be used. On any earlier
        // platform the entry is built from the literal id 16908383 with a fresh action.
        new AccessibilityActionEntry(Build.VERSION.SDK_INT >= 36 && Build.VERSION.SDK_INT_FULL >= 3600001 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION : null, 16908383, null, null);
    }

    /**
     * A null obj means no ready-made action was supplied, so one is built from i and charSequence.
     * Otherwise obj is stored as is and takes precedence over charSequence.
     */
    public AccessibilityActionEntry(Object obj, int i, CharSequence charSequence, Class cls) {
        this.id = i;
        if (obj == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(i, charSequence);
            return;
        }
        this.action = obj;
    }

    /**
     * Two entries are equal when their actions are equal, whatever their ids; two null actions
     * also compare equal. A null argument or any other type gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof AccessibilityActionEntry)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionEntry) obj).action;
        Object ownAction = this.action;
        if (ownAction == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!ownAction.equals(otherAction)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the action, so entries that are equal by action always share a hash code; it
     * returns 0 when the action is null.
     */
    @Override
    public final int hashCode() {
        Object obj = this.action;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    /**
     * When the id lookup yields "ACTION_UNKNOWN", this casts action to
     * AccessibilityNodeInfo.AccessibilityAction to read its label. For example, an unknown id
     * whose label is "Archive" prints "AccessibilityActionCompat: Archive"; with a null label it
     * stays "AccessibilityActionCompat: ACTION_UNKNOWN".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String name = AccessibilityActionNames.symbolicName(this.id);
        if (name.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel().toString();
        }
        sb.append(name);
        return sb.toString();
    }
}
