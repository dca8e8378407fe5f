/*
 * A function object whose single invoke dispatches on a stored variant byte. Variants 0 through 7
 * cast the three stored values and the argument to fixed types and forward them to a helper. Any
 * other variant treats them as source status data, actions, a URI handler and a lazy list scope,
 * and appends the source status screen's list items. The stored values are untyped, so a mismatch
 * between variant and stored types only shows up as a failed cast when invoke runs. The two
 * secondary constructors fix the variant and place their arguments into the slots their branches
 * read.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.UriHandler

import com.rendaza.app.data.SourceStatusData
import com.rendaza.app.data.SourceStatusItem

import kotlinx.coroutines.CoroutineScope

/**
 * Implementing (Any?) -> Any? lets one instance be passed wherever a one-argument lambda is
 * expected, with the captured values held in first, second and third.
 */
class SourceStatusLazyLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Byte,
) : (Any?) -> Any? {

    /**
     * Builds variant 2: the state goes into the second slot and the menu state into the third,
     * which matches the casts in branch 2.
     */
    constructor(manager: TextFieldSelectionManager, menuState: ContextMenuState, state: State<*>) :
        this(manager, state, menuState, 2)

    /**
     * Builds variant 7 and stores each MutableState under its own parameter name. Branch 7 then
     * passes them on in the order third, first, second.
     */
    constructor(third: MutableState<*>, first: MutableState<*>, second: MutableState<*>) :
        this(first, second, third, 7)

    override fun invoke(arg: Any?): Any? {
        // Only 0 to 7 select a helper; every other byte value reaches the list-building branch.
        when (variant.toInt()) {
            0 -> {
                return TextFieldImplKt.i((first as TextFieldLabelPosition), (second as State<*>), (third as MutableState<*>), (arg as Size))
            }
            1 -> {
                return TextFieldKeyInput.g((first as KeyCommand), (second as TextFieldKeyInput), (third as KeyInputFlag), (arg as TextFieldPreparedSelection))
            }
            2 -> {
                return TextFieldSelectionManagerKt.g((second as State<*>), (first as TextFieldSelectionManager), (third as ContextMenuState), (arg as ContextMenuScope))
            }
            3 -> {
                return TextFieldSelectionManager_androidKt.i((first as TextFieldSelectionManager), (second as CoroutineScope), (third as Context), (arg as TextContextMenuBuilderScope))
            }
            4 -> {
                return TextFieldSelectionState.k((first as SelectionDragHolder), (second as TextFieldSelectionState), (third as SelectionDragHolder), (arg as Offset))
            }
            5 -> {
                return TextFieldSelectionStateKt.a((first as () -> Unit), (second as TextFieldSelectionState), (third as () -> Unit), (arg as Offset))
            }
            6 -> {
                return TextFieldSelectionState_androidKt.d((first as TextFieldSelectionState), (second as CoroutineScope), (third as Context), (arg as TextContextMenuBuilderScope))
            }
            7 -> {
                return TimePickerKt.x((third as MutableState<*>), (first as MutableState<*>), (second as MutableState<*>), (arg as LayoutCoordinates))
            }
            else -> {
                // Each cast is to a non-null type, so a null or differently typed stored value
                // throws here before any item is added.
                val data = first as SourceStatusData
                val actions = second as SourceStatusActions
                val uriHandler = third as UriHandler
                val scope = arg as LazyListScope
                // Items appear in call order: health card, one card per source, feedback card,
                // then the recent-release, crash-release and runtime-version cards. Reordering
                // these calls reorders the screen.
                scope.item {
                    ReleaseNotesCard(
                        title = data.sourcesHealthLabel,
                        detail = data.workerHealthDetail,
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    )
                }
                // items is given no key, so each source card is tracked by position. An empty list
                // adds no source cards while the surrounding cards still appear.
                val sources: List<SourceStatusItem> = data.sources
                scope.items(sources) { source ->
                    SourceStatusCard(
                        item = source,
                        actions = actions,
                        uriHandler = uriHandler,
                    )
                }
                scope.item {
                    // The feedback card receives the whole data object and the same actions used
                    // by the source cards.
                    FeedbackCard(data = data, actions = actions)
                }
                // ReleaseNotesCard is reused with different container colour pairs to set the
                // three release cards apart: secondary here, then error and tertiary below.
                scope.item {
                    ReleaseNotesCard(
                        title = data.recentReleaseTitle,
                        detail = data.recentReleaseDetail,
                        containerColor = MaterialTheme.colorScheme.secondaryContainer,
                        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                    )
                }
                scope.item {
                    ReleaseNotesCard(
                        title = data.crashReleaseTitle,
                        detail = data.crashReleaseDetail,
                        containerColor = MaterialTheme.colorScheme.errorContainer,
                        contentColor = MaterialTheme.colorScheme.onErrorContainer,
                    )
                }
                scope.item {
                    ReleaseNotesCard(
                        title = data.runtimeVersionTitle,
                        detail = data.runtimeVersionDetail,
                        containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                        contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
                    )
                }

                // The list branch only registers items, so it returns Unit to satisfy the Any?
                // result type.
                return Unit
            }
        }
    }
}
