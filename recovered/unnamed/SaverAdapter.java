/*
 * Adapts a stored two-argument save block into a saver callback, forwarding the scope and value
 * with that block to a list or map saver helper.
 */
package unnamed;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

/**
 * Wraps a save block. Id 0 gives list-saver behaviour and every other id gives map-saver
 * behaviour.
 */
public final class SaverAdapter implements Function2 {
    public final byte id;
    public final Function2 block;

    public SaverAdapter(Function2 block, byte id) {
        this.id = id;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is cast to SaverScope, so another type throws
        // ClassCastException; the second passes through uncast.
        switch (this.id) {
            case 0:
                return ListSaverKt.a(this.block, (SaverScope) obj, obj2);
            default:
                return MapSaverKt.b(this.block, (SaverScope) obj, obj2);
        }
    }
}
