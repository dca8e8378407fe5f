package unnamed;

public final class SuspendBlockCoroutine extends nm {
    public byte label;
    public final sy block;
    public final mm receiver;

    public SuspendBlockCoroutine(mm completion, an context, sy block, mm receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    /**
     * label is the state: 0 not started, 1 waiting for the block to resume, 2 finished; resuming
     * again after that throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        byte state = this.label;
        if (state == 0) {
            // label moves to 1 before block runs, so a resume after a suspension goes to the
            // second branch.
            this.label = (byte) 1;
            c30.W(obj);
            sy block = this.block;
            z21.h(2, block);
            return block.invoke(this.receiver, this);
        }
        if (state != 1) {
            ErrorHelpers.illegalState("This coroutine had already completed");
            return null;
        }
        this.label = (byte) 2;
        c30.W(obj);
        // On resumption obj is the result of the block, returned as the coroutine result.
        return obj;
    }
}
