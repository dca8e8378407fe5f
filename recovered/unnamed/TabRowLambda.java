/*
 * Reruns one of two TabRowDefaults helpers as a Function2 of composer and changed flags, passing
 * the stored defaults, modifier, width, color, index and flags: kind 0 selects TabRowDefaults.c,
 * any other kind TabRowDefaults.b.
 */
package unnamed;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TabRowLambda implements Function2 {
    public final byte kind;
    public final TabRowDefaults defaults;
    public final Modifier modifier;
    public final float indicatorWidth;
    /**
     * A raw long color value, forwarded unchanged.
     */
    public final long color;
    public final int selectedIndex;
    /**
     * Changed flags captured at construction, forwarded unmodified with the incoming changed
     * value.
     */
    public final int flags;

    public TabRowLambda(TabRowDefaults defaults, Modifier modifier, float indicatorWidth, long color, int selectedIndex, int flags, byte kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.modifier = modifier;
        this.indicatorWidth = indicatorWidth;
        this.color = color;
        this.selectedIndex = selectedIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return TabRowDefaults.c(this.defaults, this.modifier, this.indicatorWidth, this.color, this.selectedIndex, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TabRowDefaults.b(this.defaults, this.modifier, this.indicatorWidth, this.color, this.selectedIndex, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
