package unnamed;

import kotlin.UInt;
import kotlinx.serialization.encoding.Decoder;

/**
 * Serializes UInt as its raw int bits, so values above the signed range still round-trip
 * unchanged.
 */
public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final PrimitiveSerialDescriptor descriptor = BuiltinSerializersKt.primitiveDescriptor("kotlin.UInt", NullValue.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return new UInt(decoder.decodeInline(descriptor).decodeInt());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int i = ((UInt) obj).data;
        // The int goes through the inline encoder, so a text format writes it as unsigned.
        encoder.encodeInline(descriptor).encodeInt(i);
    }
}
