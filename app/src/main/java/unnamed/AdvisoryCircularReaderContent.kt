/*
 * Renders a reader screen for one Advisory Circular with Jetpack Compose. The class only holds the
 * state objects and callbacks it is given, and its invoke operator draws them. Variant 0 wraps the
 * reader in a width-capped background Surface by building a second instance with variant 1. Every
 * other variant draws a top bar, a find field and a body chosen by the current load state. The
 * caller owns searchText and errorRetryCount: the field and clear button write searchText, and the
 * retry action increments errorRetryCount, while pages is shown exactly as given.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.rendaza.app.data.AdvisoryCircular
import com.rendaza.app.data.AdvisoryCircularContent
import com.rendaza.app.data.AdvisoryCircularPage

/**
 * The class keeps no state of its own, so all UI state lives in the caller's Compose state
 * objects, and reading their value during composition makes this content recompose when they
 * change.
 */
class AdvisoryCircularReaderContent(
    val searchText: MutableState<String>,
    val errorRetryCount: MutableIntState,
    val pages: List<AdvisoryCircularPage>,
    val circular: AdvisoryCircular,
    val onClose: () -> Unit,
    val loadState: State<ContentState<AdvisoryCircularContent>>,
    val variant: Byte
) {

    /**
     * Because invoke is an operator, callers build an instance and call it straight away, as in
     * AdvisoryCircularReaderContent(...)(). The opt-in is needed for the experimental Material 3
     * TopAppBar.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The byte is widened to Int, and only 0 picks the wrapper. Any other value, such as 1, 2
        // or -1, draws the same bare column.
        when (variant.toInt()) {
        // Full-screen surface hosting the reader column
        0 -> {
            // widthIn is applied before fillMaxSize, so on a screen wider than ContentMaxWidth the
            // surface stops at that width and fills the full height.
            Surface(
                modifier = Modifier.widthIn(max = ContentMaxWidth).fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                // The same state objects are passed through, so writes from the inner instance
                // still reach the caller's state. The inner instance must get a nonzero variant,
                // because passing 0 would nest this branch again without end.
                AdvisoryCircularReaderContent(
                    searchText,
                    errorRetryCount,
                    pages,
                    circular,
                    onClose,
                    loadState,
                    1
                )()
            }
        }
        else -> {
            // The column stacks the top bar, the find field and then the body, so the body only
            // gets the space left below the field.
            Column {
                TopAppBar(
                    title = {
                        Column {
                            // The circular's number is the main title line, and the title text
                            // sits under it.
                            Text(
                                text = circular.number,
                                style = MaterialTheme.typography.titleMedium
                            )
                            // The title is cut to a single ellipsized line.
                            Text(
                                text = circular.title,
                                style = MaterialTheme.typography.bodySmall,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = { onClose() }) {
                            // The content description is what accessibility services announce for
                            // this icon-only button. The click is handed to onClose.
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "Close reader"
                            )
                        }
                    }
                )
                // The field reads and writes the hoisted searchText state, so every keystroke goes
                // to the owner of that state, which filters the pages passed in.
                OutlinedTextField(
                    value = searchText.value,
                    onValueChange = { searchText.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    placeholder = { Text("Find in this Advisory Circular") },
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = null
                        )
                    },
                    trailingIcon = {
                        if (searchText.value.isNotEmpty()) {
                            // Clearing writes an empty string, which hides the button again.
                            IconButton(onClick = { searchText.value = "" }) {
                                // This button only exists while the text is non-empty, so its
                                // description is only announced when there is something to clear.
                                Icon(Icons.Default.Clear, contentDescription = "Clear document search")
                            }
                        }
                    },
                    singleLine = true
                )
                // The value is captured once into state so the Loaded branch can smart-cast it and
                // read state.value.status.
                when (val state = loadState.value) {
                    is ContentState.Loaded -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(
                                horizontal = 20.dp,
                                vertical = 12.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(24.dp)
                        ) {
                            // Only the exact status "partial" shows the banner.
                            if (state.value.status == "partial") {
                                // This item is added before all others, so the banner sits above
                                // either the page rows or the no-match message.
                                item {
                                    Text(
                                        text = "Extracted text is incomplete. Use official FAA PDF for omitted pages, figures, tables, and source formatting.",
                                        style = MaterialTheme.typography.bodyMedium,
                                        color = MaterialTheme.colorScheme.error
                                    )
                                }
                            }
                            // The rows come from pages, the ones left by the find text.
                            if (pages.isEmpty()) {
                                // The message quotes the raw find text, so searching for flap with
                                // no hits shows: No pages match "flap".
                                item {
                                    Text(
                                        text = "No pages match \"${searchText.value}\".",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant
                                    )
                                }
                            } else {
                                // Keying rows by page number keeps each row's identity while the
                                // list shrinks and grows with the find text, and LazyColumn
                                // requires these keys to be unique. Rows are expanded only when
                                // the text is not blank. For example, a query of two spaces leaves
                                // rows collapsed but still shows the clear button, because that
                                // button checks isNotEmpty.
                                items(pages, key = { it.page }) { page ->
                                    AdvisoryCircularPageItem(page, expanded = searchText.value.isNotBlank())
                                }
                                // The footer is added only after a non-empty page list, so it
                                // never appears under the no-match message.
                                item {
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
                    // While loading, only a centred spinner fills the body area.
                    ContentState.Loading -> Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                    // A circular with no contentPath has no offline text.
                    ContentState.Empty -> Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // This text is the whole body in the Empty state, centred inside 24 dp of
                        // padding.
                        Text(
                            text = "Offline text unavailable. Use official FAA PDF for this document.",
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    else -> ErrorCard(
                        title = "Document failed to load",
                        message = "Offline Advisory Circular text could not be read.",
                        onRetry = { errorRetryCount.intValue++ }
                    )
                }
            }
        }
        }
    }

}
