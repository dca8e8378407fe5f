package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.FlashcardDeck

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
            CompletionSummaryContent(state, onRestart, onDone, percent)
        }
    }
}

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
        SummaryMetricContent(label, value)
    }
}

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
                return
            }
            // Keyed on deck.id, so a reload that returns the same deck keeps the study progress. A
            // different deck id starts fresh at index 0.
            val cards = remember(deck.id) {
                // The empty-deck early return above guarantees this holds.
                require(deck.cards.isNotEmpty())
                val indexed = deck.cards.mapIndexed { index, card ->
                    IndexedCard(index = index, card = card)
                }
                mutableStateOf(ChapterState(indexed, indexed, 0, emptySet(), false))
            }
            val flipped = remember { mutableStateOf(false) }
            // currentIndex must stay within 0 until cards.size.
            val current = cards.value.let { it.cards[it.currentIndex].card }
            // Flipping animates the card between 0 and 180 degrees over 400 ms.
            val rotation by animateFloatAsState(
                targetValue = if (flipped.value) 180f else 0f,
                animationSpec = tween(durationMillis = 400),
                label = "rotation",
            )

            Scaffold(
                topBar = { DeckTopBar(deck, navigator) },
            ) { innerPadding ->
                StudyBody(
                    cards = cards,
                    flipped = flipped,
                    rotation = rotation,
                    current = current,
                    modifier = Modifier.padding(innerPadding),
                )
            }
        }
        is ContentState.Error -> {
            ErrorCard(
                title = "Flashcard deck failed to load",
                message = "Bundled flashcard data could not be read.",
                onRetry = { refreshKey.intValue++ },
            )
        }
        ContentState.NotFound -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text("Flashcard deck not found")
            }
        }
    }
}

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
        loadFlashcardDecks(state, dataRepository, refreshKey)
    }

    // Matching is exact and case-sensitive. A deck whose category is neither "AIM" nor "FAR"
    // appears in neither list.
    val aimDecks = remember(decks) {
        decks
            .filter { it.category == "AIM" }
            .sortedBy { it.title }
    }
    val farDecks = remember(decks) {
        decks
            .filter { it.category == "FAR" }
            .sortedBy { it.title }
    }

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
