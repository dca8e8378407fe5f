/*
 * Stores every argument of an icon toggle button call so the call can be replayed later as a
 * two-argument callback, once a Composer is at hand. Construction captures all the state, and
 * invoke picks a target from kind, then supplies the stored values followed by the call-time pair.
 * All fields are final, so each invocation passes the same stored values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument composable callback that forwards its stored arguments to one of four
 * IconButtonKt targets. The Composer and the Integer arrive at call time as composerArg and changedArg. The
 * changed and changedDefault values are fixed when the object is built and passed through
 * unchanged.
 */
public final class IconToggleButtonContent implements Function2 {
    /**
     * Set only by the constructors and read only by invoke; in both overloads it is the last
     * constructor parameter.
     */
    public final byte kind;
    public final boolean checked;
    /**
     * Handed to the target exactly as given; this class never calls it itself.
     */
    public final UnaryFunction onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final IconToggleButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final Function2 content;
    /**
     * changed and changedDefault are captured once, while the int supplied at call time is passed
     * after them as a separate, final argument.
     */
    public final int changed;
    public final int changedDefault;

    /**
     * This overload takes shape before colors and interactionSource, while the other takes it
     * after them. Because Shape, IconToggleButtonColors and MutableInteractionSource are distinct
     * types, the argument order at the call site chooses the overload, and both overloads store
     * into the same fields.
     */
    public IconToggleButtonContent(boolean checked, UnaryFunction onCheckedChange, Modifier modifier, boolean enabled, Shape shape, IconToggleButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int changed, int changedDefault, byte kind) {
        this.kind = kind;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * The parameter order here matches the order in which invoke passes the fields to each target:
     * colors, then interactionSource, then shape.
     */
    public IconToggleButtonContent(boolean checked, UnaryFunction onCheckedChange, Modifier modifier, boolean enabled, IconToggleButtonColors colors, MutableInteractionSource interactionSource, Shape shape, Function2 content, int changed, int changedDefault, byte kind) {
        this.kind = kind;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Whichever constructor was used, every target receives the fields in the same order. Kind
        // 3, and any value above 2, goes to the default branch. A null changedArg fails on intValue with
        // NullPointerException.
        switch (kind) {
            // composerArg must be a Composer and changedArg an Integer; any other runtime type
            // throws ClassCastException before the target runs.
            case 0:
                return IconButtonKt.p(
                    checked,
                    onCheckedChange,
                    modifier,
                    enabled,
                    colors,
                    interactionSource,
                    shape,
                    content,
                    changed,
                    changedDefault,
                    (Composer) composerArg,
                    ((Integer) changedArg).intValue()
                );
            case 1:
                return IconButtonKt.f(
                    checked,
                    onCheckedChange,
                    modifier,
                    enabled,
                    colors,
                    interactionSource,
                    shape,
                    content,
                    changed,
                    changedDefault,
                    (Composer) composerArg,
                    ((Integer) changedArg).intValue()
                );
            case 2:
                return IconButtonKt.b(
                    checked,
                    onCheckedChange,
                    modifier,
                    enabled,
                    colors,
                    interactionSource,
                    shape,
                    content,
                    changed,
                    changedDefault,
                    (Composer) composerArg,
                    ((Integer) changedArg).intValue()
                );
            default:
                return IconButtonKt.j(
                    checked,
                    onCheckedChange,
                    modifier,
                    enabled,
                    colors,
                    interactionSource,
                    shape,
                    content,
                    changed,
                    changedDefault,
                    (Composer) composerArg,
                    ((Integer) changedArg).intValue()
                );
        }
    }
}
