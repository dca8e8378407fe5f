/*
 * Adapts a tooltip measure step to UnaryFunction. invoke casts its argument to MeasureScope and
 * passes it, together with the captured TooltipScope, to TooltipKt.e when kind is 0 and to
 * TooltipKt.b for any other kind. It returns that call's result unchanged.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.ui.layout.MeasureScope;

public final class TooltipMeasureCallback implements UnaryFunction {
    public final byte kind;
    public final TooltipScope tooltipScope;

    public TooltipMeasureCallback(TooltipScope tooltipScope, byte kind) {
        this.kind = kind;
        this.tooltipScope = tooltipScope;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object arg) {
        TooltipScope tooltipScope = this.tooltipScope;
        MeasureScope measureScope = (MeasureScope) arg;
        switch (this.kind) {
            case 0:
                return TooltipKt.e(tooltipScope, measureScope);
            default:
                return TooltipKt.b(tooltipScope, measureScope);
        }
    }
}
