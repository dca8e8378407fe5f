package unnamed;

import java.io.IOException;

public class StringTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonTokenReader jsonReader) {
        // token 9 is a null value, token 8 a boolean
        int token = jsonReader.peekToken();
        if (token != 9) {
            // A boolean token is accepted and turned into "true" or "false". Any other token is
            // handed to nextString.
            return token == 8 ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
        }
        jsonReader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonTokenWriter jsonWriter, Object obj) throws IOException {
        // A non-String value throws ClassCastException.
        jsonWriter.writeString((String) obj);
    }
}
