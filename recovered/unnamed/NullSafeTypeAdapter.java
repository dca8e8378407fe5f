package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Wraps another adapter so that JSON nulls, whether read or written, never reach it.
 */
public final class NullSafeTypeAdapter extends ValueAdapter {
    public final ValueAdapter delegate;

    public NullSafeTypeAdapter(ValueAdapter valueAdapter) {
        this.delegate = valueAdapter;
    }

    @Override
    public final Object read(JsonInput jsonInput) throws MalformedURLException, UnknownHostException, JsonParseFailure {
        // 9 marks a null as the next token
        if (jsonInput.peek() == 9) {
            // The null token is consumed before returning, which leaves the reader positioned
            // after it.
            jsonInput.nextNull();
            return null;
        }
        return this.delegate.read(jsonInput);
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) throws IOException {
        // A null value is written as JSON null here; the delegate only ever receives non-null
        // objects.
        if (obj == null) {
            jsonOutput.nullValue();
        } else {
            this.delegate.write(jsonOutput, obj);
        }
    }

    @Override
    public final String toString() {
        return "NullSafeTypeAdapter[" + this.delegate + "]";
    }
}
