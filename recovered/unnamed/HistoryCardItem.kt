package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.rendaza.app.data.ReadingHistory

/**
 * Card for one reading-history entry. Mode 0 selects the first layout and click variant; every
 * other mode value selects the second.
 */
@Suppress("UNCHECKED_CAST")
class HistoryCardItem(
    private val history: ReadingHistory,
    private val onSelect: ScreenNavigator,
    private val mode: Byte
) {
    /**
     * A new lambda is built on every read. The click action is remembered against history and
     * onSelect, so it is rebuilt only when one of those changes.
     */
    val Content: @Composable LazyItemScope.() -> Unit
        get() = {
            // Mode 0 builds its own card; every other mode builds the second variant.
            val variant: Byte = if (mode.toInt() == 0) 0 else 1
            val clickAction = remember(history, onSelect) { HistorySelectLambda(history, onSelect, variant) }
            Card(
                modifier = Modifier.fillMaxWidth().clickable(onClick = clickAction),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
                ),
                content = rememberComposableLambda(
                    if (variant.toInt() == 0) -535900393 else 33002611,
                    true,
                    ChapterRowContent(history, variant)
                ) as @Composable ColumnScope.() -> Unit
            )
        }
}
