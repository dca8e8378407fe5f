package unnamed;

import java.io.IOException;

/**
 * Reads and writes LazyNumber values, and lets a null token through as null.
 */
public class d21 extends s11 {
    @Override
    public final Object b(k40 reader) {
        // Token 9 is consumed and read as null.
        if (reader.v() == 9) {
            reader.r();
            return null;
        }
        return new LazyNumber(reader.t());
    }

    @Override
    public final void c(l40 writer, Object obj) throws IOException {
        // The cast means any object that is not a LazyNumber throws ClassCastException here.
        writer.o((LazyNumber) obj);
    }
}
