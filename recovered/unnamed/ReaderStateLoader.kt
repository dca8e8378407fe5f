package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.rendaza.app.data.DataRepository

/**
 * Shows the loading state, runs the load task selected by [loaderKind] on the
 * background dispatcher and publishes its result.
 */
suspend fun CoroutineScope.loadReaderState(
    readerState: MutableState<ContentState>,
    repository: DataRepository,
    currentPageState: MutableIntState,
    loaderKind: Byte
) {
    // Published first, so the previous result is not shown while the task runs.
    readerState.value = ContentState.Loading
    val result = withContext(Dispatchers.IO, ReaderLoadTask(repository, currentPageState, null, loaderKind))
    // Written back on the caller's context once withContext returns.
    readerState.value = result
}
