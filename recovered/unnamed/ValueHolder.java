/*
 * Adds an untyped getValue accessor on top of ValueSource.
 */
package unnamed;

public interface ValueHolder extends ValueSource {
    Object getValue();
}
