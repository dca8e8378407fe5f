/*
 * Converts a StringBuilder to a JSON string through Gson, and reads a JSON string back into a new
 * StringBuilder.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringBuilderAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        StringBuilder sb = (StringBuilder) obj;
        // A null builder passes a null String, which JsonWriter emits as JSON null.
        jsonWriter.value(sb == null ? null : sb.toString());
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        // A NULL token is consumed with nextNull() and yields null, not an empty builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return new StringBuilder(jsonReader.nextString());
    }
}
