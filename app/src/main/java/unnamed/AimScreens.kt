/*
 * Renders the AIM chapter list and a single-chapter reader with Compose, both topped by
 * AcademicTopBar. AIMScreen loads every bundled chapter from the DataRepository and filters them
 * by the search query across chapter titles, numbers and section text. It then passes the filtered
 * list and its own state holders to LazyListContent. AIMChapterDetailScreen loads one chapter by
 * number, retrying through a version counter, then lists a header, reader controls, one
 * AIMSectionItem per section and links to the neighbouring chapters. Reader preferences are read
 * once from ReaderPreferencesManager and saved back on each change, and toggling a section records
 * AIM reading history.
 */
package unnamed

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rendaza.app.data.AIMChapter
import com.rendaza.app.data.AIMSection
import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.ModelsKt
import com.rendaza.app.data.ReaderPreferences
import com.rendaza.app.data.ReaderPreferencesManager
import com.rendaza.app.data.ReadingHistoryManager
import com.rendaza.app.data.StudyMarkInput

/**
 * Upper width bound handed to widthIn on the chapter detail list and the search fields.
 */
private val maxContentWidth = 960.dp

/**
 * The top bar of the FAR and AIM lists and readers: a centered title bar on the lists, a title bar
 * with a back button on the readers, and a rounded search field with a clear button below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AcademicTopBar(
    title: String,
    searchQuery: String,
    onSearchChange: (String) -> Unit,
    searchPlaceholder: String,
    clearDescription: String,
    onBack: (() -> Unit)? = null,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A null onBack selects the centered bar with primaryContainer colors, as on the list
        // screen. Any callback selects the plain TopAppBar with a back arrow and default colors.
        if (onBack == null) {
            CenterAlignedTopAppBar(
                title = { Text(title) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    titleContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                ),
            )
        } else {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
            )
        }
        // widthIn comes before fillMaxWidth, so the field fills the row but never grows past the
        // content width. The transparent indicators hide the underline under the 24 dp shape.
        TextField(
            value = searchQuery,
            onValueChange = onSearchChange,
            modifier = Modifier
                .widthIn(max = maxContentWidth)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { Text(searchPlaceholder) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            trailingIcon = {
                // An empty query hides the clear button.
                if (searchQuery.isNotEmpty()) {
                    // Clearing goes through onSearchChange with the empty string, so the caller's
                    // state stays the only holder of the query. The field keeps no text of its
                    // own.
                    IconButton(onClick = { onSearchChange("") }) {
                        Icon(Icons.Filled.Close, contentDescription = clearDescription)
                    }
                }
            },
            singleLine = true,
            shape = RoundedCornerShape(24.dp),
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }
}

/** The AIM list's loading and empty items. */
internal object PrimaryListContent {
    /**
     * A fixed 220 dp tall, full-width box gives the spinner room while the list has no other rows.
     */
    val loading: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().height(220.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
    /**
     * Shown as a plain text item with 24 dp padding in the muted surface-variant text color.
     */
    val empty: @Composable LazyItemScope.() -> Unit = {
        Text(
            "No AIM chapters are bundled with this version.",
            modifier = Modifier.padding(24.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * One chapter row of the list. The whole card is the tap target with a Button role, and its click
 * label names the chapter through formatAIMChapterLabel for accessibility services. The search
 * query is passed down only so the title can highlight it.
 */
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
                onClickLabel = "Open AIM ${ModelsKt.formatAIMChapterLabel(chapter.chapter)}",
                role = Role.Button,
                onClick = onClick,
            ),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        ChapterSummary(chapter, searchQuery)
    }
}

/** A 48 dp badge ("G" for chapter 0, else the number) beside the highlighted title and the section count. */
@Composable
private fun ChapterSummary(chapter: AIMChapter, query: String) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            modifier = Modifier.size(48.dp),
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.secondaryContainer,
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Chapter 0 shows "G" instead of "0". Every other number prints as its plain
                // decimal value, so chapter 12 shows "12".
                Text(
                    text = if (chapter.chapter == 0) "G" else chapter.chapter.toString(),
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
        Column {
            // Only the title highlights the query. The count below is the size of the chapter's
            // full section list, so it does not change while searching.
            HighlightText(chapter.title, query, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            Text(
                text = "${chapter.sections.size} Sections",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * The reader for one chapter. searchQuery only seeds the local query, and targetSection both
 * scrolls to and pre-expands the section whose id equals it. navigator handles back and the
 * previous and next chapter links.
 */
@Composable
fun AIMChapterDetailScreen(
    chapterNumber: Int,
    searchQuery: String,
    targetSection: String?,
    navigator: AimNavigator,
    repository: DataRepository,
) {
    // A key of the produceState below. Incrementing it from Retry reruns the loader with the same
    // chapter number.
    var loadVersion by remember { mutableIntStateOf(0) }
    val chapterState = produceState<ContentState<AIMChapter>>(
        initialValue = ContentState.Loading,
        repository,
        chapterNumber,
        loadVersion,
    ) {
        // Any exception from getAIMChapter becomes Error, and a null result becomes NotFound. A
        // change to the repository, the chapter number or loadVersion runs the producer again.
        value = runCatching { repository.getAIMChapter(chapterNumber) }
            .fold(
                onSuccess = { loaded -> if (loaded != null) ContentState.Loaded(loaded) else ContentState.NotFound },
                onFailure = { ContentState.Error(it) },
            )
    }
    // remember has no key here, so searchQuery is read only on the first composition. Later edits
    // in the top bar change this local copy only.
    var query by remember { mutableStateOf(searchQuery) }
    val context = LocalContext.current
    // Read from the manager once while this screen stays composed. The local copy drives
    // rendering, so a change shows at once without reading storage again.
    var readerPreferences by remember {
        mutableStateOf(ReaderPreferencesManager.INSTANCE.get(context))
    }
    // Keyed on context, so ReaderControls keeps receiving the same lambda across recompositions.
    // Local state is updated before saving, so the UI does not wait on persistence.
    val onPreferencesChange: (ReaderPreferences) -> Unit = remember(context) {
        { updated ->
            readerPreferences = updated
            ReaderPreferencesManager.INSTANCE.save(context, updated)
        }
    }

    // Every branch except Loaded returns early, so the code below runs only once a chapter is
    // loaded.
    when (chapterState.value) {
        // The spinner fills the whole screen here, unlike the list screen's 220 dp loading item.
        ContentState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
            return
        }
        is ContentState.Error -> {
            // The error card shows a fixed message rather than the caught exception. Retry only
            // bumps loadVersion.
            ErrorCard(
                title = "Chapter failed to load",
                message = "Bundled AIM content could not be read.",
                onRetry = { loadVersion += 1 },
            )
            return
        }
        // This producer yields NotFound but never Empty. Empty is listed here so the when covers
        // that case as well.
        ContentState.NotFound, ContentState.Empty -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text("Chapter not found")
            }
            return
        }
        is ContentState.Loaded -> Unit
    }

    // The cast cannot fail here, because every other state returned above.
    val chapter = (chapterState.value as ContentState.Loaded<AIMChapter>).value
    // The same list state is shared by the LazyColumn and the scroll effect, so the effect can
    // move the visible list.
    val listState = rememberLazyListState()

    // Runs again when the chapter or the target changes. A null target, or one that matches no
    // section, leaves the scroll position alone. scrollToSectionInChapter skips the two leading
    // items, the header and the reader controls.
    LaunchedEffect(chapter, targetSection) {
        val target = targetSection ?: return@LaunchedEffect
        scrollToSectionInChapter(chapter, listState, target)
    }

    // The top bar's search does not drop items from this list. Each AIMSectionItem decides for
    // itself whether to show, using the local query.
    Scaffold(
        topBar = {
            AcademicTopBar(
                title = ModelsKt.formatAIMChapterLabel(chapter.chapter),
                searchQuery = query,
                onSearchChange = { query = it },
                searchPlaceholder = "Search in ${ModelsKt.formatAIMChapterLabel(chapter.chapter)}...",
                clearDescription = "Clear chapter search",
                onBack = { navigator.navigateBack() },
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .widthIn(max = maxContentWidth)
                .padding(horizontal = 16.dp),
            state = listState,
            contentPadding = PaddingValues(vertical = 16.dp),
        ) {
            // The two fixed keys sit ahead of the section items, and the scroll helper counts on
            // that order when it skips them.
            item(key = "chapter-header") { AIMChapterHeader(chapter) }
            item(key = "reader-preferences") {
                ReaderControls(
                    preferences = readerPreferences,
                    actionHandler = onPreferencesChange,
                    modifier = Modifier.padding(top = 16.dp),
                )
            }
            // Section ids act as item keys, so they must be unique within a chapter, since
            // LazyColumn rejects duplicate keys. Uri.encode escapes the id inside the study-mark
            // route, so "5-2 b" in chapter 5 becomes "aim_chapter/5?section=5-2%20b" and stays one
            // query value.
            items(chapter.sections, key = { it.section }) { section ->
                Box(modifier = Modifier.padding(vertical = 8.dp)) {
                    // Opening or closing a section records the chapter and the section as AIM
                    // reading history.
                    AIMSectionItem(
                        section = section,
                        searchQuery = query,
                        initiallyExpanded = section.section == targetSection,
                        markInput = StudyMarkInput(
                            "aim",
                            section.section,
                            section.title,
                            "aim_chapter/${chapter.chapter}?section=${Uri.encode(section.section)}",
                        ),
                        readerPreferences = readerPreferences,
                        onToggle = {
                            ReadingHistoryManager.saveAIMReadingHistory(context, chapter.chapter, chapter.title, section.section)
                        },
                    )
                }
            }

            // Chapter navigation
            item {
                // The navigation row is the last item and has no key, unlike the items above.
                HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
                // Derived from the loaded chapter's number. Chapter 5 links to 4 and, if bundled, 6.
                val prevChapter = chapter.chapter - 1
                val nextChapter = chapter.chapter + 1

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // This link depends only on the number, not on the bundle. Chapter 2 links to
                    // 1, and chapters 1 and 0 get no previous link.
                    if (prevChapter >= 1) {
                        Column(modifier = Modifier.clickable { navigator.openChapter(prevChapter) }) {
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
                        // SpaceBetween places a lone child at the start. This 1 dp placeholder
                        // keeps the next link pushed to the right edge when there is no previous
                        // link.
                        Spacer(modifier = Modifier.width(1.dp))
                    }

                    // The next link shows only when that chapter is bundled, so the last one has none.
                    if (repository.getAIMChapters().any { it.chapter == nextChapter }) {
                        Column(
                            modifier = Modifier.clickable { navigator.openChapter(nextChapter) },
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
        }
    }
}

/** The chapter label above the chapter title, on a rounded surface-variant card. */
@Composable
private fun AIMChapterHeader(chapter: AIMChapter) {
    // The header clips to 12 dp corners before the background is drawn, so the fill follows the
    // rounded shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(16.dp),
    ) {
        Text(
            text = ModelsKt.formatAIMChapterLabel(chapter.chapter),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        Text(
            text = chapter.title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium,
        )
    }
}

/**
 * The chapter list screen. It has no back button, so AcademicTopBar shows its centered variant.
 */
@Composable
fun AIMScreen(
    navigator: AimNavigator,
    repository: DataRepository,
) {
    // The State objects are kept as values as well as delegates, because LazyListContent receives
    // the holders themselves rather than their current values.
    val searchQueryState = remember { mutableStateOf("") }
    var searchQuery by searchQueryState
    val chaptersHolder = remember { mutableStateOf<ContentState<List<AIMChapter>>>(ContentState.Loading) }
    var chaptersState by chaptersHolder
    val loadVersionState = remember { mutableIntStateOf(0) }
    val loadVersion by loadVersionState
    val context = LocalContext.current
    // Read once while the screen stays composed, because remember has no key. Later reading in a
    // chapter does not refresh this value while the list stays composed.
    val readingHistory = remember { ReadingHistoryManager.getAIMReadingHistory(context) }
    // Keyed on loadVersion so that Retry reloads the list. No chapters at all is Empty.
    LaunchedEffect(repository, loadVersion) {
        // loadAIMChapters returns a Result. getOrThrow turns a failed Result into an exception, so
        // a failed Result and a thrown error both end up as Error.
        chaptersState = runCatching { repository.loadAIMChapters().getOrThrow() }
            .fold(
                onSuccess = { if (it.isEmpty()) ContentState.Empty else ContentState.Loaded(it) },
                onFailure = { ContentState.Error(it) },
            )
    }
    // This is null in every state but Loaded, so the filter below then works on an empty list.
    val chapters = (chaptersState as? ContentState.Loaded<List<AIMChapter>>)?.value
    // Recomputed only when the query or the loaded list changes, not on other recompositions.
    val filteredChapters = remember(searchQuery, chapters) {
        val allChapters = chapters ?: emptyList()
        // A blank query, including one made only of spaces, returns the full list unfiltered.
        if (searchQuery.isBlank()) {
            allChapters
        } else {
            // The whole query is one substring here, unlike the word split in AIMSectionItem.
            // "fuel reserve" matches a chapter only where those words appear side by side in one
            // field. Titles and section content are lowercased, but the chapter number and section
            // id are compared as they are. So "12" matches chapter 12 and any chapter with "12" in
            // a section id.
            val needle = searchQuery.lowercase()
            allChapters.filter { chapter ->
                chapter.title.lowercase().contains(needle) ||
                    chapter.chapter.toString().contains(needle) ||
                    chapter.sections.any { section ->
                        section.title.lowercase().contains(needle) ||
                            section.content.orEmpty().lowercase().contains(needle) ||
                            section.section.contains(needle)
                    }
            }
        }
    }

    Scaffold(
        topBar = {
            AcademicTopBar(
                title = "AIM",
                searchQuery = searchQuery,
                onSearchChange = { searchQuery = it },
                searchPlaceholder = "Search AIM...",
                clearDescription = "Clear AIM search",
            )
        },
    ) { paddingValues ->
        // Loading, errors and an empty bundle are items of the list. The resume card is the first
        // item, even when the filter leaves no chapters.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = LazyListContent(
                0,
                navigator,
                loadVersionState,
                chaptersHolder,
                searchQueryState,
                readingHistory,
                filteredChapters,
            ),
        )
    }
}

/**
 * One collapsible section card. A null markInput hides the study-mark actions. onToggle fires on
 * every header tap, whether the card opens or closes.
 */
@Composable
fun AIMSectionItem(
    section: AIMSection,
    searchQuery: String,
    initiallyExpanded: Boolean,
    markInput: StudyMarkInput?,
    readerPreferences: ReaderPreferences,
    onToggle: () -> Unit,
) {
    // The keys reset expansion to initiallyExpanded when the section id or that flag changes. Taps
    // only flip the current value.
    var expanded by remember(section.section, initiallyExpanded) { mutableStateOf(initiallyExpanded) }
    // Sizes scale from a 14 sp base. A fontScale of 1.2 and a lineHeightMultiplier of 1.5 give
    // 16.8 sp text on 25.2 sp lines.
    val sectionBodyStyle = MaterialTheme.typography.bodyMedium.copy(
        fontSize = (14f * readerPreferences.fontScale).sp,
        lineHeight = (14f * readerPreferences.fontScale * readerPreferences.lineHeightMultiplier).sp,
    )
    // The same scaling from a 12 sp base, so those preferences give 14.4 sp text on 21.6 sp lines.
    val subsectionBodyStyle = MaterialTheme.typography.bodySmall.copy(
        fontSize = (12f * readerPreferences.fontScale).sp,
        lineHeight = (12f * readerPreferences.fontScale * readerPreferences.lineHeightMultiplier).sp,
    )
    // Recomputed only when the section or the query changes. Fields are joined with spaces and
    // lowercased once. Section and subsection key points are not part of the searchable text, so a
    // word found only there does not match.
    val matchesSearch = remember(section, searchQuery) {
        if (searchQuery.isBlank()) return@remember false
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
        // The query "Fuel  Reserve" splits into "fuel" and "reserve". Both must appear, in any
        // order and in any fields. Leading whitespace produces an empty token, and the filter
        // drops it.
        val query = searchQuery.lowercase()
        // Every non-blank word of the query must occur somewhere in the section.
        query.split(Regex("\\s+"))
            .filter { it.isNotBlank() }
            .all { searchableText.contains(it) }
    }

    // A match only ever opens the card, and losing the match does not close it. After a manual
    // collapse, the card opens again only when matchesSearch turns false and then true.
    LaunchedEffect(matchesSearch) {
        if (matchesSearch) expanded = true
    }

    // While searching, hide sections that neither match nor were jumped to.
    val isVisible = searchQuery.isBlank() || matchesSearch || initiallyExpanded
    if (!isVisible) return

    // animateContentSize smooths the card's height change as the body expands or collapses.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        // The card's padding follows the reader density.
        Column(modifier = Modifier.padding(readerPreferences.cardPadding.dp)) {
            // onToggle runs before the flip, on every tap of the header.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onToggle()
                        expanded = !expanded
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The section number and the title both highlight the query.
                Column(modifier = Modifier.weight(1f)) {
                    // The section sign is part of the highlighted text, so a query matching the id
                    // is marked after that prefix.
                    HighlightText(
                        text = "\u00a7 ${section.section}",
                        query = searchQuery,
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.primary,
                    )
                    // The header title is cut to one line, and the body below does not repeat the
                    // title.
                    HighlightText(
                        text = section.title,
                        query = searchQuery,
                        style = sectionBodyStyle,
                        fontWeight = FontWeight.SemiBold,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                    )
                }
                Spacer(Modifier.width(12.dp))
                // The arrow and its spoken description both follow expanded, so screen readers
                // announce the action a tap will take.
                Icon(
                    imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = if (expanded) "Collapse section" else "Expand section",
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }

            // The body is composed only while expanded or animating out. Its order is study marks,
            // content, subsections, definitions, figures, tables, then section key points.
            AnimatedVisibility(visible = expanded) {
                Column(modifier = Modifier.padding(top = 12.dp)) {
                    if (markInput != null) {
                        StudyMarkActions(input = markInput)
                        Spacer(Modifier.height(8.dp))
                    }
                    // Only the section content highlights the query. Subsections, definitions,
                    // figures, tables and key points render as plain text even when they caused
                    // the match.
                    if (!section.content.isNullOrBlank()) {
                        HighlightText(
                            text = section.content.orEmpty(),
                            query = searchQuery,
                            style = sectionBodyStyle,
                            color = MaterialTheme.colorScheme.onSurface,
                            modifier = Modifier.padding(bottom = 8.dp),
                        )
                    }

                    // Each heading joins the subsection id and title with ". ". The body text
                    // follows in the reader-scaled section style.
                    section.subsections.orEmpty().forEach { subsection ->
                        Column(modifier = Modifier.padding(bottom = 12.dp)) {
                            Text(
                                text = "${subsection.subsection}. ${subsection.title}",
                                style = subsectionBodyStyle,
                                fontWeight = FontWeight.Medium,
                                color = MaterialTheme.colorScheme.primary,
                            )
                            Text(
                                text = subsection.content,
                                style = sectionBodyStyle,
                                color = MaterialTheme.colorScheme.onSurface,
                            )
                            // Copying the property into a local val lets the isNullOrEmpty
                            // contract smart-cast it to a non-null list for the forEach below.
                            val keyPoints = subsection.keyPoints
                            if (!keyPoints.isNullOrEmpty()) {
                                Spacer(Modifier.height(8.dp))
                                Text(
                                    text = "Key Points:",
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.labelMedium,
                                )
                                keyPoints.forEach { point ->
                                    Row(modifier = Modifier.padding(top = 2.dp), verticalAlignment = Alignment.Top) {
                                        // The bullet uses the fixed bodySmall style, so only the
                                        // point text follows the reader font scale.
                                        Text(text = "\u2022 ", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodySmall)
                                        Text(text = point, style = subsectionBodyStyle)
                                    }
                                }
                            }
                        }
                    }

                    // The definitions sit on their own card tinted with the secondary container at
                    // 30% alpha, and the block shows only when at least one definition exists.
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
                                // orEmpty is needed because the property is not smart-cast after
                                // the check above, even though the list is already known to be
                                // non-empty.
                                section.definitions.orEmpty().forEach { definition ->
                                    Row(modifier = Modifier.padding(vertical = 2.dp)) {
                                        Text(
                                            text = definition.term,
                                            fontWeight = FontWeight.Bold,
                                            style = subsectionBodyStyle,
                                        )
                                        // Term, dash and definition are three Texts in one row, so
                                        // a long definition wraps within its own slot beside the
                                        // term.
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

                    // The Figures heading shows only when the section has at least one figure.
                    if (!section.figures.isNullOrEmpty()) {
                        Text(
                            text = "Figures",
                            style = subsectionBodyStyle,
                            fontWeight = FontWeight.SemiBold,
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                        )
                        // Each figure is loaded from aim/images, with its caption.
                        renderAimFigures(section.figures.orEmpty(), Modifier.padding(vertical = 2.dp))
                    }

                    if (!section.tables.isNullOrEmpty()) {
                        Text(
                            text = "Tables",
                            style = subsectionBodyStyle,
                            fontWeight = FontWeight.SemiBold,
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                        )
                        // Each table gets 4 dp of vertical padding, twice the 2 dp given to each
                        // figure.
                        renderAimTables(section.tables.orEmpty(), Modifier.padding(vertical = 4.dp))
                    }

                    // Section-level key points come last and use the larger section body style,
                    // unlike the subsection key points above.
                    if (!section.keyPoints.isNullOrEmpty()) {
                        Text(
                            text = "Key Points",
                            style = subsectionBodyStyle,
                            fontWeight = FontWeight.SemiBold,
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                        )
                        section.keyPoints.orEmpty().forEach { point ->
                            Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.Top) {
                                // The bullet keeps the default text style, so it does not scale
                                // with the reader preferences as the point text does.
                                Text(text = "\u2022 ", fontWeight = FontWeight.Bold)
                                Text(text = point, style = sectionBodyStyle)
                            }
                        }
                    }
                }
            }
        }
    }
}
