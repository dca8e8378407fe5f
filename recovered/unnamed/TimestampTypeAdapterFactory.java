/*
 * A Gson factory that answers only for java.sql.Timestamp and returns null for every other type,
 * so Gson moves on to its other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.sql.SqlTimestampTypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Supplies the Timestamp adapter by wrapping the Date adapter of the given Gson.
 */
public class TimestampTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.getRawType() != Timestamp.class) {
            return null;
        }
        // The Date adapter comes from the same Gson instance, so any Date adapter registered there
        // also shapes Timestamp values.
        final TypeAdapter delegate = gson.getAdapter(Date.class);
        return new SqlTimestampTypeAdapter(delegate);
    }
}
