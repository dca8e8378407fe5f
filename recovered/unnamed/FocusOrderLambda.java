/*
 * Adapts a FocusOrderToProperties to a one-argument function over FocusProperties: kind 0 forwards
 * both to FocusOrderModifierKt.b, any other kind to FocusOrderModifierKt.a, and the helper's
 * result is returned.
 */
package unnamed;

import androidx.compose.ui.focus.FocusOrderModifierKt;
import androidx.compose.ui.focus.FocusOrderToProperties;
import androidx.compose.ui.focus.FocusProperties;

public final class FocusOrderLambda implements UnaryFunction {
    public final byte kind;
    public final FocusOrderToProperties properties;

    public FocusOrderLambda(FocusOrderToProperties properties, byte kind) {
        this.kind = kind;
        this.properties = properties;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a FocusProperties or the cast throws.
                return FocusOrderModifierKt.b(this.properties, (FocusProperties) obj);
            default:
                return FocusOrderModifierKt.a(this.properties, (FocusProperties) obj);
        }
    }
}
