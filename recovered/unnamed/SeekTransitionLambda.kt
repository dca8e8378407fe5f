/*
 * Moves a seekable navigation transition to a progress fraction, or snaps it to the target entry
 * at zero.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry

suspend fun seekTransitionLambda(
    fraction: Float,
    transitionState: SeekableTransitionState<NavBackStackEntry>,
    targetState: NavBackStackEntry,
) {
    if (fraction > 0f) transitionState.seekTo(fraction)
    // A negative fraction matches neither check and leaves the transition unchanged.
    if (fraction == 0f) transitionState.snapTo(targetState)
}
