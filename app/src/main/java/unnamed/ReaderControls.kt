/*
 * Builds a ReaderControlsLambda from the handler and preferences and invokes it with the card's
 * ColumnScope as the content of an elevated card that fills the width on top of the caller's
 * modifier.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.rendaza.app.data.ReaderPreferences

/**
 * Card holding the reader's display controls.
 */
@Composable
fun ReaderControls(
    preferences: ReaderPreferences,
    actionHandler: (ReaderPreferences) -> Unit,
    modifier: Modifier = Modifier
) {
    ElevatedCard(modifier = modifier.fillMaxWidth()) {
        ReaderControlsLambda(
            actionHandler,
            preferences
        ).invoke(this)
    }
}

