/*
 * Adapts a bound ErrorSink to a one-argument function. invoke casts its argument to Throwable,
 * passes it to onError, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThrowableHandlerRef extends FunctionReferenceImpl implements UnaryFunction {
    public ThrowableHandlerRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ErrorSink errorSink = (ErrorSink) this.receiver;
        errorSink.onError((Throwable) p0);
        return Unit.INSTANCE;
    }
}
