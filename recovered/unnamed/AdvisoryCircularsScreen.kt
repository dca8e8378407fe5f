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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.material3.TextButton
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
    var loadState by remember { mutableStateOf<LoadState>(LoadingState) }

    // The list is read out of the loaded state, and any other state yields an empty list, so the
    // counts show 0 while loading. The cast assumes the loaded data holds circulars.
    @Suppress("UNCHECKED_CAST")
    val circulars = ((loadState as? LoadedState<*>)?.data as List<AdvisoryCircular>?) ?: emptyList()

    // Restarts whenever the repository or reloadKey changes, and sets loading first so the spinner
    // shows during the suspend call.
    LaunchedEffect(repository, reloadKey) {
        loadState = LoadingState
        loadState = LoadedState(repository.getAdvisoryCirculars())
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
        // Branches follow the declaration order of CircularSortOrder, NEWEST first.
        when (sortOrder.ordinal) {
            // Ordinal 0 sorts by date, newest first.
            0 -> matches.sortedByDescending { it.date }
            1 -> matches.sortedBy { it.date }
            // Orders by number using the natural chunk comparator above.
            2 -> matches.sortedWith(CircularNumberComparator)
            // Plain String ordering, which is case-sensitive, so uppercase titles sort before
            // lowercase ones.
            3 -> matches.sortedBy { it.title }
            else -> throw NoWhenBranchMatchedException()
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
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Search circulars") },
                singleLine = true,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Matched count against total loaded, for example "3 of 40".
                Text("${sortedCirculars.size} of ${circulars.size}", style = MaterialTheme.typography.labelMedium)
                Box {
                    TextButton(onClick = { showSortMenu = true }) {
                        // The button and the menu items show the enum constant names exactly as
                        // declared.
                        Text(sortOrder.name)
                    }
                    DropdownMenu(expanded = showSortMenu, onDismissRequest = { showSortMenu = false }) {
                        CircularSortOrder.entries.forEach { order ->
                            DropdownMenuItem(
                                text = { Text(order.name) },
                                onClick = {
                                    sortOrder = order
                                    showSortMenu = false
                                },
                            )
                        }
                    }
                }
            }
            // Loaded shows the list, loading shows a centred spinner, and any other state shows
            // Retry, which increments reloadKey.
            when (loadState) {
                is LoadedState<*> -> LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(sortedCirculars) { circular ->
                        AdvisoryCircularCard(circular) { selectedCircular = circular }
                    }
                }
                is LoadingState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                else -> Button(onClick = { reloadKey++ }) {
                    Text("Retry")
                }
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
 * Card for one circular: Read calls the caller's onClick, and Source PDF opens sourceUrl through
 * the platform URI handler.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AdvisoryCircularCard(circular: AdvisoryCircular, onClick: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    Card(modifier = Modifier.fillMaxWidth()) {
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
                MetadataPill(circular.formattedDate)
                // A missing replaces value is shown as "N/A".
                MetadataPill("Replaces ${circular.replaces ?: "N/A"}")
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onClick) {
                    Text("Read")
                }
                OutlinedButton(onClick = { uriHandler.openUri(circular.sourceUrl) }) {
                    Icon(Icons.Outlined.Link, contentDescription = null)
                    Spacer(Modifier.size(6.dp))
                    Text("Source PDF")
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
    var pageQuery by remember(circular.id, initialQuery) { mutableStateOf(initialQuery) }
    // Reset to 0 when the circular changes.
    var reloadKey by remember(circular.id) { mutableIntStateOf(0) }
    // The block restarts when circular.id or reloadKey changes, and sets loading before the
    // suspend call so the spinner shows again on Retry.
    val contentState by produceState<CircularContentState>(CircularContentLoading, circular.id, reloadKey) {
        value = CircularContentLoading
        value = CircularContentLoaded(repository.getAdvisoryCircularContent(circular.id))
    }
    // Null unless the content has loaded.
    val content: AdvisoryCircularContent? = (contentState as? CircularContentLoaded)?.content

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
        Surface(modifier = Modifier.widthIn(max = ContentMaxWidth).fillMaxSize()) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(circular.number, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.secondary)
                        Text(circular.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                    }
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.Filled.Close, contentDescription = "Close")
                    }
                }
                OutlinedTextField(
                    value = pageQuery,
                    onValueChange = { pageQuery = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Search pages") },
                    singleLine = true,
                )
                when {
                    // Content is checked first. Pages open expanded while a page search is active,
                    // so matches are not hidden behind the ten-line cut.
                    content != null -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(pages) { page ->
                            AdvisoryCircularPageItem(page, expanded = pageQuery.isNotBlank())
                        }
                    }
                    contentState is CircularContentLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                    else -> Button(onClick = { reloadKey++ }) {
                        Text("Retry")
                    }
                }
            }
        }
    }
}

@Composable
fun AdvisoryCircularPageItem(page: AdvisoryCircularPage, expanded: Boolean) {
    // Keyed on expanded and the page number, so starting or clearing a page search resets each
    // card to the new default. A user's toggle lasts until then.
    var isExpanded by remember(expanded, page.page) { mutableStateOf(expanded) }
    Card(modifier = Modifier.fillMaxWidth().animateContentSize()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Page ${page.page}", style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
            // Blank page text is replaced by a hint pointing to the source PDF. Collapsed cards
            // show at most ten lines.
            Text(
                page.text.ifBlank { "No extracted text on this page. Open the source PDF for image-only content." },
                style = MaterialTheme.typography.bodyMedium,
                maxLines = if (isExpanded) Int.MAX_VALUE else 10,
            )
            TextButton(onClick = { isExpanded = !isExpanded }) {
                Text(if (isExpanded) "Collapse" else "Expand")
            }
        }
    }
}
