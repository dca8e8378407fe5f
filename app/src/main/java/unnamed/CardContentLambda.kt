/*
 * Returns a composable body for a column scope that lays out one card row: a tinted icon tile, a
 * text column that fills the remaining width, and a trailing chevron. Kinds 0 and 1 are treated as
 * compact, which gives a smaller tile, a smaller title style and the primary container color. Only
 * kind 0 also gets the fixed 12dp rounded tile shape.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Card content: an icon tile, a title with a subtitle, and a trailing chevron.
 *
 * [kind] 0 is the quick action card, 1 the "more" menu item, anything else the study action card.
 */
fun CardContentLambda(
    icon: ImageVector,
    title: String,
    subtitle: String,
    kind: Byte,
): @Composable ColumnScope.() -> Unit = {
    val compact = kind == 0.toByte() || kind == 1.toByte()
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tile is 48dp when compact and 56dp otherwise, so kind 2 gives a 56dp tile with the
        // theme's medium shape and the secondary container color.
        Surface(
            modifier = Modifier.size(if (compact) 48.dp else 56.dp),
            shape = if (kind == 0.toByte()) RoundedCornerShape(12.dp) else MaterialTheme.shapes.medium,
            color = if (compact) {
                MaterialTheme.colorScheme.primaryContainer
            } else {
                MaterialTheme.colorScheme.secondaryContainer
            },
        ) {
            // The icon has no content description, so accessibility services treat it as
            // decorative and only the title and subtitle text are read.
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Spacer(Modifier.width(16.dp))
        // Weight 1f gives this column all the width left after the tile, the spacer and the
        // chevron, which keeps the chevron at the end edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = if (compact) {
                    MaterialTheme.typography.titleSmall
                } else {
                    MaterialTheme.typography.titleMedium
                },
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // The chevron is decorative too, with a null description.
        Icon(
            Icons.Default.ChevronRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
