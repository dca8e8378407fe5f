/*
 * A lifecycle observer that schedules emoji data loading on the main thread at the first resume,
 * then detaches itself.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiCompatLifecycleObserver implements LifecycleStateObserver {
    public final Lifecycle callback;

    public EmojiCompatLifecycleObserver(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
        this.callback = lifecycle;
    }

    /**
     * It removes itself after posting, so later resumes on the same lifecycle post nothing more.
     */
    @Override // unnamed.LifecycleStateObserver
    public final void onResume(LifecycleOwner owner) {
        Handler emojiLoadHandler;
        // From API 28 an asynchronous handler is used, so its messages are not held back by
        // synchronous barriers on the main looper.
        if (Build.VERSION.SDK_INT >= 28) {
            emojiLoadHandler = HandlerCompat.Api28Impl.createAsync(Looper.getMainLooper());
        } else {
            emojiLoadHandler = new Handler(Looper.getMainLooper());
        }
        // The load runs 500 ms after resume, not inside the resume callback.
        emojiLoadHandler.postDelayed(new EmojiCompatInitializer.LoadEmojiCompatRunnable(), 500L);
        this.callback.removeObserver(this);
    }
}
