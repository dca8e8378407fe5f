/*
 * After waiting durationMillis, starts the exit animations as separate coroutines in
 * coroutineScope, so they run together and this function returns without awaiting them. A Contrail
 * moves linearly to contrailOffset, while any other FlightKind eases to otherOffset and raises the
 * glow to 1.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun ContrailAnimationRunner(
    coroutineScope: CoroutineScope,
    durationMillis: Long,
    phase: FlightKind,
    fadeAnimatable: Animatable<Float, AnimationVector1D>,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    contrailOffset: Float,
    otherOffset: Float,
    glowAnimatable: Animatable<Float, AnimationVector1D>,
) {
    delay(durationMillis)
    coroutineScope.launch { fadeAnimatable.animateTo(0f, tween(400)) }
    if (phase == FlightKind.Contrail) {
        coroutineScope.launch { offsetAnimatable.animateTo(contrailOffset, tween(400, easing = LinearEasing)) }
        // A new animateTo on an Animatable cancels the animation already running on it, so this
        // fade replaces the one toward 0 when it starts after it, and the value then settles at
        // 0.9.
        coroutineScope.launch { fadeAnimatable.animateTo(0.9f, tween(400)) }
    } else {
        coroutineScope.launch { offsetAnimatable.animateTo(otherOffset, tween(400, easing = FastOutSlowInEasing)) }
        coroutineScope.launch { glowAnimatable.animateTo(1f, tween(300)) }
        coroutineScope.launch { fadeAnimatable.animateTo(0.8f, tween(500)) }
    }
}
