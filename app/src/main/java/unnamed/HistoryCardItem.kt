package unnamed

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.rendaza.app.data.ReadingHistory

/**
 * Card for one reading-history entry. Mode 0 selects the first layout and click variant; every
 * other mode value selects the second.
 */
class HistoryCardItem(
    private val history: ReadingHistory,
    private val navigator: AimNavigator,
    private val mode: Byte
) {
    /**
     * A new lambda is built on every read. The click action is remembered against history and
     * navigator, so it is rebuilt only when one of those changes.
     */
    val Content: @Composable LazyItemScope.() -> Unit
        get() = {
            // Mode 0 builds its own card; every other mode builds the second variant.
            val variant: Byte = if (mode.toInt() == 0) 0 else 1
            val clickAction = remember(history, navigator) { { navigator.navigate(historyRoute(history, variant)) } }
            Card(
                modifier = Modifier.fillMaxWidth().clickable(onClick = clickAction),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
                ),
                content = { ChapterRowContent(history, variant).invoke(this) }
            )
        }
}

/** Reopens the entry: `aim_chapter/N` or `far_part/N`, plus `?section=` when a section was recorded. */
private fun historyRoute(history: ReadingHistory, variant: Byte): String {
    val prefix = if (variant.toInt() == 0) "aim_chapter/" else "far_part/"
    return prefix + history.identifier + (history.section?.let { "?section=" + Uri.encode(it) } ?: "")
}
