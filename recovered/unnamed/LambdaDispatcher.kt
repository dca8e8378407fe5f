/*
 * Packs several unrelated two-argument lambdas into one class, with a kind byte choosing what
 * invoke does. Kinds 0, 1, 4 and 7 draw Compose UI through runComposable, which runs an inline
 * composable block with the composer and change flags the caller passed in. Kind 0 draws a search
 * header for a chapter and kind 4 does the same for a part. Kind 1 draws an offline figure card,
 * and kind 7 hosts a back stack entry's content. Kind 8 starts a coroutine, and the rest forward
 * their arguments to library functions. Each caller must pair the kind with matching captured
 * values and call arguments.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.a
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.d
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope

import com.rendaza.app.data.AIMChapter
import com.rendaza.app.data.AIMFigure
import com.rendaza.app.data.FARPart

/**
 * Holds three captured values and a kind tag that picks one branch of invoke. Each branch casts
 * first, second and third to its own types, so a value built with the wrong kind fails with
 * ClassCastException when it is first invoked.
 */
class LambdaDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores route as second and consumed as third under kind 2, and kind 2 in invoke reads them
     * back in that crossed order. Swapping them here breaks those casts.
     */
    constructor(
        state: Modifier,
        consumed: MutableState<*>,
        route: Function2<Any?, Any?, Any?>,
    ) : this(state, route, consumed, 2)

    /**
     * The opt-in is needed because Material3 marks TopAppBar as experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val chapter = first as AIMChapter
            val navigator = second as AimNavigator
            // The field reads this state and writes every keystroke into it as typed, with no
            // trimming or filtering, so whoever created the state sees each edit and any reader of
            // it recomposes.
            val selectedSource = third as MutableState<String>
            // If the runtime calls this as a composable lambda, arg1 is the Composer and arg2 the
            // Int change flags; any other argument types fail at these casts.
            val composer = arg1 as Composer
            val changed = arg2 as Int
            // The change flags are passed through unchanged, so skipping and recomposition follow
            // the caller's flags.
            composer.runComposable(changed) {
                // The column centres the app bar and the capped-width search field, so on wide
                // screens the field sits in the middle rather than at the left edge.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The chapter title uses AIMLabel variant 1, and the placeholder below uses
                    // variant 2, for the same chapter.
                    TopAppBar(
                        title = { AIMLabel(chapter, 1) },
                        navigationIcon = { TopBarContent(navigator, 0) },
                    )
                    // widthIn comes before fillMaxWidth, so the field fills the row but never
                    // grows past the content width cap. The transparent indicators hide the
                    // underline, which would otherwise show beneath the rounded 24 dp shape.
                    TextField(
                        value = selectedSource.value,
                        onValueChange = { selectedSource.value = it },
                        modifier = Modifier
                            .widthIn(max = AimScreens.maxContentWidth)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        singleLine = true,
                        placeholder = { AIMLabel(chapter, 2) },
                        leadingIcon = ChapterPlaceholders.placeholder,
                        trailingIcon = { ContentLambda(selectedSource, 2) },
                        shape = RoundedCornerShape(24.dp),
                        colors = TextFieldDefaults.colors(focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent),
                    )
                }
            }
            Unit
        }
        // Kind 1 draws the card shown in place of a figure that cannot be displayed, with the
        // preview text centred under a fixed title.
        1 -> {
            val preview = first as String
            val figure = second as AIMFigure
            val onOpen = third as UriHandler
            val composer = arg1 as Composer
            val changed = arg2 as Int
            composer.runComposable(changed) {
                // Padding is 20 dp on every side, and icon, title, preview and button are spaced 8
                // dp apart.
                Column(Modifier.padding(20.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
                    // A null content description leaves the icon out of accessibility services,
                    // since the title text already says what it means.
                    Icon(Icons.Default.BrokenImage, contentDescription = null)
                    Text(text = "Figure unavailable offline", style = MaterialTheme.typography.titleSmall)
                    Text(text = preview, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
                    val openUrl = figure.originalUrl?.takeIf { it.startsWith("https://") }
                    // The click handler captures openUrl, so it opens exactly the checked URL
                    // through the UriHandler. The button label is the shared FigureCardSingletons
                    // content.
                    if (openUrl != null) OutlinedButton(onClick = { onOpen.openUri(openUrl) }, content = FigureCardSingletons.buttonContent)
                }
            }
            Unit
        }
        // The callee receives the values in the order state, consumed, route, which is why third
        // is passed before second here.
        2 -> androidx.compose.foundation.text.contextmenu.internal.e(first as Modifier, third as MutableState<*>, second as Function2<Any?, Any?, Any?>, arg1 as Composer, arg2 as Int)
        // third must be a UnaryFunction, so a dispatcher of kind 3 built with any other function
        // type fails at this cast.
        3 -> a(first as Modifier, second as ContextMenuColors, third as UnaryFunction, arg1 as Composer, arg2 as Int)
        // Kind 4 has the same layout as kind 0 but shares no code with it. It uses FARLabel
        // variants 0 and 1, the FarScreenUi width cap, TopBarContent variant 1 and ContentLambda
        // variant 8, so a layout change must be made in both branches.
        4 -> {
            val part = first as FARPart
            val navigator = second as AimNavigator
            val selectedSource = third as MutableState<String>
            val composer = arg1 as Composer
            val changed = arg2 as Int
            composer.runComposable(changed) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    TopAppBar(
                        title = { FARLabel(part, 0) },
                        navigationIcon = { TopBarContent(navigator, 1) },
                    )
                    TextField(
                        value = selectedSource.value,
                        onValueChange = { selectedSource.value = it },
                        modifier = Modifier
                            .widthIn(max = FarScreenUi.maxContentWidth)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        singleLine = true,
                        placeholder = { FARLabel(part, 1) },
                        leadingIcon = PartPlaceholders.placeholder,
                        trailingIcon = { ContentLambda(selectedSource, 8) },
                        shape = RoundedCornerShape(24.dp),
                        colors = TextFieldDefaults.colors(focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent),
                    )
                }
            }
            Unit
        }
        // Returns the callee's result, as 2, 3, 6 and the last branch also do. The composable
        // branches return Unit.
        5 -> d(first as PaddingValues, second as StaggeredGridCells, third as Arrangement.Horizontal, arg1 as Density, arg2 as Constraints)
        // Kind 6 mirrors kind 5 but casts third to Arrangement.Vertical instead of
        // Arrangement.Horizontal. Swapping the two kinds therefore fails at that cast.
        6 -> androidx.compose.foundation.lazy.staggeredgrid.e(first as PaddingValues, second as StaggeredGridCells, third as Arrangement.Vertical, arg1 as Density, arg2 as Constraints)
        // Kind 7 runs DeckScaffoldContent inside provideOwners for the holder, so the entry's
        // content is drawn within whatever provideOwners sets up. The fixed 13 is passed through
        // as given.
        7 -> {
            val holder = first as SaveableStateHolder
            val entry = second as NavBackStackEntry
            val content = third as Function2<Any?, Any?, Any?>
            val composer = arg1 as Composer
            val changed = arg2 as Int
            composer.runComposable(changed) {
                provideOwners(holder) { DeckScaffoldContent(entry, content, 13) }
            }
            Unit
        }
        // Only arg1 is read, as a Float, and it goes to SeekTransitionLambda together with the
        // seekable transition state and the entry.
        8 -> {
            // Launches and returns at once, so invoke does not wait for the seek to run.
            CoroutineLauncher.launch(
                first as CoroutineScope,
                null,
                null,
                SeekTransitionLambda(arg1 as Float, second as SeekableTransitionState, third as NavBackStackEntry, null),
                3,
            )
            // Unit is returned while the launched coroutine may still be pending, so callers
            // cannot read the seek's result from invoke.
            Unit
        }
        else -> TextFieldSelectionState.e(first as DragHandle, second as TextFieldSelectionState, third as DragHandle, arg1 as PointerInputChange, arg2 as Offset)
    }
}

/** Runs [content] in this composition with the caller's change flags, the way a compiled composable lambda is run. */
@Suppress("UNCHECKED_CAST")
private fun Composer.runComposable(changed: Int, content: @Composable () -> Unit) {
    (content as Any as (Composer, Int) -> Unit).invoke(this, changed)
}
