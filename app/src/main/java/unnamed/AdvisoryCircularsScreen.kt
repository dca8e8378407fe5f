/*
 * Shows a searchable, sortable list of advisory circulars loaded from the repository, and a
 * full-screen reader dialog with one circular's page text. The screen keeps its load state, query,
 * sort order and selected circular in Compose state. A LaunchedEffect fills the list, and a
 * remembered filter-and-sort step derives what the LazyColumn shows. Choosing a card sets the
 * selection, which opens the dialog. The dialog loads content per circular id through produceState
 * and filters pages by its own query, which starts from the list query, and each page card can be
 * expanded or collapsed.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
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
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.rendaza.app.data.AdvisoryCircular
import com.rendaza.app.data.AdvisoryCircularContent
import com.rendaza.app.data.AdvisoryCircularPage
import com.rendaza.app.data.DataRepository

import java.util.Locale

/**
 * Upper width of the reader dialog's surface, so it fills narrow windows but stops growing on wide
 * ones.
 */
val ContentMaxWidth = 960.dp

// Splits a circular number into runs of digits and non-digits for natural ordering.
val NumberChunkRegex = Regex("\\d+|\\D+")

/**
 * Natural-order comparator: both numbers are split into chunks and compared pair by pair, as
 * numbers when both chunks are digits and as case-insensitive text otherwise, and the first
 * difference decides. For example, "AC 20-9" and "AC 20-10" split into "AC ", "20", "-" and then
 * "9" against "10", so 9 < 10 puts "AC 20-9" first, where a plain string compare would put it
 * second.
 */
val CircularNumberComparator = Comparator<AdvisoryCircular> { left, right ->
    val leftChunks = NumberChunkRegex.findAll(left.number).map { it.value }.toList()
    val rightChunks = NumberChunkRegex.findAll(right.number).map { it.value }.toList()
    for (index in 0 until minOf(leftChunks.size, rightChunks.size)) {
        val leftChunk = leftChunks[index]
        val rightChunk = rightChunks[index]
        // toLongOrNull gives null for non-digit chunks and also for digit runs too long for a
        // Long, so such runs fall back to text comparison.
        val leftNumber = leftChunk.toLongOrNull()
        val rightNumber = rightChunk.toLongOrNull()
        val result = if (leftNumber != null && rightNumber != null) {
            leftNumber.compareTo(rightNumber)
        } else {
            leftChunk.compareTo(rightChunk, ignoreCase = true)
        }
        if (result != 0) return@Comparator result
    }
    // Reached only when all shared chunks are equal, so a number whose chunks are a prefix of the
    // other's sorts first.
    leftChunks.size.compareTo(rightChunks.size)
}

/** The list's sort options in menu order; label is what the sort button and the menu show. */
enum class CircularSortOrder(val label: String) {
    NEWEST("Date issued"),
    OLDEST("Oldest first"),
    NUMBER("Number"),
    TITLE("Title"),
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdvisoryCircularsScreen(
    repository: DataRepository,
    initialCircularId: String? = null,
    initialQuery: String,
) {
    // Keyed on initialQuery, so a new query from the caller resets the field, and typed text lasts
    // only until then.
    var query by remember(initialQuery) { mutableStateOf(initialQuery) }
    var sortOrder by remember { mutableStateOf(CircularSortOrder.NEWEST) }
    var showSortMenu by remember { mutableStateOf(false) }
    var selectedCircular by remember { mutableStateOf<AdvisoryCircular?>(null) }
    // Incrementing this restarts the loading effect below, which is how Retry triggers a reload.
    var reloadKey by remember { mutableIntStateOf(0) }
    var loadState by remember { mutableStateOf<ContentState<List<AdvisoryCircular>>>(ContentState.Loading) }

    // The list is read out of the loaded state, and any other state yields an empty list.
    val circulars = (loadState as? ContentState.Loaded)?.value ?: emptyList()

    // Restarts whenever the repository or reloadKey changes, and sets loading first so the spinner
    // shows during the load.
    LaunchedEffect(repository, reloadKey) {
        loadState = ContentState.Loading
        loadState = repository.loadAdvisoryCirculars().fold(
            onSuccess = { if (it.isEmpty()) ContentState.Empty else ContentState.Loaded(it) },
            onFailure = { ContentState.Error(it) },
        )
    }

    // Recomputed only when the query, sort order or loaded list changes. The query is trimmed and
    // lowercased with Locale.ROOT so matching does not depend on the device locale, and a blank
    // query keeps every circular. A circular matches if the query is a substring of any listed
    // field. List fields are joined with spaces, and a missing replaces value contributes an empty
    // string.
    val sortedCirculars = remember(query, sortOrder, circulars) {
        val normalizedQuery = query.trim().lowercase(Locale.ROOT)
        val matches = if (normalizedQuery.isEmpty()) {
            circulars
        } else {
            circulars.filter { circular ->
                listOf(
                    circular.number,
                    circular.title,
                    circular.summary,
                    circular.category,
                    circular.office,
                    circular.status,
                    circular.replaces ?: "",
                    circular.relatedCfr.joinToString(" "),
                    circular.tags.joinToString(" "),
                ).any { it.lowercase(Locale.ROOT).contains(normalizedQuery) }
            }
        }
        when (sortOrder) {
            // Newest issued first; the ISO dates sort as text.
            CircularSortOrder.NEWEST -> matches.sortedByDescending { it.issued }
            CircularSortOrder.OLDEST -> matches.sortedBy { it.issued }
            // Orders by number using the natural chunk comparator above.
            CircularSortOrder.NUMBER -> matches.sortedWith(CircularNumberComparator)
            // Plain String ordering, which is case-sensitive, so uppercase titles sort before
            // lowercase ones.
            CircularSortOrder.TITLE -> matches.sortedBy { it.title }
        }
    }

    // Opens the circular requested by id once the list is available.
    LaunchedEffect(initialCircularId, circulars) {
        // Keyed on the list as well, so this runs again once loading finishes; before that the
        // list is empty and nothing is selected. An id with no match leaves the selection as it
        // was.
        if (initialCircularId != null) {
            circulars.firstOrNull { it.id == initialCircularId }?.let { selectedCircular = it }
        }
    }

    Scaffold(
        topBar = { TopAppBar(title = { Text("Advisory Circulars") }) },
    ) { padding ->
        // Centering keeps the width-capped header and list in the middle on wide screens.
        Column(
            modifier = Modifier.fillMaxSize().padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier
                    .widthIn(max = ContentMaxWidth)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                // The summary counts every record, not only the ones the search keeps.
                val summary = when (loadState) {
                    ContentState.Loading -> "Loading FAA Advisory Circular records\u2026"
                    ContentState.Empty -> "No FAA Advisory Circular records available."
                    is ContentState.Loaded -> "${circulars.size} current FAA Advisory Circular records with official FAA pages and PDF links where published."
                    else -> "FAA Advisory Circular records unavailable."
                }
                Text(summary, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Search ACs, forms, records...") },
                    leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                    trailingIcon = {
                        if (query.isNotEmpty()) {
                            IconButton(onClick = { query = "" }) {
                                Icon(Icons.Default.Clear, contentDescription = "Clear Advisory Circular search")
                            }
                        }
                    },
                    singleLine = true,
                    shape = MaterialTheme.shapes.medium,
                )
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Matched count against total loaded, for example "3 of 40".
                    Text("${sortedCirculars.size} of ${circulars.size}", style = MaterialTheme.typography.labelMedium)
                    Box {
                        OutlinedButton(onClick = { showSortMenu = true }) {
                            Icon(Icons.AutoMirrored.Filled.Sort, contentDescription = null, modifier = Modifier.size(18.dp))
                            Spacer(Modifier.width(6.dp))
                            Text(sortOrder.label)
                        }
                        DropdownMenu(expanded = showSortMenu, onDismissRequest = { showSortMenu = false }) {
                            CircularSortOrder.entries.forEach { order ->
                                DropdownMenuItem(
                                    text = { Text(order.label) },
                                    onClick = {
                                        sortOrder = order
                                        showSortMenu = false
                                    },
                                )
                            }
                        }
                    }
                }
            }
            // Loaded shows the list, loading a centred spinner, empty a message, and a failure
            // Retry, which increments reloadKey.
            when (loadState) {
                is ContentState.Loaded -> LazyColumn(
                    modifier = Modifier.widthIn(max = ContentMaxWidth).fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    if (sortedCirculars.isEmpty()) {
                        item {
                            Text(
                                "No Advisory Circulars match \"$query\".",
                                modifier = Modifier.padding(24.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    }
                    items(sortedCirculars) { circular ->
                        AdvisoryCircularCard(circular) { selectedCircular = circular }
                    }
                }
                ContentState.Loading -> LoadingIndicator()
                ContentState.Empty -> Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                    Text("No Advisory Circular records are bundled with this version.")
                }
                else -> ErrorCard(
                    title = "Advisory Circulars failed to load",
                    message = "Bundled FAA guidance records could not be read.",
                    onRetry = { reloadKey++ },
                )
            }
        }
    }

    // Copied to a local so the null check smart-casts. The dialog gets the current list query so
    // its page search starts with the same text.
    val selected = selectedCircular
    if (selected != null) {
        AdvisoryCircularReaderDialog(selected, repository, query, onDismiss = { selectedCircular = null })
    }
}

/**
 * Card for one circular: a tap calls the caller's onClick, and FAA page and PDF open documentUrl
 * and pdfUrl through the platform URI handler.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AdvisoryCircularCard(circular: AdvisoryCircular, onClick: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(circular.number, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.secondary)
                Text(circular.status, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
            }
            Text(circular.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            Text(circular.summary, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                MetadataPill(circular.category)
                MetadataPill(circular.office)
                MetadataPill(circular.issued)
                // A missing replaces value is shown as "N/A".
                MetadataPill("Replaces ${circular.replaces ?: "N/A"}")
            }
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                circular.relatedCfr.forEach { cfr -> MetadataPill(cfr) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { uriHandler.openUri(circular.documentUrl) }) {
                    Icon(Icons.AutoMirrored.Filled.OpenInNew, contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.size(6.dp))
                    Text("FAA page")
                }
                // Copied to a local so the null check smart-casts; a circular without a PDF gets no
                // PDF button.
                val pdfUrl = circular.pdfUrl
                if (pdfUrl != null) {
                    OutlinedButton(onClick = { uriHandler.openUri(pdfUrl) }) {
                        Icon(Icons.Default.Description, contentDescription = null, modifier = Modifier.size(18.dp))
                        Spacer(Modifier.size(6.dp))
                        Text("PDF")
                    }
                }
            }
        }
    }
}

/**
 * Small rounded label kept to one line and cut with an ellipsis when too long.
 */
@Composable
fun MetadataPill(text: String) {
    Surface(
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.surfaceVariant
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelSmall,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun AdvisoryCircularReaderDialog(
    circular: AdvisoryCircular,
    repository: DataRepository,
    initialQuery: String,
    onDismiss: () -> Unit,
) {
    // Keyed on the circular id and initialQuery, so switching circulars resets the page search to
    // the list query.
    val pageQueryState = remember(circular.id, initialQuery) { mutableStateOf(initialQuery) }
    val pageQuery by pageQueryState
    // Reset to 0 when the circular changes.
    val reloadKey = remember(circular.id) { mutableIntStateOf(0) }
    // The block restarts when circular.id or reloadKey changes, and sets loading before the
    // load so the spinner shows again on Retry. A circular without offline text loads as Empty.
    val contentState = produceState<ContentState<AdvisoryCircularContent>>(ContentState.Loading, circular.id, reloadKey.intValue) {
        value = ContentState.Loading
        value = repository.loadAdvisoryCircularContent(circular).fold(
            onSuccess = { if (it == null) ContentState.Empty else ContentState.Loaded(it) },
            onFailure = { ContentState.Error(it) },
        )
    }
    // Null unless the content has loaded.
    val content: AdvisoryCircularContent? = (contentState.value as? ContentState.Loaded)?.value

    // Uses the same normalisation as the list search but matches only page text. A blank query
    // keeps all pages, and missing content gives an empty list.
    val pages = remember(content, pageQuery) {
        val normalizedQuery = pageQuery.trim().lowercase(Locale.ROOT)
        if (normalizedQuery.isEmpty()) {
            content?.pages ?: emptyList()
        } else {
            (content?.pages ?: emptyList()).filter { it.text.lowercase(Locale.ROOT).contains(normalizedQuery) }
        }
    }

    // Turning off the platform default width lets the surface fill the window up to
    // ContentMaxWidth.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        AdvisoryCircularReaderContent(pageQueryState, reloadKey, pages, circular, onDismiss, contentState, 0)()
    }
}

@Composable
fun AdvisoryCircularPageItem(page: AdvisoryCircularPage, expanded: Boolean) {
    // Keyed on expanded and the page number, so starting or clearing a page search resets each
    // card to the new default. A user's toggle lasts until then.
    val isExpanded = remember(expanded, page.page) { mutableStateOf(expanded) }
    Card(modifier = Modifier.fillMaxWidth().animateContentSize()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The header row is one accessibility element that says whether the page is open.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) { stateDescription = if (isExpanded.value) "Expanded" else "Collapsed" }
                    .clickable(
                        onClickLabel = if (isExpanded.value) "Collapse page" else "Expand page",
                        role = Role.Button,
                    ) { isExpanded.value = !isExpanded.value },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "Page ${page.page}",
                    modifier = Modifier.weight(1f).semantics { heading() },
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleSmall,
                )
                Icon(
                    if (isExpanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // The page text is composed only while expanded; blank text is replaced by a hint pointing
            // to the source PDF.
            if (isExpanded.value) {
                SelectionContainer {
                    Text(
                        page.text.ifBlank { "No extracted text on this page. Open the source PDF for image-only content." },
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}
