package unnamed;

import kotlin.Function;

/**
 * Marker type that declares nothing beyond Function.
 */
public interface ComposeCallback extends Function {
}
