/*
 * Provides three composable content lambdas for the advisory circular screens, all sharing one
 * MutableState slot that each case reads as a different type. Case 0 and the default branch read
 * it as a String query and show a message that nothing matched it. Case 1 reads it as a
 * ReaderState and shows a sort icon, a small spacer and the state's label. Each branch unpacks a
 * scope, a Composer and an Integer of flags. It skips its group when the composer declines to run
 * it, and records trace events only while tracing is active.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SortKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SearchResultLambda implements Function3 {

    public final byte caseIndex;
    /**
     * Holds a String for case 0 and the default branch but a ReaderState for case 1, so the caller
     * must pair the state with the matching case byte.
     */
    public final MutableState queryState;

    public SearchResultLambda(MutableState state, byte b) {
        this.caseIndex = b;
        this.queryState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Cases 0 and 2 differ only in message wording and padding; the scope argument is cast but
        // never used.
        switch (this.caseIndex) {
            case 0:
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The first argument is true unless the flags masked with 17 equal exactly 16, and
                // the low bit is passed on as well. For example, flags 16 give false and 0.
                if (composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-525063271, intValue, -1, "com.rendaza.app.ui.screens.AdvisoryCircularReaderDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdvisoryCircularsScreen.kt:537)");
                    }
                    // The query is read on each run, so a change to it updates the message. The
                    // color comes from the theme's onSurfaceVariant.
                    TextKt.Text_Nvy7gAk("No pages match \"" + ((String) this.queryState.getValue()) + "\".", null, MaterialTheme.INSTANCE.getColorScheme(composer3, 6).getOnSurfaceVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262138);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the composer says not to run, the whole group is skipped, so no text is
                    // emitted.
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope scope2 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer4.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(975493219, intValue2, -1, "com.rendaza.app.ui.screens.AdvisoryCircularsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdvisoryCircularsScreen.kt:207)");
                    }
                    // The icon is 18 dp and has a null content description. A 6 dp spacer
                    // separates it from the label.
                    IconKt.Icon_ww6aTOc_3(SortKt.getSort(Icons.AutoMirrored.Filled.INSTANCE), null, SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(18.0F)), 0L, composer4, 432, 8);
                    SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(6.0F)), composer4, 6);
                    // Only the label field of the current ReaderState is shown, and the theme's
                    // default text color applies.
                    TextKt.Text_Nvy7gAk(((ReaderState) this.queryState.getValue()).label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                LazyItemScope scope3 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer5.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(164769476, intValue3, -1, "com.rendaza.app.ui.screens.AdvisoryCircularsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdvisoryCircularsScreen.kt:250)");
                    }
                    // Unlike case 0, this message gets 24 dp padding on all sides, and its flags
                    // and mask values change to match.
                    TextKt.Text_Nvy7gAk("No Advisory Circulars match \"" + ((String) this.queryState.getValue()) + "\".", PaddingKt.padding_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(24.0F)), MaterialTheme.INSTANCE.getColorScheme(composer5, 6).getOnSurfaceVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 48, 0, 262136);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
