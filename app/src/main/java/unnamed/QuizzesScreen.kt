/*
 * Lists the bundled practice quizzes and runs one quiz at a time. QuizzesScreen reads the quiz
 * list once per repository and routes each card tap to quiz/<id>. QuizDetailScreen keeps the run
 * in five remembered state holders keyed by the quiz id. optionClickAction ignores taps while a
 * result is showing, so a question scores at most once through it. The bottom button moves to the
 * next question or ends the run; QuizResults then shows the score, and a pass also draws the
 * celebration over the whole screen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.Quiz
import com.rendaza.app.data.QuizQuestion

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuizzesScreen(repository: DataRepository, navigator: AimNavigator) {
    // getQuizzes() skips unreadable files and never fails, so the list has no loading or error
    // state.
    val quizzes = remember(repository) { repository.getQuizzes() }
    // Destructured in order: the first list is the AIM quizzes and the second is the FAR quizzes.
    val (aimQuizzes, farQuizzes) = remember(repository) { repository.getQuizzesByCategory() }
    // The category match is exact and case-sensitive, so a quiz tagged "aim" lands in this third
    // run with the other categories.
    val otherQuizzes = remember(quizzes) { quizzes.filter { it.category != "AIM" && it.category != "FAR" } }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Practice Quizzes") },
                navigationIcon = {
                    IconButton(onClick = { navigator.navigateBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item {
                // The totals cover the whole list. Two quizzes of 10 and 15 questions read "25
                // questions across 2 quizzes".
                StudyLibraryHeader(
                    "KNOWLEDGE CHECK",
                    "Practice quizzes",
                    "${quizzes.sumOf { it.questionCount }} questions across ${quizzes.size} quizzes",
                    Icons.Default.Verified,
                )
            }
            // Three runs without headings: AIM by chapter, FAR by title, then every other
            // category in bundled order.
            items(aimQuizzes) { quiz -> QuizCard(quiz, onClick = { navigator.navigate("quiz/${quiz.id}") }) }
            // Each run routes a tap the same way, by quiz id, so the order of the runs affects
            // only what appears on screen.
            items(farQuizzes) { quiz -> QuizCard(quiz, onClick = { navigator.navigate("quiz/${quiz.id}") }) }
            items(otherQuizzes) { quiz -> QuizCard(quiz, onClick = { navigator.navigate("quiz/${quiz.id}") }) }
        }
    }
}

/**
 * The card's body is built by QuizCardLambda. This wrapper adds only full width and the click.
 */
@Composable
fun QuizCard(quiz: Quiz, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), content = QuizCardLambda(quiz, 0).content())
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuizDetailScreen(quizId: String, repository: DataRepository, navigator: AimNavigator) {
    // Looks the quiz up again in the full list whenever the repository or the id changes. An id
    // with no match leaves quiz null.
    val quiz = remember(repository, quizId) { repository.getQuizzes().firstOrNull { it.id == quizId } }
    // These holders are keyed on quizId, so they keep the run through recomposition but start
    // fresh when the screen shows a different quiz.
    val questionIndex = remember(quizId) { mutableIntStateOf(0) }
    val selectedAnswer = remember(quizId) { mutableStateOf<Int?>(null) }
    val showResult = remember(quizId) { mutableStateOf(false) }
    val score = remember(quizId) { mutableIntStateOf(0) }
    val finished = remember(quizId) { mutableStateOf(false) }

    // An unknown id shows only a centred message, with no top bar and so no back button on this
    // screen.
    if (quiz == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Quiz not found")
        }
        return
    }
    // A pass is a percentage at least passingScore; integer division truncates, so 4 of 6 is 66.
    val percent = score.intValue * 100 / quiz.questions.size
    // With a passingScore of 70, 7 of 10 gives 70 and passes, while 6 of 9 gives 66 and does not.
    val passed = percent >= quiz.passingScore

    // The outer Box exists so the celebration can be stacked on top of the Scaffold.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(quiz.title) },
                    navigationIcon = {
                        IconButton(onClick = { navigator.navigateBack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                        }
                    },
                )
            },
            bottomBar = {
                if (!finished.value) {
                    // The bottom button disappears on the results page. It does not need an answer
                    // first, so an unanswered question simply adds nothing to score.
                    Box(modifier = Modifier.padding(16.dp)) {
                        Button(
                            onClick = {
                                if (questionIndex.intValue < quiz.questions.size - 1) {
                                    // Moving on clears the pick and hides the result, so
                                    // optionClickAction accepts a tap again for the new question.
                                    questionIndex.intValue++
                                    selectedAnswer.value = null
                                    showResult.value = false
                                } else {
                                    // On the last question the same button ends the run instead of
                                    // moving past the final index.
                                    finished.value = true
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            Text(if (questionIndex.intValue < quiz.questions.size - 1) "Next Question" else "See Results")
                        }
                    }
                }
            },
        ) { padding ->
            if (finished.value) {
                // Retake resets all five holders to their starting values. Without resetting
                // score, a second attempt would add to the old total.
                QuizResults(
                    quiz = quiz,
                    score = score.intValue,
                    percent = percent,
                    passed = passed,
                    onRetake = {
                        questionIndex.intValue = 0
                        selectedAnswer.value = null
                        showResult.value = false
                        score.intValue = 0
                        finished.value = false
                    },
                    onBack = { navigator.navigateBack() },
                    modifier = Modifier.padding(padding),
                )
            } else {
                // questionIndex stays within 0 to size - 1 because the button only increments it
                // below the last index.
                val question = quiz.questions[questionIndex.intValue]
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                ) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(
                            "Question ${questionIndex.intValue + 1} of ${quiz.questions.size}",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        Spacer(Modifier.height(8.dp))
                        // The bar counts the current question as reached, so question 1 of 4
                        // already shows 0.25.
                        LinearProgressIndicator(
                            progress = { (questionIndex.intValue + 1).toFloat() / quiz.questions.size },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                    ) {
                        item {
                            Text(
                                question.question,
                                modifier = Modifier.padding(bottom = 8.dp),
                                style = MaterialTheme.typography.titleMedium,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                        // One lazy item per option. QuizOptionCard builds each item from the
                        // question and the three answer holders.
                        items(
                            question.options.size,
                            itemContent = QuizOptionCard(question, selectedAnswer, showResult, score).content,
                        )
                        // The explanation shows only once an answer is revealed.
                        if (showResult.value) {
                            // This item is added only while showResult is true. Clearing
                            // showResult on the next question removes it again.
                            item {
                                Surface(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 8.dp),
                                    shape = MaterialTheme.shapes.medium,
                                    color = MaterialTheme.colorScheme.surfaceVariant,
                                ) {
                                    Column(modifier = Modifier.padding(16.dp)) {
                                        Text("Explanation", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
                                        Spacer(Modifier.height(8.dp))
                                        Text(
                                            question.explanation,
                                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                                            style = MaterialTheme.typography.bodyMedium,
                                        )
                                        Spacer(Modifier.height(8.dp))
                                        Text(
                                            "Reference: ${question.reference}",
                                            color = MaterialTheme.colorScheme.primary,
                                            style = MaterialTheme.typography.labelSmall,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Plays over the whole screen, top bar included.
        if (finished.value && passed) {
            // The test tag gives UI tests a handle for checking that the celebration appears after
            // a passing run.
            Box(modifier = Modifier.testTag("AirplaneCelebration")) {
                AirplaneCelebration()
            }
        }
    }
}

/**
 * Display only: score, percent and passed arrive already computed, and both buttons only call
 * back.
 */
@Composable
private fun QuizResults(
    quiz: Quiz,
    score: Int,
    percent: Int,
    passed: Boolean,
    onRetake: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        // The verdict uses the primary colour for a pass and the error colour otherwise.
        Text(
            if (passed) "Passed" else "Not passed",
            color = if (passed) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
        )
        Text("$score / ${quiz.questions.size}", style = MaterialTheme.typography.displaySmall, fontWeight = FontWeight.Bold)
        Text("$percent%", style = MaterialTheme.typography.titleLarge)
        Text(
            "${quiz.passingScore}% to pass",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Button(onClick = onRetake, modifier = Modifier.fillMaxWidth()) { Text("Retake quiz") }
        OutlinedButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text("Back") }
    }
}

/** Picks an answer; once the answer is revealed, further taps do nothing. */
internal fun optionClickAction(
    index: Int,
    question: QuizQuestion,
    showResult: MutableState<Boolean>,
    selectedAnswer: MutableState<Int?>,
    score: MutableIntState,
) {
    if (showResult.value) return
    // The first tap reveals the result whether it is right or wrong, so the pick cannot be changed
    // afterwards.
    selectedAnswer.value = index
    showResult.value = true
    // The tapped index is compared with correctAnswer as a zero-based position in options. With
    // four options and correctAnswer 2, only the third option scores.
    if (index == question.correctAnswer) score.intValue++
}

/** The option text; once revealed, the correct option and a wrong pick also carry a mark. */
@Composable
internal fun QuizOptionRow(
    question: QuizQuestion,
    index: Int,
    isCorrect: Boolean,
    isSelected: Boolean,
    showResult: MutableState<Boolean>,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // index must be a valid position in options. The weight lets the text take the row's spare
        // width, leaving room for the mark.
        Text(
            text = question.options[index],
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge,
        )
        // The correct option is tested first, so a correct pick shows only the check. The cross
        // appears only on a wrong pick.
        if (showResult.value && isCorrect) {
            Icon(Icons.Default.CheckCircle, "Correct answer", tint = MaterialTheme.colorScheme.primary)
        } else if (showResult.value && isSelected) {
            Icon(Icons.Default.Cancel, "Wrong answer", tint = MaterialTheme.colorScheme.error)
        }
    }
}

/** The brand header card above the quiz and flashcard lists. */
@Composable
fun StudyLibraryHeader(eyebrow: String, title: String, description: String, icon: ImageVector) {
    // The card colours come from FaraTheme and plain white rather than from MaterialTheme's
    // scheme, so they do not change with the active colour scheme.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = FaraTheme.brandColor, contentColor = Color.White),
    ) {
        Row(
            modifier = Modifier.padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The fixed 52dp size keeps the icon tile square whatever the text height beside it.
            Surface(
                modifier = Modifier.size(52.dp),
                shape = MaterialTheme.shapes.medium,
                color = Color.White.copy(alpha = 0.12f),
            ) {
                // The icon has no content description; the texts beside it carry the meaning for
                // accessibility.
                Icon(icon, contentDescription = null)
            }
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                // The eyebrow line takes its colour from FaraTheme, while the title and
                // description are drawn in white.
                Text(
                    eyebrow,
                    color = FaraTheme.FaraBlueDark,
                    style = MaterialTheme.typography.labelSmall,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    title,
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                )
                // White at 72% alpha dims the description below the full-white title.
                Text(
                    description,
                    color = Color.White.copy(alpha = 0.72f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
