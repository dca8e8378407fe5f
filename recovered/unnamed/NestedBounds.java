/*
 * Serializer that also exposes two arrays of serializers, bounds and other bounds.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface NestedBounds extends KSerializer {
    KSerializer[] getBounds();

    KSerializer[] getOtherBounds();
}
