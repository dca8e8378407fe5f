/*
 * Shows the Study tab, which holds the loaded paths, quizzes and decks, every stored study mark,
 * and export and import of a study pack. StudyScreen owns three states: the loaded lists, the
 * marks and a status line. It passes them, with counts computed from them, into
 * StudyScreenContent. Importing reads the chosen file, merges it through StudyPackManager and
 * reloads the marks, which recomputes the counts. The remaining composables draw header metrics,
 * stat chips, action cards, path cards and mark cards, and openStudyPathReference turns a path
 * reference into a FAR or AIM route.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Route
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.FlashcardDeck
import com.rendaza.app.data.Quiz
import com.rendaza.app.data.StudyMark
import com.rendaza.app.data.StudyMarkInput
import com.rendaza.app.data.StudyMarkManager
import com.rendaza.app.data.StudyPackImportResult
import com.rendaza.app.data.StudyPackManager
import com.rendaza.app.data.StudyPath
import com.rendaza.app.data.StudyPathReference
import java.io.BufferedReader
import java.io.InputStreamReader

/** What the Study screen loads off the main thread: the paths, quizzes and decks. */
data class StudyUiState(
    val paths: List<StudyPath>,
    val quizzes: List<Quiz>,
    val decks: List<FlashcardDeck>,
)

/**
 * Makes three separate repository reads on whichever thread calls this: paths first, then quizzes,
 * then decks.
 */
fun DataRepository.loadStudyUiState(): StudyUiState = StudyUiState(getStudyPaths(), getQuizzes(), getFlashcardDecks())

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StudyScreen(repository: DataRepository, navigator: AimNavigator) {
    val context = LocalContext.current
    // A null state is still loading.
    val uiState = remember { mutableStateOf<StudyUiState?>(null) }
    /**
     * Marks start empty and are filled alongside uiState; mark-card changes and imports replace
     * the whole list.
     */
    val marks = remember { mutableStateOf<List<StudyMark>>(emptyList()) }
    /**
     * Starts null; an import sets it to a count or to Import failed, and the export handler
     * receives it as well.
     */
    val status = remember { mutableStateOf<String?>(null) }
    /**
     * Runs once per repository, not on every recomposition, and is handed the states to fill.
     */
    LaunchedEffect(repository) { loadStudyState(context, repository, uiState, marks) }
    val exportHandler = remember(context) { ExportAndPrefsHandler(context, status, 2) }
    /**
     * The callback gets null when the user backs out of the file picker and passes it on
     * unchanged.
     */
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        exportHandler.invoke(uri)
    }
    /**
     * The filter to JSON is set at launch below; a cancelled pick arrives as null, which
     * importStudyPack ignores.
     */
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        importStudyPack(context, marks, status, uri)
    }

    /**
     * While loading, these lists are empty, so every count shown is zero until the lists arrive.
     */
    val quizzes = uiState.value?.quizzes.orEmpty()
    val decks = uiState.value?.decks.orEmpty()
    val markList = marks.value
    /**
     * The totals are plain sums, so quizzes of 10 and 15 questions give 25. A mark can count more
     * than once: one that is saved and highlighted adds to both counts. A note made only of spaces
     * is not counted.
     */
    Scaffold(topBar = { TopAppBar(title = { Text("Study") }) }) { padding ->
        StudyScreenContent(
            Modifier.widthIn(max = ContentMaxWidth).fillMaxWidth(),
            markList,
            navigator,
            quizzes,
            quizzes.sumOf { it.questionCount },
            decks,
            decks.sumOf { it.cardCount },
            uiState,
            markList.count { it.saved },
            markList.count { it.highlighted },
            markList.count { it.note.isNotBlank() },
            markList.count { it.reviewedAt != null },
            onExport = { exportLauncher.launch("study-pack.json") },
            onImport = { importLauncher.launch(arrayOf("application/json")) },
            status,
            marks,
        ).invoke(padding)
    }
}

/**
 * Reads the chosen file as a study pack and merges it; the marks are reloaded and the status line
 * set on success, a failure sets "Import failed" and shows a toast.
 */
fun importStudyPack(
    context: Context,
    marksState: MutableState<List<StudyMark>>,
    statusState: MutableState<String?>,
    uri: Uri?,
) {
    // A null Uri ends the call with no state change and no message.
    if (uri == null) return
    // runCatching turns any read error into a failure. mapCatching runs the import only after a
    // successful read and catches its errors too, so one outcome covers both steps.
    val outcome = runCatching {
        // openInputStream may return null. That case is turned into an exception so the failure
        // path reports it.
        val stream = context.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException("Unable to open import file")
        // use closes the reader and the stream under it even when reading fails; the whole file is
        // read into one string before parsing.
        BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { reader -> reader.readText() }
    }.mapCatching { StudyPackManager.INSTANCE.importStudyPackJson(context, it) }
    if (outcome.isSuccess) {
        // isSuccess was just checked, so getOrThrow returns the result here.
        val result: StudyPackImportResult = outcome.getOrThrow()
        // Marks are reloaded before the message is set, so the list already reflects the import.
        marksState.value = StudyMarkManager.getStudyMarks(context)
        statusState.value = "${result.marksImported} marks imported"
    }
    // For a given outcome, only one of the success and failure branches runs. The toast shows the
    // exception's own message, for example Unable to open import file, and falls back to Import
    // failed when there is none.
    outcome.exceptionOrNull()?.let { err ->
        statusState.value = "Import failed"
        Toast.makeText(context, err.message ?: "Import failed", Toast.LENGTH_LONG).show()
    }
}

/** The header card's body: the quiz, question and card counts on the brand colour. */
@Composable
fun StudyHeaderContent(questionCount: Int, cardCount: Int, quizzes: List<Quiz>) {
    // SpaceEvenly gives equal gaps around the three metrics whatever their widths.
    Row(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // The quiz count comes from the list size, while the question and card totals arrive
        // already summed by StudyScreen.
        MetricContent(quizzes.size.toString(), "Quizzes", 2)
        MetricContent(questionCount.toString(), "Questions", 2)
        MetricContent(cardCount.toString(), "Cards", 2)
    }
}

@Composable
fun StudyStatChip(label: String, count: Int, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        ComposeSlotLambda(count, label)
    }
}

@Composable
fun StudyActionCard(title: String, subtitle: String, icon: ImageVector, modifier: Modifier, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = modifier, content = CardContentLambda(icon, title, subtitle, 2))
}

/** Opens the FAR part or AIM chapter that a path reference names. */
fun openStudyPathReference(navigator: AimNavigator, reference: StudyPathReference) {
    // Any other type, or a missing part or chapter number, leaves navigation untouched. The route
    // carries only the number, so the detail screen opens with an empty query and section.
    when (reference.type) {
        "far" -> reference.part?.let { navigator.navigate("far_part/$it") }
        "aim" -> reference.chapter?.let { navigator.navigate("aim_chapter/$it") }
    }
}

@Composable
fun StudyPathCard(path: StudyPath, modifier: Modifier, onClick: (StudyPathReference) -> Unit) {
    Card(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Surface(
                    modifier = Modifier.size(48.dp),
                    shape = MaterialTheme.shapes.medium,
                    color = MaterialTheme.colorScheme.primaryContainer,
                ) {
                    Icon(
                        Icons.Default.Route,
                        contentDescription = null,
                        modifier = Modifier.padding(12.dp),
                        tint = MaterialTheme.colorScheme.onPrimaryContainer,
                    )
                }
                // The weight makes the text column take all the width left after the 48 dp icon
                // and the spacing.
                Column(modifier = Modifier.weight(1f)) {
                    Surface(
                        shape = MaterialTheme.shapes.small,
                        color = MaterialTheme.colorScheme.secondaryContainer,
                        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                    ) {
                        Text(path.category, Modifier.padding(8.dp, 4.dp), style = MaterialTheme.typography.labelSmall)
                    }
                    Text(path.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    Text(
                        path.subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Text(
                path.description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            // Equal weights split the row into three chips of the same width.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                StudyStatChip("Refs", path.references.size, Modifier.weight(1f))
                StudyStatChip("Quizzes", path.quizIds.size, Modifier.weight(1f))
                StudyStatChip("Decks", path.flashcardDeckIds.size, Modifier.weight(1f))
            }
            // The counts cover every reference; only the first five get a button.
            for (reference in path.references.take(5)) {
                // The whole reference goes to onClick, which leaves the choice of destination to
                // the caller.
                OutlinedButton(onClick = { onClick(reference) }, modifier = Modifier.fillMaxWidth()) {
                    Text(reference.label, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Icon(Icons.Default.ChevronRight, contentDescription = null)
                }
            }
        }
    }
}

/** A mark card's body: the reference and title above the mark's actions, which update the list. */
@Composable
fun StudyMarkCardContent(mark: StudyMark, marksState: MutableState<List<StudyMark>>, onOpen: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Tapping the reference chip calls onOpen; the title beside it takes the remaining
            // width.
            AssistChip(onClick = onOpen, label = { Text(mark.reference) })
            Text(
                mark.title,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // The input is rebuilt from the mark's own fields. onChanged swaps the screen's list for
        // the one the actions return, so the counts above are recomputed from it.
        StudyMarkActions(
            StudyMarkInput(mark.type, mark.reference, mark.title, mark.route),
            onChanged = { marksState.value = it },
        )
    }
}
