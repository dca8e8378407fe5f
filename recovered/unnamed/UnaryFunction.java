/*
 * Kotlin Function type with a single invoke method that takes and returns Object.
 */
package unnamed;

import kotlin.Function;

public interface UnaryFunction extends Function {
    Object invoke(Object obj);
}
