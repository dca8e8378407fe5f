/*
 * Gson type adapter that wraps another adapter and handles JSON null itself. Reading a null token
 * consumes it and yields null, and writing a null object emits a JSON null. Every other value goes
 * to the delegate, so the delegate never sees null in either direction.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class NullSafeTypeAdapter extends TypeAdapter {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader jsonInput) throws MalformedURLException, UnknownHostException, JsonParseFailure {
        // JsonToken.NULL marks a null as the next token
        if (jsonInput.peek() == JsonToken.NULL) {
            // nextNull consumes the null token, leaving the reader positioned after it for the
            // next read.
            jsonInput.nextNull();
            return null;
        }
        return this.delegate.read(jsonInput);
    }

    @Override
    public final void write(JsonWriter jsonOutput, Object obj) throws IOException {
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
