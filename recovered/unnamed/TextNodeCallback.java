/*
 * Adapts one of three static TextStringSimpleNode calls to UnaryFunction and boxes its boolean
 * result. The kind byte picks both the call and the argument type: 0 passes a List to f, 1 passes
 * an AnnotatedString to e, and any other value passes a Boolean to b. An argument of the wrong
 * type throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

public final class TextNodeCallback implements UnaryFunction {
    public final byte kind;
    public final TextStringSimpleNode node;

    public TextNodeCallback(TextStringSimpleNode textStringSimpleNode, byte kind) {
        this.kind = kind;
        this.node = textStringSimpleNode;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object arg) {
        TextStringSimpleNode textStringSimpleNode = this.node;
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(TextStringSimpleNode.f(textStringSimpleNode, (List) arg));
            case 1:
                return Boolean.valueOf(TextStringSimpleNode.e(textStringSimpleNode, (AnnotatedString) arg));
            default:
                return Boolean.valueOf(TextStringSimpleNode.b(textStringSimpleNode, (Boolean) arg));
        }
    }
}
