/*
 * Zero-argument callback that bumps a Compose integer state by one each time it is invoked and
 * returns Unit, so a counter holding 4 reads 5 after one call, whatever kind was captured.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind, including values outside 0 to 8, adds one to the counter. The kind byte never
 * changes the effect.
 */
public final class IntIncrementAction implements Function0<Unit> {
    public final byte kind;
    /**
     * Shared with whoever created this action; writing its int value is what lets composables that
     * read it recompose.
     */
    public final MutableIntState counter;

    /**
     * Stores both values unchanged; no kind is rejected, since every branch of invoke ends the
     * same way.
     */
    public IntIncrementAction(MutableIntState counter, byte kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Unit invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableIntState mutableIntState = this.counter;
        // The read and the write are two separate calls, so each invoke adds exactly one to
        // whatever value the state holds at that moment.
        switch (kind) {
            case 0:
                // There is no overflow check, so at Integer.MAX_VALUE the add wraps to
                // Integer.MIN_VALUE.
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return unit;
            case 1:
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return unit;
            case 2:
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return unit;
            case 3:
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return unit;
            case 4:
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return unit;
            case 5:
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return unit;
            case 6:
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return unit;
            case 7:
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return unit;
            case 8:
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return unit;
            default:
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return unit;
        }
    }
}
