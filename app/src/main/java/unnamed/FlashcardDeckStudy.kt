/*
 * Draws a flashcard study session and loads the decks it studies. StudyBody reads a shared
 * MutableState of ChapterState plus a flipped flag. Each of its buttons hands both holders to a
 * ChapterNavigationAction with a numeric code, and once the state reports finished it shows the
 * completion summary instead. The card's Y rotation comes from the caller and decides which face
 * FlashcardFace draws and the card's colour. The two suspend loaders read decks on the IO
 * dispatcher and publish a ContentState. ChapterState is an immutable record that withStatus and
 * reshuffled replace with copies.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.Flashcard
import com.rendaza.app.data.FlashcardDeck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Back calls navigateBack, which pops the navigation back stack and leaves the activity itself
 * alone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DeckTopBar(deck: FlashcardDeck, navigator: AimNavigator) {
    TopAppBar(
        title = { Text(deck.title) },
        navigationIcon = {
            IconButton(onClick = { navigator.navigateBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
            }
        },
    )
}

/**
 * Receives the state holders themselves rather than their values, so the action objects below can
 * write new state into them. rotation only affects drawing: the card's colour and which face is
 * shown.
 */
@Composable
internal fun StudyBody(
    studyState: MutableState<ChapterState>,
    flipped: MutableState<Boolean>,
    rotation: Float,
    current: Flashcard,
    modifier: Modifier,
) {
    // A finished deck replaces the whole study layout with the summary and returns early. The
    // header, card and buttons below are not composed until the state is no longer finished.
    if (studyState.value.finished) {
        // Every action object here is remembered with studyState as the key. The same instance is
        // reused across recompositions, and a new one is built only if a different holder is
        // passed in.
        FlashcardCompletionSummary(
            state = studyState.value,
            onRestart = remember(studyState) { ChapterNavigationAction(studyState, flipped, 0) },
            onDone = remember(studyState) { ChapterNavigationAction(studyState, flipped, 4) },
            modifier = modifier,
        )
        return
    }
    Column(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // currentIndex is zero-based, so index 0 of 10 cards reads "Card 1 of 10".
                Text(
                    text = "Card ${studyState.value.currentIndex + 1} of ${studyState.value.cards.size}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            Icons.Default.Check,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                        Spacer(Modifier.width(4.dp))
                        // Both counts are read from the statuses map, not from the current
                        // position. They count rated cards only, so they need not add up to the
                        // card number shown beside them.
                        Text(
                            text = "Known ${studyState.value.knownCount()}",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            Icons.Default.Close,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.error,
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = "Learning ${studyState.value.learningCount()}",
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            // Progress is the one-based card number divided by the deck size. For card 3 of 10
            // that is 3 / 10 = 0.3, and the last card fills the bar.
            LinearProgressIndicator(
                progress = { (studyState.value.currentIndex + 1).toFloat() / studyState.value.cards.size },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The two equal-weight spacers keep the card centred between the header and the buttons.
        Spacer(Modifier.weight(1f))
        // The card has a fixed 280dp height. Long text scrolls inside FlashcardFace instead of
        // making the card taller.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
                .padding(horizontal = 16.dp)
                .graphicsLayer {
                    rotationY = rotation
                    // Scaling cameraDistance by the screen density keeps the 3D perspective of the
                    // flip the same on displays of different density.
                    cameraDistance = 12f * density
                }
                .semantics(mergeDescendants = true) {
                    // mergeDescendants makes the whole card one accessibility node. Its state
                    // description says which face is up, and the click label names the face a tap
                    // will reveal.
                    stateDescription = if (flipped.value) "Definition shown" else "Term shown"
                }
                .clickable(
                    role = Role.Button,
                    onClickLabel = if (flipped.value) "Show term" else "Show definition",
                    onClick = { flipped.value = !flipped.value },
                ),
            colors = CardDefaults.cardColors(
                // The colour switches only once the card has turned past 90 degrees.
                containerColor = if (rotation <= 90f) {
                    MaterialTheme.colorScheme.surfaceVariant
                } else {
                    MaterialTheme.colorScheme.primaryContainer
                },
            ),
        ) {
            // FlashcardFace uses the same 90-degree threshold as the container colour, so the face
            // and the colour change on the same frame.
            FlashcardFace(rotation, current)
        }
        Spacer(Modifier.weight(1f))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Both rating buttons take weight 1f, so they split the row evenly whatever their
            // label lengths.
            OutlinedButton(
                onClick = remember(studyState) { ChapterNavigationAction(studyState, flipped, 5) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text("Still Learning")
            }
            Button(
                onClick = remember(studyState) { ChapterNavigationAction(studyState, flipped, 6) },
                modifier = Modifier.weight(1f),
            ) {
                Icon(Icons.Default.Check, contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text("Got It!")
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Disabled at index 0, so this action never runs on the first card.
            IconButton(
                onClick = remember(studyState) { ChapterNavigationAction(studyState, flipped, 7) },
                enabled = studyState.value.currentIndex > 0,
            ) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Previous card") }
            // Shuffle and restart are always enabled, even on the first card of a fresh deck.
            IconButton(
                onClick = remember(studyState) { ChapterNavigationAction(studyState, flipped, 1) },
            ) { Icon(Icons.Default.Shuffle, "Shuffle and restart deck") }
            IconButton(
                onClick = remember(studyState) { ChapterNavigationAction(studyState, flipped, 2) },
            ) { Icon(Icons.Default.Refresh, "Restart deck") }
            // Disabled on the last card. The rating buttons stay enabled there, and rating the
            // last card through withStatus is what finishes the deck.
            IconButton(
                onClick = remember(studyState) { ChapterNavigationAction(studyState, flipped, 3) },
                enabled = studyState.value.currentIndex < studyState.value.cards.size - 1,
            ) { Icon(Icons.AutoMirrored.Filled.ArrowForward, "Next card") }
        }
    }
}

/** One side of the card: the front up to 90 degrees, the back after. */
@Composable
private fun FlashcardFace(rotation: Float, card: Flashcard) {
    // verticalScroll lets a long definition scroll within the card's fixed height.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            // The back is turned a further 180 degrees so its text is not mirrored.
            .graphicsLayer { rotationY = if (rotation > 90f) 180f else 0f }
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Every face test here is rotation <= 90f or its opposite, so at exactly 90 degrees
            // the term side is still drawn.
            Text(
                if (rotation <= 90f) "TERM" else "DEFINITION",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                if (rotation <= 90f) card.front else card.back,
                fontWeight = if (rotation <= 90f) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = if (rotation <= 90f) MaterialTheme.typography.headlineSmall else MaterialTheme.typography.bodyLarge,
            )
            // Only the definition side carries the reference line.
            if (rotation > 90f) {
                Spacer(Modifier.height(16.dp))
                Text(card.reference, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/**
 * percent arrives already computed from the caller. Only the Known and Learning counts are read
 * from state here.
 */
@Composable
internal fun CompletionSummaryContent(
    state: ChapterState,
    onRestart: () -> Unit,
    onDone: () -> Unit,
    percent: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Deck complete", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Text(
            "$percent% known",
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.primary,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Equal weights give the Known and Learning metrics the same width.
            SummaryMetric("Known", state.knownCount().toString(), Modifier.weight(1f))
            SummaryMetric("Learning", state.learningCount().toString(), Modifier.weight(1f))
        }
        Button(onClick = onRestart, modifier = Modifier.fillMaxWidth()) {
            Icon(Icons.Default.Refresh, contentDescription = null)
            Text("Restart deck", modifier = Modifier.padding(start = 8.dp))
        }
        OutlinedButton(onClick = onDone, modifier = Modifier.fillMaxWidth()) {
            Icon(Icons.Default.Shuffle, contentDescription = null)
            Text("Reshuffle and restart", modifier = Modifier.padding(start = 8.dp))
        }
    }
}

/**
 * Reads every deck on the IO dispatcher, then writes the outcome into state after withContext
 * returns to the calling context. A refreshKey of 0 lets the repository reuse what it already
 * holds.
 */
internal suspend fun loadFlashcardDecks(
    state: MutableState<ContentState<List<FlashcardDeck>>>,
    dataRepository: DataRepository,
    refreshKey: MutableIntState,
) {
    // Any retry forces a fresh read of the bundled files.
    val result = withContext(Dispatchers.IO) {
        dataRepository.loadFlashcardDecks(forceRefresh = refreshKey.intValue > 0)
    }
    // An empty success becomes Empty, a non-empty list becomes Loaded, and a failed Result becomes
    // Error carrying its exception.
    state.value = result.fold(
        onSuccess = { decks -> if (decks.isEmpty()) ContentState.Empty else ContentState.Loaded(decks) },
        onFailure = { ContentState.Error(it) },
    )
}

/**
 * Loads the full deck list and picks one deck by id, writing the result through the produceState
 * scope. The same refreshKey rule as loadFlashcardDecks decides whether the read is forced.
 */
internal suspend fun loadFlashcardDeck(
    dataRepository: DataRepository,
    refreshKey: MutableIntState,
    deckId: String,
    scope: ProduceStateScope<ContentState<FlashcardDeck>>,
) {
    val result = withContext(Dispatchers.IO) {
        dataRepository.loadFlashcardDecks(forceRefresh = refreshKey.intValue > 0)
    }
    scope.value = result.fold(
        onSuccess = { decks -> decks.firstOrNull { it.id == deckId }?.let { ContentState.Loaded(it) } ?: ContentState.NotFound },
        onFailure = { ContentState.Error(it) },
    )
}

/** A card with its position in the deck as bundled, which stays the same through shuffles. */
data class IndexedCard(val index: Int, val card: Flashcard)

/**
 * statuses is a map keyed by card index, so each card holds at most one of these values. Rating it
 * again overwrites the old one.
 */
enum class ReadStatus { KNOWN, LEARNING }

/**
 * The study state of one deck: the cards as bundled, the cards in study order, the current
 * position, each rated card's status (keyed by [IndexedCard.index]) and whether the deck is done.
 */
data class ChapterState(
    val allCards: List<IndexedCard>,
    val cards: List<IndexedCard>,
    val currentIndex: Int,
    val statuses: Map<Int, ReadStatus>,
    val finished: Boolean,
) {
    /**
     * Counts only the cards rated so far, not the size of the deck.
     */
    fun knownCount(): Int = statuses.values.count { it == ReadStatus.KNOWN }

    fun learningCount(): Int = statuses.values.count { it == ReadStatus.LEARNING }

    /**
     * Completed means known: cards marked LEARNING do not count as completed.
     */
    fun completedCount(): Int = knownCount()

    /** Rates the current card and moves on; rating the last card finishes the deck. */
    fun withStatus(status: ReadStatus): ChapterState {
        // The key is the card's bundled index, not its study position, so a rating stays with the
        // card after a shuffle. If cards[2] is bundled card 7, the map gains 7 to status.
        val rated = statuses + (cards[currentIndex].index to status)
        // With 10 cards, rating at index 8 moves to 9. Rating at index 9 keeps the index and sets
        // finished, so currentIndex never runs past the end of the list.
        return if (currentIndex < cards.size - 1) {
            copy(currentIndex = currentIndex + 1, statuses = rated)
        } else {
            copy(statuses = rated, finished = true)
        }
    }

    /** Starts again from the first card with the deck shuffled and every rating cleared. */
    fun reshuffled(): ChapterState =
        copy(cards = allCards.shuffled(), currentIndex = 0, statuses = emptyMap(), finished = false)
}
