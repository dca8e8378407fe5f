/*
 * Gathers many composable bodies and a few library callbacks behind one three-argument function,
 * choosing the body by the kind byte and reading its captured data from first and second. In the
 * composable kinds, arg2 is the Composer and arg3 holds the change flags. Each of those bodies
 * either runs or calls skipToGroupEnd, wraps its work in optional trace events, and emits layout
 * nodes by hand with startReusableNode, createNode or useNode, property setup and a matching
 * endNode. Remembered lambdas are read and written in a fixed order in the slot table, and
 * conditional parts sit in replace groups with a distinct key per branch, so the call order inside
 * each body has to stay as it is. The remaining kinds only cast their fields and arguments, call a
 * short-named library function and return its result.
 */
package unnamed

import android.text.Spannable

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.ChipKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.`TabRowKt$ScrollableTabRowImpl$1$scope$1$1`
import androidx.compose.material3.`TabRowKt$TabRowImpl$1$scope$1$1`
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.rendaza.app.data.AIMChapter
import com.rendaza.app.data.AdvisoryCircular
import com.rendaza.app.data.AdvisoryCircularPage
import com.rendaza.app.data.FARPart
import com.rendaza.app.data.Flashcard
import com.rendaza.app.data.FlashcardDeck
import com.rendaza.app.data.Quiz
import com.rendaza.app.data.SourceStatusItem
import com.rendaza.app.data.StudyPath
import com.rendaza.app.data.StudyPathReference

/**
 * Composable content blocks of the app's screens and of library internals, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ComposeContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Secondary constructor for section cards. It stores content in first and title in second with
     * kind 20, which is the order sectionCardContent reads them back in. For example,
     * ComposeContent("Sources", body) makes invoke draw a bold "Sources" title and then call body
     * with the column scope. Swapping the two fields would make the casts in sectionCardContent
     * fail.
     */
    constructor(title: String, content: (Any?, Any?, Any?) -> Any?) : this(content, title, 20)

    /**
     * Draws one side of a flashcard inside a scrolling, centred Box whose graphics layer is built
     * from the rotation state. Inside it, a Column holds the side label, the card text and, on the
     * back only, the reference. Every choice reads rotation.value again. At 45 it shows "TERM" and
     * card.front in bold headlineSmall. At 135 it shows "DEFINITION" and card.back in
     * normal-weight bodyLarge, then card.reference in the primary colour. A value of exactly 90
     * still counts as the front.
     */
    private fun flashcardFace(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val rotation = first as State<*>
        val card = second as Flashcard
        val composer = arg2 as Composer
        val changed = arg3 as Int
        // Skip test shared by the composable kinds. When the composer reports nothing to redo, the
        // body jumps to the end of its group and the nodes emitted earlier stay as they are;
        // otherwise the whole body runs from the top. The trace start and end calls sit inside
        // this branch, so a skipped pass records no trace section.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -359430023,
                    changed,
                    -1,
                    "com.rendaza.app.ui.screens.FlashcardDeckScreen.<anonymous>.<anonymous>.<anonymous> (FlashcardsScreen.kt:364)",
                )
            }
            val companion = Modifier.Companion
            val modifier = companion.fillMaxSize().verticalScroll(ScrollKt.rememberScrollState(0, composer, 0, 1))
            val rotationChanged = composer.changed(rotation)
            // The layer block is cached in the slot table and rebuilt only when composer.changed
            // reports a different rotation argument, not on every pass. Between rebuilds the Box
            // keeps receiving the same lambda instance, so the modifier chain compares equal
            // across recompositions.
            var layerBlock = composer.rememberedValue()
            if (rotationChanged || layerBlock == Composer.Empty) {
                layerBlock = FlipLayerBlock(rotation, 4)
                composer.updateRememberedValue(layerBlock)
            }
            // Fill and scroll come first, then the flip layer, then 24 dp of padding. Because of
            // this order the padding lies inside the transformed layer and turns together with the
            // text.
            val modifier1 = modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit).padding(24.dp)
            val companion1 = Alignment.Companion
            val policy = BoxKt.maybeCachedBoxMeasurePolicy(companion1.Center, false)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1)
            val companion2 = ComposeUiNode.Companion
            val constructor = companion2.Constructor
            // Node emission pattern used for every layout in this file. The applier must exist. A
            // reusable node is then opened, created on first insertion or reused on later passes,
            // and given its measure policy, composition locals, modifier and key hash before its
            // children are emitted. Each such opening needs exactly one endNode further down, or
            // later siblings would be attached to the wrong parent.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            NodeSetup.setPolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
            Updater.set_impl_2(composer1, modifier2, NodeKeyHash.applyKeyHash(companion2, composer1, hashCode, composer1))
            val centerHorizontally = companion1.CenterHorizontally
            // This Column centres its children horizontally inside the Box, and the Box centres
            // the Column on both axes through the Center alignment passed to its policy.
            val policy1 = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val modifier3 = ComposedModifierKt.materializeModifier(composer, companion)
            val constructor1 = companion2.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            NodeSetup.setPolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
            Updater.set_impl_2(composer2, modifier3, NodeKeyHash.applyKeyHash(companion2, composer2, hashCode1, composer2))
            // The card shows its front until it has turned past 90 degrees.
            val sideLabel = if ((rotation.value as Number).toFloat() <= 90.0f) "TERM" else "DEFINITION"
            val theme = MaterialTheme
            val labelSmall = theme.getTypography(composer, 6).labelSmall
            TextKt.Text_Nvy7gAk(
                sideLabel, null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(), null, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 0, 131066,
            )
            SpacerKt.Spacer(companion.height(16.dp), composer, 6)
            // The text, the style and the weight each repeat the same comparison. Reads of the
            // State within one composition pass see the same value, so all three agree on which
            // side is showing.
            val text = if ((rotation.value as Number).toFloat() <= 90.0f) card.front else card.back
            val headlineSmall = if ((rotation.value as Number).toFloat() <= 90.0f) {
                // The style lookup is wrapped in a replace group with a different key for each
                // side. When the card crosses 90 degrees, the group is swapped as a whole instead
                // of reading a slot that belongs to the other branch.
                composer.startReplaceGroup(1603414882)
                val style = theme.getTypography(composer, 6).headlineSmall
                composer.endReplaceGroup()
                style
            } else {
                composer.startReplaceGroup(1603418206)
                val style = theme.getTypography(composer, 6).bodyLarge
                composer.endReplaceGroup()
                style
            }
            TextKt.Text_Nvy7gAk(
                text, null, 0L, null, 0L, null,
                if ((rotation.value as Number).toFloat() <= 90.0f) FontWeight.Bold else FontWeight.Normal,
                null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                headlineSmall, composer, 0, 0, 129982,
            )
            // Only the back adds the spacer and the reference line. The front still opens and
            // closes an empty group under another key, so both branches occupy one group in the
            // same position.
            if ((rotation.value as Number).toFloat() > 90.0f) {
                composer.startReplaceGroup(-1833368969)
                SpacerKt.Spacer(companion.height(16.dp), composer, 6)
                val reference = card.reference
                val labelSmall1 = theme.getTypography(composer, 6).labelSmall
                TextKt.Text_Nvy7gAk(
                    reference, null, theme.getColorScheme(composer, 6).getPrimary_0d7_KjU(), null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall1, composer, 0, 0, 131066,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1833009555)
                composer.endReplaceGroup()
            }
            // These two endNode calls close the Column and then the Box, matching the two
            // startReusableNode calls above in reverse order.
            composer.endNode()
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds the content of the more screen from the padding passed as arg1. It is a scrolling
     * Column with a "Tools" heading, seven menu rows, an "About" heading and a card. Four rows get
     * actions built from the navigation controller with the numbers 17 to 20, and three rows get
     * actions built from the URI handler with the numbers 0 to 2. Each action is remembered in its
     * own slot and rebuilt only when the object it captures changes instance.
     */
    private fun moreScreenContent(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val navController = first as AppNavController
        val uriHandler = second as UriHandler
        val values = arg1 as PaddingValues
        val composer = arg2 as Composer
        var changed = arg3 as Int
        // When the caller left the flag bits for values unset, the answer from
        // composer.changed(values) is folded into them. The skip test below therefore takes the
        // incoming padding into account instead of treating it as unchanged.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1449332196,
                    changed,
                    -1,
                    "com.rendaza.app.ui.screens.MoreScreen.<anonymous> (MoreScreen.kt:30)",
                )
            }
            val companion = Modifier.Companion
            // The incoming padding is applied before scrolling and the 16 dp padding after it. As
            // a result the scroll area as a whole stays inset by the caller's padding, while the
            // inner 16 dp moves with the scrolled content.
            val modifier = companion.fillMaxSize()
                .padding(values)
                .verticalScroll(ScrollKt.rememberScrollState(0, composer, 0, 1))
                .padding(16.dp)
            val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
            val companion1 = ComposeUiNode.Companion
            val constructor = companion1.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            NodeSetup.setPolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
            Updater.set_impl_2(composer1, modifier1, NodeKeyHash.applyKeyHash(companion1, composer1, hashCode, composer1))
            val theme = MaterialTheme
            val titleMedium = theme.getTypography(composer, 6).titleMedium
            TextKt.Text_Nvy7gAk(
                "Tools", null, theme.getColorScheme(composer, 6).getPrimary_0d7_KjU(), null, 0L, null,
                FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 1572870, 0, 131002,
            )
            Gaps.vertical(12.0f, companion, composer, 6)
            val menuBook = Icons.AutoMirrored.Filled.MenuBook
            val changedInstance = composer.changedInstance(navController)
            // The check uses changedInstance, so only a new navController object rebuilds this
            // action; the same object keeps the cached lambda across recompositions. The three
            // following navigation rows repeat the pattern with their own slots, read in call
            // order.
            var glossaryAction = composer.rememberedValue()
            if (changedInstance || glossaryAction == Composer.Empty) {
                glossaryAction = NavigateAction(navController, 17)
                composer.updateRememberedValue(glossaryAction)
            }
            MoreScreen.MoreMenuItem("Glossary", "Pilot/Controller terminology", menuBook, glossaryAction as () -> Unit, composer, 54)
            Gaps.vertical(8.0f, companion, composer, 6)
            val search = Icons.Default.Search
            val changedInstance1 = composer.changedInstance(navController)
            var searchAction = composer.rememberedValue()
            if (changedInstance1 || searchAction == Composer.Empty) {
                searchAction = NavigateAction(navController, 18)
                composer.updateRememberedValue(searchAction)
            }
            MoreScreen.MoreMenuItem("Search", "Search FAR, AIM, and more", search, searchAction as () -> Unit, composer, 54)
            SpacerKt.Spacer(companion.height(8.dp), composer, 6)
            val description = Icons.Default.Description
            val changedInstance2 = composer.changedInstance(navController)
            var circularsAction = composer.rememberedValue()
            if (changedInstance2 || circularsAction == Composer.Empty) {
                circularsAction = NavigateAction(navController, 19)
                composer.updateRememberedValue(circularsAction)
            }
            MoreScreen.MoreMenuItem("Advisory Circulars", "FAA guidance and forms", description, circularsAction as () -> Unit, composer, 54)
            SpacerKt.Spacer(companion.height(8.dp), composer, 6)
            val sync = Icons.Default.Sync
            val changedInstance3 = composer.changedInstance(navController)
            var updatesAction = composer.rememberedValue()
            if (changedInstance3 || updatesAction == Composer.Empty) {
                updatesAction = NavigateAction(navController, 20)
                composer.updateRememberedValue(updatesAction)
            }
            MoreScreen.MoreMenuItem("Data Updates", "Source dates and release coverage", sync, updatesAction as () -> Unit, composer, 54)
            SpacerKt.Spacer(companion.height(8.dp), composer, 6)
            val supportAgent = Icons.Default.SupportAgent
            // The link rows key their cache on the URI handler instead of the navigation
            // controller. The three LinkAction instances differ only in the number passed with the
            // handler.
            val changedInstance4 = composer.changedInstance(uriHandler)
            var supportAction = composer.rememberedValue()
            if (changedInstance4 || supportAction == Composer.Empty) {
                supportAction = LinkAction(uriHandler, 0)
                composer.updateRememberedValue(supportAction)
            }
            MoreScreen.MoreMenuItem("Support", "Report content or app problems", supportAgent, supportAction as () -> Unit, composer, 54)
            SpacerKt.Spacer(companion.height(8.dp), composer, 6)
            val code = Icons.Default.Code
            val changedInstance5 = composer.changedInstance(uriHandler)
            var projectAction = composer.rememberedValue()
            if (changedInstance5 || projectAction == Composer.Empty) {
                projectAction = LinkAction(uriHandler, 1)
                composer.updateRememberedValue(projectAction)
            }
            MoreScreen.MoreMenuItem("Open-source project", "Free to use \u00b7 Pull requests welcome", code, projectAction as () -> Unit, composer, 54)
            SpacerKt.Spacer(companion.height(8.dp), composer, 6)
            val privacyTip = Icons.Default.PrivacyTip
            val changedInstance6 = composer.changedInstance(uriHandler)
            var privacyAction = composer.rememberedValue()
            if (changedInstance6 || privacyAction == Composer.Empty) {
                privacyAction = LinkAction(uriHandler, 2)
                composer.updateRememberedValue(privacyAction)
            }
            MoreScreen.MoreMenuItem("Privacy Policy", "How your data is handled", privacyTip, privacyAction as () -> Unit, composer, 54)
            Gaps.vertical(24.0f, companion, composer, 6)
            val titleMedium1 = theme.getTypography(composer, 6).titleMedium
            TextKt.Text_Nvy7gAk(
                "About", null, theme.getColorScheme(composer, 6).getPrimary_0d7_KjU(), null, 0L, null,
                FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium1, composer, 1572870, 0, 131002,
            )
            Gaps.vertical(12.0f, companion, composer, 6)
            // The About card's body is the prebuilt MoreScreenSingletons.aboutCard lambda, so none
            // of its content is composed inline here; to change that text, edit that lambda.
            CardKt.Card(companion.fillMaxWidth(), null, null, null, null, MoreScreenSingletons.aboutCard, composer, 196614, 30)
            SpacerKt.Spacer(companion.height(32.dp), composer, 6)
            // A single endNode closes the scrolling Column. Every heading, row and spacer above
            // was emitted inside it.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Lays out a study path card as a Column. It starts with a header Row holding a 48 dp icon
     * surface and a weighted Column with a badge surface, a bold title and a subtitle. Below come
     * the description, a Row of three equally weighted stat chips and up to five outlined
     * reference buttons. The callback held in second is what each reference button's action is
     * built around.
     */
    private fun studyPathCardContent(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val path = first as StudyPath
        val onReferenceSelected = second as (Any?) -> Unit
        val composer = arg2 as Composer
        val changed = arg3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    797944133,
                    changed,
                    -1,
                    "com.rendaza.app.ui.screens.StudyPathCard.<anonymous> (StudyScreen.kt:502)",
                )
            }
            val companion = Modifier.Companion
            val modifier = companion.fillMaxWidth().padding(16.dp)
            val arrangement = Arrangement
            val vertical = arrangement.spacedBy(12.dp)
            val companion1 = Alignment.Companion
            val policy = ColumnKt.columnMeasurePolicy(vertical, companion1.Start, composer, 6)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
            val companion2 = ComposeUiNode.Companion
            val constructor = companion2.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            NodeSetup.setPolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
            Updater.set_impl_2(composer1, modifier1, NodeKeyHash.applyKeyHash(companion2, composer1, hashCode, composer1))
            val top = companion1.Top
            // The header Row aligns its children to the top and spaces them 12 dp apart, the same
            // gap the outer Column uses between its own children.
            val policy1 = RowKt.rowMeasurePolicy(arrangement.spacedBy(12.dp), top, composer, 54)
            val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val modifier2 = ComposedModifierKt.materializeModifier(composer, companion)
            val constructor1 = companion2.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            NodeSetup.setPolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
            Updater.set_impl_2(composer2, modifier2, NodeKeyHash.applyKeyHash(companion2, composer2, hashCode1, composer2))
            val instance1 = RowScopeInstance
            val theme = MaterialTheme
            val primaryContainer = theme.getColorScheme(composer, 6).getPrimaryContainer_0d7_KjU()
            val medium = theme.getShapes(composer, 6).medium
            SurfaceKt.Surface_T9BRK9s(
                companion.size(48.dp), medium,
                primaryContainer, 0L, 0.0f, 0.0f, null, StudyScreenSingletons.pathIcon, composer, 12582918, 120,
            )
            // weight(1f) lets the text column take whatever width is left after the 48 dp icon and
            // the 12 dp gap, so long titles wrap instead of pushing the row wider.
            val modifier3 = with(instance1) { companion.weight(1.0f) }
            val policy2 = ColumnKt.columnMeasurePolicy(arrangement.Top, companion1.Start, composer, 0)
            val hashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3)
            val constructor2 = companion2.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val composer3 = Updater.constructor_impl(composer)
            NodeSetup.setPolicyAndLocals(companion2, composer3, policy2, composer3, currentCompositionLocalMap2)
            Updater.set_impl_2(composer3, modifier4, NodeKeyHash.applyKeyHash(companion2, composer3, hashCode2, composer3))
            val secondaryContainer = theme.getColorScheme(composer, 6).getSecondaryContainer_0d7_KjU()
            val onSecondaryContainer = theme.getColorScheme(composer, 6).getOnSecondaryContainer_0d7_KjU()
            // The badge surface's content is a composable lambda remembered under a fixed key and
            // built from SlotContent with the path. Its colours are the secondary container pair
            // from the theme.
            SurfaceKt.Surface_T9BRK9s(
                null, theme.getShapes(composer, 6).small, secondaryContainer,
                onSecondaryContainer, 0.0f, 0.0f, null,
                ComposableLambdaKt.rememberComposableLambda(1974792186, true, SlotContent(path, 26), composer, 54),
                composer, 12582912, 113,
            )
            val title = path.title
            val titleMedium = theme.getTypography(composer, 6).titleMedium
            TextKt.Text_Nvy7gAk(
                title, null, 0L, null, 0L, null, FontWeight.Bold, null, 0L, null, null,
                0L, 0, false, 0, 0, null, titleMedium, composer, 1572864, 0, 131006,
            )
            val subtitle = path.subtitle
            val bodySmall = theme.getTypography(composer, 6).bodySmall
            TextKt.Text_Nvy7gAk(
                subtitle, null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(), null,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066,
            )
            // These two endNode calls close the weighted text Column and then the header Row. The
            // description and stats that follow belong to the outer Column again.
            composer.endNode()
            composer.endNode()
            val description = path.description
            val bodySmall1 = theme.getTypography(composer, 6).bodySmall
            TextKt.Text_Nvy7gAk(
                description, null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(),
                null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall1, composer, 0, 0,
                131066,
            )
            val modifier5 = companion.fillMaxWidth()
            val policy3 = RowKt.rowMeasurePolicy(arrangement.spacedBy(8.dp), companion1.Top, composer, 6)
            val hashCode3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            val modifier6 = ComposedModifierKt.materializeModifier(composer, modifier5)
            val constructor3 = companion2.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }
            val composer4 = Updater.constructor_impl(composer)
            NodeSetup.setPolicyAndLocals(companion2, composer4, policy3, composer4, currentCompositionLocalMap3)
            Updater.set_impl_2(composer4, modifier6, NodeKeyHash.applyKeyHash(companion2, composer4, hashCode3, composer4))
            // The chips receive the full list sizes, not the number of buttons shown below. Each
            // chip gets an equal third of the row's width through weight(1f), with 8 dp gaps
            // between them.
            StatChip("Refs", path.references.size, with(instance1) { companion.weight(1.0f) }, composer, 6)
            StatChip("Quizzes", path.quizIds.size, with(instance1) { companion.weight(1.0f) }, composer, 6)
            StatChip("Decks", path.flashcardDeckIds.size, with(instance1) { companion.weight(1.0f) }, composer, 6)
            composer.endNode()
            // The reference buttons sit in a replace group because their number varies from path
            // to path. take(5) caps them: 3 references give 3 buttons, 12 references give 5, and
            // an empty list gives none.
            composer.startReplaceGroup(520080437)
            for (reference in path.references.take(5) as List<StudyPathReference>) {
                // The action is rebuilt when either the callback or this reference changes. The
                // plain or, unlike ||, makes both changed calls run on every pass, so each one
                // reads and updates its own slot and the slots after it stay aligned. Otherwise
                // the lambda cached at this loop position is reused.
                val referenceChanged = composer.changed(onReferenceSelected) or composer.changedInstance(reference)
                var clickAction = composer.rememberedValue()
                if (referenceChanged || clickAction == Composer.Empty) {
                    clickAction = ReferenceClickAction(onReferenceSelected, reference, 22)
                    composer.updateRememberedValue(clickAction)
                }
                // Every reference button fills the card's width, and its label is a remembered
                // composable lambda built from that reference.
                ButtonKt.OutlinedButton(
                    clickAction as () -> Unit, Modifier.fillMaxWidth(),
                    false, null, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1617524379, true, ButtonLabel(reference, 15), composer, 54),
                    composer, 805306416, 508,
                )
            }
            composer.endReplaceGroup()
            // Closes the outer Column, the first node opened in this method.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws a section card body: a Column with 16 dp padding and 8 dp spacing, holding a bold
     * titleMedium title followed by whatever the caller's content emits. The content lambda is
     * called with ColumnScopeInstance as its first argument, the same composer and a fixed flag
     * value.
     */
    private fun sectionCardContent(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val title = second as String
        val content = first as (Any?, Any?, Any?) -> Any?
        val composer = arg2 as Composer
        val changed = arg3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1017457188,
                    changed,
                    -1,
                    "com.rendaza.app.ui.screens.SectionCard.<anonymous> (UpdatesScreen.kt:206)",
                )
            }
            val modifier = Modifier.padding(16.dp)
            val policy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            NodeSetup.setPolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap)
            Updater.set_impl_2(composer1, modifier1, NodeKeyHash.applyKeyHash(companion, composer1, hashCode, composer1))
            val instance = ColumnScopeInstance
            val titleMedium = MaterialTheme.getTypography(composer, 6).titleMedium
            TextKt.Text_Nvy7gAk(
                title, null, 0L, null, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L,
                0, false, 0, 0, null, titleMedium, composer, 1572864, 0, 131006,
            )
            // content runs while the Column is still open, so whatever it emits appears under the
            // title. It has to leave its own nodes and groups balanced, or the endNode below would
            // close the wrong node.
            content.invoke(instance, composer, 6)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 7, 10, 16 and 20 go to the private methods above. Kinds 4, 9, 11,
     * 13, 14, 15, 17, 18 and 19 forward to library functions. Kinds 0, 1, 2, 3, 5, 6, 8 and 12
     * draw inline. Any other byte, including negative values and 21 and up, takes the source
     * status branch at the end. A cast of first, second or an argument throws at run time when an
     * instance was built with data that does not match its kind.
     */
    override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // AIM chapter card body. It is a Row with a 48 dp rounded icon surface built from
                // the chapter, followed by a Column. The Column holds the chapter title, which is
                // passed to MenuQueries.HighlightText along with the query, and a section count.
                val chapter = first as AIMChapter
                val query = second as String
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1996119726,
                            changed,
                            -1,
                            "com.rendaza.app.ui.screens.AIMChapterCard.<anonymous> (AIMScreen.kt:269)",
                        )
                    }
                    val companion = Modifier.Companion
                    val modifier = companion.padding(16.dp)
                    val companion1 = Alignment.Companion
                    val centerVertically = companion1.CenterVertically
                    val arrangement = Arrangement
                    val policy = RowKt.rowMeasurePolicy(arrangement.spacedBy(16.dp), centerVertically, composer, 54)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    NodeSetup.setPolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier1, NodeKeyHash.applyKeyHash(companion2, composer1, hashCode, composer1))
                    val theme = MaterialTheme
                    val secondaryContainer = theme.getColorScheme(composer, 6).getSecondaryContainer_0d7_KjU()
                    val shape = RoundedCornerShape(8.dp)
                    SurfaceKt.Surface_T9BRK9s(
                        companion.size(48.dp), shape,
                        secondaryContainer, 0L, 0.0f, 0.0f, null,
                        ComposableLambdaKt.rememberComposableLambda(1638070415, true, IconContent(chapter, 0), composer, 54),
                        composer, 12582918, 120,
                    )
                    val policy1 = ColumnKt.columnMeasurePolicy(arrangement.Top, companion1.Start, composer, 0)
                    val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier2 = ComposedModifierKt.materializeModifier(composer, companion)
                    val constructor1 = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    NodeSetup.setPolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                    Updater.set_impl_2(composer2, modifier2, NodeKeyHash.applyKeyHash(companion2, composer2, hashCode1, composer2))
                    MenuQueries.HighlightText(
                        chapter.title, query, null, theme.getTypography(composer, 6).titleMedium, 0L,
                        FontWeight.SemiBold, 0, composer, 196608, 84,
                    )
                    // The count is the size of chapter.sections followed by a fixed suffix, so a
                    // chapter with 12 sections yields "12 Sections".
                    val sectionCount = chapter.sections.size.toString() + " Sections"
                    val bodySmall = theme.getTypography(composer, 6).bodySmall
                    TextKt.Text_Nvy7gAk(
                        sectionCount, null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(),
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall,
                        composer, 0, 0, 131066,
                    )
                    composer.endNode()
                    // These calls close the text Column and then the Row, in that order.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // Advisory circular actions. There is an open button whose action captures both
                // the URI handler and the circular, and a second button that appears only when
                // circular.pdfUrl is not null. Both buttons are emitted straight into the caller's
                // layout without a node of their own, which is why no endNode appears in this
                // branch.
                val uriHandler = first as UriHandler
                val circular = second as AdvisoryCircular
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -694406866,
                            changed,
                            -1,
                            "com.rendaza.app.ui.screens.AdvisoryCircularCard.<anonymous>.<anonymous>.<anonymous> (AdvisoryCircularsScreen.kt:363)",
                        )
                    }
                    // The action is rebuilt when either captured object changes instance. A list
                    // that reuses this slot for a different circular therefore gets an action that
                    // captures the new one.
                    val openChanged = composer.changedInstance(uriHandler) or composer.changedInstance(circular)
                    var openAction = composer.rememberedValue()
                    if (openChanged || openAction == Composer.Empty) {
                        openAction = OpenCircularAction(uriHandler, circular, 0)
                        composer.updateRememberedValue(openAction)
                    }
                    ButtonKt.OutlinedButton(
                        openAction as () -> Unit, null, false, null, null, null, null, null, null,
                        AdvisoryCircularSingletons.openButtonLabel, composer, 805306368, 510,
                    )
                    val pdfUrl = circular.pdfUrl
                    // The null branch still opens an empty replace group under its own key. A
                    // pdfUrl that appears or disappears between passes swaps one group for the
                    // other cleanly.
                    if (pdfUrl == null) {
                        composer.startReplaceGroup(1782876885)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1782876886)
                        // For the PDF button, the URL is compared by equality with changed, while
                        // the handler is compared by instance. An equal URL string in a new object
                        // keeps the cached action.
                        val pdfChanged = composer.changedInstance(uriHandler) or composer.changed(pdfUrl)
                        var pdfAction = composer.rememberedValue()
                        if (pdfChanged || pdfAction == Composer.Empty) {
                            pdfAction = OpenUrlAction(uriHandler, pdfUrl, 1)
                            composer.updateRememberedValue(pdfAction)
                        }
                        ButtonKt.OutlinedButton(
                            pdfAction as () -> Unit, null, false, null, null, null, null, null, null,
                            AdvisoryCircularSingletons.pdfButtonLabel, composer, 805306368, 510,
                        )
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // Expandable page item. A Column holds a header Row that is clickable with the
                // Button role and shows the page label as a weighted heading text next to an arrow
                // icon. While expanded holds true, a SelectionContainer with the page content
                // follows the header. With true, the click label is "Collapse page" and the arrow
                // points up; with false, they become "Expand page" and down.
                val expanded = first as MutableState<Boolean>
                val page = second as AdvisoryCircularPage
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1046727648,
                            changed,
                            -1,
                            "com.rendaza.app.ui.screens.AdvisoryCircularPageItem.<anonymous> (AdvisoryCircularsScreen.kt:569)",
                        )
                    }
                    val companion = Modifier.Companion
                    val modifier = companion.padding(16.dp)
                    val arrangement = Arrangement
                    val vertical = arrangement.spacedBy(8.dp)
                    val companion1 = Alignment.Companion
                    val policy = ColumnKt.columnMeasurePolicy(vertical, companion1.Start, composer, 6)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    NodeSetup.setPolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier1, NodeKeyHash.applyKeyHash(companion2, composer1, hashCode, composer1))
                    val modifier2 = companion.fillMaxWidth()
                    // The semantics block and the toggle action are two separate remembered
                    // values, each rebuilt only when the expanded State argument changes. Reading
                    // expanded.value in this body ties the item to that state, so each toggle
                    // recomposes it.
                    val expandedChanged = composer.changed(expanded)
                    var semanticsBlock = composer.rememberedValue()
                    if (expandedChanged || semanticsBlock == Composer.Empty) {
                        semanticsBlock = ToggleSemantics(expanded, 3)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // semantics(true, …) merges the semantics of the header's children into this
                    // clickable node, so the label text and icon are grouped with it.
                    val modifier3 = modifier2.semantics(true, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                    val role = Role.Button
                    val clickLabel = if (expanded.value) "Collapse page" else "Expand page"
                    val expandedChanged1 = composer.changed(expanded)
                    var toggleAction = composer.rememberedValue()
                    if (expandedChanged1 || toggleAction == Composer.Empty) {
                        toggleAction = ToggleAction(expanded, 3)
                        composer.updateRememberedValue(toggleAction)
                    }
                    val modifier4 = modifier3.clickable(
                        onClickLabel = clickLabel,
                        role = role,
                        onClick = toggleAction as () -> Unit,
                    )
                    val centerVertically = companion1.CenterVertically
                    val policy1 = RowKt.rowMeasurePolicy(arrangement.Start, centerVertically, composer, 48)
                    val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4)
                    val constructor1 = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    NodeSetup.setPolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                    Updater.set_impl_2(composer2, modifier5, NodeKeyHash.applyKeyHash(companion2, composer2, hashCode1, composer2))
                    val instance1 = RowScopeInstance
                    // The label is built by NumberTexts.prefixed from the page value and the "Page
                    // " prefix.
                    val pageLabel = NumberTexts.prefixed(page.page, "Page ")
                    val theme = MaterialTheme
                    val titleSmall = theme.getTypography(composer, 6).titleSmall
                    val primary = theme.getColorScheme(composer, 6).getPrimary_0d7_KjU()
                    val modifier6 = with(instance1) { companion.weight(1.0f) }
                    // The heading semantics block has no keys, so it is created once for this slot
                    // and reused for as long as the item stays in the composition.
                    var headingBlock = composer.rememberedValue()
                    if (headingBlock == Composer.Empty) {
                        headingBlock = SemanticsBlock(8)
                        composer.updateRememberedValue(headingBlock)
                    }
                    TextKt.Text_Nvy7gAk(
                        pageLabel,
                        modifier6.semantics(properties = headingBlock as SemanticsPropertyReceiver.() -> Unit),
                        primary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleSmall, composer, 0, 0, 131064,
                    )
                    IconKt.Icon_ww6aTOc_3(
                        if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        null, null,
                        theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(), composer, 48, 4,
                    )
                    composer.endNode()
                    // The page content sits in a replace group with a different key from the empty
                    // collapsed branch. Toggling inserts or removes it without disturbing the
                    // slots that follow.
                    if (expanded.value) {
                        composer.startReplaceGroup(1391419542)
                        SelectionContainerKt.SelectionContainer(
                            null,
                            ComposableLambdaKt.rememberComposableLambda(-1594368620, true, SlotContent(page, 3), composer, 54),
                            composer, 48, 1,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1391563692)
                        composer.endReplaceGroup()
                    }
                    // Closes the outer Column; the header Row was already closed before the
                    // expanded check.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                // Reader choice menu. It emits one DropdownMenuItem per ReaderState entry, in
                // declaration order. Each item has a label built from its entry and an action that
                // captures that entry together with the selectedReader and expanded states.
                val selectedReader = first as MutableState<Any?>
                val expanded = second as MutableState<Any?>
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -901261994,
                            changed,
                            -1,
                            "com.rendaza.app.ui.screens.AdvisoryCircularsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdvisoryCircularsScreen.kt:215)",
                        )
                    }
                    // No replace group surrounds the loop. The entry count of the enum is fixed,
                    // so every pass consumes the same number of slots in the same order.
                    for (reader in ReaderState.entries) {
                        val label = ComposableLambdaKt.rememberComposableLambda(270029137, true, SlotContent(reader, 4), composer, 54)
                        // The action is keyed only on the entry's ordinal. Once cached, it keeps
                        // the two state holders it captured first; passing different
                        // selectedReader or expanded objects later does not rebuild it.
                        val readerChanged = composer.changed(reader.ordinal)
                        var selectAction = composer.rememberedValue()
                        if (readerChanged || selectAction == Composer.Empty) {
                            selectAction = ReaderSelectAction(reader, selectedReader, expanded, 1)
                            composer.updateRememberedValue(selectAction)
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(
                            label, selectAction as () -> Unit, null, null, null, false, null, null,
                            null, composer, 6, 508,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Forwards to ContextMenuUiKt.e with the callback and colours held here and the column
            // scope, composer and flags passed in, and returns its result.
            4 -> return ContextMenuUiKt.e(
                first as (Any?) -> Unit,
                second as ContextMenuColors,
                arg1 as ColumnScope,
                arg2 as Composer,
                arg3 as Int,
            )

            5 -> {
                // Bottom navigation bar body. It turns the controller's current back-stack entry
                // into State, takes that entry's destination and emits one NavigationBarItem per
                // element of navItems, in list order, each marked selected or not. Before the flow
                // first emits, the state holds null, the destination stays null and no item is
                // selected.
                val navController = first as AppNavController
                val navItems = second as List<BottomNavItem>
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // dirty adds the result of composer.changed(scope) when the caller left those bits
                // unset. The scope bits are later passed on to each NavigationBarItem.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            567753406,
                            dirty,
                            -1,
                            "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous> (RendaZaApp.kt:101)",
                        )
                    }
                    // A second, nested trace section covers only the back-stack collection. It is
                    // closed before any item is drawn, so the inner and outer start and end calls
                    // stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -120375203,
                            0,
                            -1,
                            "androidx.navigation.compose.currentBackStackEntryAsState (NavHostController.kt:41)",
                        )
                    }
                    val backStackFlow = navController.impl.currentBackStackEntryFlow
                    // collectAsState starts from null and recomposes this body each time the
                    // wrapped back-stack flow emits a new entry.
                    val entryState = SnapshotStateKt.collectAsState(ReadonlyFlow(backStackFlow), null, null, composer, 48, 2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val currentEntry = entryState.value as BackStackEntry?
                    var destination: Destination? = null
                    if (currentEntry != null) {
                        destination = currentEntry.destination
                    }
                    for (item in navItems) {
                        var selected = false
                        if (destination != null) {
                            // An item is selected when any destination up the hierarchy matches or extends its route.
                            for (parent in Destinations.hierarchy(destination)) {
                                val route = parent.impl.route
                                // With an item route of "study", a level whose route is
                                // "study/path" matches by prefix and a level whose route is
                                // "study" matches exactly. The search stops at the first matching
                                // level. A level with a null route is tested only by equality.
                                if (route == item.route || (route != null && route.startsWith(item.route))) {
                                    selected = true
                                    break
                                }
                            }
                        }
                        val icon = item.icon
                        val defaults = NavigationBarItemDefaults
                        val theme = MaterialTheme
                        // The item colours are read from the theme on every pass, so a theme
                        // change recolours the bar without any extra keys.
                        val colors = defaults.colors_69fazGs(
                            theme.getColorScheme(composer, 6).getOnPrimaryContainer_0d7_KjU(),
                            theme.getColorScheme(composer, 6).getPrimary_0d7_KjU(),
                            theme.getColorScheme(composer, 6).getPrimaryContainer_0d7_KjU(),
                            theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(),
                            theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(), 0L, 0L, composer,
                            12582912, 96,
                        )
                        // The action is rebuilt when the selection flag, the destination, the item
                        // or the controller changes, so the lambda matches the selection state
                        // shown. As at the reference buttons, the plain or evaluates every changed
                        // call so each keeps its slot.
                        val itemChanged = composer.changed(selected) or composer.changedInstance(destination) or
                            composer.changedInstance(item) or composer.changedInstance(navController)
                        var clickAction = composer.rememberedValue()
                        if (itemChanged || clickAction == Composer.Empty) {
                            val action = NavItemClickAction(1, destination, item, navController, selected)
                            composer.updateRememberedValue(action)
                            clickAction = action
                        }
                        // The label is a remembered composable lambda built from the item. The
                        // scope bits taken from dirty are forwarded alongside fixed flags.
                        NavigationBarKt.NavigationBarItem(
                            scope, selected, clickAction as () -> Unit, icon, null, false,
                            ComposableLambdaKt.rememberComposableLambda(-490509003, true, SlotContent(item, 15), composer, 54),
                            false, colors, null, composer, (dirty and 0xe) or 0x180000, 344,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                // FAR part card body. A Column holds a Row with a small primary-coloured label
                // surface built from the part and an optional "Subchapter" label. Below the Row
                // come the part title, passed to MenuQueries.HighlightText with the query, and an
                // optional subchapter title.
                val part = first as FARPart
                val query = second as String
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1737773176,
                            changed,
                            -1,
                            "com.rendaza.app.ui.screens.FARPartCard.<anonymous> (FARScreen.kt:285)",
                        )
                    }
                    val companion = Modifier.Companion
                    val modifier = companion.padding(16.dp)
                    val arrangement = Arrangement
                    val vertical = arrangement.spacedBy(8.dp)
                    val companion1 = Alignment.Companion
                    val policy = ColumnKt.columnMeasurePolicy(vertical, companion1.Start, composer, 6)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    NodeSetup.setPolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier1, NodeKeyHash.applyKeyHash(companion2, composer1, hashCode, composer1))
                    val centerVertically = companion1.CenterVertically
                    val policy1 = RowKt.rowMeasurePolicy(arrangement.spacedBy(8.dp), centerVertically, composer, 54)
                    val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier2 = ComposedModifierKt.materializeModifier(composer, companion)
                    val constructor1 = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    NodeSetup.setPolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                    Updater.set_impl_2(composer2, modifier2, NodeKeyHash.applyKeyHash(companion2, composer2, hashCode1, composer2))
                    val theme = MaterialTheme
                    val primary = theme.getColorScheme(composer, 6).getPrimary_0d7_KjU()
                    SurfaceKt.Surface_T9BRK9s(
                        null, RoundedCornerShape(4.dp),
                        primary, 0L, 0.0f, 0.0f, null,
                        ComposableLambdaKt.rememberComposableLambda(-439351325, true, LabelContent(part, 2), composer, 54),
                        composer, 12582912, 121,
                    )
                    // A null subchapter drops the label but still opens an empty group under its
                    // own key. The text itself is built by Texts.concat from the prefix and the
                    // value.
                    if (part.subchapter != null) {
                        composer.startReplaceGroup(508060633)
                        val subchapterText = Texts.concat("Subchapter ", part.subchapter)
                        val labelSmall = theme.getTypography(composer, 6).labelSmall
                        TextKt.Text_Nvy7gAk(
                            subchapterText, null,
                            theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(), null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 0,
                            131066,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(508304324)
                        composer.endReplaceGroup()
                    }
                    // Closes the label Row, so the title and the subchapter title stack below it
                    // in the Column.
                    composer.endNode()
                    MenuQueries.HighlightText(
                        part.title, query, null, theme.getTypography(composer, 6).titleMedium, 0L,
                        FontWeight.SemiBold, 0, composer, 196608, 84,
                    )
                    // When present, the subchapter title is passed ellipsis overflow and a line
                    // limit of 2, in the on-surface-variant colour.
                    if (part.subchapterTitle != null) {
                        composer.startReplaceGroup(1730061720)
                        val subchapterTitle = part.subchapterTitle
                        val bodyMedium = theme.getTypography(composer, 6).bodyMedium
                        TextKt.Text_Nvy7gAk(
                            subchapterTitle, null,
                            theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(), null, 0L, null,
                            null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(), false,
                            2, 0, null, bodyMedium, composer, 0, 24960, 110586,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1730360064)
                        composer.endReplaceGroup()
                    }
                    // Closes the outer Column, the first node opened in this branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> return flashcardFace(arg1, arg2, arg3)

            8 -> {
                // Flashcards header. It passes a fixed eyebrow, a title, a summary line and the
                // Layers icon to StudyLibraryHeader; only the summary depends on the two deck
                // lists.
                val activeDecks = first as List<FlashcardDeck>
                val publicDecks = second as List<FlashcardDeck>
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            546180166,
                            changed,
                            -1,
                            "com.rendaza.app.ui.screens.FlashcardsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FlashcardsScreen.kt:94)",
                        )
                    }
                    // The total is summed over the two lists joined together. Active decks of 20
                    // and 30 cards plus a public deck of 50 give "100 cards across 3 decks". A
                    // deck present in both lists counts twice, and two empty lists give "0 cards
                    // across 0 decks".
                    val totalCards = (activeDecks + publicDecks).sumOf { deck -> deck.cardCount }
                    StudyLibraryHeader(
                        "ACTIVE RECALL",
                        "Flashcard decks",
                        "$totalCards cards across ${publicDecks.size + activeDecks.size} decks",
                        Icons.Default.Layers,
                        composer,
                        54,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Forwards to IndicationKt.b with the indication and interaction source held here and
            // the modifier, composer and flags passed in, and returns its result.
            9 -> return IndicationKt.b(
                first as Indication,
                second as InteractionSource,
                arg1 as Modifier,
                arg2 as Composer,
                arg3 as Int,
            )

            // The more screen uses arg1 as its padding, unlike most inline kinds, which ignore
            // arg1.
            10 -> return moreScreenContent(arg1, arg2, arg3)

            // Forwards to PointerInteropFilter_androidKt.b with the callback and
            // RequestDisallowInterceptTouchEvent held here and the modifier, composer and flags
            // passed in.
            11 -> return PointerInteropFilter_androidKt.b(
                first as (Any?) -> Unit,
                second as RequestDisallowInterceptTouchEvent,
                arg1 as Modifier,
                arg2 as Composer,
                arg3 as Int,
            )

            12 -> {
                // Quiz advance button label. It depends only on the current question index and the
                // number of questions, and uses the default text style because no style is passed.
                val quiz = first as Quiz
                val questionIndex = second as MutableIntState
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1294791640,
                            changed,
                            -1,
                            "com.rendaza.app.ui.screens.QuizDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuizzesScreen.kt:550)",
                        )
                    }
                    // With 10 questions, indices 0 to 8 read "Next Question" and index 9 reads
                    // "See Results". Any index past the end also reads "See Results". A quiz with
                    // no questions compares against -1, so index 0 gives "See Results".
                    val text = if (questionIndex.intValue < quiz.questions.size - 1) {
                        "Next Question"
                    } else {
                        "See Results"
                    }
                    TextKt.Text_Nvy7gAk(
                        text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 262142,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Unlike the composable kinds, the three arguments here are a Path, a Size and a
            // LayoutDirection, and the fields hold a Density and an Animatable. SearchBarKt.m's
            // result is returned as it is.
            13 -> return SearchBarKt.m(
                first as Density,
                second as Animatable<*, *>,
                arg1 as Path,
                arg2 as Size,
                arg3 as LayoutDirection,
            )

            // Forwards to SelectionMagnifierKt.a with the two lambdas held here and the modifier,
            // composer and flags passed in.
            14 -> return SelectionMagnifierKt.a(
                first as () -> Any?,
                second as (Any?) -> Unit,
                arg1 as Modifier,
                arg2 as Composer,
                arg3 as Int,
            )

            // Here arg2 and arg3 are plain Ints, not a Composer and flags. The Spannable and the
            // four-argument lambda come from the fields, and the SpanStyle comes from arg1.
            15 -> return SpannableExtensions_androidKt.a(
                first as Spannable,
                second as (Any?, Any?, Any?, Any?) -> Any?,
                arg1 as SpanStyle,
                arg2 as Int,
                arg3 as Int,
            )

            // Study path card body; it reads the path and the reference callback from the fields.
            16 -> return studyPathCardContent(arg1, arg2, arg3)

            // Measure callback for the scrollable tab row. The arguments are a MeasureScope, a
            // Measurable and Constraints, and the fields hold a lambda and the scope object it is
            // passed with.
            17 -> return `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`.a(
                first as (Any?, Any?, Any?, Any?) -> Any?,
                second as `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`,
                arg1 as MeasureScope,
                arg2 as Measurable,
                arg3 as Constraints,
            )

            // Same shape as the previous kind, but for the fixed tab row's scope type.
            18 -> return `TabRowKt$TabRowImpl$1$scope$1$1`.a(
                first as (Any?, Any?, Any?, Any?) -> Any?,
                second as `TabRowKt$TabRowImpl$1$scope$1$1`,
                arg1 as MeasureScope,
                arg2 as Measurable,
                arg3 as Constraints,
            )

            // Forwards to TextFieldPressGestureFilterKt.b with the callback and interaction source
            // held here and the modifier, composer and flags passed in.
            19 -> return TextFieldPressGestureFilterKt.b(
                first as (Any?) -> Unit,
                second as MutableInteractionSource,
                arg1 as Modifier,
                arg2 as Composer,
                arg3 as Int,
            )

            // Kind 20 is what the title-and-content constructor sets.
            20 -> return sectionCardContent(arg1, arg2, arg3)

            else -> {
                // Source status card. A Column holds a Row of two assist chips whose labels are
                // built from the item, followed by the bold label, the source, an "Updated" line
                // built by Texts.concat, the coverage text, one SourceNoteRow per note and an
                // outlined button that calls onOpenSource.
                val item = first as SourceStatusItem
                val onOpenSource = second as () -> Unit
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1222738057,
                            changed,
                            -1,
                            "com.rendaza.app.ui.screens.SourceStatusCard.<anonymous> (UpdatesScreen.kt:176)",
                        )
                    }
                    val companion = Modifier.Companion
                    val modifier = companion.padding(16.dp)
                    val arrangement = Arrangement
                    val vertical = arrangement.spacedBy(10.dp)
                    val companion1 = Alignment.Companion
                    val policy = ColumnKt.columnMeasurePolicy(vertical, companion1.Start, composer, 6)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    NodeSetup.setPolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, modifier1, NodeKeyHash.applyKeyHash(companion2, composer1, hashCode, composer1))
                    val centerVertically = companion1.CenterVertically
                    val policy1 = RowKt.rowMeasurePolicy(arrangement.spacedBy(8.dp), centerVertically, composer, 54)
                    val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier2 = ComposedModifierKt.materializeModifier(composer, companion)
                    val constructor1 = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    NodeSetup.setPolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                    Updater.set_impl_2(composer2, modifier2, NodeKeyHash.applyKeyHash(companion2, composer2, hashCode1, composer2))
                    // Both chip actions are remembered with no keys. Each is built once for this
                    // slot and kept whatever item later occupies it, while the chip labels are
                    // rebuilt from the item.
                    var firstChipAction = composer.rememberedValue()
                    val companion3 = Composer.Companion
                    if (firstChipAction == companion3.Empty) {
                        firstChipAction = ChipClickAction(0)
                        composer.updateRememberedValue(firstChipAction)
                    }
                    ChipKt.AssistChip(
                        firstChipAction as () -> Unit,
                        ComposableLambdaKt.rememberComposableLambda(967297844, true, ChipLabel(item, 0), composer, 54),
                        null, false, null, null, null, null, null, null, null, composer, 54, 0, 2044,
                    )
                    var secondChipAction = composer.rememberedValue()
                    if (secondChipAction == companion3.Empty) {
                        secondChipAction = NoOpAction(27)
                        composer.updateRememberedValue(secondChipAction)
                    }
                    ChipKt.AssistChip(
                        secondChipAction as () -> Unit,
                        ComposableLambdaKt.rememberComposableLambda(1578761707, true, ChipLabel(item, 1), composer, 54),
                        null, false, null, null, null, null, null, null, null, composer, 54, 0, 2044,
                    )
                    // This endNode closes the chip Row; the texts below go into the outer Column.
                    composer.endNode()
                    val label = item.label
                    val theme = MaterialTheme
                    val titleMedium = theme.getTypography(composer, 6).titleMedium
                    TextKt.Text_Nvy7gAk(
                        label, null, 0L, null, 0L, null, FontWeight.Bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, titleMedium, composer, 1572864, 0, 131006,
                    )
                    val source = item.source
                    val bodySmall = theme.getTypography(composer, 6).bodySmall
                    TextKt.Text_Nvy7gAk(
                        source, null,
                        theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066,
                    )
                    TextKt.Text_Nvy7gAk(
                        Texts.concat("Updated ", item.lastUpdated), null, 0L, null, 0L, null,
                        FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1572864, 0, 262078,
                    )
                    TextKt.Text_Nvy7gAk(
                        item.coverage, null,
                        theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138,
                    )
                    // Notes sit in a replace group because their number varies. An empty notes
                    // list opens and closes the group with nothing inside.
                    composer.startReplaceGroup(1002194439)
                    for (note in item.notes) {
                        SourceNoteRow(composer, 0, note)
                    }
                    composer.endReplaceGroup()
                    // onOpenSource is passed on without being remembered, because it already
                    // arrives as a ready () -> Unit in second.
                    ButtonKt.OutlinedButton(
                        onOpenSource, null, false, null, null, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-254953633, true, ButtonLabel(item, 20), composer, 54),
                        composer, 805306368, 510,
                    )
                    // Closes the outer Column opened at the start of this branch, matching its
                    // startReusableNode.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
