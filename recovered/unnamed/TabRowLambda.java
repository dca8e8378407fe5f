package unnamed;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Deferred call into TabRowDefaults with captured arguments. Kind 0 calls c and any other value
 * calls b.
 */
public final class TabRowLambda implements TwoArgFunction {
    public final byte kind;
    public final TabRowDefaults defaults;
    public final Modifier modifier;
    public final float indicatorWidth;
    public final long color;
    public final int selectedIndex;
    public final int flags;

    public TabRowLambda(TabRowDefaults tabRowDefaults, Modifier modifier, float f, long j, int i, int i2, byte b) {
        this.kind = b;
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.indicatorWidth = f;
        this.color = j;
        this.selectedIndex = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Composer and the unboxed Integer from the second argument are appended after
                // the captured values.
                return TabRowDefaults.c(this.defaults, this.modifier, this.indicatorWidth, this.color, this.selectedIndex, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TabRowDefaults.b(this.defaults, this.modifier, this.indicatorWidth, this.color, this.selectedIndex, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
