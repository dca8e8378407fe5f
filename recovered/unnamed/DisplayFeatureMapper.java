/*
 * Maps one SidecarDisplayFeature through SidecarAdapter.translate; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements UnaryFunction {
    @Override
    public final Object invoke(Object feature) {
        return SidecarAdapter.translate((SidecarDisplayFeature) feature);
    }
}
