/*
 * Runs a two-argument suspend block once, passing the stored receiver and this continuation, then
 * returns whatever value it is resumed with. label records progress: 0 means not started, 1 means
 * waiting to be resumed and 2 means finished.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SuspendBlockCoroutine extends ContinuationImpl {
    public byte label;
    public final Function2 block;
    public final Continuation receiver;

    public SuspendBlockCoroutine(Continuation completion, CoroutineContext context, Function2 block, Continuation receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte state = this.label;
        if (state == 0) {
            // label is advanced before the block runs, so a resume after suspension takes the
            // second path.
            this.label = (byte) 1;
            ResultKt.throwOnFailure(obj);
            Function2 block = this.block;
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            return block.invoke(this.receiver, this);
        }
        if (state != 1) {
            // Any resume after the state reaches 2 reports an illegal state.
            ErrorHelpers.illegalState("This coroutine had already completed");
            return null;
        }
        this.label = (byte) 2;
        // A failed result is rethrown here instead of being returned.
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
