/*
 * JobHandle that returns the JobRef it was built with and reports itself inactive on every call.
 */
package unnamed;

public final class FixedJobHandle implements JobHandle {
    public final JobRef job;

    public FixedJobHandle(JobRef jobRef) {
        this.job = jobRef;
    }

    @Override // unnamed.JobHandle
    public final JobRef getJob() {
        return this.job;
    }

    @Override // unnamed.JobHandle
    public final boolean isActive() {
        return false;
    }
}
