/*
 * Wraps a TimePickerState as a no-argument function: kinds 0, 1 and 2 call TimePickerKt.f, b and j
 * on the state, any other kind calls TimePickerKt.F, and the helper's result is returned.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

import kotlin.jvm.functions.Function0;

public final class TimePickerAction implements Function0 {
    public final byte kind;
    public final TimePickerState state;

    public TimePickerAction(TimePickerState timePickerState, byte kind) {
        this.kind = kind;
        this.state = timePickerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TimePickerKt.f(this.state);
            case 1:
                return TimePickerKt.b(this.state);
            case 2:
                return TimePickerKt.j(this.state);
            default:
                return TimePickerKt.F(this.state);
        }
    }
}
