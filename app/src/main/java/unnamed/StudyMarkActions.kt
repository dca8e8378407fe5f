package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Note
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.rendaza.app.data.StudyMark
import com.rendaza.app.data.StudyMarkInput
import com.rendaza.app.data.StudyMarkManager

/**
 * The study-mark buttons of one reference: note, save, highlight, reviewed, share and, once a
 * mark exists, clear. Every action writes through StudyMarkManager, re-reads the stored mark so the
 * icons show what was saved, and only then hands the new list of marks to onChanged.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StudyMarkActions(
    input: StudyMarkInput,
    modifier: Modifier = Modifier,
    onChanged: (List<StudyMark>) -> Unit = {},
) {
    val context = LocalContext.current
    var mark by remember(input) { mutableStateOf(StudyMarkManager.getStudyMark(context, input)) }
    var showNoteDialog by remember(input) { mutableStateOf(false) }
    var noteDraft by remember(input) { mutableStateOf("") }

    FlowRow(modifier = modifier) {
        IconButton(onClick = {
            noteDraft = mark?.note.orEmpty()
            showNoteDialog = true
        }) {
            Icon(Icons.AutoMirrored.Filled.Note, contentDescription = "Edit note")
        }
        // A null mark counts as not saved, not highlighted and not reviewed.
        IconToggleButton(
            checked = mark?.saved == true,
            onCheckedChange = {
                val marks = StudyMarkManager.toggleSaved(context, input)
                mark = StudyMarkManager.getStudyMark(context, input)
                onChanged(marks)
            },
        ) {
            Icon(
                Icons.Filled.Bookmark,
                contentDescription = if (mark?.saved == true) "Remove saved reference" else "Save reference",
            )
        }
        IconToggleButton(
            checked = mark?.highlighted == true,
            onCheckedChange = {
                val marks = StudyMarkManager.toggleHighlighted(context, input)
                mark = StudyMarkManager.getStudyMark(context, input)
                onChanged(marks)
            },
        ) {
            Icon(
                Icons.Filled.Star,
                contentDescription = if (mark?.highlighted == true) "Remove highlight" else "Highlight reference",
            )
        }
        // Marking again only renews the reviewed time; it never clears it.
        IconToggleButton(
            checked = mark?.reviewedAt != null,
            onCheckedChange = {
                val marks = StudyMarkManager.markReviewed(context, input)
                mark = StudyMarkManager.getStudyMark(context, input)
                onChanged(marks)
            },
        ) {
            Icon(Icons.Filled.CheckCircle, contentDescription = "Mark reviewed")
        }
        IconButton(onClick = { shareReference(context, input) }) {
            Icon(Icons.Filled.Share, contentDescription = "Share reference")
        }
        val current = mark
        if (current != null) {
            IconButton(onClick = {
                val marks = StudyMarkManager.removeStudyMark(context, current.key)
                mark = null
                showNoteDialog = false
                noteDraft = ""
                onChanged(marks)
            }) {
                Icon(Icons.Filled.Delete, contentDescription = "Clear study mark")
            }
        }

        if (showNoteDialog) {
            AlertDialog(
                onDismissRequest = { showNoteDialog = false },
                title = { Text("Note for ${input.reference}") },
                text = {
                    OutlinedTextField(value = noteDraft, onValueChange = { noteDraft = it })
                },
                confirmButton = {
                    TextButton(onClick = {
                        // saveNote trims the text; a blank note with nothing else set drops the mark.
                        val marks = StudyMarkManager.saveNote(context, input, noteDraft)
                        mark = StudyMarkManager.getStudyMark(context, input)
                        showNoteDialog = false
                        onChanged(marks)
                    }) { Text("Save") }
                },
                dismissButton = {
                    TextButton(onClick = { showNoteDialog = false }) { Text("Cancel") }
                },
            )
        }
    }
}

/**
 * Sends "<reference> - <title>" as the subject and, below it, the reference's address: the part,
 * chapter or circular of the route, without its query.
 */
private fun shareReference(context: Context, input: StudyMarkInput) {
    val subject = input.reference + " - " + input.title
    val route = input.route
    val link = when {
        route.startsWith("far_part/") -> "https://docs.example/far/" + route.substringAfter("far_part/").substringBefore("?")
        route.startsWith("aim_chapter/") -> "https://docs.example/aim/" + route.substringAfter("aim_chapter/").substringBefore("?")
        route.startsWith("advisory_circulars/") ->
            "https://docs.example/advisory-circulars/" + route.substringAfter("advisory_circulars/").substringBefore("?")
        route == "ac" -> "https://docs.example/advisory-circulars"
        else -> "https://docs.example"
    }
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, subject + "\n" + link)
    context.startActivity(Intent.createChooser(intent, "Share reference"))
}
