package unnamed;

/**
 * Marker type that declares nothing beyond ComposeLambdaBase.
 */
public interface ComposeCallback extends ComposeLambdaBase {
}
