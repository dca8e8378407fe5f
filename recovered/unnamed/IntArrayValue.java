/*
 * Holds an int array as a stored value, with a serializer companion, a hash built from the array
 * contents and a string form listing the elements.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class IntArrayValue implements StoredValue {
    public final int[] value;
    public static final SerializerHolder Companion = new SerializerHolder();

    public IntArrayValue(int seenMask, int[] value) {
        // Bit 0 of seenMask marks the value field as present; a mask of 0 or 2 goes to
        // throwMissingFields, while 1 or 3 is accepted.
        if ((seenMask & 1) == 0) {
            Internals.throwMissingFields(seenMask, 1, IntArrayValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayValue)) {
            return false;
        }
        IntArrayValue intArrayValue = (IntArrayValue) obj;
        if (!Intrinsics.areEqual(this.value, intArrayValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents, so two distinct arrays both holding 1 and 2 give the same
        // hash.
        return Arrays.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "IntArrayValue(value=" + Arrays.toString(this.value) + ")";
    }

    public IntArrayValue(int[] value) {
        this.value = value;
    }
}
