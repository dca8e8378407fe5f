package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;

public class JsonElementTypeAdapter extends s11 {
    /**
     * Shared instance only; the constructor is private.
     */
    public static final JsonElementTypeAdapter instance = new JsonElementTypeAdapter();

    private JsonElementTypeAdapter() {
    }

    /**
     * Writes recursively, so stack depth grows with nesting. Null and JsonNullItem both go through
     * i(). Numbers are tested before booleans, and any other primitive is written as a string.
     */
    public static void writeElement(l40 jsonWriter, JsonItem element) throws IOException {
        if (element == null || (element instanceof JsonNullItem)) {
            jsonWriter.i();
        } else if (element instanceof JsonPrimitiveItem) {
            JsonPrimitiveItem primitive = (JsonPrimitiveItem) element;
            Serializable serializable = primitive.value;
            if (serializable instanceof Number) {
                jsonWriter.o(primitive.getAsNumber());
            } else if (serializable instanceof Boolean) {
                jsonWriter.q(primitive.getAsBoolean());
            } else {
                jsonWriter.p(primitive.getAsString());
            }
        } else if (element instanceof JsonArrayItem) {
            jsonWriter.b();
            Iterator it = ((JsonArrayItem) element).elements.iterator();
            while (it.hasNext()) {
                writeElement(jsonWriter, (JsonItem) it.next());
            }
            jsonWriter.e();
        } else if (element instanceof JsonObjectItem) {
            jsonWriter.c();
            // Members are written in the map's iteration order.
            Iterator iterator = ((EntrySetView) element.asObject().members.entrySet()).iterator();
            while (((EntrySetIterator) iterator).hasNext()) {
                Map.Entry entry = ((EntrySetIterator) iterator).nextEntry();
                jsonWriter.g((String) entry.getKey());
                writeElement(jsonWriter, (JsonItem) entry.getValue());
            }
            jsonWriter.f();
        } else {
            // Any JsonItem subtype not handled above is raised as unwritable.
            IllegalStateHelper.raiseForType(element.getClass(), "Couldn't write ");
        }
    }

    /**
     * Token index 0 opens an array with a() and index 2 an object with b(). Every other index is a
     * single primitive.
     */
    public static JsonItem readElement(k40 jsonReader) throws JsonReadException {
        int token = jsonReader.v();
        JsonItem element = null;
        int index = SpacerKt2.tokenIndex(token);
        if (index != 0) {
            if (index == 2) {
                jsonReader.b();
                element = new JsonObjectItem();
            }
        } else {
            jsonReader.a();
            element = new JsonArrayItem();
        }
        if (element == null) {
            return readPrimitive(token, jsonReader);
        }
        // Nested arrays and objects are read iteratively; open containers wait on the deque.
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            if (jsonReader.i()) {
                // Inside objects the member name is read before its value; array children get a
                // null name.
                String name = element instanceof JsonObjectItem ? jsonReader.p() : null;
                int childToken = jsonReader.v();
                int childIndex = SpacerKt2.tokenIndex(childToken);
                JsonItem child = null;
                if (childIndex != 0) {
                    if (childIndex == 2) {
                        jsonReader.b();
                        child = new JsonObjectItem();
                    }
                } else {
                    jsonReader.a();
                    child = new JsonArrayItem();
                }
                boolean isContainer = child != null;
                if (child == null) {
                    child = readPrimitive(childToken, jsonReader);
                }
                // The child is attached before descending, so the tree is already linked while the
                // child is still being filled.
                if (element instanceof JsonArrayItem) {
                    ((JsonArrayItem) element).elements.add(child);
                } else {
                    ((JsonObjectItem) element).members.put(name, child);
                }
                // The parent is pushed and the child becomes current. The deque holds one entry
                // per open ancestor, so deep nesting uses heap, not stack.
                if (isContainer) {
                    arrayDeque.addLast(element);
                    element = child;
                }
            } else {
                // Close with e() or f() to match the container type. An empty deque means the root
                // has just closed.
                if (element instanceof JsonArrayItem) {
                    jsonReader.e();
                } else {
                    jsonReader.f();
                }
                if (arrayDeque.isEmpty()) {
                    return element;
                }
                element = (JsonItem) arrayDeque.removeLast();
            }
        }
    }

    /**
     * Index 5 wraps t() directly, 6 keeps the t() text in a LazyNumber, and 7 reads l() as a
     * Boolean. Index 8 consumes the token with r() and returns the shared JsonNullItem; anything
     * else is raised.
     */
    public static JsonItem readPrimitive(int i, k40 jsonReader) {
        int index = SpacerKt2.tokenIndex(i);
        if (index != 5) {
            if (index == 6) {
                return new JsonPrimitiveItem(new LazyNumber(jsonReader.t()));
            } else if (index != 7) {
                if (index != 8) {
                    IllegalStateHelper.raise("Unexpected token: ".concat(StringConcat.tokenName(i)));
                    return null;
                }
                jsonReader.r();
                return JsonNullItem.INSTANCE;
            } else {
                return new JsonPrimitiveItem(Boolean.valueOf(jsonReader.l()));
            }
        } else {
            return new JsonPrimitiveItem(jsonReader.t());
        }
    }

    @Override
    public final Object b(k40 jsonReader) throws JsonReadException {
        return readElement(jsonReader);
    }

    @Override
    public final void c(l40 jsonWriter, Object obj) throws IOException {
        writeElement(jsonWriter, (JsonItem) obj);
    }
}
