/*
 * Fills a lazy list from the current load state: a single placeholder item while loading, on error
 * or when empty, and once loaded an optional reading-history card followed by one card per entry.
 * Variant 0 uses the primary placeholders and AIMChapter cards; any other value uses the secondary
 * placeholders and FARPart cards. Tapping a card opens its entry through the navigator and passes
 * the list's query along.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.rendaza.app.data.AIMChapter
import com.rendaza.app.data.FARPart
import com.rendaza.app.data.ReadingHistory

class LazyListContent(
    val variant: Byte,
    val navigator: AimNavigator,
    val reloadState: MutableIntState,
    val loadState: State<ContentState<*>>,
    val queryState: MutableState<String>,
    val history: ReadingHistory?,
    val entries: List<Any>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (loadState.value) {
            ContentState.Loading -> scope.item(
                content = if (variant == 0.toByte()) PrimaryListContent.loading else SecondaryListContent.loading
            )
            is ContentState.Error -> scope.item {
                ErrorPlaceholderRenderer(reloadState, variant).invoke(this)
            }
            ContentState.Empty -> scope.item(
                content = if (variant == 0.toByte()) PrimaryListContent.empty else SecondaryListContent.empty
            )
            is ContentState.Loaded -> {
                // The history card appears only in the loaded state with non-null history, and
                // always sits above the entries.
                history?.let { readingHistory ->
                    scope.item { HistoryCardItem(readingHistory, navigator, variant).Content(this) }
                }
                scope.items(entries) { entry ->
                    ListEntry(entry, navigator, queryState, variant)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** A chapter (variant 0) or part card; a tap opens it and carries the list's query along. */
@Composable
private fun ListEntry(entry: Any, navigator: AimNavigator, queryState: MutableState<String>, variant: Byte) {
    // Remembered per entry, navigator and query state, so the action is rebuilt only when one of
    // these changes; variant is not a key.
    val onClick = remember(entry, navigator, queryState) { LinkOpenAction(entry, navigator, queryState, variant) }
    if (variant == 0.toByte()) {
        AIMChapterCard(entry as AIMChapter, queryState.value, onClick)
    } else {
        FARPartCard(entry as FARPart, queryState.value, onClick)
    }
}
