package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same IntArrayValueSerializer instance.
     */
    public final b50 serializer() {
        return IntArrayValueSerializer.INSTANCE;
    }
}
