/*
 * Fetches the study screen state from the repository on the IO dispatcher, then publishes it, plus
 * saved study marks, into Compose state holders.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.StudyMark
import com.rendaza.app.data.StudyMarkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadStudyState(
    context: Context,
    repository: DataRepository,
    uiState: MutableState<StudyUiState?>,
    studyMarks: MutableState<List<StudyMark>>
) {
    val loaded = withContext(Dispatchers.IO) { repository.loadStudyUiState() }
    uiState.value = loaded
    // Study marks are read on the caller's dispatcher, not IO.
    studyMarks.value = StudyMarkManager.getStudyMarks(context)
}
