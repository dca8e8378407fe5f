/*
 * Captures every argument of a tooltip composable call and replays it when invoked with a composer
 * and a change-flags value. A $$type of 0 forwards to TooltipKt.c and any other value to
 * Tooltip_androidKt.c. Both targets receive the same fifteen captured values in the same order,
 * followed by the composer and the Integer.
 */
package unnamed;

import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TooltipLambda implements Function2 {
    public final Function2 $firstContent;
    public final Function2 $secondContent;
    /**
     * 0 selects TooltipKt.c, and any other byte selects Tooltip_androidKt.c.
     */
    public final byte $$type;
    public final TooltipScope $scope;
    public final int $changed;
    public final int $changed1;
    public final Function2 $action;
    public final long $containerColor;
    public final RichTooltipColors $colors;
    public final int $defaultFlags;
    public final Modifier $modifier;
    public final float $maxWidth;
    public final float $reset;
    public final Shape $shape;
    public final float $tonalElevation;

    /**
     * The parameter order here, not the field order, is the order in which invoke passes the
     * values on, so adding or reordering a parameter means updating both calls below.
     */
    public TooltipLambda(TooltipScope scope, Modifier modifier, Function2 firstContent, Function2 secondContent, long containerColor, float tonalElevation, Shape shape, RichTooltipColors colors, float reset, float maxWidth, Function2 action, int changed, int changed1, int defaultFlags, byte type) {
        this.$$type = type;
        this.$scope = scope;
        this.$modifier = modifier;
        this.$firstContent = firstContent;
        this.$secondContent = secondContent;
        this.$containerColor = containerColor;
        this.$tonalElevation = tonalElevation;
        this.$shape = shape;
        this.$colors = colors;
        this.$reset = reset;
        this.$maxWidth = maxWidth;
        this.$action = action;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte type = this.$$type;
        switch (type) {
            case 0:
                // The argument lists of the two branches are identical; only the target differs,
                // so a change to one call must be mirrored in the other.
                return TooltipKt.c(this.$scope, this.$modifier, this.$firstContent, this.$secondContent, this.$containerColor, this.$tonalElevation, this.$shape, this.$colors, this.$reset, this.$maxWidth, this.$action, this.$changed, this.$changed1, this.$defaultFlags, (Composer) composer, (Integer) changed);
            default:
                // The composer and changed arguments are cast to Composer and Integer, so
                // arguments of any other type throw ClassCastException.
                return Tooltip_androidKt.c(this.$scope, this.$modifier, this.$firstContent, this.$secondContent, this.$containerColor, this.$tonalElevation, this.$shape, this.$colors, this.$reset, this.$maxWidth, this.$action, this.$changed, this.$changed1, this.$defaultFlags, (Composer) composer, (Integer) changed);
        }
    }
}
