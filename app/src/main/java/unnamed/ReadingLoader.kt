/*
 * Runs one search and publishes its results, loading flag and error through shared states. Queries
 * under two characters clear everything without searching; otherwise it waits 250 ms and searches
 * on the IO dispatcher.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.SearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ReadingLoader(
    val query: MutableState<String>,
    val results: MutableState<List<SearchResult>>,
    val loading: MutableState<Boolean>,
    val error: MutableState<Throwable?>,
    val repository: DataRepository
) {
    suspend fun load() {
        if (query.value.length < 2) {
            results.value = emptyList()
            loading.value = false
            error.value = null
        } else {
            loading.value = true
            error.value = null
            // Debounce before querying
            delay(250L)
            withContext(Dispatchers.IO) {
                // The query is read after the delay, so an edit made during the wait is the one
                // searched.
                runCatching { repository.search(query.value) }
            }.onSuccess {
                results.value = it
            }.onFailure {
                results.value = emptyList()
                error.value = it
            }
            loading.value = false
        }
    }
}
