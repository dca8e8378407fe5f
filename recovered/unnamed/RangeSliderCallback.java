/*
 * A one-argument callback that unboxes a Float and passes it, with the bound handler and
 * RangeSliderState, to SliderKt.x for kind 0 or to SliderKt.m for any other kind, then boxes the
 * boolean result. A non-Float argument throws ClassCastException, and a null one throws
 * NullPointerException on unboxing.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;

public final class RangeSliderCallback implements UnaryFunction {
    public final byte kind;
    public final SliderValueHandler onChange;
    public final RangeSliderState state;

    public RangeSliderCallback(SliderValueHandler handler, RangeSliderState rangeSliderState, byte kind) {
        this.kind = kind;
        this.onChange = handler;
        this.state = rangeSliderState;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean result;
        switch (this.kind) {
            case 0:
                result = Boolean.valueOf(SliderKt.x(this.onChange, this.state, ((Float) value).floatValue()));
                break;
            default:
                result = Boolean.valueOf(SliderKt.m(this.onChange, this.state, ((Float) value).floatValue()));
                break;
        }
        return result;
    }
}
