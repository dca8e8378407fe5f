/*
 * An abstract coroutine interceptor that subclasses must also make closeable.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableContextElement extends CoroutineInterceptor implements Closeable, AutoCloseable {
}
