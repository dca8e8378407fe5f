package unnamed;

/**
 * Receives each lifecycle event together with the owner that sent it.
 */
public interface LifecycleStateObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
