/*
 * Reruns one of two snackbar helpers as a Function2 of composer and changed flags: kind 0 calls
 * SnackbarKt.c and any other kind SnackbarKt.b, each with every stored field plus the unboxed
 * changed value.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class SnackbarLambda implements Function2 {
    public final byte kind;
    public final Function2 text;
    public final Function2 secondary;
    public final Function2 trailing;
    public final TextStyle style;
    /**
     * Colors are held as raw long values and passed through unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    /**
     * Changed flags captured at construction, forwarded as they are next to the new changed value.
     */
    public final int flags;

    public SnackbarLambda(Function2 text, Function2 secondary, Function2 trailing, TextStyle style, long containerColor, long contentColor, int flags, byte kind) {
        this.kind = kind;
        this.text = text;
        this.secondary = secondary;
        this.trailing = trailing;
        this.style = style;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return SnackbarKt.c(this.text, this.secondary, this.trailing, this.style, this.containerColor, this.contentColor, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SnackbarKt.b(this.text, this.secondary, this.trailing, this.style, this.containerColor, this.contentColor, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
