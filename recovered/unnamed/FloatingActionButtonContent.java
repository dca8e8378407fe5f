/*
 * Holds every argument of a floating action button call so that the call can run later as a
 * two-argument function of a composer and changed flags. The constructor only stores the values.
 * invoke copies them into locals, unboxes the flags and passes everything, with the composer
 * second to last, to one of four FloatingActionButtonKt functions picked by $idx$. All fields are
 * final, so every invocation passes the same captured values and only the composer and flags vary.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Deferred floating action button content. $idx$ chooses the variant, and all fields pass through
 * unchanged.
 */
public final class FloatingActionButtonContent implements Function2 {
    /**
     * Colors are packed into long values, not objects.
     */
    public final long containerColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final MutableInteractionSource interactionSource;
    /**
     * Typed as the shared Function supertype so one field can hold either slot shape. Nothing
     * checks the shape until invoke casts it.
     */
    public final Function composable;
    /**
     * changedBits and changedBits2 are fixed at construction and passed ahead of the composer,
     * unlike the per-call int unboxed from changed.
     */
    public final int changedBits;
    public final int changedBits2;
    public final Function0 content;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Only 0, 1 and 2 have their own case. Any other byte, negatives included, runs the default
     * call.
     */
    public final byte $idx$;

    /**
     * No argument is checked here, so a composable of the wrong shape for idx fails only later, at
     * the cast in invoke.
     */
    public FloatingActionButtonContent(Function0 content, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation elevation, MutableInteractionSource interactionSource, Function composable, int changedBits, int changedBits2, byte idx) {
        this.$idx$ = idx;
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.composable = composable;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Function0 content = this.content;
        Modifier modifier = this.modifier;
        Shape shape = this.shape;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        FloatingActionButtonElevation floatingActionButtonElevation = this.elevation;
        MutableInteractionSource mutableInteractionSource = this.interactionSource;
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer2 = (Composer) composer;
        // The changed flags from the composer must be a non-null Integer.
        int intValue = (Integer) changed;
        switch (this.$idx$) {
            case 0:
                // Indices 0 to 2 require composable to be a Function2, and the default
                // requires a Function3. A mismatched pairing throws ClassCastException.
                return FloatingActionButtonKt.c(content, modifier, shape, containerColor, contentColor, floatingActionButtonElevation, mutableInteractionSource, (Function2) this.composable, this.changedBits, this.changedBits2, composer2, intValue);
            case 1:
                return FloatingActionButtonKt.h(content, modifier, shape, containerColor, contentColor, floatingActionButtonElevation, mutableInteractionSource, (Function2) this.composable, this.changedBits, this.changedBits2, composer2, intValue);
            case 2:
                return FloatingActionButtonKt.d(content, modifier, shape, containerColor, contentColor, floatingActionButtonElevation, mutableInteractionSource, (Function2) this.composable, this.changedBits, this.changedBits2, composer2, intValue);
            default:
                return FloatingActionButtonKt.a(content, modifier, shape, containerColor, contentColor, floatingActionButtonElevation, mutableInteractionSource, (Function3) this.composable, this.changedBits, this.changedBits2, composer2, intValue);
        }
    }
}
