/*
 * Bundles over twenty bodies behind one Function3, so a single class can serve as many different
 * three-argument lambdas. The kind byte fixed at construction decides which body invoke runs
 * against the captured target. The composable kinds read a Composer from the second argument and a
 * changed-flags Int from the third, and they ask shouldExecute whether to run. If not, they skip
 * to the group end; if so, they bracket their work with paired trace calls. The layout kinds build
 * nodes by hand: start a reusable node, create or reuse it, set the measure policy, locals and
 * modifier, emit children, then end the node. Several other kinds only cast their arguments and
 * forward them to another function, returning its result.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.TextFieldSizeKt
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRightKt
import androidx.compose.material.icons.filled.LayersKt
import androidx.compose.material.icons.filled.VerifiedKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MovableContentKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.rendaza.app.data.AIMChapter
import com.rendaza.app.data.AdvisoryCircular
import com.rendaza.app.data.FARPart
import com.rendaza.app.data.FlashcardDeck
import com.rendaza.app.data.Quiz
import com.rendaza.app.data.SourceStatusItem
import com.rendaza.app.data.StudyPathReference
import com.rendaza.app.data.Subpart
import com.rendaza.app.data.formatAIMChapterLabel
import java.util.ArrayList
import kotlinx.coroutines.sync.MutexImpl

// Shared three-argument lambda; [kind] selects which body runs on [target].
class ComposeLambda5(val target: Any?, val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind to 11, so invoke on an instance built this way always takes the lock-releasing
     * branch and reads none of its three arguments.
     */
    constructor(lock: MutexImpl, caller: MutexImpl.CancellableContinuationWithOwner) : this(lock, 11)

    /**
     * Runs the body chosen by kind. Every composable branch returns the shared value Unit, and a
     * target or argument of the wrong type for the kind throws ClassCastException at its cast.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Dispatch runs on kind widened to Int. Any byte outside 0 to 19, negative values
        // included, falls through to the else branch, which expects a SourceStatusItem target.
        when (kind.toInt()) {
            0 -> {
                val chapter = target as AIMChapter
                val composer = o1 as Composer
                val intValue = o2 as Int
                // Bits 0 and 4 of the flags decide whether the body must run; the first argument
                // is false only when the masked value is exactly 16. Flags 16 mask to 16, so
                // shouldExecute may report false and the group is skipped. Flags 17 mask to 17, so
                // the body runs. The first argument o is never read here.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // Tracing is reported only while a trace is active, and the matching
                    // traceEventEnd below is guarded by the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1683859352,
                            intValue,
                            -1,
                            "com.rendaza.app.ui.screens.AIMChapterDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AIMScreen.kt:436)"
                        )
                    }
                    // Modifier order matters: the width is filled, then the corners are clipped to
                    // 12 dp, so the background added next paints inside the rounded shape. The 16
                    // dp padding after it insets the text from the coloured edge instead of adding
                    // space outside the card.
                    val modifier: Modifier = ClipKt.clip(
                        SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null),
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12.0f))
                    )
                    val theme: MaterialTheme = MaterialTheme.INSTANCE
                    val modifier1: Modifier = PaddingKt.padding_3ABfNKs(
                        BackgroundKt.`background_bw27NRU$default`(
                            modifier,
                            theme.getColorScheme(composer, 6).getSurfaceVariant_0d7_KjU(),
                            null,
                            2,
                            null
                        ),
                        Dp.constructor_impl(16.0f)
                    )
                    // Children stack from the top, aligned to the start edge, with no extra gap
                    // between them.
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(),
                        Alignment.Companion_2.getStart(),
                        composer,
                        0
                    )
                    // The composite key hash, the current locals and the materialized modifier are
                    // gathered before the node is started, so they describe this call site.
                    val hashCode: Int = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                    val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val modifier2: Modifier = ComposedModifierKt.materializeModifier(composer, modifier1)
                    val companion: ComposeUiNode.Companion = ComposeUiNode.Companion_2
                    val constructor: Function0<ComposeUiNode> = companion.getConstructor()
                    // A missing applier is rejected before any node is opened, so
                    // startReusableNode is never reached without one.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // During first composition getInserting is true and a fresh node is built from
                    // the constructor; on recomposition the existing node is reused. Each
                    // startReusableNode here is closed by exactly one endNode after its children.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Policy, locals and modifier are written through the updater, which applies
                    // each value when the node is new or the value has changed.
                    val composer1: Composer = Updater.constructor_impl(composer)
                    NodeSetup.setPolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier2, NodeKeyHash.prepareModifierSetter(companion, composer1, hashCode, composer1))
                    // The label is whatever formatAIMChapterLabel returns for chapter.chapter,
                    // drawn in labelMedium above the bold headlineMedium title. Both use
                    // onSurfaceVariant so they contrast with the surfaceVariant background.
                    val s: String = formatAIMChapterLabel(chapter.chapter)
                    val labelMedium: TextStyle = theme.getTypography(composer, 6).getLabelMedium()
                    TextKt.Text_Nvy7gAk(
                        s, null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(),
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium,
                        composer, 0, 0, 131066
                    )
                    val title: String = chapter.title
                    val headlineMedium: TextStyle = theme.getTypography(composer, 6).getHeadlineMedium()
                    val bold: FontWeight = FontWeight.Companion.getBold()
                    TextKt.Text_Nvy7gAk(
                        title, null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(),
                        null, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineMedium,
                        composer, 1572864, 0, 131002
                    )
                    // Closes the column opened above; the label and title texts are its only
                    // children.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // A skipped group keeps the content it emitted last time.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val circular = target as AdvisoryCircular
                val composer = o1 as Composer
                val intValue = o2 as Int
                // Same skip rule as kind 0; the captured circular is the only data read.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1283992969,
                            intValue,
                            -1,
                            "com.rendaza.app.ui.screens.AdvisoryCircularCard.<anonymous>.<anonymous>.<anonymous> (AdvisoryCircularsScreen.kt:353)"
                        )
                    }
                    // One cfrChip call is made per entry of relatedCfr, in iteration order, and an
                    // empty collection emits nothing. No layout node is created here, so the chips
                    // land in whatever layout invokes this lambda.
                    val iterator = circular.relatedCfr.iterator()
                    while (iterator.hasNext()) {
                        CfrChips.cfrChip(composer, 0, iterator.next())
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The arguments have the measure shape (scope, measurable, constraints) and are
            // forwarded with the scroll behavior. The callee's result is returned, not Unit.
            2 -> return AppBarKt.b(
                target as BottomAppBarScrollBehavior,
                o as MeasureScope,
                o1 as Measurable,
                o2 as Constraints
            )
            // Same forwarding pattern as kind 2, with a TextLayoutState in front.
            3 -> return BasicTextFieldKt.i(
                target as TextLayoutState,
                o as MeasureScope,
                o1 as Measurable,
                o2 as Constraints
            )
            // Passes the Throwable straight to handler and returns Unit, whatever handler does with
            // it.
            4 -> {
                // o1 and o2 are never read; only o has to be a Throwable.
                val handler = target as uz
                val cause = o as Throwable
                handler.invoke(cause)
                return Unit
            }
            // Forwards two Ints and a Boolean together with the semantics node, and returns the
            // callee's value.
            5 -> return CoreTextFieldSemanticsModifierNode.d(
                target as CoreTextFieldSemanticsModifierNode,
                o as Int,
                o1 as Int,
                o2 as Boolean
            )
            // Forwards the captured Function1, two pointer changes and an Offset, and returns the
            // callee's value.
            6 -> return DragGestureDetectorKt.o(
                target as Function1<*, *>,
                o as PointerInputChange,
                o1 as PointerInputChange,
                o2 as Offset
            )
            7 -> {
                val part = target as FARPart
                val composer = o1 as Composer
                val intValue = o2 as Int
                // Builds a header card like kind 0, with the same skip rule and the same clip,
                // background and padding chain, but with the FAR part's fields and an optional
                // third line.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            552953768,
                            intValue,
                            -1,
                            "com.rendaza.app.ui.screens.FARPartDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FARScreen.kt:478)"
                        )
                    }
                    val modifier: Modifier = ClipKt.clip(
                        SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null),
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12.0f))
                    )
                    val theme: MaterialTheme = MaterialTheme.INSTANCE
                    val modifier1: Modifier = PaddingKt.padding_3ABfNKs(
                        BackgroundKt.`background_bw27NRU$default`(
                            modifier,
                            theme.getColorScheme(composer, 6).getSurfaceVariant_0d7_KjU(),
                            null,
                            2,
                            null
                        ),
                        Dp.constructor_impl(16.0f)
                    )
                    // Unlike kind 0, children here are spaced 4 dp apart vertically instead of
                    // packed at the top.
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(4.0f)),
                        Alignment.Companion_2.getStart(),
                        composer,
                        6
                    )
                    val hashCode: Int = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                    val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val modifier2: Modifier = ComposedModifierKt.materializeModifier(composer, modifier1)
                    val companion: ComposeUiNode.Companion = ComposeUiNode.Companion_2
                    val constructor: Function0<ComposeUiNode> = companion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1: Composer = Updater.constructor_impl(composer)
                    // Same node setup order as kind 0: policy and locals first, then the modifier
                    // keyed by the hash.
                    NodeSetup.setPolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier2, NodeKeyHash.prepareModifierSetter(companion, composer1, hashCode, composer1))
                    // part.cfr is drawn in labelMedium and the title in bold headlineSmall, a
                    // smaller headline than kind 0 uses.
                    val cfr: String = part.cfr
                    val labelMedium: TextStyle = theme.getTypography(composer, 6).getLabelMedium()
                    TextKt.Text_Nvy7gAk(
                        cfr, null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(),
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium,
                        composer, 0, 0, 131066
                    )
                    val title: String = part.title
                    val headlineSmall: TextStyle = theme.getTypography(composer, 6).getHeadlineSmall()
                    val bold: FontWeight = FontWeight.Companion.getBold()
                    TextKt.Text_Nvy7gAk(
                        title, null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(),
                        null, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineSmall,
                        composer, 1572864, 0, 131002
                    )
                    // The subchapter line needs both fields non-null. Subchapter "B" with title
                    // "General" reads "Subchapter B: General". If either field is null, no text is
                    // drawn.
                    if (part.subchapter != null && part.subchapterTitle != null) {
                        // Each branch opens its own replace group under a distinct key, so
                        // switching between the two cases replaces that group's content. The empty
                        // else group still keeps the slot layout in step.
                        composer.startReplaceGroup(-478493280)
                        val s: String = "Subchapter " + part.subchapter + ": " + part.subchapterTitle
                        val bodyMedium: TextStyle = theme.getTypography(composer, 6).getBodyMedium()
                        TextKt.Text_Nvy7gAk(
                            s, null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(),
                            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium,
                            composer, 0, 0, 131066
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-478186876)
                        composer.endReplaceGroup()
                    }
                    // Ends the column, whose children are the cfr line, the title and the optional
                    // subchapter line.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val subpart = target as Subpart
                val composer = o1 as Composer
                val intValue = o2 as Int
                // Same skip rule as kind 0.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            51238780,
                            intValue,
                            -1,
                            "com.rendaza.app.ui.screens.FARPartDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FARScreen.kt:543)"
                        )
                    }
                    // Joins subpart.subpart and title into one line. Subpart "A" with title
                    // "General" gives "Subpart A - General".
                    val s: String = "Subpart " + subpart.subpart + " - " + subpart.title
                    val titleMedium: TextStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium()
                    val bold: FontWeight = FontWeight.Companion.getBold()
                    // No node of its own is created. The bold titleMedium text, with 8 dp of
                    // vertical padding only, goes into whatever layout invokes this lambda.
                    TextKt.Text_Nvy7gAk(
                        s,
                        PaddingKt.`padding_VpY3zN4$default`(Modifier.Companion_2, 0.0f, Dp.constructor_impl(8.0f), 1, null),
                        0L, null, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleMedium, composer, 1572912, 0, 131004
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val deck = target as FlashcardDeck
                val composer = o1 as Composer
                val intValue = o2 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            449941104,
                            intValue,
                            -1,
                            "com.rendaza.app.ui.screens.FlashcardDeckCard.<anonymous> (FlashcardsScreen.kt:146)"
                        )
                    }
                    // This one companion Modifier is the base for the padding, every spacer and
                    // the icon size, and it serves alone as the row's modifier.
                    val companion: Modifier.Companion = Modifier.Companion_2
                    // The outer column has 16 dp padding, top arrangement and start alignment. It
                    // holds a surface badge, the title, the description and a row with the card
                    // count.
                    val modifier: Modifier = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(16.0f))
                    val arrangement: Arrangement = Arrangement.INSTANCE
                    val top: Arrangement.Vertical = arrangement.getTop()
                    val companion1: Alignment.Companion = Alignment.Companion_2
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion1.getStart(), composer, 0)
                    val hashCode: Int = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                    val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val modifier1: Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion2: ComposeUiNode.Companion = ComposeUiNode.Companion_2
                    val constructor: Function0<ComposeUiNode> = companion2.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1: Composer = Updater.constructor_impl(composer)
                    NodeSetup.setPolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier1, NodeKeyHash.prepareModifierSetter(companion2, composer1, hashCode, composer1))
                    val theme: MaterialTheme = MaterialTheme.INSTANCE
                    val primaryContainer: Long = theme.getColorScheme(composer, 6).getPrimaryContainer_0d7_KjU()
                    // The badge surface uses the theme's small shape and primaryContainer colour.
                    // Its content is ComposeLambda with kind 1 over the same deck, remembered
                    // under a fixed key so one lambda instance is kept across recompositions.
                    SurfaceKt.Surface_T9BRK9s(
                        null,
                        theme.getShapes(composer, 6).getSmall(),
                        primaryContainer,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -755282433,
                            true,
                            ComposeLambda(deck, 1.toByte()),
                            composer,
                            54
                        ),
                        composer,
                        12582912,
                        121
                    )
                    // Gaps of 8 dp here and 12 dp further down separate the badge from the title
                    // and the description from the count row.
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(8.0f)), composer, 6)
                    val title: String = deck.title
                    val titleMedium: TextStyle = theme.getTypography(composer, 6).getTitleMedium()
                    // The title is SemiBold titleMedium in the default text colour; the
                    // description below uses bodySmall in onSurfaceVariant.
                    TextKt.Text_Nvy7gAk(
                        title, null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null,
                        0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 1572864, 0, 131006
                    )
                    val description: String = deck.description
                    val bodySmall: TextStyle = theme.getTypography(composer, 6).getBodySmall()
                    TextKt.Text_Nvy7gAk(
                        description, null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(),
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall,
                        composer, 0, 0, 131066
                    )
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(12.0f)), composer, 6)
                    val centerVertically: Alignment.Vertical = companion1.getCenterVertically()
                    // A second, nested node: a row that centres its children vertically. It is
                    // built with the same create-or-reuse steps as the column and uses only the
                    // bare companion as its modifier.
                    val policy1: MeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48)
                    val hashCode1: Int = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                    val currentCompositionLocalMap1: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val modifier2: Modifier = ComposedModifierKt.materializeModifier(composer, companion)
                    val constructor1: Function0<ComposeUiNode> = companion2.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2: Composer = Updater.constructor_impl(composer)
                    NodeSetup.setPolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                    Updater.set_impl_2(composer2, modifier2, NodeKeyHash.prepareModifierSetter(companion2, composer2, hashCode1, composer2))
                    // A 16 dp layers icon with no content description, then a 4 dp gap, then the
                    // count text.
                    IconKt.Icon_ww6aTOc_3(
                        LayersKt.getLayers(Icons.INSTANCE.getDefault()),
                        null,
                        SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(16.0f)),
                        theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(),
                        composer,
                        432,
                        0
                    )
                    SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(4.0f)), composer, 6)
                    // cardCount is inserted as is: 24 gives "24 cards", and 1 gives "1 cards",
                    // since there is no singular form.
                    val s: String = "${deck.cardCount} cards"
                    val labelSmall: TextStyle = theme.getTypography(composer, 6).getLabelSmall()
                    TextKt.Text_Nvy7gAk(
                        s, null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(),
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall,
                        composer, 0, 0, 131066
                    )
                    // The first endNode closes the row and the second closes the column. Dropping
                    // or reordering one would attach later content to the wrong parent.
                    composer.endNode()
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards the captured Function3 with o uncast, o1 as a Composer and o2 as an Int,
            // and returns the callee's value.
            10 -> return MovableContentKt.h(target as Function3<*, *, *, *>, o, o1 as Composer, o2 as Int)
            11 -> {
                // The field is set to null through MutexImpl.owner$volatile$FU before
                // lock.unlock(null) runs, so unlock sees it already cleared.
                val lock = target as MutexImpl
                MutexImpl.`owner$volatile$FU`.set(lock, null)
                lock.unlock(null)
                // None of o, o1 or o2 is read in this branch.
                return Unit
            }
            12 -> {
                val list = target as ArrayList<*>
                val composer = o1 as Composer
                val intValue = o2 as Int
                // The list is read only when the body runs; a skipped group keeps the previous
                // header.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -2145264815,
                            intValue,
                            -1,
                            "com.rendaza.app.ui.screens.QuizzesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuizzesScreen.kt:52)"
                        )
                    }
                    // Sums questionCount across the list, with size read once before the loop. Any
                    // element that is not a Quiz throws ClassCastException at its cast. Quizzes
                    // with 10 and 15 questions total 25, and an empty list totals 0.
                    var total = 0
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        val quiz = list[index]
                        index++
                        total += (quiz as Quiz).questionCount
                    }
                    // The subtitle joins the total and the list size, so the example above reads
                    // "25 questions across 2 quizzes" and an empty list reads "0 questions across
                    // 0 quizzes". A Verified icon is passed alongside.
                    QuizComposables.headerCard(
                        "KNOWLEDGE CHECK",
                        "Practice quizzes",
                        total.toString() + " questions across " + list.size + " quizzes",
                        VerifiedKt.getVerified(Icons.INSTANCE.getDefault()),
                        composer,
                        54
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards the selection manager, modifier, composer and flags, and returns the
            // callee's value.
            13 -> return SelectionManager_androidKt.d(
                target as SelectionManager,
                o as Modifier,
                o1 as Composer,
                o2 as Int
            )
            14 -> {
                // Calls b() on handle and returns Unit. No arguments are used.
                val handle = target as qs0
                handle.b()
                return Unit
            }
            15 -> {
                val reference = target as StudyPathReference
                val scope = o as RowScope
                val composer = o1 as Composer
                var intValue = o2 as Int
                // If bits 1 and 2 are both clear, the caller gave no change info for scope, so the
                // lambda asks the composer itself. It ors in 4 if scope changed and 2 if it did
                // not.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(scope)) 4 else 2)
                }
                // Here bits 0, 1 and 4 decide. Flags 16 with an unchanged scope become 18, which
                // masks to 18, so the body may be skipped. With a changed scope they become 20,
                // which masks to 16, so the body runs.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1617524379,
                            intValue,
                            -1,
                            "com.rendaza.app.ui.screens.StudyPathCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StudyScreen.kt:569)"
                        )
                    }
                    // The label takes weight 1 in the row without filling. It gets the width left
                    // after the chevron and is held to one line cut with an ellipsis, which keeps
                    // the chevron at the row's end.
                    TextKt.Text_Nvy7gAk(
                        reference.label,
                        RowScope.`weight$default`(scope, Modifier.Companion_2, 1.0f, false, 2, null),
                        0L, null, 0L, null, null, null, 0L, null, null, 0L,
                        TextOverflow.Companion.getEllipsis_gIe3tQ8(),
                        false, 1, 0, null, null, composer, 0, 24960, 241660
                    )
                    // The chevron has no content description and uses the default size and tint.
                    IconKt.Icon_ww6aTOc_3(
                        ChevronRightKt.getChevronRight(Icons.INSTANCE.getDefault()),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same argument shape as kind 5, here for the decorator node; the callee's value is
            // returned.
            16 -> return TextFieldDecoratorModifierNode.j(
                target as TextFieldDecoratorModifierNode,
                o as Int,
                o1 as Int,
                o2 as Boolean
            )
            // Forwards a captured Function0 with the measure-shaped arguments, and returns the
            // callee's value.
            17 -> return TextFieldImplKt.j(
                target as Function0<*>,
                o as MeasureScope,
                o1 as Measurable,
                o2 as Constraints
            )
            // Forwards the text field selection manager, modifier, composer and flags, and returns
            // the callee's value.
            18 -> return TextFieldSelectionManager_androidKt.c(
                target as TextFieldSelectionManager,
                o as Modifier,
                o1 as Composer,
                o2 as Int
            )
            // Forwards the captured text style with the modifier, composer and flags, and returns
            // the callee's value.
            19 -> return TextFieldSizeKt.b(
                target as TextStyle,
                o as Modifier,
                o1 as Composer,
                o2 as Int
            )
            else -> {
                // Reached for kind 20 and above and for negative kinds, so the target must be a
                // SourceStatusItem.
                val item = target as SourceStatusItem
                val composer = o1 as Composer
                val intValue = o2 as Int
                // Same skip rule as kind 0; the text is emitted into the caller's layout, with no
                // node of its own.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -254953633,
                            intValue,
                            -1,
                            "com.rendaza.app.ui.screens.SourceStatusCard.<anonymous>.<anonymous>.<anonymous> (UpdatesScreen.kt:193)"
                        )
                    }
                    // The button text depends only on whether officialUrl starts with "/".
                    // It is "Open" when the check holds and "Official source" otherwise.
                    TextKt.Text_Nvy7gAk(
                        if (item.officialUrl.startsWith("/")) "Open" else "Official source",
                        null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
