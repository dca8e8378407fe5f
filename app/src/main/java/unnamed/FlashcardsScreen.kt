/*
 * Compose screens for browsing flashcard decks and studying one deck. FlashcardsScreen loads the
 * deck list into a state holder, splits the loaded decks into FAR and AIM lists sorted by title,
 * and FlashcardsBody shows them as clickable cards that navigate to "flashcard_deck/<id>".
 * FlashcardDeckScreen loads a single deck through produceState, builds a study state of indexed
 * cards, and passes it to StudyBody along with a flip flag and an animated rotation. Both screens
 * retry the same way: an error card increments a refresh key that the load is keyed on, so the
 * load runs again. FlashcardCompletionSummary turns the completed count into a percentage for the
 * summary card.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.Flashcard
import com.rendaza.app.data.FlashcardDeck

/**
 * Centers one full-width card on a padded box. The box is marked as a traversal group so screen
 * readers go through the card's contents together.
 */
@Composable
internal fun FlashcardCompletionSummary(
    state: ChapterState,
    onRestart: () -> Unit,
    onDone: () -> Unit,
    modifier: Modifier,
) {
    // Integer division truncates, so 2 of 3 completed cards shows 66. state.cards must be
    // non-empty, or this division throws.
    val percent = state.completedCount() * 100 / state.cards.size
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp)
            .semantics { isTraversalGroup = true },
        contentAlignment = Alignment.Center,
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            // percent is already a truncated integer. onRestart and onDone are forwarded
            // unchanged.
            CompletionSummaryContent(state, onRestart, onDone, percent)
        }
    }
}

/**
 * The whole card is the click target. Its border uses the outline color at 35% alpha, so it is
 * fainter than a full outline.
 */
@Composable
internal fun FlashcardDeckCard(
    deck: FlashcardDeck,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.35f)),
    ) {
        DeckCardContent(deck)
    }
}

/**
 * Puts the value and label on a surfaceVariant background. The caller's modifier decides the size
 * and placement.
 */
@Composable
internal fun SummaryMetric(
    label: String,
    value: String,
    modifier: Modifier,
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        MetricContent(value, label, 0)
    }
}

/**
 * Shows a deck's study session, or a loading, error, empty or not-found view, depending on the
 * load result.
 */
@Composable
internal fun FlashcardDeckScreen(
    deckId: String,
    dataRepository: DataRepository,
    navigator: AimNavigator,
) {
    // Bumping the refresh key reloads the deck.
    val refreshKey = remember { mutableIntStateOf(0) }
    // dataRepository and deckId are keys too, so changing either reruns the load.
    val state by produceState<ContentState<FlashcardDeck>>(
        initialValue = ContentState.Loading,
        dataRepository,
        deckId,
        refreshKey.intValue,
    ) {
        // The produceState scope is passed as the last argument, so the loader can set the
        // produced value itself.
        loadFlashcardDeck(dataRepository, refreshKey, deckId, this)
    }

    when (val content = state) {
        ContentState.Loading -> LoadingIndicator()
        is ContentState.Loaded -> {
            val deck = content.value
            // This check must run before the remember below, because the study state indexes into
            // the cards.
            if (deck.cards.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("Flashcard deck is empty")
                }
                // Returning here means no study state, flip flag or animation is remembered for an
                // empty deck.
                return
            }
            // Keyed on deck.id, so a reload that returns the same deck keeps the study progress. A
            // different deck id starts fresh at index 0.
            val studyState = remember(deck.id) {
                // The empty-deck early return above guarantees this holds.
                require(deck.cards.isNotEmpty())
                // Each card keeps its original position in the deck. Both list arguments of
                // ChapterState start as this same full list, with currentIndex 0, an empty map and
                // false.
                val indexed = deck.cards.mapIndexed { index, card ->
                    IndexedCard(index = index, card = card)
                }
                mutableStateOf(ChapterState(indexed, indexed, 0, emptyMap(), false))
            }
            // This has no key, unlike studyState, so switching to a different deck id does not
            // reset the flip flag.
            val flipped = remember { mutableStateOf(false) }
            // currentIndex must stay within 0 until cards.size.
            val current = studyState.value.let { it.cards[it.currentIndex].card }
            // Flipping animates the card between 0 and 180 degrees over 400 ms.
            val rotation by animateFloatAsState(
                targetValue = if (flipped.value) 180f else 0f,
                animationSpec = tween(durationMillis = 400),
                label = "rotation",
            )

            // innerPadding is applied to the body so the study content is not drawn under the top
            // bar.
            Scaffold(
                topBar = { DeckTopBar(deck, navigator) },
            ) { innerPadding ->
                StudyBody(
                    studyState = studyState,
                    flipped = flipped,
                    rotation = rotation,
                    current = current,
                    modifier = Modifier.padding(innerPadding),
                )
            }
        }
        is ContentState.Error -> {
            // The retry increments refreshKey, which is one of the produceState keys, so the deck
            // load runs again.
            ErrorCard(
                title = "Flashcard deck failed to load",
                message = "Bundled flashcard data could not be read.",
                onRetry = { refreshKey.intValue++ },
            )
        }
        // Both results show the same message.
        ContentState.NotFound, ContentState.Empty -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text("Flashcard deck not found")
            }
        }
    }
}

/**
 * The state holder is created here and shared, so loadFlashcardDecks writes results directly into
 * what FlashcardsBody reads.
 */
@Composable
internal fun FlashcardsScreen(
    navigator: AimNavigator,
    dataRepository: DataRepository,
) {
    val refreshKey = remember { mutableIntStateOf(0) }
    val state = remember { mutableStateOf<ContentState<List<FlashcardDeck>>>(ContentState.Loading) }
    // decks is empty while loading or after an error, so both filtered lists are empty then.
    val decks = (state.value as? ContentState.Loaded)?.value ?: emptyList()

    // This restarts whenever refreshKey changes, so incrementing it retries the load.
    LaunchedEffect(dataRepository, refreshKey.intValue) {
        // The loader receives the same state and refreshKey objects that the body uses.
        loadFlashcardDecks(state, dataRepository, refreshKey)
    }

    // Matching is exact and case-sensitive. A deck whose category is neither "AIM" nor "FAR"
    // appears in neither list.
    val aimDecks = remember(decks) {
        // Recomputed only when decks changes. For example, titles "B", "A" sort to "A", "B".
        // sortedBy is stable, so decks with equal titles keep their load order.
        decks
            .filter { it.category == "AIM" }
            .sortedBy { it.title }
    }
    val farDecks = remember(decks) {
        decks
            .filter { it.category == "FAR" }
            .sortedBy { it.title }
    }

    // The body gets innerPadding so the list starts below the top bar.
    Scaffold(
        topBar = { FlashcardsTopBar(navigator) },
    ) { innerPadding ->
        FlashcardsBody(
            farDecks = farDecks,
            aimDecks = aimDecks,
            navigator = navigator,
            state = state,
            refreshKey = refreshKey,
            modifier = Modifier.padding(innerPadding),
        )
    }
}

/**
 * The opt-in is needed because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FlashcardsTopBar(navigator: AimNavigator) {
    TopAppBar(
        title = { Text("Flashcards") },
        navigationIcon = {
            IconButton(onClick = { navigator.navigateBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
            }
        },
    )
}

/**
 * The branch is chosen by state.value. farDecks and aimDecks are only read in the Loaded branch,
 * where the list is built.
 */
@Composable
private fun FlashcardsBody(
    farDecks: List<FlashcardDeck>,
    aimDecks: List<FlashcardDeck>,
    navigator: AimNavigator,
    state: MutableState<ContentState<List<FlashcardDeck>>>,
    refreshKey: MutableIntState,
    modifier: Modifier,
) {
    // Reading state.value here makes the body recompose whenever the loader writes a new state.
    when (state.value) {
        ContentState.Loading -> LoadingIndicator(modifier)
        is ContentState.Error -> ErrorCard(
            title = "Flashcards failed to load",
            message = "Bundled flashcard decks could not be read.",
            onRetry = { refreshKey.intValue++ },
            modifier = modifier,
        )
        // An empty result and a not-found result share one centered message.
        ContentState.Empty, ContentState.NotFound -> Box(
            modifier = modifier
                .fillMaxSize()
                .padding(32.dp),
            contentAlignment = Alignment.Center,
        ) { Text("No flashcard decks are bundled with this version.") }
        is ContentState.Loaded -> LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The header always comes first. Each non-empty list then adds its own heading before
            // its rows; an empty list adds neither.
            item {
                // The sum uses each deck's cardCount. For example, an AIM deck with 10 and a FAR
                // deck with 15 gives "25 cards across 2 decks". Decks of any other category are
                // left out of both numbers.
                val totalCards = (farDecks + aimDecks).sumOf { deck -> deck.cardCount }
                StudyLibraryHeader(
                    "ACTIVE RECALL",
                    "Flashcard decks",
                    "$totalCards cards across ${aimDecks.size + farDecks.size} decks",
                    Icons.Default.Layers,
                )
            }
            // The FAR section is added before the AIM section, whatever order the decks loaded in.
            if (farDecks.isNotEmpty()) {
                item {
                    Text(
                        "FAR Flashcards",
                        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                // Each click builds its route from the deck id, the same form FlashcardDeckScreen
                // receives as deckId.
                items(farDecks) { deck ->
                    FlashcardDeckCard(deck, onClick = { navigator.navigate("flashcard_deck/${deck.id}") })
                }
            }
            if (aimDecks.isNotEmpty()) {
                item {
                    // The larger top padding (16 against FAR's 8) separates this heading from the
                    // FAR rows above it.
                    Text(
                        "AIM Flashcards",
                        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                items(aimDecks) { deck ->
                    FlashcardDeckCard(deck, onClick = { navigator.navigate("flashcard_deck/${deck.id}") })
                }
            }
        }
    }
}

/**
 * Stacks a category chip, the title, the description and a card-count row, with fixed spacers
 * between them.
 */
@Composable
private fun DeckCardContent(deck: FlashcardDeck) {
    Column(modifier = Modifier.padding(16.dp)) {
        Surface(
            shape = MaterialTheme.shapes.small,
            color = MaterialTheme.colorScheme.primaryContainer,
        ) {
            Text(
                text = deck.category,
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(deck.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        Text(deck.description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                Icons.Default.Layers,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.width(4.dp))
            Text(
                "${deck.cardCount} cards",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
