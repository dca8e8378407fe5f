/*
 * serializer() returns the IntArrayValueSerializer singleton as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return IntArrayValueSerializer.INSTANCE;
    }
}
