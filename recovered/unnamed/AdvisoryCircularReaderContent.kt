package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.rendaza.app.data.AdvisoryCircular
import com.rendaza.app.data.AdvisoryCircularContent

/**
 * Renders one reader screen. The variant selects the layout: 0 wraps the reader in a full-screen
 * Surface, and any other value draws the reader column directly.
 */
class AdvisoryCircularReaderContent(
    val searchText: MutableState<String>,
    val errorRetryCount: MutableIntState,
    val content: AdvisoryCircularContent,
    val items: List<AcReaderItem>,
    val circular: AdvisoryCircular,
    val topBarActions: () -> Unit,
    val loadState: State<LoadState<List<AcReaderItem>>>,
    val variant: Byte
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Only 0 takes the Surface branch. Every other byte value, including negatives, falls
        // through to the bare column.
        when (variant.toInt()) {
        // Full-screen surface hosting the reader column
        0 -> {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                // This re-invokes the same class with variant 1, so the recursion stops after one
                // level. Passing 0 here would nest Surfaces without end.
                AdvisoryCircularReaderContent(
                    searchText,
                    errorRetryCount,
                    content,
                    items,
                    circular,
                    topBarActions,
                    loadState,
                    1
                )()
            }
        }
        else -> {
            Column {
                TopAppBar(
                    title = {
                        Column {
                            Text(
                                text = circular.acNumber,
                                style = MaterialTheme.typography.titleMedium
                            )
                            // A blank airframe falls back to the subject, so the second line
                            // always shows one of the two, cut to a single ellipsized line.
                            Text(
                                text = circular.airframe.ifBlank { circular.subject },
                                style = MaterialTheme.typography.bodySmall,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = { topBarActions() }) {
                            // The content description is what accessibility services announce for
                            // this icon-only button. The click is handed to topBarActions.
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "Close"
                            )
                        }
                    }
                )
                // The field reads and writes the hoisted searchText state, so every keystroke goes
                // to the owner of that state. The rows below come from items, not from this field.
                OutlinedTextField(
                    value = searchText.value,
                    onValueChange = { searchText.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    placeholder = { Text("Search section or text") },
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Outlined.Search,
                            contentDescription = null
                        )
                    },
                    trailingIcon = {
                        if (searchText.value.isNotBlank()) {
                            // Clearing writes an empty string. The button only appears when the
                            // text is not blank, so text made only of whitespace stays in the
                            // field with no Clear button.
                            TextButton(onClick = { searchText.value = "" }) {
                                Text("Clear")
                            }
                        }
                    },
                    singleLine = true
                )
                // Reading loadState.value here makes this block recompose when the state changes.
                // On failure, Retry only bumps errorRetryCount. Reloading has to be driven by
                // whoever observes that counter.
                when (loadState.value) {
                    LoadState.Loading -> Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                    LoadState.Offline -> Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Offline text unavailable. Use official FAA PDF for this document.",
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    is LoadState.Failed -> ErrorCard(
                        title = "Document failed to load",
                        message = "Offline Advisory Circular text could not be read.",
                        onRetry = { errorRetryCount.intValue++ }
                    )
                    is LoadState.Loaded -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(
                                horizontal = 20.dp,
                                vertical = 12.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(24.dp)
                        ) {
                            // The rows come from items, not from the Loaded payload. An empty list
                            // therefore shows the no-match text even after a successful load.
                            if (items.isEmpty()) {
                                item {
                                    Text(
                                        text = "No matching offline AC text.",
                                        style = MaterialTheme.typography.bodyMedium,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant
                                    )
                                }
                            } else {
                                // The index is unused. Every row gets the same card with a fixed
                                // light container colour that does not follow the theme.
                                itemsIndexed(items) { _, item ->
                                    Card(
                                        colors = CardDefaults.cardColors(
                                            containerColor = Color(
                                                0xFFF8FAFC
                                            )
                                        ),
                                        border = CardDefaults.outlinedCardBorder()
                                    ) {
                                        when (item) {
                                            is AcReaderItem.HeaderRow -> {
                                                Column(
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .padding(20.dp),
                                                    verticalArrangement = Arrangement.spacedBy(
                                                        8.dp
                                                    )
                                                ) {
                                                    // The level is printed before the title, for example
                                                    // level 2 with title "Scope" reads "2. Scope".
                                                    // Levels of 2 or below, including 0 and negatives,
                                                    // use the larger headline style. Only level 1 is
                                                    // tinted with the primary colour.
                                                    Text(
                                                        text = "${item.level}. ${item.title}",
                                                        style = if (item.level <= 2) {
                                                            MaterialTheme.typography.headlineSmall
                                                        } else {
                                                            MaterialTheme.typography.titleMedium
                                                        },
                                                        fontWeight = FontWeight.SemiBold,
                                                        color = if (item.level == 1) {
                                                            MaterialTheme.colorScheme.primary
                                                        } else {
                                                            MaterialTheme.colorScheme.onSurface
                                                        }
                                                    )
                                                }
                                            }

                                            is AcReaderItem.BodyRow -> {
                                                // Both style branches resolve to bodyLarge, so only
                                                // the font family varies by kind. BULLET stays
                                                // proportional, while MESSAGE_LINE, CODE and
                                                // TABLE_ROW are monospaced.
                                                Text(
                                                    text = item.line,
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .padding(horizontal = 20.dp),
                                                    style = when (item.kind) {
                                                        Literal.Type.BULLET,
                                                        Literal.Type.MESSAGE_LINE,
                                                        Literal.Type.CODE,
                                                        Literal.Type.TABLE_ROW -> MaterialTheme.typography.bodyLarge

                                                        else -> MaterialTheme.typography.bodyLarge
                                                    },
                                                    fontFamily = when (item.kind) {
                                                        // A null fontFamily leaves the family from the
                                                        // chosen text style in effect.
                                                        Literal.Type.MESSAGE_LINE,
                                                        Literal.Type.CODE,
                                                        Literal.Type.TABLE_ROW -> FontFamily.Monospace

                                                        else -> null
                                                    }
                                                )
                                            }

                                            is AcReaderItem.ColumnStart -> {
                                                // The sections are keyed on item.columns, so they
                                                // are rebuilt only when that value changes by
                                                // equality, not on every recomposition. Each column
                                                // becomes a level-0 section titled by its 1-based
                                                // position, for example "Col 1" and "Col 2".
                                                val syntheticColumns = remember(item.columns) {
                                                    item.columns.mapIndexed { index, colItems ->
                                                        AdvisoryCircularSection(
                                                            title = "Col ${index + 1}",
                                                            level = 0,
                                                            items = colItems
                                                        )
                                                    }
                                                }
                                                // The grid receives the synthetic sections built
                                                // above, not the raw column lists.
                                                TwoColumnGrid(
                                                    columns = syntheticColumns,
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .padding(
                                                            horizontal = 20.dp,
                                                            vertical = 16.dp
                                                        )
                                                )
                                            }

                                            // Footer is matched by equality rather than by type,
                                            // so it is a single shared instance.
                                            AcReaderItem.Footer -> {
                                                Text(
                                                    text = "Advisory Circular text sourced locally.",
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .padding(
                                                            horizontal = 20.dp,
                                                            vertical = 16.dp
                                                        ),
                                                    style = MaterialTheme.typography.labelSmall,
                                                    fontFamily = FontFamily.Monospace,
                                                    color = MaterialTheme.colorScheme.onSurfaceVariant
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
    }

}
