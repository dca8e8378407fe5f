package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes LazilyParsedNumber values, and lets a null token through as null.
 */
public class LazyNumberTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        // A NULL token is consumed and read as null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return new LazilyParsedNumber(reader.nextString());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // The cast means any object that is not a LazilyParsedNumber throws ClassCastException here.
        writer.value((LazilyParsedNumber) value);
    }
}
