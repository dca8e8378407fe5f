/*
 * Renders one of three Compose text elements for a captured AIMChapter, chosen by $$type: a bold
 * badge centred in its own layout node, the formatted chapter label, or a search placeholder built
 * from that label. Every branch follows the same shape. It casts the arguments to a Composer and
 * an Integer of change flags, and runs its body only when shouldExecute allows it; otherwise it
 * skips to the group end. The body is wrapped in paired trace calls and returns Unit. Only the
 * badge branch creates and fills a layout node before emitting its text.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.rendaza.app.data.AIMChapter;
import com.rendaza.app.data.ModelsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each instance captures one chapter and a type tag; invoke receives the composer and the change
 * flags as plain Objects and returns Unit in every branch.
 */
public final class ChapterLabelLambda implements Function2 {
    /**
     * 0 selects the badge, 1 the plain label, and any other value the search placeholder.
     */
    public final byte $$type;
    public final AIMChapter $chapter;

    public ChapterLabelLambda(AIMChapter chapter, byte type) {
        this.$$type = type;
        this.$chapter = chapter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // $$type picks which of the chapter composables this instance renders
        byte type = this.$$type;
        Unit unit = Unit.INSTANCE;
        AIMChapter $chapter = this.$chapter;
        switch (type) {
            case 0:
                Composer $composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits of changed equal 2 the inputs are reported unchanged, so
                // shouldExecute may return false and the else branch skips the whole group instead
                // of emitting it again.
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace start is matched by traceEventEnd after the content, and both
                        // run only while a trace is in progress.
                        ComposerKt.traceEventStart(1638070415, changed, -1, "com.rendaza.app.ui.screens.AIMChapterCard.<anonymous>.<anonymous>.<anonymous> (AIMScreen.kt:279)");
                    }
                    Alignment center = Alignment.Companion.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    // A box measure policy with centre alignment and min constraints not
                    // propagated to the child.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int currentCompositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier($composer, companion);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 constructorComposable = companion2.getConstructor();
                    // Emitting a node needs an applier, and invalidApplier is called when none is
                    // set.
                    if ($composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode opens the node that endNode closes after the text; while
                    // inserting, a new node is built from the constructor, otherwise the existing
                    // node is reused.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructorComposable);
                    } else {
                        $composer.useNode();
                    }
                    Composer nodeComposer = Updater.constructor_impl($composer);
                    // Writes the measure policy, composition locals, key hash and materialized
                    // modifier onto the node before its child text is emitted.
                    NodeSetter.setPolicyAndLocals(companion2, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap);
                    Updater.set_impl_2(nodeComposer, modifierMaterialize, ComposeCacheHelper.setKeyHash(companion2, nodeComposer, currentCompositeKeyHashCode, nodeComposer));
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // Chapter 0 shows as G, and any other number is shown as its digits, so
                    // chapter 12 gives 12.
                    String badgeText = $chapter.getChapter() == 0 ? "G" : String.valueOf($chapter.getChapter());
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    TextStyle titleLarge = materialTheme.getTypography($composer, 6).getTitleLarge();
                    FontWeight bold = FontWeight.Companion.getBold();
                    // Bold titleLarge text in the theme's onSecondaryContainer colour, emitted as
                    // the only child of the node opened above.
                    TextKt.Text_Nvy7gAk(badgeText, null, materialTheme.getColorScheme($composer, 6).getOnSecondaryContainer_0d7_KjU(), null, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, $composer, 1572864, 0, 131002);
                    $composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer $composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if ($composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2102533046, changed2, -1, "com.rendaza.app.ui.screens.AIMChapterDetailScreen.<anonymous>.<anonymous>.<anonymous> (AIMScreen.kt:386)");
                    }
                    // The text comes from ModelsKt.formatAIMChapterLabel applied to the chapter
                    // number, with default text styling.
                    TextKt.Text_Nvy7gAk(ModelsKt.formatAIMChapterLabel($chapter.getChapter()), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            // Any type other than 0 or 1 reaches this branch.
            default:
                Composer $composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                if ($composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-983331511, changed3, -1, "com.rendaza.app.ui.screens.AIMChapterDetailScreen.<anonymous>.<anonymous>.<anonymous> (AIMScreen.kt:401)");
                    }
                    // Reuses the same formatted label, so a label L becomes the text Search in
                    // L... for the placeholder.
                    TextKt.Text_Nvy7gAk(StringHelpers.concat("Search in ", ModelsKt.formatAIMChapterLabel($chapter.getChapter()), "..."), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
