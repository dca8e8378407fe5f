/*
 * Seeks the screen transition by fraction toward the second-to-last history entry, and with fewer
 * than two entries it does nothing.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.seekTransitionPage(
    screenEntryTransition: SeekableTransitionState<NavBackStackEntry>,
    fraction: Float,
    transitionHistory: State<List<NavBackStackEntry>>
) {
    val history = transitionHistory.value
    if (history.size > 1) {
        // For history [A, B, C], size minus two picks B.
        val initialPage = history[history.size - 2]
        screenEntryTransition.seekTo(fraction, targetState = initialPage)
    }
}
