package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.seekTransitionPage(
    screenEntryTransition: SeekableTransitionState<hd0>,
    fraction: Float,
    transitionHistory: State<List<hd0>>
) {
    val history = transitionHistory.value
    // Seeks toward the second-to-last history entry. With fewer than two entries, nothing happens.
    if (history.size > 1) {
        val initialPage = history[history.size - 2]
        screenEntryTransition.seekTo(fraction, targetState = initialPage)
    }
}
