/*
 * Abstract list of ints kept in a backing array, where only the first size slots hold elements and
 * content may have more slots. Lookups, equality, hashing and printing all stop at size, and
 * out-of-range access reports an error through a helper and returns 0.
 */
package unnamed;

public abstract class IntList {
    public int[] content;
    public int size;

    /**
     * Expects content in ascending order. Returns the index of a match, or -(insertion point + 1):
     * for [2, 5, 9], searching 5 gives 1 and searching 6 gives -3. An empty list reports an error
     * and returns 0.
     */
    public static int binarySearch(IntList list, int element) {
        int size = list.size;
        int low = 0;
        if (size > 0 && size <= list.size) {
            int high = size - 1;
            while (low <= high) {
                int mid = (low + high) >>> 1;
                int midValue = list.content[mid];
                if (midValue >= element) {
                    if (midValue <= element) {
                        return mid;
                    }
                    high = mid - 1;
                } else {
                    low = mid + 1;
                }
            }
            return -(low + 1);
        }
        IllegalStateHelper.reportError("");
        return 0;
    }

    public final int get(int i) {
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
     * Lists are equal when their sizes match and their elements agree over the range from
     * AnswerPanel.until(0, size); an empty range returns true, and slots beyond size are ignored.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof IntList) {
            IntList other = (IntList) obj;
            int otherSize = other.size;
            int size = this.size;
            if (otherSize == size) {
                int[] content = this.content;
                int[] otherContent = other.content;
                IntRange range = AnswerPanel.until(0, size);
                int index = range.first;
                int last = range.last;
                if (index <= last) {
                    while (content[index] == otherContent[index]) {
                        if (index == last) {
                            return true;
                        }
                        index++;
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Adds each element's hash times 31, so order does not change the result: [1, 2] and [2, 1]
     * hash alike.
     */
    public final int hashCode() {
        int[] content = this.content;
        int size = this.size;
        int hash = 0;
        for (int index = 0; index < size; index++) {
            hash += Integer.hashCode(content[index]) * 31;
        }
        return hash;
    }

    /**
     * Prints the elements comma-separated in brackets, such as [1, 2, 3]; an empty list gives [].
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        int[] content = this.content;
        int size = this.size;
        for (int index = 0; index < size; index++) {
            int element = content[index];
            if (index == -1) {
                sb.append("...");
                return sb.toString();
            }
            if (index != 0) {
                sb.append(", ");
            }
            sb.append(element);
        }
        sb.append("]");
        return sb.toString();
    }
}
