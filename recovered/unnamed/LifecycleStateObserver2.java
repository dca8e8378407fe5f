/*
 * Lifecycle observer whose reaction to each event is chosen by kind, with target cast to a
 * different type per kind. Kind 0 and any unlisted kind hand owner, event and target to helper
 * functions. Kind 1 pushes the event's target state into a SaveableStateHolder and its back-stack
 * entries. Kind 2 sets or clears a VisibilityTracker's started flag.
 */
package unnamed;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.ArrayList;

public final class LifecycleStateObserver2 implements LifecycleStateObserver {
    public final byte kind;
    public final Object target;

    public LifecycleStateObserver2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.LifecycleStateObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        byte kind = this.kind;
        int i = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccessibilityServiceStateProvider_androidKt.f((UnaryFunction) target, lifecycleOwner, lifecycleEvent);
                return;
            case 1:
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) target;
                // The state is stored even when owner is null, but entries are updated only while
                // owner is non-null; ON_STOP, for example, stores CREATED.
                saveableStateHolder.lifecycleState = lifecycleEvent.getTargetState();
                if (saveableStateHolder.owner != null) {
                    // iterate over a copy so entries may change while publishing
                    ArrayList snapshot = CollectionUtils.snapshot(saveableStateHolder.entries);
                    int size = snapshot.size();
                    while (i < size) {
                        NavBackStackEntry entry = (NavBackStackEntry) snapshot.get(i);
                        i++;
                        entry.lifecycleState = lifecycleEvent.getTargetState();
                        entry.publish();
                    }
                    return;
                }
                return;
            case 2:
                VisibilityTracker visibilityTracker = (VisibilityTracker) target;
                // Only ON_START and ON_STOP change the flag; ON_PAUSE and ON_RESUME leave started
                // as it was, so a paused screen still counts as started.
                if (lifecycleEvent == Lifecycle.Event.ON_START) {
                    visibilityTracker.started = true;
                    return;
                } else {
                    if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                        visibilityTracker.started = false;
                        return;
                    }
                    return;
                }
            default:
                ViewCompositionStrategy_androidKt.b((AbstractComposeView) target, lifecycleOwner, lifecycleEvent);
                return;
        }
    }
}
