package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

/**
 * Runs once: the first resume schedules the emoji load and then removes this observer.
 */
public final class EmojiCompatLifecycleObserver implements LifecycleStateObserver {
    public final CallbackRegistry callback;

    public EmojiCompatLifecycleObserver(EmojiCompatInitializer initializer, CallbackRegistry callbackRegistry) {
        this.callback = callbackRegistry;
    }

    @Override // unnamed.LifecycleStateObserver
    public final void onResume(LifecycleSource owner) {
        Handler emojiLoadHandler;
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and above an asynchronous main-looper handler is used, so the post is not
            // held behind synchronization barriers.
            emojiLoadHandler = Api28Handler.createAsync(Looper.getMainLooper());
        } else {
            emojiLoadHandler = new Handler(Looper.getMainLooper());
        }
        emojiLoadHandler.postDelayed(new EmojiLoadTask(), 500L);
        // Unregistering here keeps later resumes from scheduling the load again.
        this.callback.unregister(this);
    }
}
