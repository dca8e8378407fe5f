/*
 * Wraps three captured values and a byte mode into one ActionHandler whose invoke either builds
 * lazy-list content, runs a study-pack import, registers state with a list or lifecycle, or
 * forwards the values to a library or app function. Each call goes through invoke, which switches
 * on the mode and casts the captured values and the incoming argument to the types that mode
 * expects. The list-building modes add entries to a LazyListScope in a fixed order and return
 * Unit. The forwarding modes return whatever their target returns. The effect-style modes return a
 * StateDisposable that carries their state.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DragHandleColors
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleShapes
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.rendaza.app.data.AdvisoryCircularContent
import com.rendaza.app.data.StudyMarkManager
import com.rendaza.app.data.StudyPackImportResult
import com.rendaza.app.data.StudyPackManager
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

// Shared one-argument callback; the mode picks what is done with the three captured values.
@Suppress("UNCHECKED_CAST")
class ComposeCallbackDispatcher(
    private val holder: Any,
    private val value: Any,
    private val extra: Any,
    private val mode: Byte,
) : ActionHandler {

    /**
     * Puts the string into the value slot and the holder first, so a call with (text, holder,
     * extra, mode) stores the same fields as (holder, text, extra, mode). Modes 8, 9 and 25 read
     * value as a String and pass it first.
     */
    constructor(text: String, holder: Any, extra: Any, mode: Byte) : this(holder, text, extra, mode)

    /**
     * The captured values and arg must match the types the current mode casts to, or the cast
     * throws ClassCastException. Only mode 27 accepts a null arg.
     */
    override fun invoke(arg: Any?): Any? {
        // Byte.toInt gives -128..127. Any value outside 0..28 falls through to the final else
        // branch.
        when (mode.toInt()) {
            0 -> {
                val table = holder as TableModel
                val query = value as String
                val textStyle = extra as TextStyle
                return (arg as LazyListScope).run {
                    // Adds one unkeyed item per section, so the lazy list tells sections apart by
                    // their position. The query and text style are handed to every row.
                    val sections = table.sections
                    items(
                        count = sections.size,
                        contentType = ItemKeyLambda(sections, 1),
                        itemContent = composableLambdaInstance(
                            2039820996, true,
                            ListSectionContent(sections, table, query, textStyle, 0),
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                    // Returned so the run block yields Unit to the caller.
                    Unit
                }
            }
            // Like every forwarding branch, this casts each captured value and the argument and
            // returns the call's result unchanged.
            1 -> return AccessibilityServiceStateProvider_androidKt.b(
                holder as LifecycleOwner,
                value as ActionHandler,
                extra as ComposableLambda2,
                arg as DisposableEffectScope,
            )
            2 -> {
                val items = holder as List<*>
                val context = value as MutableState<Any?>
                val coroutineScope = extra as MutableState<Any?>
                return (arg as LazyListScope).run {
                    // The placeholder is added before the items call. For an empty list that call
                    // adds nothing, so the list holds exactly one entry.
                    if (items.isEmpty()) {
                        item(
                            content = composableLambdaInstance(
                                164769476, true,
                                SearchResultLambda(context, 2),
                            ) as @Composable LazyItemScope.() -> Unit,
                        )
                    }
                    // Row content gets the list and the coroutineScope state. contentType comes
                    // from ItemKeyLambda with selector 3.
                    items(
                        count = items.size,
                        contentType = ItemKeyLambda(items, 3),
                        itemContent = composableLambdaInstance(
                            802480018, true,
                            LazyItemContent(items, coroutineScope, 5),
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                    Unit
                }
            }
            3 -> {
                val report = holder as AdvisoryCircularContent
                val items = value as List<*>
                val context = extra as MutableState<Any?>
                // Entries always come in this order: header, optional partial banner, optional
                // empty placeholder, then one keyed row per item. For example, status "partial"
                // with no items gives three entries: header, banner and placeholder.
                return (arg as LazyListScope).run {
                    item(
                        content = composableLambdaInstance(
                            1973761579, true,
                            SectionItemContent(report, items, context, 0),
                        ) as @Composable LazyItemScope.() -> Unit,
                    )
                    // Plain string equality, so only the exact lowercase value "partial" shows the
                    // banner.
                    if (report.status == "partial") {
                        item(content = IconResources.partialBanner)
                    }
                    // The placeholder shares the context state with the header. An empty list
                    // still keeps the header above it.
                    if (items.isEmpty()) {
                        item(
                            content = composableLambdaInstance(
                                -525063271, true,
                                SearchResultLambda(context, 0),
                            ) as @Composable LazyItemScope.() -> Unit,
                        )
                    }
                    // Unlike modes 0 and 2, rows here get explicit keys from ItemKeyFactory. Rows
                    // can then keep their item identity when the list changes rather than being
                    // matched by position.
                    val keyLambda = EmptySemanticsLambda(7)
                    // KeyedItemContent receives the same list twice, along with the context state.
                    items(
                        count = items.size,
                        key = ItemKeyFactory(keyLambda, items, 0),
                        contentType = ItemKeyLambda(items, 2),
                        itemContent = composableLambdaInstance(
                            802480018, true,
                            KeyedItemContent(items, items, context, 0),
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                    Unit
                }
            }
            // Modes 4 through 13 only forward their values. This one passes the holder twice: once
            // as the holder and again as extra.
            4 -> return AndroidViewHolder.d(
                holder as AndroidViewHolder,
                value as LayoutNode,
                extra as AndroidViewHolder,
                arg as DrawScope,
            )
            5 -> return AppBarKt.x(
                holder as SliderDragState,
                value as TopAppBarState,
                extra as SliderDragState,
                arg as AnimationScope,
            )
            6 -> return AppBarKt.e(
                holder as SliderDragState,
                value as BottomAppBarState,
                extra as SliderDragState,
                arg as AnimationScope,
            )
            7 -> return BasicTextFieldKt.x(
                holder as ActionHandler,
                value as MutableState<Any?>,
                extra as MutableState<Any?>,
                arg as TextFieldValue,
            )
            // Here the string in value goes first and the holder second. This order matches the
            // target's parameters, not the field order.
            8 -> return BasicTooltipKt.c(
                value as String,
                holder as ContextMenuState2,
                extra as BasicTooltipState,
                arg as SemanticsPropertyReceiver,
            )
            9 -> return androidx.compose.material3.internal.BasicTooltipKt.d(
                value as String,
                holder as ContextMenuState2,
                extra as TooltipState,
                arg as SemanticsPropertyReceiver,
            )
            10 -> return BorderLogic.e(
                holder as BorderLogic,
                value as androidx.compose.ui.geometry.RoundRect,
                extra as androidx.compose.ui.graphics.Brush,
                arg as DrawScope,
            )
            11 -> return BorderLogic.b(
                holder as BorderLogic,
                value as androidx.compose.ui.geometry.Rect,
                extra as androidx.compose.ui.graphics.Brush,
                arg as DrawScope,
            )
            12 -> return CoreTextFieldKt.b(
                holder as LegacyTextFieldState,
                value as TextFieldValue,
                extra as OffsetMapping,
                arg as DrawScope,
            )
            13 -> return DefaultTextContextMenuDropdownProvider_androidKt.j(
                holder as TextContextMenuData,
                value as Context,
                extra as TextContextMenuSession,
                arg as ContextMenuScope,
            )
            // Runs as an effect setup. The entry is appended to the state list at once, on every
            // invocation.
            14 -> {
                val history = holder as SnapshotStateList<Any?>
                val key = value as NavBackStackEntry
                val parentState = extra as ListRemover
                history.add(key)
                // The disposable gets the ListRemover, the entry and the list with selector 0. The
                // list is kept so the same entry can be reached after the add.
                return StateDisposable(parentState, key, history, 0)
            }
            15 -> return DragAndDropNode.d(
                holder as DragAndDropEvent,
                value as DragAndDropNode,
                extra as PointerHandler,
                arg as DragAndDropNode,
            )
            16 -> return DragHandleKt.b(
                holder as DragHandleShapes,
                value as State<Any?>,
                extra as MutableState<Any?>,
                arg as GraphicsLayerScope,
            )
            17 -> return DragHandleKt.a(
                holder as DragHandleColors,
                value as State<Any?>,
                extra as MutableState<Any?>,
                arg as DrawScope,
            )
            // The result is returned as the call gives it. The extra parentheses do not change it.
            18 -> return (EnterAlwaysSearchBarScrollBehavior.Companion.a(
                holder as ComposableLambda2,
                value as AnimationSpec<Any?>,
                extra as androidx.compose.animation.core.DecayAnimationSpec<Any?>,
                arg as List<*>,
            ))
            // Builds up to five kinds of entries: one summary item that always comes first, then a
            // header and rows for each non-empty list. For example, two items and no highlights
            // give four entries: summary, first header and two rows.
            19 -> {
                val items = holder as List<*>
                val highlights = value as List<*>
                val context = extra as ScreenNavigator
                return (arg as LazyListScope).run {
                    // The summary sees both lists, so it is present even when both are empty.
                    item(
                        content = composableLambdaInstance(
                            546180166, true,
                            ComposeContent(items, highlights, 8),
                        ) as @Composable LazyItemScope.() -> Unit,
                    )
                    // The header is added only together with its rows. An empty items list leaves
                    // no dangling header.
                    if (items.isNotEmpty()) {
                        item(content = SectionHeaders.FIRST)
                        items(
                            count = items.size,
                            contentType = ItemKeyLambda(items, 5),
                            itemContent = composableLambdaInstance(
                                802480018, true,
                                LazyItemContent(items, context, 0),
                            ) as @Composable LazyItemScope.(Int) -> Unit,
                        )
                    }
                    // Uses the same navigator as the item rows. Selector 1 on LazyItemContent and
                    // ItemKeyLambda selector 6 mark these rows as highlights.
                    if (highlights.isNotEmpty()) {
                        item(content = SectionHeaders.SECOND)
                        items(
                            count = highlights.size,
                            contentType = ItemKeyLambda(highlights, 6),
                            itemContent = composableLambdaInstance(
                                802480018, true,
                                LazyItemContent(highlights, context, 1),
                            ) as @Composable LazyItemScope.(Int) -> Unit,
                        )
                    }
                    Unit
                }
            }
            20 -> return FocusOwnerImpl.c(
                holder as androidx.compose.ui.focus.FocusTargetNode,
                value as FocusOwnerImpl,
                extra as ActionHandler,
                arg as FocusTargetNode,
            )
            21 -> return androidx.compose.ui.node.LayoutNodeDrawScope.a(
                holder as androidx.compose.ui.node.LayoutNodeDrawScope,
                value as DrawModifierNode,
                extra as ActionHandler,
                arg as DrawScope,
            )
            // The effect here registers a lifecycle observer rather than touching a list.
            22 -> {
                val context = holder as LifecycleOwner
                val runnable = value as ProgressConfig
                val callback = extra as ActionHandler
                // A fresh Ref.ObjectRef is made on each call and shared by the observer and the
                // returned disposable.
                val store = Ref.ObjectRef<Job>()
                // The observer gets the ProgressConfig, the shared Job holder and the callback. A
                // Job it stores in the holder can then be reached through the disposable below.
                val observer = LifecycleBinding(runnable, store, callback)
                // Registered right away on each invocation. Per the lifecycle library, a newly
                // added observer is sent the events that bring it up to the owner's current state.
                context.lifecycle.addObserver(observer)
                // Selector 1 tells StateDisposable that it holds a lifecycle owner, an observer
                // and the Job holder.
                return StateDisposable(context, observer, store, 1)
            }
            23 -> return ModalBottomSheetKt.h(
                holder as ContextMenuState2,
                value as SheetState,
                extra as ComposableLambda2,
                arg as Float,
            )
            24 -> return OutlinedTextFieldKt.d(
                holder as ComposableLambda2,
                value as PaddingValues,
                extra as Alignment.Horizontal,
                arg as ContentDrawScope,
            )
            25 -> return SearchBarDefaults.h(
                value as String,
                holder as SearchBarState,
                extra as String,
                arg as SemanticsPropertyReceiver,
            )
            26 -> return SelectionGesturesKt.c(
                holder as androidx.compose.foundation.text.selection.MouseSelectionObserver,
                value as SelectionAdjustment,
                extra as PointerHandler,
                arg as androidx.compose.ui.input.pointer.PointerInputChange,
            )
            // Imports a study-pack file picked by the user, then updates the marks state and a
            // status message.
            27 -> {
                val context = holder as Context
                val scope = value as MutableState<Any?>
                val editableText = extra as MutableState<Any?>
                // A null Uri, such as a cancelled pick, returns Unit before any state is touched.
                val uri = arg as Uri? ?: return Unit
                // Reading and importing both run inside Result. A missing stream, a read error or
                // an exception from importStudyPackJson all end up as a failure instead of being
                // thrown.
                val outcome = runCatching {
                    val stream = context.contentResolver.openInputStream(uri)
                        ?: throw IllegalStateException("Unable to open import file")
                    // Decodes the whole file as UTF-8 through an 8192-char buffer. use closes the
                    // reader, and with it the stream, even when readText throws.
                    BufferedReader(
                        InputStreamReader(stream, Charsets.UTF_8), 8192
                    ).use { reader -> reader.readText() }
                }.mapCatching { StudyPackManager.importStudyPackJson(context, it) }
                // On success the marks are reloaded from StudyMarkManager before the message is
                // set. The list state then already reflects the import when the count appears.
                if (outcome.isSuccess) {
                    val result: StudyPackImportResult = outcome.getOrThrow()
                    // Reloads all stored marks for the context, not only the newly imported ones.
                    scope.value = StudyMarkManager.getStudyMarks(context)
                    editableText.value = "${result.marksImported} marks imported"
                }
                // Only one of the two blocks runs, because a Result is either a success or a
                // failure.
                outcome.exceptionOrNull()?.let { err ->
                    editableText.value = "Import failed"
                    // The toast shows the exception's message, or "Import failed" when the message
                    // is null. The status state keeps the short generic text.
                    Toast.makeText(context, err.message ?: "Import failed", Toast.LENGTH_LONG).show()
                }
                // The callback returns Unit on both the success path and the failure path.
                return Unit
            }
            // The name outcome here holds a Density, not a Result.
            28 -> {
                val outcome = holder as Density
                val onLoading = value as ActionHandler
                val onContent = extra as ActionHandler
                // The incoming SwipeToDismissBoxValue is passed first, followed by the density and
                // both handlers.
                return (SwipeToDismissBoxState.Companion.a(
                    arg as SwipeToDismissBoxValue,
                    outcome,
                    onLoading,
                    onContent,
                ))
            }
            else -> return TextFieldDelegate.Companion.a(
                holder as EditProcessor,
                value as ActionHandler,
                extra as Ref.ObjectRef<*>,
                arg as List<*>,
            )
        }
    }
}
