/*
 * Draws one icon without a content description, choosing padding, fill and tint by a byte variant;
 * invoke ignores both arguments and returns Icon's result.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

public class QuickActionIcon(
	public val icon: ImageVector,
	public val variant: Byte,
) : Function2<Any?, Any?, Any> {
	@Composable
	override fun invoke(o: Any?, o1: Any?): Any {
		return when(variant.toInt()) {
			0 -> Icon(
				icon,
				null,
				Modifier.padding(12.dp).fillMaxSize(),
				MaterialTheme.colorScheme.onPrimaryContainer
			)
			1 -> Icon(
				icon,
				null,
				Modifier.padding(12.dp).fillMaxSize(),
				MaterialTheme . colorScheme . onPrimaryContainer
			)
			// Only variant 2 skips fillMaxSize and uses fixed white; variants 0 and 1 render
			// identically, and every other value takes 14dp with the secondary-container tint.
			2 -> Icon(icon, null, Modifier.padding(13.dp), Color.White)
			else -> Icon(
				icon,
				null,
				Modifier.padding(14.dp).fillMaxSize(),
				MaterialTheme.colorScheme.onSecondaryContainer
			)
		}
	}
}
