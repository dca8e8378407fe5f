/*
 * Accepts one value per emit call; the Continuation parameter makes emit suspending from Kotlin.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Emitter {
    Object emit(Object obj, Continuation continuation);
}
