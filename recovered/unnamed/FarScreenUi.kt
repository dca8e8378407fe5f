/*
 * Compose screens for browsing FAR parts. FARScreen loads every part, filters the list with one
 * lowercase substring matched against part titles, numbers, sections, subparts and appendices, and
 * opens a "far/<number>" route. FARPartDetailScreen loads a single part, records it in reading
 * history, scrolls to an optional target section and renders each section as an expandable
 * SectionItem styled by saved reader preferences. SectionItem applies its own stricter rule,
 * matchesQuery, which requires every whitespace-separated word of the query to appear. Both
 * screens keep an integer reload counter: the error placeholder increments it, and that restarts
 * the loading effect.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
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

/**
 * Shows the part number and title in a card. The whole card is clickable, with a Button role and a
 * click label that names the part for accessibility services.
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
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = "FAR Part ${part.part}",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = part.title,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@Composable
fun FARPartDetailScreen(
    partNumber: Int,
    initialQuery: String,
    targetSection: String?,
    navigator: ScreenNavigator,
    repository: DataRepository,
) {
    // This counter is one of the keys of produceState below. Incrementing it from the error
    // placeholder restarts the producer, so a failed read is tried again.
    val reloadState = remember { mutableIntStateOf(0) }
    // The state starts at Idle and is produced again whenever the repository, the part number or
    // the reload counter changes. A null result becomes NotFoundLoadState, and any thrown
    // Exception becomes ErrorLoadState rather than escaping the composition.
    val loadState = produceState<PartLoadState<FARPart>>(
        LoadingState.Idle,
        repository,
        partNumber,
        reloadState.intValue,
    ) {
        value = try {
            repository.getFARPart(partNumber)?.let { LoadedLoadState(it) } ?: NotFoundLoadState
        } catch (e: Exception) {
            ErrorLoadState(e)
        }
    }
    val queryState = remember { mutableStateOf(initialQuery) }
    val context = LocalContext.current
    // Preferences are read from the manager once, when this state is first remembered. After that,
    // changes arrive only through onPreferencesChange.
    val preferencesState = remember { mutableStateOf(ReaderPreferencesManager.get(context)) }
    // The callback saves the preferences first and then updates the local state, so the section
    // list recomposes with values that are already stored. It is remembered per context to keep
    // the same lambda instance across recompositions.
    val onPreferencesChange: (ReaderPreferences) -> Unit = remember(context) {
        { updated ->
            ReaderPreferencesManager.save(context, updated)
            preferencesState.value = updated
        }
    }

    when (val value = loadState.value) {
        // While the state is Idle, the part is still being loaded.
        LoadingState.Idle -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        is ErrorLoadState -> {
            ErrorPlaceholder(
                "Part failed to load",
                "Bundled FAR content could not be read.",
                remember { { reloadState.intValue++ } },
            )
        }
        NotFoundLoadState -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Part not found")
            }
        }
        is LoadedLoadState -> {
            val part = value.data
            val listState = rememberLazyListState()
            // Scrolls to the requested section once the part is shown.
            LaunchedEffect(part, targetSection) {
                if (targetSection != null) {
                    // The search uses positions within part.sections. When no section id equals
                    // targetSection, indexOfFirst returns -1 and no scroll happens.
                    val index = part.sections.indexOfFirst { it.section == targetSection }
                    if (index >= 0) {
                        listState.scrollToItem(index)
                    }
                }
            }
            // Keyed only on the loaded part, so history is recorded once per loaded part, not on
            // every recomposition.
            LaunchedEffect(part) {
                ReadingHistoryManager.addFARPart(context, part)
            }
            Scaffold(
                topBar = {
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        TextButton(onClick = { navigator.popBackStack() }) {
                            Text("Back")
                        }
                        Text(
                            text = "FAR Part ${part.part}",
                            style = MaterialTheme.typography.titleLarge,
                        )
                        OutlinedTextField(
                            value = queryState.value,
                            onValueChange = { queryState.value = it },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                },
            ) { innerPadding ->
                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The fixed key keeps the preferences bar apart from the section items, which
                    // are keyed by section id.
                    item(key = "reader-preferences") {
                        ReaderPreferencesBar(
                            preferences = preferencesState.value,
                            onPreferencesChange = onPreferencesChange,
                        )
                    }
                    // Section ids serve as LazyColumn keys, so they must be unique within a part;
                    // LazyColumn rejects duplicate keys.
                    items(
                        items = part.sections,
                        key = { section -> section.section },
                    ) { section ->
                        SectionItem(
                            section = section,
                            searchQuery = queryState.value,
                            initiallyExpanded = section.section == targetSection,
                            studyMark = null,
                            preferences = preferencesState.value,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun FARScreen(
    navigator: ScreenNavigator,
    repository: DataRepository,
) {
    val queryState = remember { mutableStateOf("") }
    // Starts as Idle and is replaced only by the LaunchedEffect below. Until then the Scaffold
    // body shows the loading placeholder.
    val loadState = remember { mutableStateOf<PartLoadState<List<FARPart>>>(LoadingState.Idle) }
    val reloadState = remember { mutableIntStateOf(0) }
    val context = LocalContext.current
    // The reading history is read once, when this screen first composes, and is not refreshed
    // while the screen stays on screen.
    val history = remember { ReadingHistoryManager.getFARReadingHistory(context) }
    // Runs again whenever the repository or the reload counter changes. Any Exception from
    // getFARParts becomes ErrorLoadState.
    LaunchedEffect(repository, reloadState.intValue) {
        loadState.value = try {
            LoadedLoadState(repository.getFARParts())
        } catch (e: Exception) {
            ErrorLoadState(e)
        }
    }
    val loaded = loadState.value
    // Stays null until a load succeeds, so the filter works on an empty list while loading or
    // after an error.
    val parts = if (loaded is LoadedLoadState) loaded.data else null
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
                    part.sections.any { section -> sectionContains(section, needle) } ||
                    part.subparts.any { subpart ->
                        subpart.title.lowercase(Locale.ROOT).contains(needle) ||
                            subpart.sections.any { section -> sectionContains(section, needle) }
                    } ||
                    part.appendices.any { appendix ->
                        appendix.appendix.lowercase(Locale.ROOT).contains(needle) ||
                            appendix.title.lowercase(Locale.ROOT).contains(needle) ||
                            appendix.searchableText.lowercase(Locale.ROOT).contains(needle)
                    }
            }
        }
    }

    Scaffold(
        topBar = {
            OutlinedTextField(
                value = queryState.value,
                onValueChange = { queryState.value = it },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
        },
    ) { innerPadding ->
        when {
            // Compared by equality with the Idle object, which is the value before the first load
            // finishes.
            loadState.value == LoadingState.Idle -> LoadingPlaceholder()
            loadState.value is ErrorLoadState -> ErrorPlaceholder(
                "FAR data unavailable",
                "Bundled FAR content could not be read.",
                { reloadState.intValue++ },
            )
            // The empty placeholder appears only when a non-blank query filters out every part.
            // With a blank query, the list renders even if there are no parts.
            loadState.value is LoadedLoadState -> if (filteredParts.isEmpty() && queryState.value.isNotBlank()) {
                EmptyPlaceholder(
                    "No exact matches found",
                    "Try fewer words in the search bar, like \"loss\" or \"risk\".",
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding).padding(horizontal = 16.dp),
                    contentPadding = PaddingValues(
                        top = 20.dp,
                        bottom = 48.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The reader header with history appears only when no search is active.
                    if (queryState.value.isBlank()) {
                        item(key = "reader-header") { FARReaderHeader(history = history) }
                    }

                    // Part numbers act as item keys, so each must be unique in the loaded list.
                    items(
                        items = filteredParts,
                        key = { part -> part.part },
                    ) { part ->
                        FARPartCard(
                            part = part,
                            searchQuery = queryState.value,
                            onClick = { navigator.navigate("far/${part.part}") },
                        )
                    }
                    // The count line follows the results and agrees in number: 1 gives "1 matching
                    // part", and 3 gives "3 matching parts".
                    if (queryState.value.isNotBlank()) {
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
 * Draws a section as a card that expands on tap to show its full text. The optional highlight
 * caption and the study-mark button appear only while the card is expanded.
 */
@Composable
fun SectionItem(
    section: FARSection,
    searchQuery: String,
    initiallyExpanded: Boolean,
    highlightText: String? = null,
    studyMark: StudyMarkInput?,
    preferences: ReaderPreferences,
    onStudyMarkClick: () -> Unit = {},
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
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded.value = !expanded.value }
                .padding(16.dp),
        ) {
            Text(
                text = "${section.section} ${section.title}",
                style = bodyStyle,
                fontWeight = FontWeight.SemiBold,
            )
            if (expanded.value) {
                Text(text = section.searchableText, style = bodyStyle)
                if (highlightText != null) {
                    Text(text = highlightText, style = captionStyle)
                }
                if (studyMark != null) {
                    TextButton(onClick = onStudyMarkClick) {
                        Text(text = "Mark for study", style = captionStyle)
                    }
                }
            }
        }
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
