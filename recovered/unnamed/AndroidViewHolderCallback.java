/*
 * Wraps three AndroidViewHolder operations in the single-argument UnaryFunction shape. The byte id
 * fixed at construction picks which operation runs, and the argument is cast to the type that
 * operation expects.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class AndroidViewHolderCallback implements UnaryFunction {
    public final byte id;
    public final AndroidViewHolder holder;

    public AndroidViewHolderCallback(AndroidViewHolder androidViewHolder, byte id) {
        this.id = id;
        this.holder = androidViewHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        // Ids 0 and 1 each have their own call. Any other id, not only 2, takes the MotionEvent
        // path, so passing a different argument type there throws ClassCastException.
        switch (this.id) {
            case 0:
                return AndroidViewHolder.g(this.holder, (UnaryFunction) arg);
            case 1:
                return AndroidViewHolder.c(this.holder, (Owner) arg);
            default:
                return PointerInteropFilter_androidKt.a(this.holder, (MotionEvent) arg);
        }
    }
}
