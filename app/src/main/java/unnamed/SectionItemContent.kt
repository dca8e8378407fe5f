/*
 * Draws one collapsible section card. The header shows the section label and title, highlighted
 * for the search query, beside an arrow icon. Clicking the header calls onToggle and then flips
 * the caller-owned expanded state. While expanded, the card adds, in order: optional study-mark
 * actions, the section content, figures, definitions, abbreviations and key points. Each optional
 * block appears only when its data is present. DefinitionEntry draws each definition and
 * abbreviation the same way.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.Definition
import com.rendaza.app.data.FARSection
import com.rendaza.app.data.ReaderPreferences
import com.rendaza.app.data.StudyMarkInput

/**
 * Renders the inside of one section card. The header row toggles the expanded state, and the body
 * is composed only while expanded.
 */
internal class SectionItemContent(
    private val expanded: MutableState<Boolean>,
    private val section: FARSection,
    private val sectionLabel: String?,
    private val preferences: ReaderPreferences,
    private val searchQuery: String,
    private val bodyStyle: TextStyle,
    private val definitionStyle: TextStyle,
    private val studyMark: StudyMarkInput?,
    private val onToggle: () -> Unit
) {

    /**
     * Reads expanded.value in several places, so each flip of the shared state recomposes the
     * click label, state text, arrow and body together.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // One expanded value picks both this click label and the state text below. When expanded
        // is true, accessibility services hear the action "Collapse section" and the state
        // "Expanded".
        val description = if (expanded.value) "Collapse section" else "Expand section"
        Column(
            modifier = Modifier.padding(preferences.cardPadding.dp)
        ) {
            // mergeDescendants turns the label, title and icon into one accessibility node, so the
            // whole row is read and clicked as one button. onToggle runs before the flip, so any
            // read of expanded inside it still sees the old value.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {
                        stateDescription =
                            if (expanded.value) "Expanded" else "Collapsed"
                    }
                    .clickable(
                        role = Role.Button,
                        onClickLabel = description,
                        onClick = {
                            onToggle.invoke()
                            expanded
                                .value = !expanded.value
                        }),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the text column all width left after the icon, so a long title
                // wraps instead of pushing the arrow out. heading() lets heading navigation stop
                // here.
                Column(modifier = Modifier.weight(1f).semantics {
                    heading()
                }) {
                    // Without a sectionLabel, this falls back to "§ " plus the section number.
                    // Both header lines highlight matches of searchQuery.
                    HighlightText(
                        text = (sectionLabel ?: ("§ " + section.section)),
                        query = searchQuery,
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.primary
                    )
                    HighlightText(
                        text = section.title,
                        query = searchQuery,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Medium
                    )
                }
                // No content description is given because the merged row already states expanded
                // or collapsed.
                Icon(
                    imageVector = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }

            // Collapsing removes the body from composition rather than hiding it.
            if (expanded.value) {
                Spacer(Modifier.height(12.dp))
                // The second spacer sits inside this check, so a null studyMark leaves one 12dp
                // gap, not two.
                if (studyMark != null) {
                    StudyMarkActions(studyMark)
                    Spacer(Modifier.height(12.dp))
                }
                // The body text gets the same searchQuery as the header, with bodyStyle and the
                // onSurface color.
                renderFarContent(
                    section.content,
                    searchQuery,
                    Modifier,
                    bodyStyle,
                    MaterialTheme.colorScheme.onSurface
                )
                // isNullOrEmpty skips both a null list and an empty one, so no stray spacer is
                // drawn.
                if (!section.figures.isNullOrEmpty()) {
                    Spacer(Modifier.height(16.dp))
                    renderFarFigures(section.figures, Modifier)
                }
                // The ?.isNotEmpty() == true test treats null as false, so the "Definitions"
                // heading only appears with at least one entry.
                if (section.definitions?.isNotEmpty() == true) {
                    Spacer(Modifier.height(12.dp))
                    Text("Definitions", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                    section.definitions.forEach { def -> DefinitionEntry(def.term, def.definition, definitionStyle) }
                }
                // Abbreviations are laid out like definitions, under the same null-or-empty rule.
                if (section.abbreviations?.isNotEmpty() == true) {
                    Spacer(Modifier.height(12.dp))
                    Text("Abbreviations", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                    section.abbreviations.forEach { abbreviation -> DefinitionEntry(abbreviation.abbr, abbreviation.meaning, definitionStyle) }
                }
                // Each key point becomes a bullet row with a 4dp top gap, under the same
                // null-or-empty rule as the lists above.
                if (section.keyPoints?.isNotEmpty() == true) {
                    Spacer(Modifier.height(12.dp))
                    Text("Key Points", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                    section.keyPoints.forEach { point ->
                        Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.Top) {
                            // The bullet and the text are separate children of a Top-aligned Row.
                            // A long point therefore wraps under its own text, not under the
                            // bullet.
                            Text("• ", fontWeight = FontWeight.Bold)
                            Text(point, style = bodyStyle)
                        }
                    }
                }
            }
        }
    }

}

// One term (or abbreviation) over its meaning, on a tinted rounded background.
@Composable
private fun DefinitionEntry(term: String, meaning: String, style: TextStyle) {
    // Modifier order matters here. The first padding adds an 8dp gap above and outside the tinted
    // box. The second padding insets the text 8dp inside the tint.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .background(
                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp)
            .fillMaxWidth()
    ) {
        Text(term, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.labelLarge)
        // The meaning takes the caller's style but always uses the onSurfaceVariant color, which
        // sets it apart from the term above.
        Text(meaning, style = style, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
