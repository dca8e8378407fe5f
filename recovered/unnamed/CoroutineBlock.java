package unnamed;

public final class CoroutineBlock extends SuspendLambdaBase {
    public final TwoArgFunction block;
    public final mm receiver;
    public byte label;

    public CoroutineBlock(mm continuation, mm receiver, TwoArgFunction block) {
        super(continuation);
        this.block = block;
        this.receiver = receiver;
    }

    // Runs the block once; the following resume returns its result.
    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 means not started, 1 means the block was invoked, and 2 means the result was
        // returned. Any other resume fails.
        byte state = this.label;
        if (state != 0) {
            if (state == 1) {
                this.label = (byte) 2;
                c30.W(result);
                return result;
            }
            IllegalStateHelper.fail("This coroutine had already completed");
            return null;
        }
        this.label = (byte) 1;
        c30.W(result);
        TwoArgFunction twoArgFunction = this.block;
        twoArgFunction.getClass();
        // The block is checked to take two arguments, then called with the receiver and this
        // continuation.
        AppStartup.checkArity(2, twoArgFunction);
        return twoArgFunction.invoke(this.receiver, this);
    }
}
