/*
 * Maps a single untyped argument to one Compose helper call picked by a byte stored at
 * construction, and hands back that helper's result as an Object. The only state is the final
 * kind, so an instance takes the same branch on every invoke. Each kind needs an argument of the
 * type its branch casts to.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusPropertiesImpl;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.Unit;

/**
 * Single-argument function whose kind, fixed at construction, selects one of thirty Compose calls.
 * The argument is cast to the type its branch expects, so an argument of the wrong type throws
 * ClassCastException.
 */
public final class ComposeRefDispatcher implements UnaryFunction {
    /**
     * Set once by the constructor and never reassigned, so it fixes the branch for the object's
     * lifetime.
     */
    public final byte kind;

    public ComposeRefDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Casting null succeeds in Java, so a null arg passes every cast and reaches the callee,
     * except in branch 7, where reading text from null throws NullPointerException. Example: with
     * kind 2, arg is cast to TypefaceResult.Immutable and the result of FontFamilyResolverImpl.a
     * is returned as is.
     */
    @Override
    public final Object invoke(Object arg) {
        // kind is a signed byte, so every value outside 0 to 28, negatives included, takes the
        // default branch.
        switch (this.kind) {
            // Branches 0 and 1 both expect a FocusEnterExitScope and differ only in the callee.
            case 0:
                return FocusPropertiesImpl.e((FocusEnterExitScope) arg);
            case 1:
                return FocusPropertiesImpl.f((FocusEnterExitScope) arg);
            case 2:
                // Branches 2 and 3 both expect a TypefaceResult.Immutable.
                return FontFamilyResolverImpl.a((TypefaceResult.Immutable) arg);
            case 3:
                return FontFamilyResolverImpl.e((TypefaceResult.Immutable) arg);
            case 4:
                // Branch 4 alone expects a TypefaceRequest.
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) arg);
            case 5:
                // The only branch with no cast: arg goes through as a plain Object, so no
                // ClassCastException can come from a cast on this line.
                return GlobalSnapshot.a(arg);
            case 6:
                // heading() returns nothing, so the unit value is returned to fill the Object
                // result.
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) arg);
                return Unit.INSTANCE;
            case 7:
                // This is a plain field read with no library call; arg must be a StyledText.
                return ((StyledText) arg).text;
            case 8:
                // Branches 8 to 12 use the same SemanticsPropertyReceiver cast as branch 6 but
                // return the callee's result instead of the unit value.
                return IconButtonKt.n((SemanticsPropertyReceiver) arg);
            case 9:
                return IconButtonKt.o((SemanticsPropertyReceiver) arg);
            case 10:
                return IconButtonKt.i((SemanticsPropertyReceiver) arg);
            case 11:
                return IconButtonKt.c((SemanticsPropertyReceiver) arg);
            case 12:
                return IconButtonKt.h((SemanticsPropertyReceiver) arg);
            case 13:
                // Branch 13 expects a ContentDrawScope.
                return IconKt.g((ContentDrawScope) arg);
            case 14:
                // Branch 14 expects a TextFieldBuffer.
                return ImeEditCommand_androidKt.g((TextFieldBuffer) arg);
            case 15:
                // Branches 15 and 16 both take an IndirectPointerInputChange.
                return IndirectPointerInputEventSmoother.a((IndirectPointerInputChange) arg);
            case 16:
                return IndirectPointerInputEventSmoother.b((IndirectPointerInputChange) arg);
            case 17:
                // Branches 17, 18 and 19 each take a different type: InspectorInfo, LayoutNode and
                // LazyGridItemSpanScope.
                return InspectableValueKt.a((InspectorInfo) arg);
            case 18:
                return LayoutKt.c((LayoutNode) arg);
            case 19:
                return LazyGridIntervalContent.g((LazyGridItemSpanScope) arg);
            case 20:
                // Branches 20, 24 and 27 all expect a Placeable.PlacementScope.
                return LazyGridMeasureKt.c((Placeable.PlacementScope) arg);
            case 21:
                // Branches 21, 26 and 28 expect a List. Branches 22, 23 and 25 expect an Integer.
                return LazyGridState.d((List) arg);
            case 22:
                // arg must be a boxed Integer; a Long or any other Number fails the cast.
                return LazyGridStateKt.d((Integer) arg);
            case 23:
                return LazyGridStateKt.b((Integer) arg);
            case 24:
                return LazyListMeasureKt.c((Placeable.PlacementScope) arg);
            case 25:
                return LazyListScope.c((Integer) arg);
            case 26:
                return LazyListState.a((List) arg);
            case 27:
                return LazyStaggeredGridMeasureKt.b((Placeable.PlacementScope) arg);
            case 28:
                return LazyStaggeredGridState.b((List) arg);
            default:
                // Reached by kind 29 and by any value not listed above, each of which must supply
                // a TextFieldValue.
                return LegacyTextFieldState.d((TextFieldValue) arg);
        }
    }
}
