package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends SuspendLambdaBase {
    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through ResultKt.throwOnFailure first and is then returned unchanged
        // as the result.
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
