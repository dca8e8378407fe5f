/*
 * Gson adapter that reads JSON scalar values as Java strings and writes strings back out.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        // A JSON null is consumed and becomes null, and true becomes "true". Strings and numbers
        // come back as text, so 12 reads as "12".
        JsonToken token = jsonReader.peek();
        if (token != JsonToken.NULL) {
            return token == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
        }
        jsonReader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // value must be a String; a null value is written as JSON null.
        jsonWriter.value((String) value);
    }
}
