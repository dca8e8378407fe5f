/*
 * Waits delayMillis and snaps first to 1, then launches three concurrent jobs in scope: phases 2
 * and 3 on second and third, and a fade of first back to 0 after 3500 ms.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SequencedAnimation(
    val delayMillis: Long,
    val first: Animatable<Float, *>,
    val second: Animatable<Float, *>,
    val third: Animatable<Float, *>
) {
    suspend fun run(scope: CoroutineScope) {
        delay(delayMillis)
        first.snapTo(1f)
        scope.launch { AnimationPhase(second, 2).run() }
        scope.launch { AnimationPhase(third, 3).run() }
        scope.launch { SplashFadeAnimation(first, 0).run() }
    }
}
