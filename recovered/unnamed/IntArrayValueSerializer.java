package unnamed;

public final class IntArrayValueSerializer implements NestedBounds {
    public static final IntArrayValueSerializer INSTANCE;
    private static final at0 descriptor;

    static {
        IntArrayValueSerializer intArrayValueSerializer = new IntArrayValueSerializer();
        INSTANCE = intArrayValueSerializer;
        // The descriptor has one element, "value", at index 0. Both serialize and deserialize
        // depend on that index.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("androidx.savedstate.serialization.serializers.IntArrayValue", intArrayValueSerializer, 1);
        builder.addElement("value");
        descriptor = builder;
    }

    @Override // unnamed.NestedBounds
    public final b50[] getBounds() {
        return AnswerPanel.defaultSerializers;
    }

    @Override // unnamed.NestedBounds
    public final b50[] getOtherBounds() {
        return new b50[]{c20.d};
    }

    @Override // unnamed.NestedBounds
    public final at0 getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.NestedBounds
    public final void serialize(ep0 encoder, Object obj) {
        f20 value = (f20) obj;
        value.getClass();
        at0 serialDescriptor = descriptor;
        // The int array is written as element 0 with the c20.d serializer.
        encoder.a(serialDescriptor).l(serialDescriptor, 0, c20.d, value.a);
    }

    @Override // unnamed.NestedBounds
    public final Object deserialize(c30 decoder) {
        at0 serialDescriptor = descriptor;
        c30 composite = decoder.f(serialDescriptor);
        // If no element is read, values stays null and seenMask stays 0 when the result is built.
        int[] values = null;
        boolean reading = true;
        int seenMask = 0;
        // Reads element indices until -1; only index 0 ("value") is known.
        while (reading) {
            int index = composite.u(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // Any index other than 0 or -1 throws.
                throw new ya0(index);
            } else {
                c20 serializer = c20.d;
                serializer.getClass();
                values = (int[]) composite.A(serializer);
                // Bit 0 of the mask records that "value" was read. If index 0 repeats, the last
                // array read wins.
                seenMask = 1;
            }
        }
        return new f20(seenMask, values);
    }
}
