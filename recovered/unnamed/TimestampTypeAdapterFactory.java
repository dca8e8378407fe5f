package unnamed;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Supplies the Timestamp adapter by wrapping the context's Date adapter.
 */
public class TimestampTypeAdapterFactory implements AdapterFactory {
    @Override
    public final ValueAdapter create(JsonContext jsonContext, TypeKey typeKey) {
        // Exact raw-type match only. Subclasses of Timestamp get null here.
        if (typeKey.getRawType() != Timestamp.class) {
            return null;
        }
        final ValueAdapter delegate = jsonContext.getAdapter(Date.class);
        return new TimestampTypeAdapter(delegate);
    }
}
