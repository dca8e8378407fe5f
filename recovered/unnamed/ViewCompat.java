/*
 * Provides view helpers that adjust their behavior by platform version: unhandled key dispatch,
 * haptic feedback remapping and accessibility delegate setup. Key dispatch keeps its per-view
 * state in a view tag and holds events and target views only through weak references.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.rendaza.app.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class ViewCompat {
    public static final int defaultValue;

    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // From API 28 on, the method returns false at once and keeps no state.
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList arrayList = UnhandledKeyEventState.trackedViews;
        Object tag = view.getTag(R.id.tag_unhandled_key_event_manager);
        UnhandledKeyEventState unhandledKeyEventState = (UnhandledKeyEventState) tag;
        // The state is created lazily on first use and stored as a tag, so later calls for the
        // same view reuse it.
        if (tag == null) {
            unhandledKeyEventState = new UnhandledKeyEventState();
            unhandledKeyEventState.listenerViews = null;
            unhandledKeyEventState.capturedKeys = null;
            unhandledKeyEventState.lastEvent = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyEventState);
        }
        Reference weakReference = unhandledKeyEventState.lastEvent;
        // The same event object, compared by identity, is handled only once, and a repeat call
        // returns false.
        if (weakReference != null && weakReference.get() == keyEvent) {
            return false;
        }
        unhandledKeyEventState.lastEvent = new WeakReference(keyEvent);
        SparseArray sparseArray = unhandledKeyEventState.capturedKeys;
        if (sparseArray == null) {
            sparseArray = new SparseArray();
            unhandledKeyEventState.capturedKeys = sparseArray;
        }
        WeakReference targetRef = null;
        int indexOfKey;
        // On a key-up (action 1), a stored capture for that key code is removed as it is read,
        // which ends the capture.
        if (keyEvent.getAction() == 1 && (indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode())) >= 0) {
            WeakReference captured = (WeakReference) sparseArray.valueAt(indexOfKey);
            sparseArray.removeAt(indexOfKey);
            targetRef = captured;
        }
        // When no capture was removed, an existing capture for the key code is only looked up, not
        // removed.
        if (targetRef == null) {
            targetRef = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
        }
        if (targetRef == null) {
            return false;
        }
        View targetView = (View) targetRef.get();
        // The method returns true whenever a capture entry existed, even if its view has been
        // collected or is detached.
        if (targetView != null && targetView.isAttachedToWindow()) {
            ArrayList listeners = (ArrayList) targetView.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                int size = listeners.size() - 1;
                if (size >= 0) {
                    // A registered listener cannot be cast to a listener type in this build.
                    listeners.get(size).getClass();
                    throw new ClassCastException();
                }
            }
        }
        return true;
    }

    public static void performHapticFeedback(View view, int feedback) {
        int feedbackConstant;
        if (feedback == -1) {
            feedbackConstant = -1;
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            int mapped = 0;
            // Below API 34, 21, 23 and 26 become 6; 22, 24 and 27 become 4; and 25 becomes 0.
            // Other values pass unchanged.
            if (sdkInt < 34) {
                if (feedback == 21 || feedback == 23 || feedback == 26) {
                    mapped = 6;
                } else if (feedback == 22 || feedback == 24 || feedback == 27) {
                    mapped = 4;
                } else if (feedback != 25) {
                    mapped = feedback;
                }
            } else {
                mapped = feedback;
            }
            // Below API 30, the result is remapped again: 12 and 16 become 1, 13 becomes 6, and 17
            // becomes 0. For example, 23 on API 29 becomes 6 and stays 6.
            if (sdkInt < 30) {
                if (mapped == 12 || mapped == 16) {
                    mapped = 1;
                } else if (mapped == 13) {
                    mapped = 6;
                } else if (mapped == 17) {
                    mapped = 0;
                }
            }
            // Below API 27, values 7, 8 and 9 turn into -1 and are dropped. A result of 0 is not
            // dropped, so 25 on API 33 is performed as 0.
            feedbackConstant = (sdkInt >= 27 || !(mapped == 7 || mapped == 8 || mapped == 9)) ? mapped : -1;
        }
        if (feedbackConstant == -1) {
            return;
        }
        view.performHapticFeedback(feedbackConstant);
    }

    public static void setAccessibilityBridge(ViewGroup viewGroup, AccessibilityBridgeHolder accessibilityBridgeHolder) {
        // An importance of 0 is raised to 1 so the view is reported to accessibility; any other
        // setting is kept.
        if (viewGroup.getImportantForAccessibility() == 0) {
            viewGroup.setImportantForAccessibility(1);
        }
        viewGroup.setAccessibilityDelegate(accessibilityBridgeHolder.getBridge());
    }

    static {
        new WeakHashMap();
        defaultValue = 0;
    }
}
