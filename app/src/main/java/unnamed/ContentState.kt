/*
 * Defines the five load states that screens switch on, and two shared composables for the loading
 * and failed cases. LoadingIndicator centres a spinner in all the space it is given. ErrorCard
 * shows a title, a message and a Retry button whose click is passed straight to the caller.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The load state every screen shows: loading, loaded, failed, missing or empty. */
sealed interface ContentState<out T> {
    data object Loading : ContentState<Nothing>

    /**
     * loadFlashcardDecks maps a successful but empty list to Empty rather than to Loaded, so
     * Loaded there always holds at least one deck.
     */
    data class Loaded<T>(val value: T) : ContentState<T>

    /**
     * The cause is optional, so Error() with no argument is a valid state.
     */
    data class Error(val error: Throwable? = null) : ContentState<Nothing>

    /**
     * Used when the load succeeds but the requested item is absent; loadFlashcardDeck returns it
     * for a deck id that matches nothing.
     */
    data object NotFound : ContentState<Nothing>

    data object Empty : ContentState<Nothing>
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** A failed load: what failed, why, and a Retry button. */
@Composable
fun ErrorCard(title: String, message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // The card uses the theme's error container colour, and both texts use the matching
    // onErrorContainer colour so they stay readable on it.
    Card(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onErrorContainer)
            Text(message, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onErrorContainer)
            Button(onClick = onRetry) { Text("Retry") }
        }
    }
}
