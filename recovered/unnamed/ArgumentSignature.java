/*
 * Serial descriptor with one element, built from a serial name and a generated serializer. Its
 * equality compares the serial name, the type parameter descriptors, the element count, and each
 * element's serial name and kind. hashCode is the parent's hash multiplied by 31.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ArgumentSignature extends PluginGeneratedSerialDescriptor {

    /**
     * Always true for every instance, so equals always runs the type parameter comparison.
     */
    public final boolean checksTypeParameters = true;

    public ArgumentSignature(String serialName, GeneratedSerializer generatedSerializer) {
        // The 1 passed to the parent is this descriptor's element count.
        super(serialName, generatedSerializer, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The other object counts only if it is also an ArgumentSignature with the same serial
        // name. Its type parameter arrays are then compared element by element with Arrays.equals.
        if ((obj instanceof ArgumentSignature) && this.serialName.equals(((SerialDescriptor) obj).getSerialName())) {
            ArgumentSignature argumentSignature = (ArgumentSignature) obj;
            if (argumentSignature.checksTypeParameters && Arrays.equals((SerialDescriptor[]) this.typeParameters.getValue(), (SerialDescriptor[]) argumentSignature.typeParameters.getValue())) {
                SerialDescriptor descriptor = (SerialDescriptor) obj;
                if (this.elementCount == descriptor.getElementsCount()) {
                    int count = this.elementCount;
                    // Each index must match in both element serial name and kind, and the first
                    // mismatch returns false. With zero elements the loop is skipped and true is
                    // returned.
                    for (int index = 0; index < count; index++) {
                        if (!EqualityHelper.isEqual(getElementDescriptor(index).getSerialName(), descriptor.getElementDescriptor(index).getSerialName()) || !EqualityHelper.isEqual(getElementDescriptor(index).getKind(), descriptor.getElementDescriptor(index).getKind())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }
}
