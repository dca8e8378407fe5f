package unnamed;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends TypeAdapter {
    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        // A peeked token of 9 is consumed with consumeNull and read as a null UUID.
        if (jsonReader.peekToken() == 9) {
            jsonReader.consumeNull();
            return null;
        }
        String readString = jsonReader.readString();
        try {
            return UUID.fromString(readString);
        } catch (IllegalArgumentException e) {
            Errors.reportParseError(readString, "' as UUID; at path ", jsonReader.describePath(true), e);
            return null;
        }
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        UUID uuid = (UUID) obj;
        jsonWriter.writeString(uuid == null ? null : uuid.toString());
    }
}
