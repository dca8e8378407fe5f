/*
 * Builds a Handler on a given Looper whose messages are asynchronous, and when the class loads it
 * tries once to wrap such a handler for the main looper in a coroutine HandlerContext.
 * createAsyncHandler chooses its path by API level. From API 28 up it calls Handler.createAsync
 * through reflection. Below that it uses the three-argument constructor with async set to true.
 * Any other failure is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlin.Result;

import kotlinx.coroutines.android.HandlerContext;

public abstract class AsyncHandlerFactory {
    public static final int NONE;
    private static volatile Choreographer choreographer = null;

    static {
        NONE = 0;
        Object result;
        try {
            // A Throwable thrown while building the main-looper context is captured as
            // Result.Failure and then mapped to null, so loading the class does not throw.
            result = new HandlerContext(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        HandlerContext handlerContext = (HandlerContext) result;
    }

    public static final Handler createAsyncHandler(Looper looper) {
        Handler handler;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Method declaredMethod = Handler.class.getDeclaredMethod("createAsync", Looper.class);
                Object instance = declaredMethod.invoke(null, looper);
                // getClass() makes a null result from createAsync throw NullPointerException,
                // which the outer catch rethrows.
                instance.getClass();
                handler = (Handler) instance;
            } else {
                try {
                    Constructor declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                    Object newInstance = declaredConstructor.newInstance(looper, null, Boolean.TRUE);
                    handler = (Handler) newInstance;
                } catch (NoSuchMethodException e) {
                    // Only a missing constructor falls back to a plain synchronous Handler; any
                    // other reflection error goes to the outer catch instead.
                    handler = new Handler(looper);
                }
            }
            return handler;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
