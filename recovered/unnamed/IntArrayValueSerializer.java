/*
 * Serializes an IntArrayValue as a structure with a single element, value, that holds an int
 * array. A shared INSTANCE and a descriptor built once in the static block serve both serialize
 * and deserialize, so element index 0 names the same slot in both directions. serialize writes the
 * array with IntArraySerializer. deserialize reads indices until the decoder reports the end.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntArraySerializer;

public final class IntArrayValueSerializer implements NestedBounds {
    public static final IntArrayValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        IntArrayValueSerializer intArrayValueSerializer = new IntArrayValueSerializer();
        INSTANCE = intArrayValueSerializer;
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("androidx.savedstate.serialization.serializers.IntArrayValue", intArrayValueSerializer, 1);
        builder.addElement("value");
        descriptor = builder;
    }

    @Override // unnamed.NestedBounds
    public final KSerializer[] getBounds() {
        return AnswerPanel.defaultSerializers;
    }

    @Override // unnamed.NestedBounds
    public final KSerializer[] getOtherBounds() {
        // Returns a new one-element array on each call, holding the int-array serializer used for
        // element 0.
        return new KSerializer[]{IntArraySerializer.INSTANCE};
    }

    @Override // unnamed.NestedBounds
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.NestedBounds
    public final void serialize(Encoder encoder, Object obj) {
        IntArrayValue value = (IntArrayValue) obj;
        // getClass() makes a null value fail with NullPointerException before anything is encoded.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // The int array is written as element 0 with the IntArraySerializer.INSTANCE serializer.
        encoder.beginStructure(serialDescriptor).encodeSerializableElement(serialDescriptor, 0, IntArraySerializer.INSTANCE, value.value);
    }

    @Override // unnamed.NestedBounds
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int[] values = null;
        boolean reading = true;
        // Bit 0 is set once value has been read. The mask and the array go to the IntArrayValue
        // constructor, and the array stays null when the input has no value element.
        int seenMask = 0;
        // Reads element indices until -1; only index 0 ("value") is known.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                IntArraySerializer serializer = IntArraySerializer.INSTANCE;
                serializer.getClass();
                values = (int[]) composite.A(serializer);
                // If value appears twice, the later array replaces the earlier one and the mask
                // stays 1.
                seenMask = 1;
            }
        }
        return new IntArrayValue(seenMask, values);
    }
}
