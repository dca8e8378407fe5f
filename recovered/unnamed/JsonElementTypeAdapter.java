package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;

public class JsonElementTypeAdapter extends TypeAdapter {
    /**
     * Shared instance only; the constructor is private.
     */
    public static final JsonElementTypeAdapter instance = new JsonElementTypeAdapter();

    private JsonElementTypeAdapter() {
    }

    /**
     * Writes recursively, so stack depth grows with nesting. Null and JsonNull both go through
     * nullValue(). Numbers are tested before booleans, and any other primitive is written as a
     * string.
     */
    public static void writeElement(JsonWriter jsonWriter, JsonElement element) throws IOException {
        if (element == null || (element instanceof JsonNull)) {
            jsonWriter.nullValue();
        } else if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            Serializable serializable = primitive.value;
            if (serializable instanceof Number) {
                jsonWriter.value(primitive.getAsNumber());
            } else if (serializable instanceof Boolean) {
                jsonWriter.value(primitive.getAsBoolean());
            } else {
                jsonWriter.value(primitive.getAsString());
            }
        } else if (element instanceof JsonArray) {
            jsonWriter.beginArray();
            Iterator it = ((JsonArray) element).elements.iterator();
            while (it.hasNext()) {
                writeElement(jsonWriter, (JsonElement) it.next());
            }
            jsonWriter.endArray();
        } else if (element instanceof JsonObject) {
            jsonWriter.beginObject();
            // Members are written in the map's iteration order.
            Iterator iterator = ((EntrySetView) element.getAsJsonObject().members.entrySet()).iterator();
            while (((EntrySetIterator) iterator).hasNext()) {
                Map.Entry entry = ((EntrySetIterator) iterator).nextEntry();
                jsonWriter.name((String) entry.getKey());
                writeElement(jsonWriter, (JsonElement) entry.getValue());
            }
            jsonWriter.endObject();
        } else {
            // Any JsonElement subtype not handled above is raised as unwritable.
            IllegalStateHelper.raiseForType(element.getClass(), "Couldn't write ");
        }
    }

    /**
     * Token index 0 opens an array with beginArray() and index 2 an object with beginObject().
     * Every other index is a single primitive.
     */
    public static JsonElement readElement(JsonReader jsonReader) throws JsonReadException {
        int token = jsonReader.peek();
        JsonElement element = null;
        int index = SpacerKt2.tokenIndex(token);
        if (index != 0) {
            if (index == 2) {
                jsonReader.beginObject();
                element = new JsonObject();
            }
        } else {
            jsonReader.beginArray();
            element = new JsonArray();
        }
        if (element == null) {
            return readPrimitive(token, jsonReader);
        }
        // Nested arrays and objects are read iteratively; open containers wait on the deque.
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            if (jsonReader.hasNext()) {
                // Inside objects the member name is read before its value; array children get a
                // null name.
                String name = element instanceof JsonObject ? jsonReader.nextName() : null;
                int childToken = jsonReader.peek();
                int childIndex = SpacerKt2.tokenIndex(childToken);
                JsonElement child = null;
                if (childIndex != 0) {
                    if (childIndex == 2) {
                        jsonReader.beginObject();
                        child = new JsonObject();
                    }
                } else {
                    jsonReader.beginArray();
                    child = new JsonArray();
                }
                boolean isContainer = child != null;
                if (child == null) {
                    child = readPrimitive(childToken, jsonReader);
                }
                // The child is attached before descending, so the tree is already linked while the
                // child is still being filled.
                if (element instanceof JsonArray) {
                    ((JsonArray) element).elements.add(child);
                } else {
                    ((JsonObject) element).members.put(name, child);
                }
                // The parent is pushed and the child becomes current. The deque holds one entry
                // per open ancestor, so deep nesting uses heap, not stack.
                if (isContainer) {
                    arrayDeque.addLast(element);
                    element = child;
                }
            } else {
                // Close with endArray() or endObject() to match the container type. An empty deque
                // means the root has just closed.
                if (element instanceof JsonArray) {
                    jsonReader.endArray();
                } else {
                    jsonReader.endObject();
                }
                if (arrayDeque.isEmpty()) {
                    return element;
                }
                element = (JsonElement) arrayDeque.removeLast();
            }
        }
    }

    /**
     * Index 5 wraps nextString() directly, 6 keeps the nextString() text in a
     * LazilyParsedNumber, and 7 reads nextBoolean() as a Boolean. Index 8 consumes the token with
     * nextNull() and returns the shared JsonNull; anything else is raised.
     */
    public static JsonElement readPrimitive(int token, JsonReader jsonReader) {
        int index = SpacerKt2.tokenIndex(token);
        if (index != 5) {
            if (index == 6) {
                return new JsonPrimitive(new LazilyParsedNumber(jsonReader.nextString()));
            } else if (index != 7) {
                if (index != 8) {
                    IllegalStateHelper.raise("Unexpected token: ".concat(StringConcat.tokenName(token)));
                    return null;
                }
                jsonReader.nextNull();
                return JsonNull.INSTANCE;
            } else {
                return new JsonPrimitive(Boolean.valueOf(jsonReader.nextBoolean()));
            }
        } else {
            return new JsonPrimitive(jsonReader.nextString());
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws JsonReadException {
        return readElement(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        writeElement(jsonWriter, (JsonElement) obj);
    }
}
