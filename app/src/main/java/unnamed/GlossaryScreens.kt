/*
 * Builds two Compose screens: a glossary browser and a reference search. The glossary loads its
 * terms from the repository and filters them by the query, plus any highlighted term. Each result
 * is an expandable card whose definition turns "(See ...)" references into links. Clicking a link
 * sets both the query and the highlighted term to the target, which narrows the list, forces that
 * card open and scrolls to it. The search screen hands its state holders to a loader that reruns
 * on each query change, then filters the results by type chips. It also offers recent searches,
 * recorded on the keyboard search action.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SearchOff
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.PCGTerm
import com.rendaza.app.data.SearchHistoryManager
import com.rendaza.app.data.SearchResult
import java.util.Locale
import java.util.regex.Pattern

/**
 * Width cap for headers, search fields and lists. Each use pairs widthIn(max) with fillMaxWidth,
 * so content fills a narrow screen but stops at 960dp and is centred by the parent column.
 */
val MaxContentWidth = 960.dp

/**
 * Takes the query and highlighted term from the caller, but keeps its own editable copies of both.
 */
@Composable
fun GlossaryScreen(
    repository: DataRepository,
    initialQuery: String,
    initialHighlightedTerm: String?
) {
    // Keyed on initialQuery, so a new value from the caller replaces the typed text, while the
    // same value keeps the user's edits.
    var query by remember(initialQuery) { mutableStateOf(initialQuery) }
    // Same as the query: a new initialHighlightedTerm resets it, and in-screen link clicks
    // overwrite it.
    var highlightedTerm by remember(initialHighlightedTerm) { mutableStateOf(initialHighlightedTerm) }
    // Starts as Loading, and only the load effect below changes it.
    var state by remember { mutableStateOf<ContentState<List<PCGTerm>>>(ContentState.Loading) }
    // Each retry bumps this counter, which is a key of the load effect and so reruns the load.
    var retryCount by remember { mutableIntStateOf(0) }
    val listState = rememberLazyListState()
    // Null for Loading, Empty and Error, so filtered is then an empty list.
    val terms = (state as? ContentState.Loaded)?.value
    // A blank query returns every term unchanged. Otherwise a term is kept if its name or
    // definition contains the lower-cased query, or if it is the highlighted term. For example,
    // query "vfr" keeps "VFR CONDITIONS" by name and any term whose definition mentions VFR.
    // Locale.ROOT keeps lower-casing independent of the device language.
    val filtered = remember(query, terms, highlightedTerm) {
        val source = terms.orEmpty()
        if (query.isBlank()) source else {
            val needle = query.lowercase(Locale.ROOT)
            source.filter {
                // A null highlight never matches. Otherwise the name is compared with case
                // ignored.
                val targetFromHighlight = highlightedTerm?.let { target ->
                    it.term.equals(target, ignoreCase = true)
                } ?: false
                // The highlighted term survives even when it does not contain the current query
                // text.
                targetFromHighlight || it.term.lowercase(Locale.ROOT).contains(needle) ||
                    it.definition.lowercase(Locale.ROOT).contains(needle)
            }
        }
    }

    // Runs on first composition and again whenever the repository or retryCount changes. An empty
    // list becomes Empty rather than Loaded, and a thrown exception becomes Error.
    LaunchedEffect(repository, retryCount) {
        state = try {
            repository.loadGlossary().let { if (it.isEmpty()) ContentState.Empty else ContentState.Loaded(it) }
        } catch (e: Exception) {
            ContentState.Error(e)
        }
    }

    // Scroll to the highlighted term once it appears in the filtered list.
    LaunchedEffect(filtered, highlightedTerm) {
        // Nothing to scroll to without a highlighted term.
        val target = highlightedTerm ?: return@LaunchedEffect
        // filtered is the exact list the LazyColumn draws, so this index is also the item index.
        val index = filtered.indexOfFirst { it.term.equals(target, ignoreCase = true) }
        // A miss (still loading, or filtered out) does nothing. Because the effect is keyed on
        // filtered, it retries once the list changes.
        if (index >= 0) listState.scrollToItem(index)
    }

    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 2.dp
        ) {
            // Uses the default text colour for the title and a muted one for the subtitle.
            ScreenHeader(
                "Pilot/Controller Glossary",
                "Official ATC terms and definitions",
                Color.Unspecified,
                MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // Every keystroke updates query, which recomputes filtered. The clear button sets it to ""
        // and so shows all terms.
        OutlinedTextField(
            value = query, onValueChange = { query = it }, modifier = Modifier
                .widthIn(max = MaxContentWidth)
                .fillMaxWidth()
                .padding(16.dp),
            placeholder = { Text("Search glossary terms...") },
            leadingIcon = { Icon(Icons.Default.Search, null) },
            trailingIcon = { if (query.isNotEmpty()) IconButton({ query = "" }) { Icon(Icons.Default.Clear, "Clear glossary search") } },
            singleLine = true, shape = MaterialTheme.shapes.medium
        )
        // This first when shows only the spinner or the count line. The body is chosen by the
        // second when, which has no Loading branch, so nothing else is drawn while loading.
        when {
            state == ContentState.Loading -> Box(
                Modifier
                    .fillMaxSize()
                    .padding(32.dp), contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }

            // The count is of filtered terms, not of all loaded terms.
            state is ContentState.Loaded -> Text(
                "${filtered.size} terms",
                Modifier
                    .widthIn(max = MaxContentWidth)
                    .fillMaxWidth()
                    .padding(16.dp, 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        when {
            // Retry bumps retryCount, which restarts the load effect.
            state is ContentState.Error -> ErrorCard(
                "Glossary failed to load",
                "Bundled Pilot/Controller Glossary data could not be read.",
                onRetry = { retryCount++ })

            // Reached only when the repository returned an empty list.
            state == ContentState.Empty -> Box(
                Modifier
                    .fillMaxSize()
                    .padding(32.dp), contentAlignment = Alignment.Center
            ) {
                Text("No glossary terms are bundled with this version.")
            }

            // This must precede the list branch, which also matches Loaded.
            state is ContentState.Loaded && filtered.isEmpty() -> Box(
                Modifier
                    .fillMaxSize()
                    .padding(32.dp), contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        Icons.Default.SearchOff,
                        null,
                        Modifier.size(64.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        "No terms found for \"$query\"",
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }

            // The list keeps listState so the scroll effect can move it.
            state is ContentState.Loaded -> LazyColumn(
                Modifier
                    .widthIn(max = MaxContentWidth)
                    .fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(16.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The index in the key keeps repeated terms distinct.
                itemsIndexed(filtered, key = { index, it -> "${it.term}:${it.definition.hashCode()}:$index" }) { _, it ->
                    // The card is forced open on the same case-insensitive match that keeps and
                    // scrolls to highlightedTerm.
                    GlossaryTermCard(it, terms.orEmpty(), query, highlightedTerm.equals(it.term, ignoreCase = true)) { term ->
                        highlightedTerm = term.term
                        // Setting the query to the target's own name narrows the list to that term
                        // and any term or definition containing its text. The matching highlight
                        // forces the card open, and the scroll effect brings it into view.
                        query = term.term
                    }
                }
            }
        }
    }
}

/**
 * allTerms is the whole loaded glossary, not the filtered list, so links in a definition can
 * resolve to terms hidden by the current query.
 */
@Composable
fun GlossaryTermCard(
    term: PCGTerm,
    allTerms: List<PCGTerm>,
    highlight: String,
    forceExpanded: Boolean,
    onTermClick: (PCGTerm) -> Unit
) {
    // Keyed on the term name and forceExpanded. When the highlight moves onto or off this term,
    // the card resets to the forced value; otherwise the user's toggles persist while the item
    // stays composed.
    var expanded by remember(term.term, forceExpanded) { mutableStateOf(forceExpanded) }
    // mergeDescendants makes the whole card one accessibility node that reports Expanded or
    // Collapsed. A tap anywhere on it toggles expanded.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .semantics(mergeDescendants = true) {
                stateDescription = if (expanded) "Expanded" else "Collapsed"
            }
            .clickable(
            role = Role.Button,
            onClickLabel = if (expanded) "Collapse definition" else "Expand definition"
        ) { expanded = !expanded }) {
        Column(Modifier.padding(16.dp)) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The query is passed as the highlight. weight(1f) lets the title take the row
                // width left over by the chevron icon.
                HighlightText(
                    term.term,
                    highlight,
                    Modifier
                        .weight(1f)
                        .semantics { heading() },
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                )
                // No content description is given, since the card's state description already
                // reports expansion.
                Icon(
                    if (expanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                    null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // The definition, and its link resolution, is only composed while expanded.
            if (expanded) {
                Spacer(Modifier.height(12.dp))
                GlossaryDefinitionText(
                    definition = term.definition,
                    terms = allTerms,
                    highlight = highlight,
                    onTermClick = onTermClick
                )
            }
        }
    }
}

/**
 * Matches a parenthesised cross-reference. Group 1 is "See" or "See also", group 2 an optional
 * "ICAO term", and group 3 the referenced text, taken lazily and allowing one level of inner
 * parentheses. For example, "(See also ICAO term RUNWAY VISUAL RANGE.)" gives "See also", " ICAO
 * term" and "RUNWAY VISUAL RANGE". "(See APPROACH (IFR).)" gives "APPROACH (IFR)" as group 3.
 */
private val SeeAlsoPattern =
    Regex("""\((See(?:\s+also)?)(\s+ICAO\s+term)?\s+((?:[^()]|\([^()]*\))+?)\.?\)""")

@Composable
private fun GlossaryDefinitionText(
    definition: String,
    terms: List<PCGTerm>,
    highlight: String,
    onTermClick: (PCGTerm) -> Unit
) {
    // Link colour; the next value is the background for query matches.
    val color = MaterialTheme.colorScheme.primary
    val highlightColor = MaterialTheme.colorScheme.tertiaryContainer
    // Keyed on the colours too, so a theme change rebuilds the spans.
    val annotated = remember(definition, terms, highlight, color, highlightColor) {
        buildAnnotatedString {
            // Index in definition up to which text has already been appended. Matches come in
            // order and do not overlap, so it only moves forward.
            var copiedThrough = 0
            // Text between the previous match and this one is copied with query highlighting.
            SeeAlsoPattern.findAll(definition).forEach { match ->
                appendHighlighted(
                    definition.substring(copiedThrough, match.range.first),
                    highlight,
                    highlightColor
                )
                val prefix = match.groupValues[1]
                val isIcaoTerm = match.groupValues[2].isNotBlank()
                // The regex usually leaves the period outside group 3. With "(See X. )", though,
                // the lazy group takes "X. ", which trims to "X." and then becomes "X".
                val requestedTerm = match.groupValues[3].trim().removeSuffix(".")
                val lookup = normalizeTerm(requestedTerm)
                // ICAO references look for a key with " [ICAO]" appended, e.g. "ALTITUDE [ICAO]".
                val expectedKey = if (isIcaoTerm) "$lookup [ICAO]" else lookup
                // The first term in list order whose normalized name equals the key or starts with
                // it is chosen. "RUNWAY VISUAL RANGE" therefore links to that entry, or to an
                // earlier entry whose name begins with that text.
                val target = terms.firstOrNull { candidate ->
                    val candidateTerm = normalizeTerm(candidate.term)
                    candidateTerm == expectedKey || candidateTerm.startsWith(expectedKey)
                }
                // The parenthetical is rebuilt rather than copied. Spacing collapses to single
                // spaces, and it always ends with ".)" whether or not the source had the period.
                append("($prefix${if (isIcaoTerm) " ICAO term " else " "}")
                // An unresolved reference stays plain text, still carrying query highlighting.
                if (target == null) {
                    appendHighlighted(requestedTerm, highlight, highlightColor)
                } else {
                    // The tag is the target's name, and a click hands the resolved term to
                    // onTermClick.
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = target.term,
                            styles = TextLinkStyles(
                                SpanStyle(color = color, textDecoration = TextDecoration.Underline)
                            )
                        ) { onTermClick(target) }
                    ) {
                        // Query highlighting applies inside the link span as well.
                        appendHighlighted(requestedTerm, highlight, highlightColor)
                    }
                }
                append(".)")
                // range.last is inclusive, hence the +1.
                copiedThrough = match.range.last + 1
            }
            // Appends the tail after the last match, or the whole definition if nothing matched.
            appendHighlighted(
                definition.substring(copiedThrough),
                highlight,
                highlightColor
            )
        }
    }
    // The link colour from the spans overrides this base colour on reference text.
    Text(
        annotated,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Appends text while giving every case-insensitive occurrence of highlight a background colour.
 */
private fun AnnotatedString.Builder.appendHighlighted(
    text: String,
    highlight: String,
    color: Color
) {
    // A blank highlight appends the text unchanged. An empty pattern would otherwise match at
    // every position.
    if (highlight.isBlank()) {
        append(text)
        return
    }
    // Index in text already appended.
    var copiedThrough = 0
    // Pattern.quote makes characters such as "(" or "." in the query match literally. Case is
    // ignored, as in the list filter and the title highlight.
    Regex(Pattern.quote(highlight), RegexOption.IGNORE_CASE).findAll(text).forEach { match ->
        append(text.substring(copiedThrough, match.range.first))
        // match.value keeps the text's own case. For example, highlight "ils" in "ILS approach"
        // appends "" plain, "ILS" styled, then " approach" plain.
        withStyle(SpanStyle(background = color)) { append(match.value) }
        // range.last is inclusive, hence the +1.
        copiedThrough = match.range.last + 1
    }
    // Appends whatever follows the last match, or the whole text when nothing matched.
    append(text.substring(copiedThrough))
}

/**
 * The loader and the result navigation receive state holders rather than values, so they work on
 * the same state this screen reads.
 */
@Composable
fun SearchScreen(repository: DataRepository, navigator: AimNavigator) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Kept as a holder because it is passed to ReadingLoader and SearchResultNavigation; query
    // below delegates to it.
    val queryState = remember { mutableStateOf("") }
    var query by queryState
    // "all" is the type key meaning no type filter.
    var selectedType by remember { mutableStateOf("all") }
    // This holder, and the loading and error holders below, are handed to ReadingLoader.
    val resultsState = remember { mutableStateOf<List<SearchResult>>(emptyList()) }
    val results by resultsState
    val loadingState = remember { mutableStateOf(false) }
    val loading by loadingState
    val loadErrorState = remember { mutableStateOf<Throwable?>(null) }
    val loadError by loadErrorState
    var retryCount by remember { mutableIntStateOf(0) }
    // History is read once, when first composed. Later changes arrive through recordSearchQuery's
    // callback or through this holder, which SearchResultNavigation receives.
    val recentSearchesState = remember { mutableStateOf(SearchHistoryManager.INSTANCE.getSearchHistory(context)) }
    var recentSearches by recentSearchesState
    // A new query, repository or retryCount cancels the running effect and starts a fresh load.
    LaunchedEffect(query, repository, retryCount) {
        ReadingLoader(queryState, resultsState, loadingState, loadErrorState, repository).load()
    }
    // Pairs of result type key and chip label; this order is the chip order.
    val filterOptions = listOf(
        "all" to "All", "far" to "FAR", "aim" to "AIM",
        "pcg" to "Glossary", "ac" to "ACs", "flashcard" to "Flashcards"
    )
    // "all" is always offered, and any other type only when some result has it. For example,
    // results of types far and aim give All, FAR and AIM.
    val availableFilters = remember(results) {
        filterOptions.filter { (type, _) -> type == "all" || results.any { it.type == type } }
    }
    // The "all" key returns the list unfiltered.
    val filteredResults = remember(results, selectedType) {
        if (selectedType == "all") results else results.filter { it.type == selectedType }
    }

    // Falls back to "all" when the selected type has no results. For example, with AC selected,
    // typing a query that yields no AC results switches back to All.
    LaunchedEffect(query, availableFilters) {
        if (availableFilters.none { it.first == selectedType }) {
            selectedType = "all"
        }
    }

    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            tonalElevation = 2.dp
        ) {
            // On the primary-coloured band, the subtitle uses the same on-primary colour at 82%
            // alpha.
            ScreenHeader(
                "Search",
                "Filter FAR, AIM, Glossary, Advisory Circulars, and flashcards",
                MaterialTheme.colorScheme.onPrimary,
                MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.82f)
            )
        }
        // The keyboard search action hides the keyboard and records the query in history; typing
        // alone records nothing.
        OutlinedTextField(
            value = query, onValueChange = { query = it }, modifier = Modifier
                .widthIn(max = MaxContentWidth)
                .fillMaxWidth()
                .padding(16.dp),
            placeholder = { Text("Search references and study cards...") },
            leadingIcon = { Icon(Icons.Default.Search, null) },
            trailingIcon = { if (query.isNotEmpty()) IconButton({ query = "" }) { Icon(Icons.Default.Clear, "Clear reference search") } },
            singleLine = true, keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                focusManager.clearFocus()
                recordSearchQuery(context, query) { recentSearches = it }
            }),
            shape = MaterialTheme.shapes.medium
        )

        // Chips appear only for queries of at least two characters that returned results.
        if (query.length >= 2 && results.isNotEmpty()) {
            Row(
                Modifier
                    .widthIn(max = MaxContentWidth)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                availableFilters.forEach { (type, label) ->
                    val count = if (type == "all") results.size else results.count { it.type == type }
                    FilterChip(
                        selected = selectedType == type,
                        onClick = { selectedType = type },
                        label = { Text("$label $count") },
                        leadingIcon = if (selectedType == type) {
                            { Icon(Icons.Default.Check, null, Modifier.size(16.dp)) }
                        } else null
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
        }
        when {
            // Branch order matters. A short query shows the prompt and recent searches regardless
            // of loading or errors. Then come the spinner, the error card, the no-results message,
            // and finally the list.
            query.length < 2 -> Box(
                Modifier
                    .fillMaxSize()
                    .padding(32.dp), contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        Icons.Default.Search,
                        null,
                        Modifier.size(64.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        "Enter at least 2 characters to search",
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    if (recentSearches.isNotEmpty()) {
                        Spacer(Modifier.height(20.dp))
                        Text("Recent searches", style = MaterialTheme.typography.titleSmall)
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // A tapped chip only replaces the query, which reruns the loader
                            // effect.
                            recentSearches.forEach { recent ->
                                AssistChip(
                                    onClick = { query = recent },
                                    label = { Text(recent) }
                                )
                            }
                        }
                    }
                }
            }
            loading -> Box(
                Modifier
                    .fillMaxSize()
                    .padding(32.dp), contentAlignment = Alignment.Center
            ) { CircularProgressIndicator() }
            // Retry bumps retryCount, a key of the loader effect.
            loadError != null -> ErrorCard(
                "Search failed",
                "Bundled reference catalogs could not be searched.",
                onRetry = { retryCount++ })
            // Also reached when the results are non-empty but none has the selected type.
            filteredResults.isEmpty() -> Box(
                Modifier
                    .fillMaxSize()
                    .padding(32.dp), contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        Icons.Default.SearchOff,
                        null,
                        Modifier.size(64.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        "No results found for \"$query\"",
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }

            else -> {
                // The wording changes once a type filter is active.
                val countText =
                    if (selectedType == "all") "${filteredResults.size} results" else "${filteredResults.size} filtered results"
                Text(
                    countText,
                    Modifier
                        .widthIn(max = MaxContentWidth)
                        .fillMaxWidth()
                        .padding(16.dp, 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                LazyColumn(
                    Modifier
                        .widthIn(max = MaxContentWidth)
                        .fillMaxSize(),
                    contentPadding = PaddingValues(16.dp, 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // SearchResultNavigation is built from the navigator, context, the query and
                    // history holders and this result, and its value becomes the card's click
                    // action.
                    items(filteredResults) { result ->
                        SearchResultCard(
                            result,
                            query,
                            SearchResultNavigation(navigator, context, queryState, recentSearchesState, result)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Records a query in search history and passes the updated list to update.
 */
fun recordSearchQuery(
    context: Context,
    query: String,
    update: (List<String>) -> Unit
) {
    // Only queries of two or more characters after trimming are recorded. " a " trims to length 1,
    // so nothing is recorded and update is not called. The untrimmed query is what gets passed on.
    if (query.trim().length >= 2) {
        update(SearchHistoryManager.INSTANCE.recordSearch(context, query))
    }
}

@Composable
fun SearchResultCard(result: SearchResult, query: String, onClick: () -> Unit) {
    // Maps the result type to a badge colour and label. Unknown types show their raw type
    // upper-cased on the onSurface colour.
    val (color, label) = when (result.type) {
        "far" -> MaterialTheme.colorScheme.primary to "FAR"
        "aim" -> MaterialTheme.colorScheme.tertiary to "AIM"
        "pcg" -> MaterialTheme.colorScheme.secondary to "PCG"
        "ac" -> MaterialTheme.colorScheme.primary to "AC"
        "flashcard" -> MaterialTheme.colorScheme.secondary to "CARD"
        else -> MaterialTheme.colorScheme.onSurface to result.type.uppercase()
    }
    // The click label names the result title for accessibility services.
    Card(modifier = Modifier
        .fillMaxWidth()
        .clickable(
            role = Role.Button,
            onClickLabel = "Open ${result.title}",
            onClick = onClick
        )) {
        Row(Modifier.padding(12.dp)) {
            // The label is coloured onPrimary whatever the badge colour chosen above.
            Surface(color = color, shape = MaterialTheme.shapes.extraSmall) {
                Text(
                    label,
                    Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            Spacer(Modifier.width(8.dp))
            Column(Modifier.weight(1f)) {
                Text(result.reference, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                HighlightText(
                    result.title,
                    query,
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Medium),
                    maxLines = 2
                )
                Spacer(Modifier.height(4.dp))
                // Content is cut to its first 200 characters before highlighting, so a query match
                // beyond that point never appears here.
                HighlightText(result.content.take(200), query, style = MaterialTheme.typography.bodySmall, maxLines = 2)
            }
        }
    }
}

/**
 * Makes names comparable: underscores become spaces, whitespace runs collapse to one space, the
 * result is trimmed and upper-cased. For example, "runway_visual  range " becomes "RUNWAY VISUAL
 * RANGE". Kotlin's uppercase() does not depend on the device locale.
 */
private fun normalizeTerm(value: String): String =
    value.replace('_', ' ')
        .replace(Regex("\\s+"), " ")
        .trim()
        .uppercase()

/** The title and subtitle band at the top of the glossary and search screens. */
@Composable
private fun ScreenHeader(title: String, subtitle: String, titleColor: Color, subtitleColor: Color) {
    // The outer box spans the full width so the caller's Surface band does too, while the inner
    // column is capped at MaxContentWidth and centred.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        Column(
            Modifier
                .widthIn(max = MaxContentWidth)
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(title, color = titleColor, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
            Spacer(Modifier.height(4.dp))
            Text(subtitle, color = subtitleColor, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
