package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import com.rendaza.app.data.AIMFigure
import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.StudyMarkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ProduceStateScope<String?>.loadFigureText(
    figureId: String,
    figure: AIMFigure?,
    context: Context
) {
    value = withContext(Dispatchers.IO) {
        figureText(figureId, figure, context)
    }
}

private suspend fun ProduceStateScope<Any>.loadFigureStatus(
    repository: DataRepository,
    refreshKeyState: MutableIntState,
    sectionId: String
) {
    // LoadingState is published before the IO call, so a new section or refresh key shows loading
    // instead of the previous figures.
    value = LoadingState
    val state = withContext(Dispatchers.IO) { repository.loadFigures(sectionId, refreshKeyState.intValue) }
    value = state
}

private suspend fun loadStudyState(
    context: Context,
    repository: DataRepository,
    uiState: MutableState<StudyUiState>,
    studyMarks: MutableState<Any>
) {
    val loaded = withContext(Dispatchers.IO) { repository.loadStudyUiState() }
    // Both assignments run on the caller's context after the IO block returns, so study marks are
    // read only once the UI state is set.
    uiState.value = loaded
    studyMarks.value = StudyMarkManager.getStudyMarks(context)
}
