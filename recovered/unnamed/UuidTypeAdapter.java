/*
 * Gson adapter that reads a JSON string into a java.util.UUID and writes a UUID back as its
 * standard string form.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends TypeAdapter {
    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        // A NULL token is consumed with nextNull and read as a null UUID.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String readString = jsonReader.nextString();
        try {
            return UUID.fromString(readString);
        } catch (IllegalArgumentException e) {
            // The unparsed text and the reader's JSON path go to the error reporter together with
            // the original exception. If that call returns, the value read is null.
            Errors.reportParseError(readString, "' as UUID; at path ", jsonReader.getPath(true), e);
            return null;
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        UUID uuid = (UUID) obj;
        // A null UUID goes through JsonWriter.value(String) with null, which writes a JSON null.
        jsonWriter.value(uuid == null ? null : uuid.toString());
    }
}
