/*
 * Plays a timed celebration in which a white burst grows and fades at the center while airplanes,
 * contrails and confetti move across the screen, after which everything is removed.
 * AirplaneCelebration owns two timers: 4.5 s for the whole effect and 3 s for the flying layer. It
 * composes CenterBurst, FlyingAirplane and FallingConfetti inside one full-size box. Each child
 * keeps its own Animatables in remember, starts them once from a LaunchedEffect, and applies them
 * through graphicsLayer. FlightKind picks an airplane's look by its ordinal.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AirplaneCelebration() {
    // Controls overall celebration lifecycle
    var showCelebration by remember { mutableStateOf(true) }

    // 4.5 second celebration window
    LaunchedEffect(true) {
        // An effect keyed on a constant runs once per entry into composition. After 4500 ms the
        // flag flips and the early return below drops the whole tree, which cancels every child
        // effect still running.
        delay(4500)
        showCelebration = false
    }

    if (!showCelebration) return

    // BoxWithConstraints is used only to read maxWidth, which each plane receives as spread.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        // Controls how long planes are visible
        var showPlanes by remember { mutableStateOf(true) }

        LaunchedEffect(Unit) {
            delay(3000) // planes fly for 3 seconds
            // Leaving this branch at 3000 ms removes the burst, the planes and the confetti
            // together, so any animation still running at that moment simply stops.
            showPlanes = false
        }

        if (showPlanes) {
            // Central explosion effect
            CenterBurst()

            // Airplanes of each kind
            val kinds = FlightKind.values()
            // With three kinds, index % 3 cycles Jet, Propeller, Contrail twice. Durations grow by
            // 250 ms from 2200 at index 0 to 3450 at index 5, so later planes cross more slowly.
            repeat(6) { index ->
                FlyingAirplane(
                    kind = kinds[index % kinds.size],
                    durationMillis = 2200L + index * 250,
                    spread = maxWidth.value
                )
            }

            // Contrails trailing behind airplanes
            repeat(5) { index ->
                FlyingAirplane(
                    kind = FlightKind.Contrail,
                    durationMillis = 1800L + index * 300,
                    spread = maxWidth.value
                )
            }

            // Confetti rain from top
            repeat(30) { index ->
                FallingConfetti(
                    color = listOf(
                        0xFF42A5F5, // blue
                        0xFF66BB6A, // green
                        0xFFFFEE58  // yellow
                    )[Random.nextInt(3)],
                    delay = index * 100L
                )
            }
        }
    }
}

// Simple burst animation at center of screen
@Composable
fun CenterBurst() {
    val scale = remember { Animatable(0f) }
    val alpha = remember { Animatable(0.8f) }

    // Expand effect
    LaunchedEffect(Unit) {
        // animateTo suspends, so the fade begins only after the growth ends. The radius reaches 40
        // px at 1000 ms, then alpha falls from 0.8 to 0 by 1800 ms.
        scale.animateTo(1f, tween(1000))
        alpha.animateTo(0f, tween(800))
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The circle is drawn at the canvas center. The 150 dp size only bounds the canvas, while
        // the radius is given in pixels.
        Canvas(modifier = Modifier.size(150.dp)) {
            drawCircle(
                color = Color.White.copy(alpha = alpha.value),
                radius = 40f * scale.value
            )
        }
    }
}

// Confetti particle
@Composable
fun FallingConfetti(color: Long, delay: Long) {
    // This value is re-rolled on every recomposition, but remember keeps only the first one.
    // Because x is never animated, a piece falls straight down from that first position.
    val startX = Random.nextFloat() * 1000f
    val x = remember { Animatable(startX) }
    val y = remember { Animatable(-50f) }

    val rotation = remember { Animatable(0f) }
    val alpha = remember { Animatable(0f) }

    LaunchedEffect(Unit) {
        // The caller passes index * 100, so the 30 pieces start between 0 and 2900 ms.
        delay(delay)

        alpha.animateTo(1f, tween(200))

        // The launched child runs the 2500 ms fall while the parent goes on to spin and fade.
        // Measured from the end of the start delay, the fall ends at 2700 ms, the spin at 2200 ms
        // and the fade-out at 2800 ms.
        launch {
            y.animateTo(1600f, tween(2500, easing = LinearEasing))
        }

        rotation.animateTo(360f, tween(2000))

        alpha.animateTo(0f, tween(600))
    }

    Box(
        modifier = Modifier
            .size(12.dp)
            .graphicsLayer {
                // Reading the values inside the graphicsLayer block defers them to the draw phase,
                // so each frame updates the layer without recomposing.
                translationX = x.value
                translationY = y.value
                rotationZ = rotation.value
                this.alpha = alpha.value
            }
    ) {
        Canvas(Modifier.fillMaxSize()) {
            drawCircle(
                color = Color(color),
                radius = 10f
            )
        }
    }
}

// Core flying element: airplane or contrail
@Composable
fun FlyingAirplane(
    kind: FlightKind,
    durationMillis: Long,
    spread: Float
) {
    // Starting X position
    val startX = if (kind == FlightKind.Contrail) -100f else Random.nextFloat() * spread

    // Vertical position (altitude lane)
    val altitude = 100f + Random.nextFloat() * 600f

    // Animation states
    val x = remember { Animatable(startX) }
    // The altitude gives a lane between 100 and 700 px from the top.
    val y = remember { Animatable(altitude) }

    // Visibility (fade in, then fade out)
    val alpha = remember { Animatable(0f) }

    // Scale varies slightly for perspective effect
    val scale = remember {
        // Contrails keep full size, while other kinds get a scale in [0.5, 1.0).
        Animatable(
            if (kind == FlightKind.Contrail) 1f
            else 0.5f + Random.nextFloat() * 0.5f
        )
    }

    // Slight tilt
    val tilt = remember {
        // Non-contrails tilt by a random angle in [-15, 15) degrees.
        Animatable(
            if (kind == FlightKind.Contrail) 0f
            else Random.nextFloat() * 30f - 15f
        )
    }

    LaunchedEffect(Unit) {

        // Contrails start slightly after main planes
        if (kind == FlightKind.Contrail) {
            // The upper bound is exclusive, so contrails wait 200 to 799 ms.
            delay(Random.nextLong(200, 800))
        }

        // Fade in
        alpha.animateTo(1f, tween(300))

        // Horizontal flight
        launch {
            // All three launches start only after the 300 ms fade-in. x then moves linearly from
            // startX to 200 past spread, taking 2200 ms for the first plane.
            x.animateTo(
                spread + 200f,
                tween(durationMillis.toInt(), easing = LinearEasing)
            )
        }

        // Smooth subtle vertical drift
        launch {
            // The target is computed once from the lane value, so the drift ends within 40 px
            // above or below it.
            y.animateTo(
                y.value + (Random.nextFloat() * 80f - 40f),
                tween(durationMillis.toInt())
            )
        }

        // Fade out near end of flight
        launch {
            // Waiting durationMillis minus 400 and then fading for 400 ms makes the fade end
            // together with the horizontal flight. For example, a 2200 ms flight starts fading at
            // 1800 ms.
            delay(durationMillis - 400)
            alpha.animateTo(0f, tween(400))
        }
    }

    Box(
        modifier = Modifier.graphicsLayer {
            translationX = x.value
            translationY = y.value
            scaleX = scale.value
            scaleY = scale.value
            rotationZ = tilt.value
            this.alpha = alpha.value
        }
    ) {
        // Icon size and tint depend on the flight kind
        when (kind.ordinal) {
            // Ordinal 0 (Jet) gets the largest icon at 48 dp. Every branch rotates the Send icon
            // by -45 degrees.
            0 -> {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.Send,
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .rotate(-45f),
                    tint = Color(0xFF334155)
                )
            }

            // Ordinal 1 (Propeller) is drawn at 40 dp.
            1 -> {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.Send,
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .rotate(-45f),
                    tint = Color(0xFF059669)
                )
            }

            // Ordinal 2 (Contrail) is the smallest at 32 dp and tinted white.
            2 -> {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.Send,
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .rotate(-45f),
                    tint = Color.White
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

// FlyingAirplane picks its look by ordinal, so this order must stay Jet, Propeller, Contrail.
enum class FlightKind { Jet, Propeller, Contrail }
