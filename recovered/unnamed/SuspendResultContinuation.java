package unnamed;

public final class SuspendResultContinuation extends SuspendLambdaBase {
    public SuspendResultContinuation(mm continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through c30.W first and is then returned unchanged as the result.
        c30.W(obj);
        return obj;
    }
}
