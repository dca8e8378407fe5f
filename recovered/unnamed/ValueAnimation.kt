/*
 * Animates a shared Float Animatable toward a target whose value, duration and easing a byte
 * variant selects; animate suspends until that animation ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

public class ValueAnimation(
	public val animatedValue: Animatable<Float, AnimationVector1D>,
	public val variant: Byte
) {
	public suspend fun animate() {
		// Variants other than 0 to 4, including negative bytes, go to -200 with a duration read
		// from DurationProvider on each call.
		when (variant.toInt()) {
			0 -> animatedValue.animateTo(4f, tween(1500, easing = FastOutSlowInEasing))
			1 -> animatedValue.animateTo(0f, tween(1500))
			2 -> animatedValue.animateTo(2000f, tween(4000, easing = LinearEasing))
			3 -> animatedValue.animateTo(720f, tween(4000, easing = LinearEasing))
			4 -> animatedValue.animateTo(1f, tween(200))
			else -> animatedValue.animateTo(-200f, tween(DurationProvider.instance.durationMillis(), easing = FastOutSlowInEasing))
		}
	}
}
