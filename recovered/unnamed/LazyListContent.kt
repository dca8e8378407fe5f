package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.rendaza.app.data.ReadingHistory

class LazyListContent(
    val variant: Byte,
    val callbacks: StudyScreenCallbacks,
    val countState: MutableIntState,
    val loadState: MutableState<PartLoadState>,
    val entryState: MutableState<Any?>,
    val history: ReadingHistory?,
    val entries: List<Any>
) : (LazyListScope) -> Unit {
    /**
     * One list per load state; variant 0 uses PrimaryListContent, any other variant
     * SecondaryListContent.
     */
    override fun invoke(scope: LazyListScope) {
        when (loadState.value) {
            IdleState -> scope.item(
                content = if (variant == 0.toByte()) PrimaryListContent.idle else SecondaryListContent.idle
            )
            is ErrorState -> scope.item {
                ErrorPlaceholderRenderer(countState, variant)
            }
            FailedState -> scope.item(
                content = if (variant == 0.toByte()) PrimaryListContent.failed else SecondaryListContent.failed
            )
            is LoadedState -> {
                // The header is added only when history is non-null, and always ahead of the
                // entries.
                history?.let { readingHistory ->
                    scope.item { HistoryHeader(readingHistory, callbacks, variant) }
                }
                // Entries are emitted only in the loaded state; other states show a single
                // placeholder item.
                scope.items(entries) { entry ->
                    ListEntry(entry, callbacks, entryState, variant)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
