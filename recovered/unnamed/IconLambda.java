/*
 * Captures the arguments of an icon call and forwards them, together with the composer and the
 * change-flags value, to IconKt.d, IconKt.e or IconKt.b, chosen by $$type. The captured content is
 * cast to ImageVector for type 0, ImageBitmap for type 1 and Painter for any other type. Content
 * of the wrong kind for its type throws ClassCastException.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final Object $content;
    public final String $contentDescription;
    /**
     * Both captured flag ints are forwarded unchanged, alongside the Integer received in invoke.
     */
    public final int $defaultFlags;
    public final int $changed;
    public final Modifier $modifier;
    public final long $tint;
    public final byte $$type;

    public IconLambda(Object content, String contentDescription, Modifier modifier, long tint, int changed, int defaultFlags, byte type) {
        this.$$type = type;
        this.$content = content;
        this.$contentDescription = contentDescription;
        this.$modifier = modifier;
        this.$tint = tint;
        this.$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte type = this.$$type;
        Object content = this.$content;
        switch (type) {
            case 0:
                return IconKt.d((ImageVector) content, this.$contentDescription, this.$modifier, this.$tint, this.$changed, this.$defaultFlags, (Composer) composer, (Integer) changed);
            case 1:
                return IconKt.e((ImageBitmap) content, this.$contentDescription, this.$modifier, this.$tint, this.$changed, this.$defaultFlags, (Composer) composer, (Integer) changed);
            // Any type other than 0 or 1 treats the content as a Painter.
            default:
                return IconKt.b((Painter) content, this.$contentDescription, this.$modifier, this.$tint, this.$changed, this.$defaultFlags, (Composer) composer, (Integer) changed);
        }
    }
}
