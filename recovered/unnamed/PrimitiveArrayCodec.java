/*
 * A kotlinx.serialization codec for double[], built on the library's primitive-array base class.
 * Writing emits each element as an indexed double. Reading appends each decoded double to a
 * growable builder, which toBuilder can also seed from an existing array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleArrayBuilder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

/**
 * Codec for double[] that reads elements into a growable DoubleArrayBuilder.
 */
public final class PrimitiveArrayCodec extends PrimitiveArraySerializer {
    /**
     * Shared instance built over the library's double element codec.
     */
    public static final PrimitiveArrayCodec doubleArrayCodec;

    static {
        DoubleSerializer doubleCodec = DoubleSerializer.INSTANCE;
        doubleArrayCodec = new PrimitiveArrayCodec(doubleCodec);
    }

    public PrimitiveArrayCodec(KSerializer elementCodec) {
        super(elementCodec);
    }

    /**
     * Dereferencing the array means a null argument throws NullPointerException.
     */
    @Override // kotlinx.serialization.internal.PrimitiveArraySerializer
    public final int getSize(Object obj) {
        double[] array = (double[]) obj;
        array.getClass();
        return array.length;
    }

    @Override // kotlinx.serialization.internal.PrimitiveArraySerializer
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        DoubleArrayBuilder doubleArrayBuffer = (DoubleArrayBuilder) builder;
        doubleArrayBuffer.getClass();
        double d = decoder.readDouble();
        // Capacity is ensured before the write, because data[size] must lie inside the buffer; the
        // size is then moved past the new element.
        ArrayBuilders.ensureCapacity(doubleArrayBuffer);
        double[] data = doubleArrayBuffer.data;
        int size = doubleArrayBuffer.size;
        doubleArrayBuffer.size = size + 1;
        data[size] = d;
    }

    @Override // kotlinx.serialization.internal.PrimitiveArraySerializer
    public final Object toBuilder(Object obj) {
        double[] array = (double[]) obj;
        array.getClass();
        DoubleArrayBuilder doubleArrayBuffer = new DoubleArrayBuilder();
        // The builder starts out holding the given array, with every element counted, and capacity
        // is then requested for at least 10.
        doubleArrayBuffer.data = array;
        doubleArrayBuffer.size = array.length;
        doubleArrayBuffer.ensureCapacity(10);
        return doubleArrayBuffer;
    }

    @Override // kotlinx.serialization.internal.PrimitiveArraySerializer
    public final Object empty() {
        return new double[0];
    }

    /**
     * Writes only the first size elements, each with its index, so a size of 0 writes nothing.
     */
    @Override // kotlinx.serialization.internal.PrimitiveArraySerializer
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        double[] array = (double[]) obj;
        encoder.getClass();
        array.getClass();
        for (int index = 0; index < size; index++) {
            double d = array[index];
            encoder.encodeElement(this.descriptor, index);
            encoder.encodeDouble(d);
        }
    }
}
