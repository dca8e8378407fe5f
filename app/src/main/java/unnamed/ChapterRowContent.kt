/*
 * Shows a "Continue Reading" row for one reading-history entry: a book icon, a label over a
 * one-line subtitle, and a trailing chevron. The object is built with the entry and a variant
 * byte, then invoked as a composable; the variant only changes how the subtitle is worded.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.rendaza.app.data.ReadingHistory

class ChapterRowContent(
    private val history: ReadingHistory,
    private val variant: Byte,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The subtitle is built before layout so the Row only shows text. A variant of 0 gives
        // chapter wording and any other byte gives part wording: identifier "3" with title "Dawn"
        // yields "Chapter 3: Dawn" or "Part 3: Dawn".
        val subtitle = if (variant == 0.toByte()) {
            // An identifier of exactly "0" drops the chapter prefix and shows the bare title, but
            // only in the chapter variant.
            if (history.identifier == "0") {
                history.title
            } else {
                "Chapter ${history.identifier}: ${history.title}"
            }
        } else {
            "Part ${history.identifier}: ${history.title}"
        }

        // Between the two icons, the middle Column has weight 1f, so it takes all the width left
        // over and keeps the chevron at the far end.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription makes screen readers skip this icon, as they do the
            // chevron.
            Icon(
                imageVector = Icons.Default.Book,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )

            // Title and subtitle
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Continue Reading",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // One line with ellipsis keeps the row height fixed even when a long title is cut
                // short.
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Chevron
            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
