/*
 * Captures every argument of an icon-button composable call so the call can be replayed later as a
 * Function2 of a Composer and an int. The kind byte picks which of three IconButtonKt entry points
 * runs. The first constructor always sets kind 0. The second takes kind explicitly and lists shape
 * before colors.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    /**
     * Selector for invoke: 0 calls m, 1 calls g, and every other value calls k.
     */
    public final byte kind;
    public final Function0 scope;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final IconButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final Function2 content;
    /**
     * changed and changedExtra are passed through unchanged on each call, ahead of the Composer
     * and the int that invoke receives.
     */
    public final int changed;
    public final int changedExtra;

    public IconButtonContent(Function0 scope, Modifier modifier, boolean enabled, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Shape shape, Function2 content, int changed, int changedExtra) {
        this.kind = (byte) 0;
        this.scope = scope;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = iconButtonColors;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                return IconButtonKt.m(this.scope, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.changed, this.changedExtra, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return IconButtonKt.g(this.scope, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.changed, this.changedExtra, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return IconButtonKt.k(this.scope, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.changed, this.changedExtra, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    /**
     * This constructor captures the same values but takes an explicit kind; for example, kind 1
     * routes invoke to IconButtonKt.g.
     */
    public IconButtonContent(Function0 scope, Modifier modifier, boolean enabled, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 content, int changed, int changedExtra, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = iconButtonColors;
        this.interactionSource = mutableInteractionSource;
        this.content = content;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }
}
