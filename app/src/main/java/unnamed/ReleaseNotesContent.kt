/*
 * Draws one block of the updates screen from a SourceStatusData, chosen by caseIndex. Indexes 0,
 * 5, 6 and any value outside 0 to 6 draw content directly: release notes, next checks, the
 * status-date header and limitations. Indexes 1 to 4 wrap such content in a card or a titled
 * section. They do this by building a second ReleaseNotesContent with the same status and an inner
 * index, and each inner index is a direct block, so the nesting is only one level deep.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.SourceStatusData

// Every content block of the updates screen; caseIndex selects which block is drawn.
class ReleaseNotesContent(
    val status: SourceStatusData,
    val caseIndex: Byte,
) {
    @Composable
    fun invoke(scope: Any) {
        // The Byte is widened to Int for matching, so negative values and values above 6 reach the
        // else branch and draw limitations.
        when (caseIndex.toInt()) {
            // Each note gets a bold heading: a note with date D and title T reads "D - T",
            // followed by one bullet per detail.
            0 -> status.releaseNotes.forEach { note ->
                Text(note.date + " - " + note.title, fontWeight = FontWeight.SemiBold)
                note.details.forEach { detail -> BulletText(detail) }
                // This 8 dp gap follows every note, the last one included.
                Spacer(Modifier.height(8.dp))
            }

            1 -> Card(
                modifier = Modifier
                    .widthIn(max = cardMaxWidth)
                    .fillMaxWidth(),
            ) {
                // Index 6 supplies the card's body, which is the padded header column with the
                // status date.
                ReleaseNotesContent(status, 6).invoke(this)
            }

            2 -> SectionCard("Release Notes") {
                ReleaseNotesContent(status, 0).invoke(this)
            }

            3 -> SectionCard("Known Limits") {
                // Index 7 has no branch of its own, so it reaches else and draws
                // status.limitations.
                ReleaseNotesContent(status, 7).invoke(this)
            }

            4 -> SectionCard("Next Checks") {
                ReleaseNotesContent(status, 5).invoke(this)
            }

            5 -> status.nextChecks.forEach { item -> BulletText(item) }

            6 -> Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Default.Refresh, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                    Spacer(Modifier.width(8.dp))
                    Text("Status date " + status.generatedAt, fontWeight = FontWeight.SemiBold)
                }
                Text(
                    "Source dates, content coverage, release notes, and known limits for FAR/AIM Pro.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            else -> status.limitations.forEach { item -> BulletText(item) }
        }
    }
}
