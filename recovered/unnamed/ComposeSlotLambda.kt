package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ComposeSlotLambda(
    val label: String,
    val count: Int,
    val kind: Byte
) : (Any?, Any?) -> Any? {

    /**
     * Fixes kind at 3, the centred column with the count in bold above the label. Note that count
     * comes before label here, the reverse of the primary constructor.
     */
    constructor(count: Int, label: String) : this(label, count, 3)

    private val content: @Composable () -> Unit = {
        when (kind.toInt()) {
            0 -> MetadataPill(label)
            1 -> labelText(label)
            2 -> Text(label + " " + count)
            3 -> Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 10.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            ) {
                Text(
                    text = count.toString(),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    style = androidx.compose.material3.MaterialTheme.typography.titleMedium
                )
                Text(
                    text = label,
                    color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                    style = androidx.compose.material3.MaterialTheme.typography.labelSmall
                )
            }
            else -> bulletText(label)
        }
    }

    override fun invoke(a: Any?, b: Any?): Any? {
        // A compiled composable lambda takes the composer and the change flags as its arguments
        @Suppress("UNCHECKED_CAST")
        val compiled = content as (Composer, Int) -> Unit
        // Throws ClassCastException unless a is a Composer and b an Int, in that order. The result
        // is always Unit.
        compiled(a as Composer, b as Int)
        return Unit
    }
}
