/*
 * Compose screens for browsing FAR parts. FARScreen loads every part, filters the list with one
 * lowercase substring matched against part titles, numbers, sections, subparts and appendices, and
 * opens a "far_part/<number>" route. FARPartDetailScreen loads a single part, scrolls to an optional
 * target section and renders each section as an expandable SectionItem styled by saved reader
 * preferences; opening a section records it in reading history. SectionItem applies its own
 * stricter rule, matchesQuery, which requires every whitespace-separated word of the query to
 * appear. Both screens keep an integer reload counter: the error placeholder increments it, and
 * that restarts the loading effect.
 */
package unnamed

import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.FARPart
import com.rendaza.app.data.FARSection
import com.rendaza.app.data.ReaderPreferences
import com.rendaza.app.data.ReaderPreferencesManager
import com.rendaza.app.data.ReadingHistoryManager
import com.rendaza.app.data.StudyMarkInput

import java.util.Locale

val FARContentMaxWidth = 960.dp

/** The FAR list's loading and empty items. */
internal object SecondaryListContent {
    val loading: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().height(220.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
    val empty: @Composable LazyItemScope.() -> Unit = {
        Text(
            "No FAR parts are bundled with this version.",
            modifier = Modifier.padding(24.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Shows the part badge, the subchapter, the title (with the query highlighted) and the subchapter
 * title in a card. The whole card is clickable, with a Button role and a click label that names
 * the part for accessibility services.
 */
@Composable
fun FARPartCard(
    part: FARPart,
    searchQuery: String,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClickLabel = "Open FAR Part " + part.part,
                role = Role.Button,
                onClick = onClick,
            ),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Surface(shape = RoundedCornerShape(4.dp), color = MaterialTheme.colorScheme.primary) {
                    Text(
                        text = "FAR Part ${part.part}",
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.labelMedium,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                if (part.subchapter != null) {
                    Text(
                        text = "Subchapter ${part.subchapter}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            HighlightText(
                text = part.title,
                query = searchQuery,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
            )
            if (part.subchapterTitle != null) {
                Text(
                    text = part.subchapterTitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

@Composable
fun FARPartDetailScreen(
    partNumber: Int,
    initialQuery: String,
    targetSection: String?,
    navigator: AimNavigator,
    repository: DataRepository,
) {
    // This counter is one of the keys of produceState below. Incrementing it from the error
    // placeholder restarts the producer, so a failed read is tried again.
    val reloadState = remember { mutableIntStateOf(0) }
    // The state starts at Loading and is produced again whenever the repository, the part number
    // or the reload counter changes. A null result becomes NotFound, and any thrown Exception
    // becomes Error rather than escaping the composition.
    val loadState = produceState<ContentState<FARPart>>(
        ContentState.Loading,
        repository,
        partNumber,
        reloadState.intValue,
    ) {
        value = try {
            repository.getFARPart(partNumber)?.let { ContentState.Loaded(it) } ?: ContentState.NotFound
        } catch (e: Exception) {
            ContentState.Error(e)
        }
    }
    val queryState = remember { mutableStateOf(initialQuery) }
    val context = LocalContext.current
    // Preferences are read from the manager once, when this state is first remembered. After that,
    // changes arrive only through onPreferencesChange.
    val preferencesState = remember { mutableStateOf(ReaderPreferencesManager.INSTANCE.get(context)) }
    // The callback saves the preferences first and then updates the local state, so the section
    // list recomposes with values that are already stored. It is remembered per context to keep
    // the same lambda instance across recompositions.
    val onPreferencesChange: (ReaderPreferences) -> Unit = remember(context) {
        { updated ->
            ReaderPreferencesManager.INSTANCE.save(context, updated)
            preferencesState.value = updated
        }
    }

    when (val value = loadState.value) {
        // While the state is Loading, the part is still being loaded.
        ContentState.Loading -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        is ContentState.Error -> {
            ErrorCard(
                "Part failed to load",
                "Bundled FAR content could not be read.",
                remember { { reloadState.intValue++ } },
            )
        }
        ContentState.NotFound, ContentState.Empty -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Part not found")
            }
        }
        is ContentState.Loaded -> {
            val part = value.value
            val listState = rememberLazyListState()
            // Scrolls to the requested section, subpart section or appendix once the part is
            // shown. An id that matches nothing leaves the list at the top.
            LaunchedEffect(part, targetSection) {
                if (targetSection != null) {
                    scrollToSectionInPart(part, listState, targetSection)
                }
            }
            // Every card saves the part and its section as FAR reading history when its header is
            // tapped. Section ids serve as LazyColumn keys, so they must be unique within a part;
            // LazyColumn rejects duplicate keys.
            fun LazyListScope.sectionItems(sections: List<FARSection>) = items(
                items = sections,
                key = { section -> section.section },
            ) { section ->
                SectionItem(
                    section = section,
                    searchQuery = queryState.value,
                    initiallyExpanded = section.section == targetSection,
                    studyMark = StudyMarkInput(
                        "far",
                        section.section,
                        section.title,
                        "far_part/${part.part}?section=${Uri.encode(section.section)}",
                    ),
                    preferences = preferencesState.value,
                    onToggle = SaveReadingHistoryAction(context, part, section, 0),
                )
            }
            Scaffold(
                topBar = {
                    AcademicTopBar(
                        title = "FAR Part ${part.part}",
                        searchQuery = queryState.value,
                        onSearchChange = { queryState.value = it },
                        searchPlaceholder = "Search in FAR Part ${part.part}...",
                        clearDescription = "Clear part search",
                        onBack = { navigator.popBackStack() },
                    )
                },
            ) { innerPadding ->
                Box(modifier = Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.TopCenter) {
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.widthIn(max = FARContentMaxWidth).fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Two leading items, the header and the reader controls, come before the
                        // sections; scrollToSectionInPart counts them.
                        item(key = "part-header") { FARPartHeader(part) }
                        item(key = "reader-preferences") {
                            ReaderControls(
                                preferences = preferencesState.value,
                                actionHandler = onPreferencesChange,
                            )
                        }
                        sectionItems(part.sections.orEmpty())
                        part.subparts.orEmpty().forEach { subpart ->
                            item(key = "subpart-${subpart.subpart}") {
                                // For example, subpart "A" with title "General" gives "Subpart A - General".
                                Text(
                                    text = "Subpart ${subpart.subpart} - ${subpart.title}",
                                    modifier = Modifier.padding(vertical = 8.dp),
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.titleMedium,
                                )
                            }
                            sectionItems(subpart.sections)
                        }
                        if (!part.appendices.isNullOrEmpty()) {
                            item(key = "appendices") {
                                Text(
                                    text = "Appendices",
                                    modifier = Modifier.padding(top = 8.dp),
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.titleLarge,
                                )
                            }
                        }
                        // An appendix is shown as a section card labelled with its own name.
                        items(
                            items = part.appendices.orEmpty(),
                            key = { appendix -> appendix.appendix },
                        ) { appendix ->
                            SectionItem(
                                section = FARSection(appendix.appendix, appendix.title, appendix.content, figures = appendix.figures),
                                searchQuery = queryState.value,
                                initiallyExpanded = appendix.appendix == targetSection,
                                sectionLabel = appendix.appendix,
                                studyMark = StudyMarkInput(
                                    "far",
                                    appendix.appendix,
                                    appendix.title,
                                    "far_part/${part.part}?section=${Uri.encode(appendix.appendix)}",
                                ),
                                preferences = preferencesState.value,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun FARScreen(
    navigator: AimNavigator,
    repository: DataRepository,
) {
    val queryState = remember { mutableStateOf("") }
    // Starts as Loading and is replaced only by the LaunchedEffect below. Until then the list
    // shows the loading item.
    val loadState = remember { mutableStateOf<ContentState<List<FARPart>>>(ContentState.Loading) }
    val reloadState = remember { mutableIntStateOf(0) }
    val context = LocalContext.current
    // The reading history is read once, when this screen first composes, and is not refreshed
    // while the screen stays on screen.
    val history = remember { ReadingHistoryManager.getFARReadingHistory(context) }
    // Runs again whenever the repository or the reload counter changes. Any Exception from
    // loading the parts becomes Error, and no parts at all becomes Empty.
    LaunchedEffect(repository, reloadState.intValue) {
        loadState.value = try {
            repository.loadFARParts().getOrThrow().let { if (it.isEmpty()) ContentState.Empty else ContentState.Loaded(it) }
        } catch (e: Exception) {
            ContentState.Error(e)
        }
    }
    val loaded = loadState.value
    // Stays null until a load succeeds, so the filter works on an empty list while loading or
    // after an error.
    val parts = if (loaded is ContentState.Loaded) loaded.value else null
    // Recomputed only when the query or the loaded parts change. The whole query is treated as one
    // lowercase substring, not split into words. For example, "Risk" becomes "risk" and matches
    // any part whose title, section, subpart or appendix text contains it. The part number is
    // compared as a string, so "15" also matches parts 115 and 150. Section ids are compared
    // without lowercasing.
    val filteredParts = remember(queryState.value, parts) {
        val allParts = parts ?: emptyList()
        if (queryState.value.isBlank()) {
            allParts
        } else {
            val needle = queryState.value.lowercase(Locale.ROOT)
            allParts.filter { part ->
                part.title.lowercase(Locale.ROOT).contains(needle) ||
                    part.part.toString().contains(needle) ||
                    part.sections.orEmpty().any { section -> sectionContains(section, needle) } ||
                    part.subparts.orEmpty().any { subpart ->
                        subpart.title.lowercase(Locale.ROOT).contains(needle) ||
                            subpart.sections.any { section -> sectionContains(section, needle) }
                    } ||
                    part.appendices.orEmpty().any { appendix ->
                        appendix.appendix.lowercase(Locale.ROOT).contains(needle) ||
                            appendix.title.lowercase(Locale.ROOT).contains(needle) ||
                            appendix.searchableText.lowercase(Locale.ROOT).contains(needle)
                    }
            }
        }
    }

    Scaffold(
        topBar = {
            AcademicTopBar(
                title = "FAR",
                searchQuery = queryState.value,
                onSearchChange = { queryState.value = it },
                searchPlaceholder = "Search FAR...",
                clearDescription = "Clear FAR search",
            )
        },
    ) { innerPadding ->
        when {
            // The empty placeholder appears only when a non-blank query filters out every part.
            // Loading, errors and an empty bundle are items of the list below.
            loaded is ContentState.Loaded && filteredParts.isEmpty() && queryState.value.isNotBlank() -> {
                EmptyPlaceholder(
                    "No exact matches found",
                    "Try fewer words in the search bar, like \"loss\" or \"risk\".",
                )
            }
            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding).padding(horizontal = 16.dp),
                    contentPadding = PaddingValues(
                        top = 20.dp,
                        bottom = 48.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The reader header with history appears only when no search is active.
                    LazyListContent(
                        1,
                        navigator,
                        reloadState,
                        loadState,
                        queryState,
                        history.takeIf { queryState.value.isBlank() },
                        filteredParts,
                    ).invoke(this)
                    // The count line follows the results and agrees in number: 1 gives "1 matching
                    // part", and 3 gives "3 matching parts".
                    if (loaded is ContentState.Loaded && queryState.value.isNotBlank()) {
                        item(key = "search-result-count") {
                            Text(
                                text = "${filteredParts.size} matching ${
                                    if (filteredParts.size == 1) "part" else "parts"
                                }",
                                style = MaterialTheme.typography.labelMedium,
                                color = MaterialTheme.colorScheme.secondary,
                                modifier = Modifier.padding(top = 12.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a section as a card that expands on tap to show its full content (SectionItemContent).
 * sectionLabel replaces the "§ number" header line; onToggle runs on every header tap.
 */
@Composable
fun SectionItem(
    section: FARSection,
    searchQuery: String,
    initiallyExpanded: Boolean,
    sectionLabel: String? = null,
    studyMark: StudyMarkInput?,
    preferences: ReaderPreferences,
    onToggle: () -> Unit = {},
) {
    // The expansion state is keyed on the section id and initiallyExpanded, so it resets to
    // initiallyExpanded whenever either one changes.
    val expanded = remember(section.section, initiallyExpanded) { mutableStateOf(initiallyExpanded) }
    // Sizes scale from a 14 sp base. A fontScale of 1.2 gives 16.8 sp, and a lineHeightMultiplier
    // of 1.5 then gives 25.2 sp line height. The caption style below uses a 12 sp base.
    val bodyStyle = MaterialTheme.typography.bodyMedium.copy(
        fontSize = (preferences.fontScale * 14f).sp,
        lineHeight = (preferences.lineHeightMultiplier * (preferences.fontScale * 14f)).sp,
    )
    val captionStyle = MaterialTheme.typography.bodySmall.copy(
        fontSize = (preferences.fontScale * 12f).sp,
        lineHeight = (preferences.lineHeightMultiplier * (preferences.fontScale * 12f)).sp,
    )
    // Remembered only per query string and computed with the word-by-word rule. A blank query
    // returns false here.
    val matches = remember(searchQuery) { matchesQuery(section, searchQuery) }
    // Opens the section when it matches the current search.
    LaunchedEffect(matches) {
        // A match only opens the card; losing the match never closes it again.
        if (matches) {
            expanded.value = true
        }
    }
    // During a search, sections that don't match are hidden unless this is the target section. The
    // return comes after the remember and effect calls, so those calls run on every composition
    // whether or not the card is shown.
    if (searchQuery.isNotBlank() && !matches && !initiallyExpanded) {
        return
    }
    Card(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        SectionItemContent(
            expanded,
            section,
            sectionLabel,
            preferences,
            searchQuery,
            bodyStyle,
            captionStyle,
            studyMark,
            onToggle,
        ).invoke(this)
    }
}

/**
 * Expects a needle that is already lowercased. Title and text are lowercased before the check, but
 * the section id is compared as it stands.
 */
private fun sectionContains(section: FARSection, needle: String): Boolean =
    section.title.lowercase(Locale.ROOT).contains(needle) ||
        section.searchableText.lowercase(Locale.ROOT).contains(needle) ||
        section.section.contains(needle)

private fun matchesQuery(
    section: FARSection,
    query: String,
): Boolean {
    // A blank query is treated as no match, because there is nothing to look for.
    if (query.isBlank()) return false
    // Splits on runs of whitespace and drops empty pieces. For example, " Cost  risk" gives
    // ["cost", "risk"], and both words must appear somewhere in the haystack, in any order.
    val tokens = query.lowercase(Locale.ROOT).split("\\s+".toRegex()).filter { it.isNotBlank() }
    // Joins the id, title and text with spaces into one lowercase string, so a word can match in
    // any of the three fields.
    val haystack = "${section.section} ${section.title} ${section.searchableText}".lowercase(Locale.ROOT)
    return tokens.all { it in haystack }
}
