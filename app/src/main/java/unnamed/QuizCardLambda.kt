/*
 * Renders one quiz as card content inside a column, in one of two layouts chosen by the mode byte
 * given at construction. Mode 0 gives a detailed layout with category and difficulty chips, title,
 * description and two stats. Every other mode value gives a single compact row. Quiz and mode are
 * fixed per instance, so a different layout needs a new object.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rendaza.app.data.Quiz

/**
 * Holds the quiz whose fields feed every text, and the mode byte that picks the layout. Only 0 is
 * matched, so values such as 1, 2 or -1 all yield the compact row.
 */
class QuizCardLambda(private val quiz: Quiz, private val mode: Byte) {

    /**
     * The card's content, for a Card: `Card(onClick = …, content = QuizCardLambda(quiz, 0).content())`.
     */
    fun content(): @Composable ColumnScope.() -> Unit {
        // Declared with a ColumnScope receiver so it matches a Card's content. The when is
        // evaluated each time the lambda runs, but mode never changes for this instance, so one
        // instance always shows the same layout.
        val content: @Composable ColumnScope.() -> Unit = {
            when (mode) {
                0.toByte() -> {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Chip row: the two tinted surfaces sit 8 dp apart from the start edge,
                        // category first and then difficulty, each label with 8 by 4 dp inner
                        // padding.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Surface(
                                shape = MaterialTheme.shapes.small,
                                color = MaterialTheme.colorScheme.primaryContainer
                            ) {
                                Text(
                                    text = quiz.category,
                                    style = MaterialTheme.typography.labelSmall,
                                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                                )
                            }
                            Surface(
                                shape = MaterialTheme.shapes.small,
                                color = MaterialTheme.colorScheme.surfaceVariant
                            ) {
                                Text(
                                    text = quiz.difficulty,
                                    style = MaterialTheme.typography.labelSmall,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                                )
                            }
                        }
                        // Separates the chips from the title block. The title and description
                        // below have no spacing between them.
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = quiz.title,
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.SemiBold
                        )
                        Text(
                            text = quiz.description,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        // Stats row: each stat is a 16 dp icon, a 4 dp gap and a label, with 16 dp
                        // between the two groups.
                        Spacer(modifier = Modifier.height(12.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                                // Icons here have a null content description, so only the labels
                                // beside them carry meaning.
                                Icon(
                                    imageVector = Icons.Default.QuestionMark,
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                // The question count is inserted as-is, so a count of 10 reads "10
                                // questions" and a count of 1 reads "1 questions".
                                Text(
                                    text = "${quiz.questionCount} questions",
                                    style = MaterialTheme.typography.labelSmall,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            }
                            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                                Icon(
                                    imageVector = Icons.Default.CheckCircle,
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                // For a passingScore of 70 this shows "70% to pass". The value is
                                // printed without any range check.
                                Text(
                                    text = "${quiz.passingScore}% to pass",
                                    style = MaterialTheme.typography.labelSmall,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            }
                        }
                    }
                }
                else -> {
                    // Compact layout for any nonzero mode: play icon, 12 dp gap, text column, then
                    // chevron. All are centered vertically across the full width with 16 dp
                    // padding.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Default.PlayArrow,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        // weight(1f) lets the text column take all the width left after the two
                        // icons, which pushes the chevron to the end. It resolves against the
                        // enclosing Row.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = quiz.title,
                                style = MaterialTheme.typography.bodyMedium,
                                fontWeight = FontWeight.Medium
                            )
                            // Uses the same count text as the detailed layout but in bodySmall,
                            // and leaves out the passing score.
                            Text(
                                text = "${quiz.questionCount} questions",
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                        // The chevron is tinted with onSurfaceVariant rather than primary, so only
                        // the leading play icon uses the accent color.
                        Icon(
                            imageVector = Icons.Default.ChevronRight,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
        }

        return content
    }
}
