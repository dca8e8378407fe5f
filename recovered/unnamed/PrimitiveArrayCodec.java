package unnamed;

/**
 * Codec for double[] that reads elements into a growable DoubleArrayBuffer.
 */
public final class PrimitiveArrayCodec extends PrimitiveArrayCodecBase {
    public static final PrimitiveArrayCodec doubleArrayCodec;

    static {
        DoubleCodec doubleCodec = DoubleCodec.INSTANCE;
        doubleArrayCodec = new PrimitiveArrayCodec(doubleCodec);
    }

    public PrimitiveArrayCodec(ElementCodec elementCodec) {
        super(elementCodec);
    }

    @Override // unnamed.PrimitiveArrayCodecBase
    public final int getSize(Object obj) {
        double[] array = (double[]) obj;
        // A null array throws here rather than reporting size 0.
        array.getClass();
        return array.length;
    }

    @Override // unnamed.PrimitiveArrayCodecBase
    public final void readElement(ValueDecoder decoder, int index, Object builder) {
        DoubleArrayBuffer doubleArrayBuffer = (DoubleArrayBuffer) builder;
        doubleArrayBuffer.getClass();
        double d = decoder.readDouble();
        // data and size are read only after ensureCapacity, so the write goes into whatever array
        // the buffer holds after that call.
        ArrayBuilders.ensureCapacity(doubleArrayBuffer);
        double[] data = doubleArrayBuffer.data;
        int size = doubleArrayBuffer.size;
        doubleArrayBuffer.size = size + 1;
        data[size] = d;
    }

    @Override // unnamed.PrimitiveArrayCodecBase
    public final Object toBuilder(Object obj) {
        double[] array = (double[]) obj;
        array.getClass();
        DoubleArrayBuffer doubleArrayBuffer = new DoubleArrayBuffer();
        // The buffer takes the given array itself, with size equal to its length. An empty array
        // gives a buffer of size 0.
        doubleArrayBuffer.data = array;
        doubleArrayBuffer.size = array.length;
        doubleArrayBuffer.ensureCapacity(10);
        return doubleArrayBuffer;
    }

    @Override // unnamed.PrimitiveArrayCodecBase
    public final Object empty() {
        return new double[0];
    }

    @Override // unnamed.PrimitiveArrayCodecBase
    public final void writeContent(ValueEncoder encoder, Object obj, int size) {
        double[] array = (double[]) obj;
        encoder.getClass();
        array.getClass();
        // Writes only the first size elements. A size larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            double d = array[index];
            encoder.encodeElement(this.descriptor, index);
            encoder.encodeDouble(d);
        }
    }
}
