/*
 * Holds an integer index paired with an arbitrary value, with equality, hashing and the text form
 * all derived from both fields. Two instances are equal when their indices match and their values
 * are equal or both null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
   public final int index;
   public final Object value;

   public IndexedValue(int index, Object value) {
      this.index = index;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IndexedValue)) {
         return false;
      } else {
         IndexedValue that = (IndexedValue)other;
         if (this.index != that.index) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int indexHash = Integer.hashCode(this.index);
      int valueHash = 0;
      // The hash is 31 times the index plus the value's hash, with null counting as 0; index 2
      // with a null value hashes to 62.
      int scaled = indexHash * 31;
      Object value = this.value;
      if (value != null) {
         valueHash = value.hashCode();
      }

      return scaled + valueHash;
   }

   @Override
   public final String toString() {
      return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
   }
}
