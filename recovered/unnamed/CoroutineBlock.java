/*
 * Runs a two-argument block, with a stored receiver and this continuation, as a one-shot suspend
 * state machine whose label moves from 0 to 1 to 2.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineBlock extends SuspendLambdaBase {
    public final Function2 block;
    public final Continuation receiver;
    public byte label;

    public CoroutineBlock(Continuation continuation, Continuation receiver, Function2 block) {
        super(continuation);
        this.block = block;
        this.receiver = receiver;
    }

    // Runs the block once; the following resume returns its result.
    @Override
    public final Object invokeSuspend(Object result) {
        // At label 0 it sets label 1 and calls the block. If the block suspends, the next resume
        // finds label 1, sets 2 and returns the resumed value. Any resume after that fails as
        // already completed.
        byte state = this.label;
        if (state != 0) {
            if (state == 1) {
                this.label = (byte) 2;
                ResultKt.throwOnFailure(result);
                return result;
            }
            IllegalStateHelper.fail("This coroutine had already completed");
            return null;
        }
        this.label = (byte) 1;
        ResultKt.throwOnFailure(result);
        Function2 block = this.block;
        block.getClass();
        AppStartup.checkArity(2, block);
        return block.invoke(this.receiver, this);
    }
}
