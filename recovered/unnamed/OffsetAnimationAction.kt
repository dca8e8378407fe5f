/*
 * Suspends while it moves an offset to the right of startX, and picks both the distance and the
 * easing from the direction byte.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun animateOffset(
    offset: Animatable<Float, AnimationVector1D>,
    startX: Float,
    direction: Byte
) {
    // A direction of 0 moves 200 with linear easing, and any other byte moves 100 with ease-out: a
    // startX of 50 ends at 250 or 150.
    if (direction == 0.toByte()) {
        offset.animateTo(
            targetValue = startX + 200f,
            animationSpec = tween(
                durationMillis = AnimationConfig.instance.durationMillis(),
                easing = LinearEasing
            )
        )
    } else {
        offset.animateTo(
            targetValue = startX + 100f,
            animationSpec = tween(
                durationMillis = AnimationConfig.instance.durationMillis(), easing = FastOutSlowInEasing
            )
        )
    }
}
