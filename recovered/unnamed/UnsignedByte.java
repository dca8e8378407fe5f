/*
 * Wraps a byte and treats it as an unsigned value from 0 to 255 for ordering and printing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    public final int compareTo(Object other) {
        // The argument is cast without a check, so comparing against anything but an UnsignedByte
        // throws ClassCastException.
        byte otherValue = ((UnsignedByte) other).value;
        byte thisValue = this.value;
        // Masking with 255 compares values as 0 to 255, so byte -1 ranks above 127.
        return Intrinsics.compare(thisValue & 255, otherValue & 255);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof UnsignedByte)) {
            return false;
        }
        // Comparing raw bytes agrees with compareTo, since masking maps distinct bytes to distinct
        // values, and hashCode uses the same raw byte.
        return this.value == ((UnsignedByte) obj).value;
    }

    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    public final String toString() {
        // Prints the unsigned value, so byte -1 prints "255".
        return String.valueOf(this.value & 255);
    }
}
