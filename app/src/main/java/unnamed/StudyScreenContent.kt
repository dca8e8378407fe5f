/*
 * Renders the study dashboard as one vertically scrolling column, using data and callbacks fixed
 * when the instance is built. invoke lays out, in order, a header card, certificate path cards,
 * saved-item counters, export and import buttons, an optional status line, and either the marked
 * references or a prompt to create some. Last comes either a loading spinner or the quiz and
 * flashcard sections. pathsState is read twice: its paths feed the path cards, and a null value
 * both empties that list and swaps the lower sections for the spinner. Navigation goes through the
 * navigator, either by its own methods or by route strings.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material.icons.filled.Style
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.Quiz
import com.rendaza.app.data.StudyMark
import com.rendaza.app.data.StudyPath
import com.rendaza.app.data.StudyPathReference

/**
 * Holds everything one render needs. The counts are shown as given and are not derived from the
 * lists here, so the header, chips and section texts show whatever the caller passed.
 */
class StudyScreenContent(
    val modifier: Modifier,
    val marks: List<StudyMark>,
    val navigator: AimNavigator,
    val quizzes: List<Quiz>,
    val questionCount: Int,
    val decks: List<*>,
    val cardCount: Int,
    val pathsState: MutableState<StudyUiState?>,
    val savedCount: Int,
    val markedCount: Int,
    val notesCount: Int,
    val reviewedCount: Int,
    val onExport: () -> Unit,
    val onImport: () -> Unit,
    val statusState: MutableState<String?>,
    val marksState: MutableState<List<StudyMark>>,
) {
    /**
     * Called like a function with the scaffold padding. Changes only appear when state read here
     * changes or a new instance is rendered.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The scaffold padding is applied before verticalScroll, so the bars stay outside the
        // scrolling area. The 16dp padding after it sits inside the scrolled content and scrolls
        // with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val cardColors = CardDefaults.cardColors(containerColor = FaraTheme.brandColor)
            // The header content receives only the question and card counts and the quiz list.
            val headerContent: @Composable ColumnScope.() -> Unit = {
                StudyHeaderContent(questionCount, cardCount, quizzes)
            }
            // The shared modifier is passed to the header, titles and rows, so a width or padding
            // set by the caller applies to each of these alike.
            Card(
                modifier = modifier,
                shape = MaterialTheme.shapes.extraLarge,
                colors = cardColors,
                content = headerContent
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = "Certificate Paths",
                modifier = modifier,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(12.dp))
            // A null state (still loading) yields no path cards. The same null later replaces the
            // quiz sections with a spinner, so no separate loading flag is kept.
            val pathsList: List<StudyPath> = pathsState.value?.paths ?: emptyList()
            for (path in pathsList) {
                // The handler is keyed only on the navigator and gets no path; StudyPathCard
                // receives the path separately.
                val pathClickHandler = remember(navigator) { { reference: StudyPathReference -> openStudyPathReference(navigator, reference) } }
                // Each path card gets the shared modifier with 4dp added above and below, giving
                // 8dp between neighbouring cards.
                StudyPathCard(path, modifier.padding(vertical = 4.dp), pathClickHandler)
            }
            Spacer(Modifier.height(24.dp))
            Text(
                text = "Saved & Notes",
                modifier = modifier,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Every chip has weight 1, so the four split what remains after three 8dp gaps
                // equally: on a 344dp row, each chip gets (344 − 3×8)/4 = 80dp.
                StudyStatChip("Saved", savedCount, Modifier.weight(1.0f))
                StudyStatChip("Marked", markedCount, Modifier.weight(1.0f))
                StudyStatChip("Notes", notesCount, Modifier.weight(1.0f))
                StudyStatChip("Reviewed", reviewedCount, Modifier.weight(1.0f))
            }
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Export and Import take equal halves of the row, and the buttons only invoke the
                // supplied callbacks.
                OutlinedButton(
                    onClick = onExport,
                    modifier = Modifier.weight(1.0f),
                    content = { Text("Export") }
                )
                Button(
                    onClick = onImport,
                    modifier = Modifier.weight(1.0f),
                    content = { Text("Import") }
                )
            }

            // Because the status is read from state, setting statusState shows the line with its
            // 8dp gap above it, and setting it back to null removes both.
            val status = statusState.value
            if (status != null) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = status,
                    modifier = modifier,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.height(12.dp))
            // Only the marks parameter decides between the prompt and the list. marksState is
            // handed to each card's content but not read here.
            if (marks.isEmpty()) {
                // Marks are made in the readers, so the prompt opens the FAR list.
                val openFar = remember(navigator) { { navigator.openFar() } }
                StudyActionCard(
                    "Build review queue",
                    "Save FAR, AIM, or AC references, add notes, and mark them reviewed.",
                    Icons.Default.Bookmark,
                    modifier,
                    openFar
                )
            } else {
                for (mark in marks) {
                    // Keyed on the mark as well as the navigator, so a different mark in the same
                    // list slot gets a new click handler instead of the previous one.
                    val openMark = remember(navigator, mark) { { navigator.navigate(mark.route) } }
                    // Each card's content gets the mark, the shared marksState and the same open
                    // action as the card itself.
                    val cardContent: @Composable ColumnScope.() -> Unit = {
                        StudyMarkCardContent(mark, marksState, openMark)
                    }
                    // Tapping anywhere on the card opens the mark's route. widthIn before
                    // fillMaxWidth lets the card fill the column up to ContentMaxWidth and no
                    // wider.
                    Card(
                        onClick = openMark,
                        modifier = Modifier
                            .widthIn(max = ContentMaxWidth)
                            .fillMaxWidth()
                            .padding(vertical = 4.dp),
                        content = cardContent
                    )
                }
            }
            Spacer(Modifier.height(24.dp))
            // Reads pathsState again rather than testing pathsList, so a loaded but empty path
            // list still shows the sections below instead of the spinner.
            if (pathsState.value == null) {
                // The fixed 220dp box reserves space so the spinner sits centred in a visible area
                // rather than at the top of a collapsed row.
                Box(
                    modifier = modifier.height(220.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
                // Both branches end with a 32dp spacer, so the bottom gap is the same whether
                // loading or loaded.
                Spacer(Modifier.height(32.dp))
            } else {
                Text(
                    text = "Practice Quizzes",
                    modifier = modifier,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(12.dp))
                // Built from the list size and the given question count: 5 quizzes and 120
                // questions read "5 quizzes with 120 questions".
                val quizzesText = "${quizzes.size} quizzes with $questionCount questions"
                val openQuizzes = remember(navigator) { { navigator.navigate("quizzes") } }
                StudyActionCard(
                    "All Quizzes",
                    quizzesText,
                    Icons.Default.Quiz,
                    modifier,
                    openQuizzes
                )
                Spacer(Modifier.height(24.dp))
                Text(
                    text = "Flashcards",
                    modifier = modifier,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(12.dp))
                // Only the size of decks is used, so its element type does not matter here. 3
                // decks and 90 cards read "3 decks with 90 cards".
                val flashcardsText = "${decks.size} decks with $cardCount cards"
                val openFlashcards = remember(navigator) { { navigator.navigate("flashcards") } }
                StudyActionCard(
                    "All Flashcard Decks",
                    flashcardsText,
                    Icons.Default.Style,
                    modifier,
                    openFlashcards
                )
                Spacer(Modifier.height(24.dp))
                Text(
                    text = "Quick Start",
                    modifier = modifier,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(12.dp))
                // take(3) shows at most the first three quizzes in list order. With fewer, all are
                // shown, and with none the section has only its title and spacers.
                for (quizItem in quizzes.take(3)) {
                    // Keyed on the quiz too, so the route always carries the id of the quiz now in
                    // that slot: id 7 navigates to "quiz/7".
                    val openQuiz = remember(navigator, quizItem) { { navigator.navigate("quiz/${quizItem.id}") } }
                    val quizCardContent = QuizCardLambda(quizItem, 1).content()
                    Card(
                        onClick = openQuiz,
                        modifier = Modifier
                            .widthIn(max = ContentMaxWidth)
                            .fillMaxWidth()
                            .padding(vertical = 4.dp),
                        content = quizCardContent
                    )
                }
                Spacer(Modifier.height(32.dp))
            }
        }
    }
}
