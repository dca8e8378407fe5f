package unnamed;

import java.io.IOException;

public class StringBuilderAdapter extends s11 {
    @Override
    public final void c(l40 jsonWriter, Object obj) throws IOException {
        StringBuilder sb = (StringBuilder) obj;
        // A null builder passes null to the writer instead of failing.
        jsonWriter.p(sb == null ? null : sb.toString());
    }

    @Override
    public final Object b(k40 jsonReader) {
        // Token kind 9 is consumed with r() and yields null, not an empty builder.
        if (jsonReader.v() == 9) {
            jsonReader.r();
            return null;
        }
        return new StringBuilder(jsonReader.t());
    }
}
