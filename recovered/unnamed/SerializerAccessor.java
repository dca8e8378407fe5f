/*
 * Returns the shared SerializerHolder2 instance on each call, creating nothing.
 */
package unnamed;

public final class SerializerAccessor {
   public final ValueSerializer serializer() {
      return SerializerHolder2.INSTANCE;
   }
}
