/*
 * Builds the reader settings controls: mode 0 draws a header, a font-size row with decrease,
 * increase and reset buttons, and a flow row of density chips. The flow row is filled by a second
 * instance in mode 1, which draws one chip per density. No control stores anything itself; each
 * click builds a new ReaderPreferences and hands it to callbacks. The caller must pass the updated
 * preferences back in before the percentage, the enabled states or the selected chip change on
 * screen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FormatAlignLeft
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.ReaderPreferences
import kotlin.math.roundToInt

/**
 * Content of the reader controls: mode 0 lays out the controls column,
 * mode 1 fills the row of density chips.
 */
class ReaderControlsLambda private constructor(
    private val mode: Int,
    private val preferences: ReaderPreferences,
    private val callbacks: (ReaderPreferences) -> Unit
) {
    /**
     * Both public constructors take the same two types, so argument order alone picks the mode:
     * callbacks first gives mode 0, the full controls column, and preferences first gives mode 1,
     * the density chips.
     */
    constructor(callbacks: (ReaderPreferences) -> Unit, preferences: ReaderPreferences) :
        this(0, preferences, callbacks)

    constructor(preferences: ReaderPreferences, callbacks: (ReaderPreferences) -> Unit) :
        this(1, preferences, callbacks)

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                Column(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            imageVector = Icons.Filled.TextFields,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary
                        )
                        Text("Reader", style = MaterialTheme.typography.titleSmall)
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Keying on preferences rebuilds the lambda after each change, so a click
                        // copies the current preferences rather than a stale one. The index is
                        // clamped at 0 (0 stays 0), and the button is also disabled there.
                        val decreaseAction = remember(callbacks, preferences) {
                            { callbacks(preferences.copy(fontScaleIndex = (preferences.fontScaleIndex - 1).coerceAtLeast(0))) }
                        }
                        IconButton(
                            onClick = decreaseAction,
                            enabled = preferences.fontScaleIndex > 0,
                            content = ReaderControlIcons.decrease
                        )
                        // Shows fontScale as a rounded percentage, for example 1.15 times 100
                        // gives 115, shown as "115%".
                        Text(
                            (preferences.fontScale * 100F).roundToInt().toString() + "%",
                            modifier = Modifier.padding(vertical = 12.dp),
                            style = MaterialTheme.typography.labelLarge
                        )
                        val increaseAction = remember(callbacks, preferences) {
                            {
                                // Clamped to the last index of FONT_SCALES so the index can never
                                // point past the table. The button below is disabled at that index
                                // too, so at the top a click is not possible.
                                val next = (preferences.fontScaleIndex + 1).coerceAtMost(ReaderPreferences.FONT_SCALES.lastIndex)
                                callbacks(preferences.copy(fontScaleIndex = next))
                            }
                        }
                        IconButton(
                            onClick = increaseAction,
                            enabled = preferences.fontScaleIndex <
                                ReaderPreferences.FONT_SCALES.lastIndex,
                            content = ReaderControlIcons.increase
                        )
                        Icon(Icons.AutoMirrored.Filled.FormatAlignLeft, null)
                        // Keyed only on callbacks because the reset does not capture preferences.
                        val resetAction = remember(callbacks) { { callbacks(ReaderPreferences()) } }
                        // Reset sends a default-constructed ReaderPreferences, which sets font
                        // scale and density back together.
                        IconButton(onClick = resetAction, content = ReaderControlIcons.reset)
                    }
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // The nested instance gets the same preferences and callbacks, so the
                        // chips it emits become FlowRow children and wrap onto new lines when the
                        // width runs out.
                        ReaderControlsLambda(preferences, callbacks).invoke(this)
                    }
                }
            }
            else -> {
                // One FilterChip per DENSITIES entry, in table order. A chip is selected only when
                // its value equals preferences.density, and its label uppercases the first
                // character of the value.
                for (density in ReaderPreferences.DENSITIES) {
                    val selected = preferences.density == density
                    // Density is part of the key, so each chip keeps its own click lambda that
                    // writes that chip's density into a copy of the current preferences.
                    val onClick = remember(callbacks, preferences, density) {
                        { callbacks(preferences.copy(density = density)) }
                    }
                    FilterChip(
                        selected = selected,
                        onClick = onClick,
                        label = { Text(density.replaceFirstChar { it.uppercase() }) }
                    )
                }
            }
        }
    }
}

/** The icons of the reader controls' three buttons. */
object ReaderControlIcons {
    /**
     * The three icon lambdas are created once in this object and reused by every composition.
     * Their content descriptions label the buttons for accessibility, while the decorative icons
     * in the controls pass null.
     */
    val decrease: @Composable () -> Unit = { Icon(Icons.Filled.Remove, contentDescription = "Decrease reader text size") }
    val increase: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Increase reader text size") }
    val reset: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = "Reset reader controls") }
}
