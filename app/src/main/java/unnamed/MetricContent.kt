/*
 * Renders a value above its label in a centred column, with the padding, type scale and colours
 * picked by the variant byte. The first two styles take their colours from the Material theme. The
 * third uses fixed white text.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Variant 0: summary metric, 1: stat card, anything else: hero metric.
@Composable
fun MetricContent(
    value: String,
    label: String,
    variant: Byte,
) {
    // The byte is widened to Int before matching, so any value other than 0 or 1, including
    // negative bytes, falls through to the hero style.
    when (variant.toInt()) {
        0 -> Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(label, style = MaterialTheme.typography.labelMedium)
        }
        // Unlike the uniform 12 dp of the summary style, the stat card pads 16 dp horizontally and
        // 12 dp vertically. Its label is dimmed through the theme's onSurfaceVariant colour.
        1 -> Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        else -> Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // White is hard-coded here rather than taken from the theme, so this text stays white
            // in light and dark themes alike.
            Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = Color.White)
            // The label keeps the white hue at 78% opacity so it reads as secondary to the value.
            Text(label, style = MaterialTheme.typography.labelSmall, color = Color.White.copy(alpha = 0.78f))
        }
    }
}
