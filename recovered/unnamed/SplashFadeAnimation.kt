/*
 * Waits 3500 ms for variant 0, 3000 ms for 1 and 2500 ms otherwise, then animates the value to 0
 * over 500 ms.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

class SplashFadeAnimation(
    val animatable: Animatable<Float, *>,
    val variant: Byte
) {
    suspend fun run() {
        delay(
            when (variant) {
                0.toByte() -> 3500L
                1.toByte() -> 3000L
                else -> 2500L
            }
        )
        animatable.animateTo(0f, animationSpec = tween(durationMillis = 500))
    }
}
