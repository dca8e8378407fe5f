package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Small slot contents picked by kind: 0 the metadata pill, 1 the label alone, 2 "label count",
 * 3 the stat chip content (the count in bold above the label), anything else a bullet line.
 */
@Composable
fun ComposeSlotLambda(
    label: String,
    count: Int,
    kind: Byte
) {
    when (kind.toInt()) {
        0 -> MetadataPill(label)
        1 -> Text(label)
        2 -> Text(label + " " + count)
        3 -> Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = count.toString(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }
        else -> BulletText(label)
    }
}

/**
 * Kind 3, the centred column with the count in bold above the label. Note that count comes before
 * label here, the reverse of the function above.
 */
@Composable
fun ComposeSlotLambda(count: Int, label: String) = ComposeSlotLambda(label, count, 3)
