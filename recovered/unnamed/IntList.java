package unnamed;

/**
 * The list is the first size ints of content. Slots from size onward are ignored by every method
 * here.
 */
public abstract class IntList {
    public int[] content;
    public int size;

    /**
     * Searches the first size elements, which must be sorted ascending. It returns the index of a
     * match, or -(insertion point + 1) when absent. On [2, 5, 9], searching 6 returns -3. An empty
     * list is reported as an error.
     */
    public static int binarySearch(IntList intList, int i) {
        int i2 = intList.size;
        int i4 = 0;
        if (i2 > 0 && i2 <= intList.size) {
            int i3 = i2 - 1;
            while (i4 <= i3) {
                // The unsigned shift keeps the midpoint correct even if low + high exceeds
                // Integer.MAX_VALUE.
                int i5 = (i4 + i3) >>> 1;
                int i6 = intList.content[i5];
                if (i6 >= i) {
                    if (i6 <= i) {
                        return i5;
                    }
                    i3 = i5 - 1;
                } else {
                    i4 = i5 + 1;
                }
            }
            return -(i4 + 1);
        }
        IllegalStateHelper.reportError("");
        return 0;
    }

    public final int get(int i) {
        // An index outside 0 until size is reported as an error rather than reading slots past
        // size.
        if (i >= 0 && i < this.size) {
            return this.content[i];
        }
        IllegalStateHelper.reportError("Index must be between 0 and size");
        return 0;
    }

    public final int getLast() {
        if (this.size != 0) {
            return this.content[this.size - 1];
        }
        Errors.reportEmpty("IntList is empty.");
        return 0;
    }

    /**
     * Lists are equal when their sizes match and their first size elements match. Capacity is
     * ignored, and two empty lists are equal.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof IntList) {
            IntList intList = (IntList) obj;
            int i = intList.size;
            int i2 = this.size;
            if (i == i2) {
                int[] iArr = this.content;
                int[] iArr2 = intList.content;
                IntRange until = AnswerPanel.until(0, i2);
                int i3 = until.first;
                int i4 = until.last;
                if (i3 <= i4) {
                    while (iArr[i3] == iArr2[i3]) {
                        if (i3 == i4) {
                            return true;
                        }
                        i3++;
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int[] iArr = this.content;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            // Element hashes are multiplied by 31 and summed, so order does not matter: [1, 2] and
            // [2, 1] both hash to 93.
            i2 += Integer.hashCode(iArr[i3]) * 31;
        }
        return i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        int[] iArr = this.content;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = iArr[i2];
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(i3);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
