package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Recompose lambda that calls HighlightText again with the captured arguments.
 */
public final class TextComposableContent implements BinaryLambda {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final TextStyle style;
    public final long color;
    public final FontWeight fontWeight;
    public final int maxLines;
    public final int changedFlags;
    public final byte mask;

    public TextComposableContent(String str, String str2, Modifier modifier, TextStyle textStyle, long j, FontWeight fontWeight, int i, int i2, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.style = textStyle;
        this.color = j;
        this.fontWeight = fontWeight;
        this.maxLines = i;
        this.changedFlags = i2;
        this.mask = (byte) i3;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 is the Compose convention that forces this call to recompose rather than
        // skip. The mask is passed through as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HighlightTextKt.HighlightText(this.title, this.subtitle, this.modifier, this.style, this.color, this.fontWeight, this.maxLines, composer, updateChangedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
