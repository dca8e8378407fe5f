/*
 * Captures every argument of one HighlightText call so that, when Compose asks for the scope
 * again, invoke can rerun it with the composer it is handed. The second argument to invoke is not
 * used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda that calls HighlightText again with the captured arguments.
 */
public final class TextComposableContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextStyle style;
    /**
     * Held as a raw long, the packed form of a Compose Color, and forwarded without change.
     */
    public final long color;
    public final FontWeight fontWeight;
    public final int maxLines;
    public final int changedFlags;
    public final byte mask;

    public TextComposableContent(String title, String subtitle, Modifier modifier, TextStyle style, long color, FontWeight fontWeight, int maxLines, int changedFlags, int mask) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.fontWeight = fontWeight;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
        // Only the low eight bits of the mask survive this cast, so a mask of 300 is kept as 44.
        this.mask = (byte) mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 is the Compose convention that forces this call to recompose rather than
        // skip. The mask is passed through as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments are passed in the same order as the constructor took them, with the composer
        // and the updated flags placed before the mask.
        HighlightTextKt.HighlightText(this.title, this.subtitle, this.modifier, this.style, this.color, this.fontWeight, this.maxLines, composer, updateChangedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
