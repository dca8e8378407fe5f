package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Layers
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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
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
        MetricContentLambda(value, label, 0)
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
                mutableStateOf(ChapterState(indexed, indexed, 0, emptyMap(), false))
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

@Composable
private fun FlashcardsBody(
    farDecks: List<FlashcardDeck>,
    aimDecks: List<FlashcardDeck>,
    navigator: AimNavigator,
    state: MutableState<ContentState<List<FlashcardDeck>>>,
    refreshKey: MutableIntState,
    modifier: Modifier,
) {
    when (state.value) {
        ContentState.Loading -> LoadingIndicator(modifier)
        is ContentState.Error -> ErrorCard(
            title = "Flashcards failed to load",
            message = "Bundled flashcard decks could not be read.",
            onRetry = { refreshKey.intValue++ },
            modifier = modifier,
        )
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
                val totalCards = (farDecks + aimDecks).sumOf { deck -> deck.cardCount }
                StudyLibraryHeader(
                    "ACTIVE RECALL",
                    "Flashcard decks",
                    "$totalCards cards across ${aimDecks.size + farDecks.size} decks",
                    Icons.Default.Layers,
                )
            }
            if (farDecks.isNotEmpty()) {
                item {
                    Text(
                        "FAR Flashcards",
                        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                items(farDecks) { deck ->
                    FlashcardDeckCard(deck, onClick = { navigator.navigate("flashcard_deck/${deck.id}") })
                }
            }
            if (aimDecks.isNotEmpty()) {
                item {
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DeckTopBar(deck: FlashcardDeck, navigator: AimNavigator) {
    TopAppBar(
        title = { Text(deck.title) },
        navigationIcon = {
            IconButton(onClick = { navigator.navigateBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
            }
        },
    )
}

@Composable
private fun StudyBody(
    cards: MutableState<ChapterState>,
    flipped: MutableState<Boolean>,
    rotation: Float,
    current: Flashcard,
    modifier: Modifier,
) {
    if (cards.value.finished) {
        FlashcardCompletionSummary(
            state = cards.value,
            onRestart = remember(cards) { ChapterNavigationAction(cards, flipped, 0) },
            onDone = remember(cards) { ChapterNavigationAction(cards, flipped, 4) },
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
                    text = "Card ${cards.value.currentIndex + 1} of ${cards.value.cards.size}",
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
                        Text(
                            text = "Known ${cards.value.knownCount()}",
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
                            text = "Learning ${cards.value.learningCount()}",
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            LinearProgressIndicator(
                progress = { (cards.value.currentIndex + 1).toFloat() / cards.value.cards.size },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The two equal-weight spacers keep the card centred between the header and the buttons.
        Spacer(Modifier.weight(1f))
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
                .padding(horizontal = 16.dp)
                .graphicsLayer {
                    rotationY = rotation
                    cameraDistance = 12f * density
                }
                .semantics(mergeDescendants = true) {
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
            FlashcardFace(rotation, current)
        }
        Spacer(Modifier.weight(1f))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedButton(
                onClick = remember(cards) { ChapterNavigationAction(cards, flipped, 5) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text("Still Learning")
            }
            Button(
                onClick = remember(cards) { ChapterNavigationAction(cards, flipped, 6) },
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
            IconButton(
                onClick = remember(cards) { ChapterNavigationAction(cards, flipped, 7) },
                enabled = cards.value.currentIndex > 0,
            ) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Previous card") }
            IconButton(
                onClick = remember(cards) { ChapterNavigationAction(cards, flipped, 1) },
            ) { Icon(Icons.Default.Shuffle, "Shuffle and restart deck") }
            IconButton(
                onClick = remember(cards) { ChapterNavigationAction(cards, flipped, 2) },
            ) { Icon(Icons.Default.Refresh, "Restart deck") }
            IconButton(
                onClick = remember(cards) { ChapterNavigationAction(cards, flipped, 3) },
                enabled = cards.value.currentIndex < cards.value.cards.size - 1,
            ) { Icon(Icons.AutoMirrored.Filled.ArrowForward, "Next card") }
        }
    }
}

/** One side of the card: the front up to 90 degrees, the back after. */
@Composable
private fun FlashcardFace(rotation: Float, card: Flashcard) {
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
            if (rotation > 90f) {
                Spacer(Modifier.height(16.dp))
                Text(card.reference, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

@Composable
private fun CompletionSummaryContent(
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

private suspend fun loadFlashcardDecks(
    state: MutableState<ContentState<List<FlashcardDeck>>>,
    dataRepository: DataRepository,
    refreshKey: MutableIntState,
) {
    // Any retry forces a fresh read of the bundled files.
    val result = withContext(Dispatchers.IO) {
        dataRepository.loadFlashcardDecks(forceRefresh = refreshKey.intValue > 0)
    }
    state.value = result.fold(
        onSuccess = { decks -> if (decks.isEmpty()) ContentState.Empty else ContentState.Loaded(decks) },
        onFailure = { ContentState.Error(it) },
    )
}

private suspend fun loadFlashcardDeck(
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
    fun knownCount(): Int = statuses.values.count { it == ReadStatus.KNOWN }

    fun learningCount(): Int = statuses.values.count { it == ReadStatus.LEARNING }

    fun completedCount(): Int = knownCount()

    /** Rates the current card and moves on; rating the last card finishes the deck. */
    fun withStatus(status: ReadStatus): ChapterState {
        val rated = statuses + (cards[currentIndex].index to status)
        return if (currentIndex < cards.size - 1) {
            copy(currentIndex = currentIndex + 1, statuses = rated)
        } else {
            copy(statuses = rated, finished = true)
        }
    }

    /** Starts again from the first card with the deck shuffled and every rating cleared. */
    fun advance(): ChapterState =
        copy(cards = allCards.shuffled(), currentIndex = 0, statuses = emptyMap(), finished = false)
}
