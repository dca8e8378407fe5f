/*
 * Holds a Placeable with x and y offsets. When invoked with a Placeable.PlacementScope, it
 * forwards all four to one of three static placement functions chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

public final class PlacementFunction implements UnaryFunction {
    public final byte kind;
    public final int x;
    public final Placeable placeable;
    public final int y;

    /**
     * Takes x, y and placeable in that order and always sets kind to 1, the
     * MinimumInteractiveModifierNode branch.
     */
    public PlacementFunction(int x, int y, Placeable placeable) {
        this.kind = (byte) 1;
        this.x = x;
        this.placeable = placeable;
        this.y = y;
    }

    /**
     * General form: kind 0 selects InsetsPaddingModifierNode, 1 selects
     * MinimumInteractiveModifierNode, and any other value selects ScrollNode.
     */
    public PlacementFunction(Placeable placeable, int x, int y, byte kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        int y = this.y;
        int x = this.x;
        Placeable placeable = this.placeable;
        // The argument must be a PlacementScope; any other type throws ClassCastException.
        Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
        switch (kind) {
            case 0:
                return InsetsPaddingModifierNode.d(x, placeable, y, scope);
            case 1:
                return MinimumInteractiveModifierNode.b(x, placeable, y, scope);
            default:
                return ScrollNode.d(x, placeable, y, scope);
        }
    }
}
