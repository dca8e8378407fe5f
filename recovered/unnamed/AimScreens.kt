package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rendaza.app.data.AIMChapter
import com.rendaza.app.data.AIMSection
import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.ReaderPreferences
import com.rendaza.app.data.ReaderPreferencesManager
import com.rendaza.app.data.ReadingHistoryManager
import com.rendaza.app.data.StudyMarkInput
import com.rendaza.app.data.formatAIMChapterLabel

/**
 * Upper width bound handed to widthIn on the chapter detail list.
 */
private val maxContentWidth = 960.dp

@Composable
fun AIMChapterCard(
    chapter: AIMChapter,
    searchQuery: String,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClickLabel = "Open AIM ${chapter.chapter.formatAIMChapterLabel()}",
                role = Role.Button,
                onClick = onClick,
            ),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        ChapterSummary(chapter, searchQuery)
    }
}

@Composable
fun AIMChapterDetailScreen(
    chapterNumber: Int,
    searchQuery: String,
    targetSection: String?,
    aimNavigator: AimNavigator,
    repository: DataRepository,
) {
    // Bumping this counter is the only way to re-run the load for the same chapter. The Retry
    // button does this.
    var loadVersion by remember { mutableIntStateOf(0) }
    // Keyed on repository, chapterNumber and loadVersion, so a change to any of them restarts the
    // load. The value resets to Loading only when this composable first enters composition.
    val chapterState = produceState<UiState<AIMChapter>>(
        initialValue = UiState.Loading,
        repository,
        chapterNumber,
        loadVersion,
    ) {
        // A null result means the chapter number is unknown and maps to NotFound. A thrown
        // exception maps to Error, which offers a retry.
        value = runCatching { repository.getAIMChapter(chapterNumber) }
            .fold(
                onSuccess = { loaded -> if (loaded != null) UiState.Success(loaded) else UiState.NotFound },
                onFailure = { UiState.Error(it) },
            )
    }
    // Copied once from the parameter and never rekeyed. After the user types, a new searchQuery
    // argument does not overwrite the local query.
    var query by remember { mutableStateOf(searchQuery) }
    val context = LocalContext.current
    // Read from storage once per entry into composition. Afterwards only onPreferencesChange
    // updates it.
    var readerPreferences by remember {
        mutableStateOf(ReaderPreferencesManager.get(context))
    }
    // Updates the in-memory state first so sections restyle at once, then persists the change.
    // remember(context) keeps one lambda instance across recompositions.
    val onPreferencesChange: (ReaderPreferences) -> Unit = remember(context) {
        { updated ->
            readerPreferences = updated
            ReaderPreferencesManager.save(context, updated)
        }
    }

    // Every branch except Success returns early, so the code below runs only once a chapter is
    // loaded.
    when (chapterState.value) {
        UiState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
            return
        }
        is UiState.Error -> {
            ErrorState(
                title = "Chapter failed to load",
                message = "Bundled AIM content could not be read.",
                onRetry = { loadVersion += 1 },
            )
            return
        }
        UiState.NotFound -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text("Chapter not found")
            }
            return
        }
        is UiState.Success -> Unit
    }

    // The cast cannot fail here because all other states returned above.
    val chapter = (chapterState.value as UiState.Success<AIMChapter>).data
    val listState = rememberLazyListState()

    // Runs again when the chapter or the target changes. A null target, or one that matches no
    // section, leaves the scroll position alone. The index equals the LazyColumn item index only
    // while the sections are the first items in the list.
    LaunchedEffect(chapter, targetSection) {
        val target = targetSection ?: return@LaunchedEffect
        val index = chapter.sections.indexOfFirst { it.section == target }
        if (index >= 0) listState.scrollToItem(index)
    }

    // Records the chapter in reading history once per loaded chapter, not on every recomposition.
    LaunchedEffect(chapter) {
        ReadingHistoryManager.recordAIMChapter(context, chapter)
    }

    Scaffold(
        topBar = {
            AcademicTopBar(
                title = chapter.title,
                subtitle = chapter.chapter.formatAIMChapterLabel(),
                searchQuery = query,
                onSearchChange = { query = it },
                onBack = { aimNavigator.navigateBack() },
            )
        },
    ) { paddingValues ->
        var showReaderSettings by remember { mutableStateOf(false) }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .widthIn(max = maxContentWidth)
                .padding(horizontal = 16.dp),
            state = listState,
            contentPadding = PaddingValues(vertical = 16.dp),
        ) {
            // section.section is the item key. LazyColumn rejects duplicate keys, so section ids
            // must be unique within a chapter.
            items(chapter.sections, key = { it.section }) { section ->
                Box(modifier = Modifier.padding(vertical = 8.dp)) {
                    AIMSectionItem(
                        section = section,
                        searchQuery = query,
                        initiallyExpanded = section.section == targetSection,
                        markInput = StudyMarkInput(
                            chapter = chapter.chapter,
                            section = section.section,
                            title = section.title,
                        ),
                        readerPreferences = readerPreferences,
                        onOpenReaderSettings = { showReaderSettings = true },
                    )
                }
            }

            // Chapter navigation
            item {
                HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
                // Derived from the loaded chapter's number. Chapter 5 links to 4 and 6.
                val prevChapter = chapter.chapter - 1
                val nextChapter = chapter.chapter + 1

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // There is no previous link below chapter 1. For chapter 1, prevChapter is 0
                    // and the spacer is shown instead.
                    if (prevChapter >= 1) {
                        Column(modifier = Modifier.clickable { aimNavigator.openChapter(prevChapter) }) {
                            Text(
                                text = "Previous chapter",
                                style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                            Text(
                                text = "Chapter $prevChapter",
                                style = MaterialTheme.typography.titleSmall,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    } else {
                        // Holds the start slot so that SpaceBetween keeps the next-chapter link at
                        // the end of the row.
                        Spacer(modifier = Modifier.width(1.dp))
                    }

                    Column(
                        modifier = Modifier.clickable { aimNavigator.openChapter(nextChapter) },
                        horizontalAlignment = Alignment.End,
                    ) {
                        Text(
                            text = "Next chapter",
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        Text(
                            text = "Chapter $nextChapter",
                            style = MaterialTheme.typography.titleSmall,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
        }

        if (showReaderSettings) {
            ReaderSettingsDialog(
                preferences = readerPreferences,
                onPreferencesChange = onPreferencesChange,
                onDismiss = { showReaderSettings = false },
            )
        }
    }
}

@Composable
fun AIMScreen(
    aimNavigator: AimNavigator,
    repository: DataRepository,
) {
    // Filtering happens entirely in memory on the list loaded below. The repository is never
    // queried per keystroke.
    var searchQuery by remember { mutableStateOf("") }
    var chaptersState by remember { mutableStateOf<UiState<List<AIMChapter>>>(UiState.Loading) }
    var loadVersion by remember { mutableIntStateOf(0) }
    val context = LocalContext.current
    // Read once while this screen stays in composition, so history recorded elsewhere appears only
    // after the screen re-enters composition.
    val readingHistory = remember { ReadingHistoryManager.getAIMReadingHistory(context) }
    // Keyed on loadVersion so that Retry reloads the list.
    LaunchedEffect(repository, loadVersion) {
        chaptersState = runCatching { repository.getAIMChapters() }
            .fold(
                onSuccess = { UiState.Success(it) },
                onFailure = { UiState.Error(it) },
            )
    }
    // Null while loading or after an error. filteredChapters is then empty.
    val chapters = (chaptersState as? UiState.Success<List<AIMChapter>>)?.data
    val filteredChapters = remember(searchQuery, chapters) {
        val allChapters = chapters ?: emptyList()
        if (searchQuery.isBlank()) {
            allChapters
        } else {
            // Here the whole query is one substring, unlike AIMSectionItem, which splits it into
            // words. The number test is a substring test as well, so "2" matches chapters 2, 12
            // and 20.
            val q = searchQuery.lowercase()
            allChapters.filter { chapter ->
                chapter.title.lowercase().contains(q) ||
                    chapter.chapter.toString().contains(q) ||
                    chapter.sections.any { section ->
                        section.title.lowercase().contains(q) ||
                            section.content.orEmpty().lowercase().contains(q) ||
                            section.section.contains(q)
                    }
            }
        }
    }

    Scaffold(
        topBar = {
            AcademicTopBar(
                title = "Academic Modules",
                subtitle = "Browse the bundled AIM chapters.",
                searchQuery = searchQuery,
                onSearchChange = { searchQuery = it },
                searchPlaceholder = "Search chapters by title or number",
            )
        },
    ) { paddingValues ->
        when (chaptersState) {
            UiState.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
            is UiState.Error -> {
                ErrorState(
                    title = "Chapters failed to load",
                    message = "Bundled AIM content could not be read.",
                    onRetry = { loadVersion += 1 },
                )
            }
            else -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(horizontal = 16.dp),
                    contentPadding = PaddingValues(vertical = 16.dp),
                ) {
                    // The resume bar is always the first item, even when the filter leaves no
                    // chapters.
                    item {
                        ResumeReadingBar(
                            history = readingHistory,
                            aimNavigator = aimNavigator,
                        )
                    }

                    // chapter.chapter is the item key and must be unique across the list.
                    items(filteredChapters, key = { it.chapter }) { chapter ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Box(modifier = Modifier.weight(1f)) {
                                AIMChapterCard(
                                    chapter = chapter,
                                    searchQuery = searchQuery,
                                    onClick = { aimNavigator.openChapter(chapter.chapter) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun AIMSectionItem(
    section: AIMSection,
    searchQuery: String,
    initiallyExpanded: Boolean,
    markInput: StudyMarkInput?,
    readerPreferences: ReaderPreferences,
    onOpenReaderSettings: () -> Unit,
) {
    val effectiveQuery = searchQuery
    // The open state resets when the section id or initiallyExpanded changes. It survives
    // recompositions otherwise.
    var expanded by remember(section.section, initiallyExpanded) { mutableStateOf(initiallyExpanded) }
    val colorScheme = MaterialTheme.colorScheme
    // Sizes scale from 14sp for body text and 12sp for subsections. With fontScale 1.25 and
    // lineHeightMultiplier 1.5, body text is 17.5sp on a 26.25sp line.
    val sectionBodyStyle = MaterialTheme.typography.bodyMedium.copy(
        fontSize = (14f * readerPreferences.fontScale).sp,
        lineHeight = (14f * readerPreferences.fontScale * readerPreferences.lineHeightMultiplier).sp,
    )
    val subsectionBodyStyle = MaterialTheme.typography.bodySmall.copy(
        fontSize = (12f * readerPreferences.fontScale).sp,
        lineHeight = (12f * readerPreferences.fontScale * readerPreferences.lineHeightMultiplier).sp,
    )
    // Recomputed only when the section or the query changes. A blank query never counts as a
    // match.
    val matchesSearch = remember(section, effectiveQuery) {
        if (effectiveQuery.isBlank()) return@remember false
        // All text fields are joined with spaces and lowercased, so a word in a figure alt text or
        // a table cell also matches. Terms can match across field boundaries.
        val searchableText = buildString {
            append(section.section).append(' ')
            append(section.title).append(' ')
            append(section.content.orEmpty()).append(' ')
            section.subsections.orEmpty().forEach {
                append(it.title).append(' ')
                append(it.content).append(' ')
            }
            section.definitions.orEmpty().forEach {
                append(it.term).append(' ')
                append(it.definition).append(' ')
            }
            section.figures.orEmpty().forEach {
                append(it.alt.orEmpty()).append(' ')
                append(it.caption.orEmpty()).append(' ')
            }
            section.tables.orEmpty().forEach {
                append(it.headers.orEmpty().joinToString(" ")).append(' ')
                append(it.rows.orEmpty().flatten().joinToString(" ")).append(' ')
            }
        }.lowercase()
        val query = effectiveQuery.lowercase()
        // Every non-blank word of the query must occur somewhere in the section.
        query.split(Regex("\\s+"))
            .filter { it.isNotBlank() }
            .all { searchableText.contains(it) }
    }

    // Only opens a section. Clearing the search does not collapse it, and the user can still
    // toggle it by hand.
    LaunchedEffect(matchesSearch) {
        if (matchesSearch) expanded = true
    }

    // While searching, hide sections that neither match nor were jumped to.
    val isVisible = effectiveQuery.isBlank() || matchesSearch || initiallyExpanded
    // A hidden section emits no card at all. The caller's wrapper still renders around the empty
    // content.
    if (!isVisible) return

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        colors = CardDefaults.cardColors(containerColor = colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded = !expanded }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = section.title,
                    style = sectionBodyStyle,
                    fontWeight = FontWeight.SemiBold,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                Spacer(Modifier.width(12.dp))
                // Mark actions appear only when the caller supplies a StudyMarkInput.
                if (markInput != null) {
                    StudyMarkActions(input = markInput)
                    Spacer(Modifier.width(8.dp))
                }
                IconButton(onClick = onOpenReaderSettings) {
                    Icon(
                        imageVector = Icons.Default.Settings,
                        contentDescription = "Reader settings",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                Spacer(Modifier.width(8.dp))
                Icon(
                    imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = if (expanded) "Collapse section" else "Expand section",
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }

            AnimatedVisibility(visible = expanded) {
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    // Null or blank body text is skipped so that no empty padded line is drawn.
                    if (!section.content.isNullOrBlank()) {
                        Text(
                            text = section.content.orEmpty(),
                            style = sectionBodyStyle,
                            color = MaterialTheme.colorScheme.onSurface,
                            modifier = Modifier.padding(bottom = 8.dp),
                        )
                    }

                    section.subsections.orEmpty().forEach { subsection ->
                        Column(modifier = Modifier.padding(bottom = 12.dp)) {
                            Text(
                                text = subsection.title,
                                style = subsectionBodyStyle,
                                fontWeight = FontWeight.Medium,
                                color = MaterialTheme.colorScheme.primary,
                            )
                            Text(
                                text = subsection.content,
                                style = sectionBodyStyle,
                                color = MaterialTheme.colorScheme.onSurface,
                            )
                        }
                    }

                    if (!section.definitions.isNullOrEmpty()) {
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.3f),
                            ),
                        ) {
                            Column(modifier = Modifier.padding(12.dp)) {
                                Text(
                                    text = "Definitions",
                                    style = subsectionBodyStyle,
                                    fontWeight = FontWeight.SemiBold,
                                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                                    modifier = Modifier.padding(bottom = 4.dp),
                                )
                                section.definitions.orEmpty().forEach { definition ->
                                    Row(modifier = Modifier.padding(vertical = 2.dp)) {
                                        Text(
                                            text = definition.term,
                                            fontWeight = FontWeight.Bold,
                                            style = subsectionBodyStyle,
                                        )
                                        Text(
                                            text = " — ",
                                            style = subsectionBodyStyle,
                                        )
                                        Text(
                                            text = definition.definition,
                                            style = subsectionBodyStyle,
                                        )
                                    }
                                }
                            }
                        }
                    }

                    if (!section.figures.isNullOrEmpty()) {
                        Text(
                            text = "Figures",
                            style = subsectionBodyStyle,
                            fontWeight = FontWeight.SemiBold,
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                        )
                        section.figures.orEmpty().forEach { figure ->
                            figure.caption?.let {
                                Text(
                                    text = it,
                                    style = subsectionBodyStyle,
                                    fontStyle = FontStyle.Italic,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    modifier = Modifier.padding(vertical = 2.dp),
                                )
                            }
                        }
                    }

                    if (!section.tables.isNullOrEmpty()) {
                        Text(
                            text = "Tables",
                            style = subsectionBodyStyle,
                            fontWeight = FontWeight.SemiBold,
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                        )
                        section.tables.orEmpty().forEach { table ->
                            // Render a simple text-based table
                            Column(modifier = Modifier.padding(vertical = 4.dp)) {
                                // Headers
                                Row(modifier = Modifier.fillMaxWidth()) {
                                    // Each header and each cell takes an equal weight within its
                                    // own row. Columns line up only when every row has as many
                                    // cells as there are headers. With 3 headers, each column is a
                                    // third of the width.
                                    table.headers?.forEach { header ->
                                        Text(
                                            text = header,
                                            fontWeight = FontWeight.Bold,
                                            style = subsectionBodyStyle,
                                            modifier = Modifier
                                                .weight(1f)
                                                .padding(4.dp),
                                        )
                                    }
                                }
                                // Rows
                                table.rows.orEmpty().forEach { row ->
                                    Row(modifier = Modifier.fillMaxWidth()) {
                                        row.forEach { cell ->
                                            Text(
                                                text = cell,
                                                style = subsectionBodyStyle,
                                                modifier = Modifier
                                                    .weight(1f)
                                                    .padding(4.dp),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
