/*
 * Shared two-argument function that ignores its arguments and always returns the boxed Integer 1.
 * It first throws NullPointerException if either argument is null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReturnOneFunction extends Lambda implements Function2 {
    public static final ReturnOneFunction INSTANCE = new ReturnOneFunction(2);

    public ReturnOneFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        first.getClass();
        second.getClass();
        return 1;
    }
}
