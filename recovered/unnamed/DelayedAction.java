/*
 * A delayed task that keeps a token and an action; when it runs, it passes that token to the
 * action.
 */
package unnamed;

public final class DelayedAction extends DelayedTask {
    public final TaskAction action;
    public final TaskToken task;

    public DelayedAction(TaskToken taskToken, long delay, TaskAction taskAction) {
        super(delay);
        this.task = taskToken;
        this.action = taskAction;
    }

    @Override // unnamed.DelayedTask
    public final void run() {
        this.action.execute(this.task);
    }

    /**
     * Adds the action's text to the base task's description.
     */
    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.action).toString();
    }
}
