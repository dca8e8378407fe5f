package unnamed;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

/**
 * Zero-argument Boolean supplier over a text field scroller position. Kind 0 calls b, and any
 * other kind calls a.
 */
public final class ScrollerCanScroll implements ComposeFunction0 {
    public final byte kind;

    public final TextFieldScrollerPosition position;

    public ScrollerCanScroll(TextFieldScrollerPosition textFieldScrollerPosition, byte kind) {
        this.kind = kind;
        this.position = textFieldScrollerPosition;
    }

    @Override
    public final Object invoke() {
        // The result is boxed because invoke must return an Object.
        boolean b;
        byte variant = this.kind;
        TextFieldScrollerPosition textFieldScrollerPosition = this.position;
        switch (variant) {
            case 0:
                b = TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.b(textFieldScrollerPosition);
                return Boolean.valueOf(b);
            default:
                b = TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.a(textFieldScrollerPosition);
                return Boolean.valueOf(b);
        }
    }
}
