/*
 * Draws an error card with a retry action inside a lazy list item, choosing AIM or FAR text by the
 * variant byte. Each retry action gets the shared reload state, with 1 for AIM and 5 for FAR.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Variant 0 shows the AIM error card and any other value shows the FAR card. Both use the same
 * fixed height.
 */
class ErrorPlaceholderRenderer(
    private val reloadState: MutableIntState,
    private val variant: Byte
) {
    /**
     * The remember call keeps one retry action at each call position across recompositions, so a
     * new one is not built on every redraw.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) = when (variant) {
        0.toByte() -> {
            ErrorCard(
                title = "AIM failed to load",
                message = "Bundled AIM chapters could not be read.",
                onRetry = remember { IntIncrementAction(reloadState, 1) },
                modifier = Modifier.fillMaxWidth().height(280.dp)
            )
        }
        else -> {
            // Every nonzero variant, not only 1, reaches this FAR branch.
            ErrorCard(
                title = "FAR failed to load",
                message = "Bundled regulations could not be read.",
                onRetry = remember { IntIncrementAction(reloadState, 5) },
                modifier = Modifier.fillMaxWidth().height(280.dp)
            )
        }
    }
}
