package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * Deferred call back into SnackbarKt with captured arguments. Kind 0 calls c and any other value
 * calls b, both with the same captured values.
 */
public final class SnackbarLambda implements TwoArgFunction {
    public final byte kind;
    public final TwoArgFunction text;
    public final TwoArgFunction secondary;
    public final TwoArgFunction trailing;
    public final TextStyle style;
    public final long containerColor;
    public final long contentColor;
    public final int flags;

    public SnackbarLambda(TwoArgFunction twoArgFunction, TwoArgFunction twoArgFunction2, TwoArgFunction twoArgFunction3, TextStyle textStyle, long j, long j2, int i, byte b) {
        this.kind = b;
        this.text = twoArgFunction;
        this.secondary = twoArgFunction2;
        this.trailing = twoArgFunction3;
        this.style = textStyle;
        this.containerColor = j;
        this.contentColor = j2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument must be an Integer. It is unboxed and passed on together
                // with the Composer.
                return SnackbarKt.c(this.text, this.secondary, this.trailing, this.style, this.containerColor, this.contentColor, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SnackbarKt.b(this.text, this.secondary, this.trailing, this.style, this.containerColor, this.contentColor, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
