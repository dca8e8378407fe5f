package unnamed;

/**
 * Single-argument callback with an untyped Object argument and result, so implementations must
 * cast.
 */
public interface UnaryFunction extends ComposeLambdaBase {
    Object invoke(Object obj);
}
