/*
 * Holds the walking state for matching emoji against a metadata tree: a cursor node that starts at
 * root, a state byte, the cluster length and the last code point seen.
 */
package unnamed;

import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.MetadataItem;
import java.nio.ByteBuffer;

public final class GraphemeClusterScanner {
   public final MetadataRepo.Node root;
   public int clusterLength;
   public MetadataRepo.Node cursor;
   public int lastCodePoint;
   public MetadataRepo.Node pending;
   public byte state;

   public GraphemeClusterScanner(MetadataRepo.Node root) {
      this.root = root;
      this.state = (byte)1;
      this.cursor = root;
   }

   public final boolean isEmojiPresentation() {
      MetadataItem reader = this.cursor.table.reader();
      int fieldOffset = reader.offset(6);
      // A zero field offset means the flatbuffer field is absent, and only then, or when the
      // stored byte is zero, does the check fall back to the last code point.
      if (fieldOffset != 0 && ((ByteBuffer)reader.buffer).get(fieldOffset + reader.position) != 0) {
         return true;
      }

      // 65039 is U+FE0F, the emoji presentation selector.
      return this.lastCodePoint == 65039;
   }

   /**
    * Returns to the start state; pending and lastCodePoint keep their values.
    */
   public final void reset() {
      this.state = (byte)1;
      this.cursor = this.root;
      this.clusterLength = 0;
   }
}
