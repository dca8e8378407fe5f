/*
 * Zero-argument callback that asks a yes-or-no question about a text-field scroller position and
 * returns the answer as a Boolean. Kind 0 passes the stored position to one helper in the
 * text-field scrolling code, and every other kind passes it to a second helper.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import kotlin.jvm.functions.Function0;

public final class ScrollerCanScroll implements Function0 {
    public final byte kind;

    public final TextFieldScrollerPosition position;

    public ScrollerCanScroll(TextFieldScrollerPosition position, byte kind) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        boolean canScroll;
        byte variant = this.kind;
        TextFieldScrollerPosition textFieldScrollerPosition = this.position;
        // Any byte other than 0, negative values included, takes the second branch.
        switch (variant) {
            case 0:
                canScroll = TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.b(textFieldScrollerPosition);
                return Boolean.valueOf(canScroll);
            default:
                canScroll = TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.a(textFieldScrollerPosition);
                return Boolean.valueOf(canScroll);
        }
    }
}
