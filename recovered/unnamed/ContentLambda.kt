/*
 * Builds one of several pieces of Compose UI, picked by a numeric kind, that all read and write
 * one shared MutableState. The pieces are search headers with a top bar and a text field, clear
 * buttons, and bookmark and star icons whose descriptions follow a StudyMark; two further kinds
 * pass a pair of IntRect values to e. A caller builds an instance with a state and a kind, then
 * calls invoke with a Composer and its changed flags. The header kinds build a fresh instance for
 * their trailing icon that shares the same state, so kind 0 nests kind 1 and kind 7 nests kind 9.
 * The type of state.value must match the kind: String for kinds 0 to 4 and 7 to 11, and StudyMark
 * or null for 12 and every unlisted value, or the casts throw at runtime.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.e
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.StudyMark

/**
 * As a plain two-argument function, an instance can be passed wherever such a lambda is expected.
 * The kind picks the branch, and state is the only data that any branch closes over.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    @JvmField
    val state: MutableState<*>,
    @JvmField
    val kind: Byte
)
  : (Any?, Any?) -> Any?
{
    /**
     * For composable kinds, first is the Composer and second the Int changed flags, and both are
     * forwarded through render, which returns Unit. For kinds 5 and 6 the two arguments are
     * IntRect values, and the result is whatever e returns.
     */
    override fun invoke(
        first: Any?,
        second: Any?
    )
      : Any? =
        when (kind.toInt())
        {
            // Kind 0 is the Aim header. Each keystroke writes the new string straight into state,
            // so the query lives with whoever owns state and survives this lambda being rebuilt.
            0 ->
                render(first, second) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CenterAlignedTopAppBar(
                            title = AimScreenLambdas.title,
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = MaterialTheme.colorScheme.primaryContainer,
                                titleContentColor = MaterialTheme.colorScheme.onPrimaryContainer
                            )
                        )
                        // widthIn caps the width at AimScreens.maxContentWidth before fillMaxWidth
                        // applies, so the field fills narrow screens but stops growing on wide
                        // ones. The padding is taken from inside that capped width.
                        TextField(
                            value = state.value as String,
                            onValueChange = { (state as MutableState<String>).value = it },
                            modifier = Modifier.widthIn(max = AimScreens.maxContentWidth).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                            placeholder = AimScreenLambdas.searchPlaceholder,
                            leadingIcon = AimScreenLambdas.searchLeadingIcon,
                            trailingIcon = { ContentLambda(state, 1).invoke(currentComposer, 0) },
                            singleLine = true,
                            shape = RoundedCornerShape(24.dp),
                            colors = TextFieldDefaults.colors(
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent
                            )
                        )
                    }
                }
            // Kind 1 is the trailing clear button for the Aim search field, built by kind 0 with 0
            // as its changed flags.
            1 ->
                render(first, second) {
                    // The button is composed only while the query has at least one character. A
                    // click sets state to the empty string, and the next recomposition removes the
                    // button. For example, the query "ab" shows the button, and a click makes it
                    // "" and hides it.
                    if ((state.value as String).isNotEmpty()) {
                        IconButton(onClick = { (state as MutableState<String>).value = "" }, content = AimScreenLambdas.searchClearIcon)
                    }
                }
            // Kinds 2, 3 and 4 repeat the clear-button pattern of kind 1 and differ only in the
            // icon content they supply.
            2 ->
                render(first, second) {
                    if ((state.value as String).isNotEmpty()) {
                        IconButton(onClick = { (state as MutableState<String>).value = "" }, content = AimScreenLambdas.chapterSearchClearIcon)
                    }
                }
            3 ->
                render(first, second) {
                    if ((state.value as String).isNotEmpty()) {
                        IconButton(onClick = { (state as MutableState<String>).value = "" }, content = AdvisoryCircularsTitle.listClearIcon)
                    }
                }
            4 ->
                render(first, second) {
                    if ((state.value as String).isNotEmpty()) {
                        IconButton(onClick = { (state as MutableState<String>).value = "" }, content = AdvisoryCircularsTitle.readerClearIcon)
                    }
                }
            5 ->
                {
                    // Kinds 5 and 6 are not composable. Both arguments must be IntRect values, and
                    // anything else throws ClassCastException before e is reached.
                    val parentBounds = first as IntRect
                    val menuBounds = second as IntRect
                    e(state, parentBounds, menuBounds)
                }
            6 ->
                {
                    val parentBounds = first as IntRect
                    val menuBounds = second as IntRect
                    ExposedDropdownMenuBoxScope.e(state, parentBounds, menuBounds)
                }
            // Kind 7 mirrors kind 0, with the Far title, width limit, placeholder and icons, and
            // it nests kind 9 as its clear button.
            7 ->
                render(first, second) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CenterAlignedTopAppBar(
                            title = FarScreenLambdas.title,
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = MaterialTheme.colorScheme.primaryContainer,
                                titleContentColor = MaterialTheme.colorScheme.onPrimaryContainer
                            )
                        )
                        TextField(
                            value = state.value as String,
                            onValueChange = { (state as MutableState<String>).value = it },
                            modifier = Modifier.widthIn(max = FarScreens.maxContentWidth).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                            placeholder = FarScreenLambdas.searchPlaceholder,
                            leadingIcon = FarScreenLambdas.searchLeadingIcon,
                            trailingIcon = { ContentLambda(state, 9).invoke(currentComposer, 0) },
                            singleLine = true,
                            shape = RoundedCornerShape(24.dp),
                            colors = TextFieldDefaults.colors(
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent
                            )
                        )
                    }
                }
            // Kinds 8 to 11 follow the same clear-button pattern, each with its own icon; kind 9
            // is the one nested by kind 7.
            8 ->
                render(first, second) {
                    if ((state.value as String).isNotEmpty()) {
                        IconButton(onClick = { (state as MutableState<String>).value = "" }, content = FarScreenLambdas.partSearchClearIcon)
                    }
                }
            9 ->
                render(first, second) {
                    if ((state.value as String).isNotEmpty()) {
                        IconButton(onClick = { (state as MutableState<String>).value = "" }, content = FarScreenLambdas.searchClearIcon)
                    }
                }
            10 ->
                render(first, second) {
                    if ((state.value as String).isNotEmpty()) {
                        IconButton(onClick = { (state as MutableState<String>).value = "" }, content = GlossaryScreenLambdas.searchClearIcon)
                    }
                }
            11 ->
                render(first, second) {
                    if ((state.value as String).isNotEmpty()) {
                        IconButton(onClick = { (state as MutableState<String>).value = "" }, content = GlossaryScreenLambdas.glossaryClearIcon)
                    }
                }
            12 ->
                render(first, second) {
                    // A null mark counts as not saved, so the description offers to save. Only a
                    // non-null mark with saved set to true offers removal. The bookmark image is
                    // the same in both cases, and only the description changes.
                    val mark = state.value as StudyMark?
                    Icon(
                        imageVector = Icons.Filled.Bookmark,
                        contentDescription = if (mark != null && mark.saved) {
                            "Remove saved reference"
                        } else {
                            "Save reference"
                        }
                    )
                }
            else  ->
                render(first, second) {
                    // This branch handles 13 and every other unlisted kind, including negative
                    // bytes. A null mark is treated as not highlighted, so the description offers
                    // to highlight.
                    val mark = state.value as StudyMark?
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = if (mark != null && mark.highlighted) {
                            "Remove highlight"
                        } else {
                            "Highlight reference"
                        }
                    )
                }
        }

    // A composable lambda is compiled to a function of (Composer, changed flags); this runs it with the arguments passed in.
    private fun render(composer: Any?, changed: Any?, content: @Composable () -> Unit): Unit =
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
}
