/*
 * Renders structured content as Compose UI: figure cards loaded from bundled assets, and tables
 * that come either from AIMTable objects or from [TABLE]…[/TABLE] markup inside text. Tables pass
 * through toTableModel, which drops blank rows and pads headers and rows to one column count,
 * before renderAimTableView draws them. renderAimTableView draws a titled, sideways-scrolling grid
 * with a single spoken description per row. renderFarContent cuts text into TextBlock and
 * TableBlock pieces, splitting each table line with parseFARTableRow. Each figure gets a card
 * whose produceState decodes the asset on the IO dispatcher through loadBitmap, and
 * FigureCardContent then draws the Loading, Loaded or Missing state.
 */
package unnamed

import android.content.res.AssetManager
import android.graphics.BitmapFactory
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.AIMFigure
import com.rendaza.app.data.AIMTable
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun renderAimFigures(list: List<AIMFigure>, modifier: Modifier) {
    // Images are looked up under the "aim/images" asset folder, and cards are labelled "AIM".
    renderStructuredFigures(list, "aim/images", "AIM", modifier);
}

/**
 * Pairs each cell with its header to build the row's spoken description; a missing or blank header
 * becomes "Column n" and a blank cell is read as "blank". For example, row ["5", ""] at index 0
 * with headers ["Alt", ""] gives "Row 1. Alt: 5. Column 2: blank", since index is zero-based but
 * shown one-based.
 */
@Composable
fun renderAimTableBodyRow(row: List<String>, index: Int, headers: List<String>, caption: String, style: TextStyle) {
    val summaryParts = ArrayList<String>(row.size);
    row.forEachIndexed { columnIndex, value ->
        var header: String = headers.getOrNull(columnIndex) ?: "";
        if (header.isBlank()) {
            header = "Column " + (columnIndex + 1);
        };
        var normalizedValue: String = value;
        if (normalizedValue.isBlank()) {
            normalizedValue = "blank";
        };
        summaryParts.add(header + ": " + normalizedValue);
    };
    val rowIndex: Int = index + 1;
    renderAimTableRow(row, "Row " + rowIndex + ". " + summaryParts.joinToString(". "), false, caption, style);
}

@Composable
fun renderAimTableRow(cells: List<String>, contentDescription: String, header: Boolean, caption: String, style: TextStyle) {
    // The whole row is read out as one description instead of cell by cell.
    Row(modifier = Modifier.clearAndSetSemantics { this.contentDescription = contentDescription }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        cells.forEach { cell ->
            Surface(modifier = Modifier.width(132.dp), color = if (header) {
                MaterialTheme.colorScheme.primaryContainer;
            } else {
                MaterialTheme.colorScheme.surface;
            }, border = BorderStroke(0.5.dp, MaterialTheme.colorScheme.outlineVariant)) {
                Text(text = cell, style = style);
            };
        };
    };
}

/**
 * Expects headers and every row to have the same length, as toTableModel guarantees; the grid's
 * columns and the lazy list's width both rely on that.
 */
@Composable
fun renderAimTableView(table: TableModel, index: Int, useHeaderAsDescription: Boolean, modifier: Modifier = Modifier, caption: String = "", style: TextStyle? = null) {
    val headers = table.headers;
    val rows = table.rows;
    // Nothing is drawn for a table with no rows whose headers are all blank, which includes a
    // table with zero columns.
    if (rows.isEmpty() && headers.all { it.isBlank() }) {
        return;
    };
    // The header row is shown only when at least one header has text, so all-blank headers do not
    // produce an empty strip.
    val hasHeader = headers.isNotEmpty() && headers.any { !it.isBlank() };
    // More than 20 rows switches to the lazy list and the scroll hint: 21 rows are capped at 480
    // dp, while 20 rows are drawn in full.
    val isLarge = rows.size > 20;
    val bodyStyle = style ?: MaterialTheme.typography.bodySmall;
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
        val tableCaption = table.caption?.takeIf { it.isNotBlank() };
        // A title appears when the table has a non-blank caption, or as a numbered fallback such
        // as "Table 3" when useHeaderAsDescription is set; otherwise no title is drawn.
        if (tableCaption != null || useHeaderAsDescription) {
            val title = tableCaption ?: ("Table " + index);
            Text(text = title, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium);
        };
        if (isLarge) {
            val rowCount = rows.size;
            Text(text = "Scroll within the table to read all " + rowCount + " rows.", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall);
        };
        // The header row and the body scroll sideways together, so tables wider than the screen at
        // 132 dp per column can be panned.
        Box(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                if (hasHeader) {
                    // Gives a description such as "Column 1: Fuel. Column 2: Unlabeled".
                    val headerSummaryParts = ArrayList<String>(headers.size);
                    headers.forEachIndexed { headerIndex, header ->
                        val headerLabel: String = if (header.isBlank()) "Unlabeled" else header;
                        headerSummaryParts.add("Column " + (headerIndex + 1) + ": " + headerLabel);
                    };
                    val headerDescription = headerSummaryParts.joinToString(". ");
                    renderAimTableRow(headers, headerDescription, true, caption, bodyStyle);
                };
                if (isLarge) {
                    // Long tables are virtualized inside a fixed maximum height.
                    val height = 480.dp;
                    // Matches the total width of the cells, for example 4 columns give 528 dp, so
                    // the lazy rows line up with the header row above.
                    val width = 132.dp * headers.size;
                    val modifier = Modifier.width(width).heightIn(max = height);
                    LazyColumn(modifier = modifier) {
                        itemsIndexed(rows) { rowIndex, row ->
                            renderAimTableBodyRow(row, rowIndex, headers, caption, bodyStyle);
                        };
                    };
                } else {
                    rows.forEachIndexed { rowIndex, row ->
                        renderAimTableBodyRow(row, rowIndex, headers, caption, bodyStyle);
                    };
                };
            };
        };
    };
}

@Composable
fun renderAimTables(list: List<AIMTable>, modifier: Modifier) {
    // Tables are numbered from 1 and always get a title, either their caption or "Table n".
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        list.forEachIndexed { index, table ->
            renderAimTableView(toTableModel(table), index + 1, true, Modifier, "", null);
        };
    };
}

@Composable
fun renderFarContent(content: String, query: String, modifier: Modifier, style: TextStyle, color: Color) {
    // Text between [TABLE] and [/TABLE] markers is parsed into tables, the rest stays plain text.
    val blocks = remember(content) {
        val parsedBlocks = ArrayList<ContentBlock>();
        var cursor = 0;
        while (cursor < content.length) {
            val startTag = content.indexOf("[TABLE]", cursor);
            // With no further start marker, everything from cursor onward is plain text.
            if (startTag < 0) {
                addTextBlock(content.substring(cursor), parsedBlocks);
                break;
            };
            addTextBlock(content.substring(cursor, startTag), parsedBlocks);
            val endTag = content.indexOf("[/TABLE]", startTag + "[TABLE]".length);
            // An unclosed [TABLE] is kept as plain text from the marker to the end, with the
            // marker included.
            if (endTag < 0) {
                addTextBlock(content.substring(startTag), parsedBlocks);
                break;
            };
            val tableSlice = content.substring((startTag + "[TABLE]".length), endTag);
            // Blank lines are skipped, and every other line becomes one row of cells.
            val rows = tableSlice.lineSequence()
                .filter { it.isNotBlank() }
                .map { line -> parseFARTableRow(line) }
                .toList();
            // A block holding only blank lines is kept as literal text, with both of its markers
            // included.
            if (rows.isEmpty()) {
                addTextBlock(content.substring(startTag, endTag + "[/TABLE]".length), parsedBlocks);
            } else {
                // The first parsed line becomes the headers and the rest the body, with no
                // caption; "[TABLE]\n|A|B|\n|1|2|\n[/TABLE]" gives headers [A, B] and one row [1,
                // 2].
                parsedBlocks.add(TableBlock(AIMTable(rows.first(), rows.drop(1), null)));
            };
            // The cursor skips past the closing marker; if that reaches the end of content, the
            // loop stops without adding a trailing block.
            cursor = endTag + "[/TABLE]".length;
        };
        parsedBlocks;
    };
    // Text with no table markup is drawn as a single HighlightText that takes the caller's
    // modifier, without a wrapping Column.
    if (blocks.size == 1 && blocks.first() is TextBlock) {
        HighlightText((blocks.first() as TextBlock).text, query, modifier, style, color);
        return;
    };
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        blocks.forEach { block ->
            when (block) {
                is TextBlock -> {
                    if (block.text.isNotEmpty()) {
                        HighlightText(block.text, query, Modifier, style, color);
                    };
                }
                is TableBlock -> {
                    renderStructuredTable(block.table, query, Modifier, style);
                }
                else -> throw NoWhenBranchMatchedException();
            };
        };
    };
}

@Composable
fun renderFarFigures(list: List<AIMFigure>, modifier: Modifier) {
    // Images are looked up under "far/images", and cards are labelled "FAR".
    renderStructuredFigures(list, "far/images", "FAR", modifier);
}

@Composable
fun renderStructuredFigureCard(figure: AIMFigure, index: Int, assetFolder: String, sourceLabel: String) {
    val context = LocalContext.current;
    val uriHandler = LocalUriHandler.current;
    val captionParts = buildList {
        add("$sourceLabel figure $index");
        figure.alt?.takeIf { it.isNotBlank() }?.also { add(it); };
        figure.caption?.takeIf { it.isNotBlank() }?.also { add(it); };
    };
    // distinct drops a caption that repeats the alt text; label "FAR", index 2, alt "Chart" and
    // caption "Chart" give "FAR figure 2. Chart".
    val description = captionParts.distinct().joinToString(". ");
    // The visible caption prefers the caption over the alt text, and is null when both are blank,
    // so no caption text is shown.
    val caption: String? = figure.caption?.takeIf { it.isNotBlank() } ?: figure.alt?.takeIf { it.isNotBlank() };
    val src = figure.src;
    // Keyed on assetFolder and src, so the image reloads only when one of them changes.
    val imageState: State<FigureImageState> = produceState<FigureImageState>(FigureImageState.Loading, assetFolder, src) {
        value = withContext(Dispatchers.IO) {
            // A null src, an IOException, or a file that does not decode all end as Missing.
            val bitmap = figure.src?.let { name ->
                try {
                    loadBitmap(context.assets, "$assetFolder/$name");
                } catch (e: IOException) {
                    null;
                }
            };
            if (bitmap != null) FigureImageState.Loaded(bitmap) else FigureImageState.Missing;
        };
    };
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)) {
        FigureCardContent(sourceLabel, index, description, caption, imageState, figure, uriHandler);
    };
}

@Composable
fun renderStructuredFigures(list: List<AIMFigure>, assetFolder: String, sourceLabel: String, modifier: Modifier) {
    // Figures are numbered from 1 within the list.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
        list.forEachIndexed { index, figure ->
            renderStructuredFigureCard(figure, index + 1, assetFolder, sourceLabel);
        };
    };
}

@Composable
fun renderStructuredTable(table: AIMTable, description: String, modifier: Modifier, style: TextStyle?) {
    // Drawn as table 1 with useHeaderAsDescription set to false, so a title appears only when the
    // table has its own caption.
    renderAimTableView(toTableModel(table), 1, false, Modifier, description, style);
}

/**
 * Decodes in two passes because the first decode uses up the stream: the first pass reads only the
 * size, the second decodes at a reduced size. It returns null when the size cannot be read or
 * decoding fails, while an IOException from opening the asset reaches the caller.
 */
@Throws(IOException::class)
fun loadBitmap(assets: AssetManager, assetName: String): ImageBitmap? {
    val maxDimension = 2048;
    val bounds = BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    assets.open(assetName).use { stream ->
        BitmapFactory.decodeStream(stream, null, bounds);
    };
    if (bounds.outWidth > 0 && bounds.outHeight > 0) {
        val options = BitmapFactory.Options();
        // Halve the image until both sides fit within the maximum dimension.
        var sampleSize = 1;
        // The sample size doubles until both sides fit. For 5000×3000, a size of 2 leaves 2500
        // wide, still over 2048, and a size of 4 gives 1250×750.
        while (bounds.outWidth / sampleSize > maxDimension || bounds.outHeight / sampleSize > maxDimension) {
            sampleSize *= 2;
        };
        options.inSampleSize = sampleSize;
        return assets.open(assetName).use { stream ->
            BitmapFactory.decodeStream(stream, null, options)?.asImageBitmap();
        };
    };
    return null;
}

/**
 * Returns exactly count cells, cutting longer rows and padding shorter ones with empty strings;
 * count 3 turns ["a"] into ["a", "", ""] and ["a","b","c","d"] into ["a", "b", "c"].
 */
fun padRow(count: Int, row: List<String>): List<String> {
    val trimmed = row.take(count);
    var missing = count - row.size;
    // Clamped because a longer row makes missing negative, and ArrayList rejects a negative
    // capacity.
    if (missing < 0) {
        missing = 0;
    };
    val padding = ArrayList<String>(missing);
    var i = 0;
    while (i < missing) {
        padding.add("");
        i++;
    };
    return trimmed + padding;
}

/**
 * Empty pieces, such as the text between two adjacent table blocks, are skipped; whitespace-only
 * text is kept.
 */
fun addTextBlock(block: String, sink: ArrayList<ContentBlock>) {
    if (block.isNotEmpty()) {
        sink.add(TextBlock(block));
    };
}

/**
 * Null headers or rows count as empty, and rows where every cell is blank, including rows with no
 * cells, are dropped. Headers [A, B] with rows [[1,2,3], ["",""]] give 3 columns, headers [A, B,
 * ""] and the single row [1, 2, 3]. With zero columns, the result keeps the caption but has empty
 * lists, which renderAimTableView then skips.
 */
fun toTableModel(table: AIMTable): TableModel {
    val headers = table.headers ?: emptyList();
    val rows = table.rows ?: emptyList();
    val normalizedRows = rows.filter { row -> row.any { !it.isBlank() } };
    val widestRow = normalizedRows.maxOfOrNull { it.size };
    val columnCount = maxOf(headers.size, widestRow ?: 0);
    if (columnCount == 0) {
        return TableModel(table.caption, emptyList(), emptyList());
    };
    val paddedHeaders = padRow(columnCount, (table.headers ?: emptyList()));
    val caption = table.caption;
    val paddedRows = ArrayList<List<String>>(normalizedRows.size);
    val iterator = normalizedRows.iterator();
    while (iterator.hasNext()) {
        paddedRows.add(padRow(columnCount, iterator.next()));
    };
    return TableModel(caption, paddedHeaders, paddedRows);
}

/**
 * Splits one table row on '|' into trimmed cells. "\|" stands for a literal pipe inside a cell, and
 * one leading and one unescaped trailing pipe are dropped.
 */
fun parseFARTableRow(line: String): List<String> {
    // Trimming first means an indented row still starts with its pipe; "| A | B\|C |" splits to
    // ["A", "B|C"].
    var row = line.trim()
    if (row.startsWith('|')) {
        row = row.substring(1)
    }
    // A trailing pipe after an odd number of backslashes is escaped and stays: "a|" and "a\\|" end
    // the row, "a\|" keeps its pipe.
    if (row.endsWith('|')) {
        var index = row.length - 2
        var backslashes = 0
        while (index >= 0 && row[index] == '\\') {
            backslashes++
            index--
        }
        if (backslashes % 2 != 1) {
            row = row.dropLast(1)
        }
    }
    val cells = ArrayList<String>()
    val cell = StringBuilder()
    var i = 0
    while (i < row.length) {
        // A backslash before a pipe adds a literal pipe; before anything else it is kept.
        if (row[i] == '\\' && row.getOrNull(i + 1) == '|') {
            cell.append('|')
            i += 2
            continue
        }
        // Every unescaped pipe closes a cell, so "a||b" gives ["a", "", "b"].
        if (row[i] == '|') {
            cells.add(cell.toString().trim())
            cell.setLength(0)
            i++
            continue
        }
        cell.append(row[i])
        i++
    }
    // The last cell is always added, so a row with no pipes gives one cell.
    cells.add(cell.toString().trim())
    return cells
}

/**
 * After toTableModel, headers and every row have the same length.
 */
data class TableModel(val caption: String?, val headers: List<String>, val rows: List<List<String>>)

/** A piece of FAR section text: plain text, or a table cut out of a [TABLE] block. */
sealed interface ContentBlock

data class TextBlock(val text: String) : ContentBlock

data class TableBlock(val table: AIMTable) : ContentBlock

/**
 * Written by produceState in renderStructuredFigureCard and read by FigureCardContent to pick what
 * the card shows.
 */
sealed interface FigureImageState {
    data object Loading : FigureImageState

    /**
     * The bitmap has already been downsampled by loadBitmap so that neither side is over 2048
     * pixels.
     */
    data class Loaded(val bitmap: ImageBitmap) : FigureImageState

    /** No src, or the asset is missing or unreadable. */
    data object Missing : FigureImageState
}

/**
 * The inside of a figure card: a spinner while the asset loads, the image with its caption, or,
 * when the file is not bundled, a notice and a button to the FAA original when it is an https link.
 */
@Composable
fun FigureCardContent(
    sourceLabel: String,
    index: Int,
    description: String,
    caption: String?,
    imageState: State<FigureImageState>,
    figure: AIMFigure,
    uriHandler: UriHandler,
) {
    // The State is read here rather than in the card, so a finished load recomposes only this
    // content.
    when (val state = imageState.value) {
        FigureImageState.Loading -> Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is FigureImageState.Loaded -> Column(
            Modifier.padding(12.dp),
            Arrangement.spacedBy(8.dp),
            Alignment.CenterHorizontally,
        ) {
            // Screen readers get the combined description, while the visible text below shows only
            // the caption or the alt text.
            Image(
                bitmap = state.bitmap,
                contentDescription = description,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            if (caption != null) {
                Text(
                    text = caption,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        FigureImageState.Missing -> Column(
            Modifier.padding(20.dp),
            Arrangement.spacedBy(8.dp),
            Alignment.CenterHorizontally,
        ) {
            // The icon has no description because the texts below already say the figure is
            // unavailable.
            Icon(Icons.Default.BrokenImage, contentDescription = null)
            Text(text = "Figure unavailable offline", style = MaterialTheme.typography.titleSmall)
            Text(
                text = description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
            val openUrl = figure.originalUrl?.takeIf { it.startsWith("https://") }
            if (openUrl != null) {
                OutlinedButton(onClick = { uriHandler.openUri(openUrl) }) {
                    Icon(Icons.AutoMirrored.Filled.OpenInNew, contentDescription = null, modifier = Modifier.size(16.dp))
                    // No spacer: the text's start padding gives the gap after the icon.
                    Text("Open FAA figure", modifier = Modifier.padding(start = 6.dp))
                }
            }
        }
    }
}
