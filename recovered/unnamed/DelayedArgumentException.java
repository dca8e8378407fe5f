/*
 * An IllegalArgumentException subclass with message-only and message-with-cause constructors that
 * adds no state or behaviour.
 */
package unnamed;

public class DelayedArgumentException extends IllegalArgumentException {
    public DelayedArgumentException(String message) {
        super(message);
    }

    public DelayedArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
