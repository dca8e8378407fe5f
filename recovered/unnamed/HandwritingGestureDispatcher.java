/*
 * Forwards a MatchResultBase argument, together with the two Counter objects captured at
 * construction, to one of two static HandwritingGestureApi34 helpers chosen by the variant byte,
 * and returns that helper's result unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;

public final class HandwritingGestureDispatcher implements UnaryFunction {
    public final byte variant;
    public final Counter updatedOffsetMap;
    public final Counter offsetMappingCalculator;

    public HandwritingGestureDispatcher(Counter updatedOffsetMap, Counter offsetMappingCalculator, byte variant) {
        this.variant = variant;
        this.updatedOffsetMap = updatedOffsetMap;
        this.offsetMappingCalculator = offsetMappingCalculator;
    }

    @Override
    public final Object invoke(Object matchResult) {
        // Variant 0 calls a; every other variant value calls b, with the same three arguments.
        switch (this.variant) {
            case 0:
                return HandwritingGestureApi34.a(this.updatedOffsetMap, this.offsetMappingCalculator, (MatchResultBase) matchResult);
            default:
                return HandwritingGestureApi34.b(this.updatedOffsetMap, this.offsetMappingCalculator, (MatchResultBase) matchResult);
        }
    }
}
