/*
 * Recomposition callback that stores a time picker state, its colors, an index and a kind. On
 * invoke it forwards the three stored values, with the composer and the unboxed change flags, to
 * one of three TimePickerKt functions: one for kind 0, one for kind 1, and one for any other kind.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for a time picker element; composerArg must be a Composer and changed a boxed
 * Integer.
 */
public final class TimePickerComposable implements Function2 {
    public final byte kind;

    public final int index;

    public final TimePickerColors colors;

    public final TimePickerState state;

    public TimePickerComposable(TimePickerState timePickerState, TimePickerColors timePickerColors, int index, byte kind) {
        this.kind = kind;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        byte kind = this.kind;
        // The casts and unboxing run before the switch, whatever the kind. A wrong composer type
        // or a non-Integer changed throws ClassCastException, and a null changed throws
        // NullPointerException.
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) changed).intValue();
        TimePickerState timePickerState = this.state;
        TimePickerColors timePickerColors = this.colors;
        int index = this.index;
        switch (kind) {
            case 0:
                return TimePickerKt.t(timePickerState, timePickerColors, index, composer, changedFlags);
            case 1:
                return TimePickerKt.H(timePickerState, timePickerColors, index, composer, changedFlags);
            default:
                return TimePickerKt.o(timePickerState, timePickerColors, index, composer, changedFlags);
        }
    }
}
