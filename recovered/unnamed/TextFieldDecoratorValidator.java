/*
 * Binds an enabled flag and a TextFieldDecoratorModifierNode so that a static node method can run
 * as a one-argument callback. Kind 0 passes a FillableData to z, kind 1 passes an AnnotatedString
 * to n, and any other kind passes an AnnotatedString to e, each with the flag and node first.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

public final class TextFieldDecoratorValidator implements UnaryFunction {
    public final byte kind;
    public final boolean enabled;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorValidator(boolean enabled, TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object arg) {
        Boolean result;
        switch (this.kind) {
            case 0:
                result = Boolean.valueOf(TextFieldDecoratorModifierNode.z(this.enabled, this.node, (FillableData) arg));
                break;
            case 1:
                result = Boolean.valueOf(TextFieldDecoratorModifierNode.n(this.enabled, this.node, (AnnotatedString) arg));
                break;
            default:
                // Unlike the first two cases, this result is assigned without an explicit
                // Boolean.valueOf.
                result = TextFieldDecoratorModifierNode.e(this.enabled, this.node, (AnnotatedString) arg);
                break;
        }
        return result;
    }
}
