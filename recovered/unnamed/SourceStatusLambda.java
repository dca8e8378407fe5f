/*
 * Renders one line of Compose text from a captured status item, with a byte fixed at construction
 * choosing between its short label and its status. The Compose runtime calls invoke with a
 * Composer and a changed-flags Integer. invoke casts both and asks the composer whether the body
 * must run. When the body runs, the text call is wrapped in a trace start and end pair only while
 * tracing is active. When it is skipped, the group is closed with skipToGroupEnd.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.rendaza.app.data.SourceStatusItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable text for one SourceStatusItem. Case 0 shows the short label and every other index
 * shows the status.
 */
public final class SourceStatusLambda implements Function2 {

    public final byte caseIndex;
    /**
     * Held for the lambda's lifetime; its getters are read on each executed pass, not at
     * construction.
     */
    public final SourceStatusItem statusItem;

    public SourceStatusLambda(SourceStatusItem item, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.statusItem = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // For example, flags 2 give (2 & 3) == 2 and bit 0 clear, so the composer may
                // skip, while flags 3 force execution.
                int intValue = ((Integer) obj2).intValue();
                // Two-argument composables use the narrower mask. Skipping still needs
                // skipToGroupEnd on the else path.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(967297844, intValue, -1, "com.rendaza.app.ui.screens.SourceStatusCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UpdatesScreen.kt:184)");
                    }
                    TextKt.Text_Nvy7gAk(this.statusItem.getShortLabel(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Any index other than 0, including negative bytes, lands here.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Mirrors case 0; only getStatus supplies the text instead of getShortLabel.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1578761707, intValue2, -1, "com.rendaza.app.ui.screens.SourceStatusCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UpdatesScreen.kt:185)");
                    }
                    TextKt.Text_Nvy7gAk(this.statusItem.getStatus(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
