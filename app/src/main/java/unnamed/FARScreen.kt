/*
 * Two building blocks for the FAR screens. The first is a rounded header card that summarises one
 * FARPart: its CFR label, its title and an optional subchapter line. The second is a centred
 * title-and-message placeholder for views that have nothing to list. Both take their colours and
 * type styles from the current MaterialTheme, so they follow the active colour scheme.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.FARPart

// Pieces of the FAR screens that FarScreenUi.kt lays out.

/** The part's CFR line, its title and, when both are set, "Subchapter X: title". */
@Composable
internal fun FARPartHeader(part: FARPart) {
    // Clipping comes before the background so the fill itself has rounded corners. The padding
    // comes after it, so the text sits inside the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(text = part.cfr, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        Text(
            text = part.title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        // Both fields must be non-null. A part with only a subchapter number, or only a subchapter
        // title, shows no subchapter line at all.
        if (part.subchapter != null && part.subchapterTitle != null) {
            Text(
                text = "Subchapter ${part.subchapter}: ${part.subchapterTitle}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@Composable
internal fun EmptyPlaceholder(title: String, message: String) {
    // fillMaxSize with vertical centring places the pair in the middle of whatever space the
    // caller gives. The title and message sit 8dp apart.
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        Text(text = message, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
    }
}
