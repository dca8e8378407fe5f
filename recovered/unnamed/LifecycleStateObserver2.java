package unnamed;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;

import java.util.ArrayList;

public final class LifecycleStateObserver2 implements LifecycleStateObserver {
    public final byte kind;
    public final Object target;

    public LifecycleStateObserver2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.LifecycleStateObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        byte b = this.kind;
        int i = 0;
        Object obj = this.target;
        switch (b) {
            case 0:
                AccessibilityServiceStateProvider_androidKt.f((UnaryFunction) obj, lifecycleOwner, lifecycleEvent);
                return;
            case 1:
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) obj;
                // The holder's state is updated even when it has no owner. Entries are updated and
                // republished only once an owner is set.
                saveableStateHolder.lifecycleState = lifecycleEvent.getTargetState();
                if (saveableStateHolder.owner != null) {
                    // iterate over a copy so entries may change while publishing
                    ArrayList snapshot = CollectionUtils.snapshot(saveableStateHolder.entries);
                    // Size is read once from the copy, so entries added during publish are not
                    // visited in this pass.
                    int size = snapshot.size();
                    while (i < size) {
                        SaveableStateData saveableStateData = (SaveableStateData) snapshot.get(i);
                        i++;
                        saveableStateData.lifecycleState = lifecycleEvent.getTargetState();
                        saveableStateData.publish();
                    }
                    return;
                }
                return;
            case 2:
                VisibilityTracker visibilityTracker = (VisibilityTracker) obj;
                // Only ON_START and ON_STOP change started. Other events leave it as is, so it
                // stays true through ON_RESUME and ON_PAUSE.
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    visibilityTracker.started = true;
                    return;
                } else {
                    if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                        visibilityTracker.started = false;
                        return;
                    }
                    return;
                }
            default:
                ViewCompositionStrategy_androidKt.b((AbstractComposeView) obj, lifecycleOwner, lifecycleEvent);
                return;
        }
    }
}
