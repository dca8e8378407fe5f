/*
 * Adapts a one-argument conversion of a sidecar display feature to the shared unary-function
 * interface.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarDisplayFeatureMapper implements UnaryFunction {
    @Override // unnamed.UnaryFunction
    public final Object invoke(Object displayFeature) {
        return DisplayFeatureConverter.convert((SidecarDisplayFeature) displayFeature);
    }
}
