/*
 * Recomposition callback for a tab row that holds all of the row's arguments. When invoked with a
 * composer and change flags, it forwards those arguments plus the two values to one of three
 * TabRowKt functions chosen by kind. The two constructors store the same eleven values, so invoke
 * passes them identically whichever constructor built the instance.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowComposable implements Function2 {
    public final byte kind;
    public final long chunks;
    public final long chunksLevel;

    public final int defaultFlags;

    public final ScrollState scrollState;

    /**
     * A stored int passed to every branch. It is separate from the changed argument that invoke
     * receives on each call.
     */
    public final int changedFlags;

    public final float spacing;

    public final Function2 firstSlot;

    public final Function2 secondSlot;

    public final int tabIndex;
    public final Modifier modifier;
    public final Function3 tabs;

    /**
     * Takes tabIndex, tabs, modifier, the two longs, spacing, the two slots and scrollState in
     * that order, and always sets kind to 1.
     */
    public TabRowComposable(int tabIndex, Function3 tabs, Modifier modifier, long chunks, long chunksLevel, float spacing, Function2 firstSlot, Function2 secondSlot, ScrollState scrollState, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.tabIndex = tabIndex;
        this.tabs = tabs;
        this.modifier = modifier;
        this.chunks = chunks;
        this.chunksLevel = chunksLevel;
        this.spacing = spacing;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.scrollState = scrollState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer and changed a boxed Integer. Any kind other than 0 or 1 calls
        // TabRowKt.i.
        switch (this.kind) {
            case 0:
                return TabRowKt.g(this.tabIndex, this.tabs, this.modifier, this.chunks, this.chunksLevel, this.spacing, this.firstSlot, this.secondSlot, this.scrollState, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return TabRowKt.b(this.tabIndex, this.tabs, this.modifier, this.chunks, this.chunksLevel, this.spacing, this.firstSlot, this.secondSlot, this.scrollState, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TabRowKt.i(this.tabIndex, this.tabs, this.modifier, this.chunks, this.chunksLevel, this.spacing, this.firstSlot, this.secondSlot, this.scrollState, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Uses a different argument order from the first constructor: scrollState comes third and tabs
     * comes after spacing. Switching between the constructors therefore means reordering the
     * arguments. Here kind is taken from the caller.
     */
    public TabRowComposable(int tabIndex, Modifier modifier, ScrollState scrollState, long chunks, long chunksLevel, float spacing, Function3 tabs, Function2 firstSlot, Function2 secondSlot, int changedFlags, int defaultFlags, byte kind) {
        this.kind = kind;
        this.tabIndex = tabIndex;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.chunks = chunks;
        this.chunksLevel = chunksLevel;
        this.spacing = spacing;
        this.tabs = tabs;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
