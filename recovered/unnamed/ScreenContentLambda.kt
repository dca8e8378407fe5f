/*
 * Draws one of four Compose layouts from a single object whose untyped fields are cast back to
 * concrete types according to kind. invoke dispatches on kind, and kind 2 hands off to the private
 * Advisory Circulars method. The two secondary constructors fill the same nine fields in different
 * orders, so what a field holds depends on which constructor built the object and which branch
 * reads it. Callbacks, semantics blocks and lazy list builders are wrapped in remember, so a
 * recomposition reuses them until their keys change. Every cast must match what the caller passed,
 * or composition fails with ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.AIMChapter
import com.rendaza.app.data.AIMSection
import com.rendaza.app.data.FARPart
import com.rendaza.app.data.ReaderPreferences
import com.rendaza.app.data.StudyMarkInput

/**
 * Composable content shared by several screens; [kind] selects which one is drawn:
 * 0 = AIM section card body, 1 = AIM chapter detail, 2 = Advisory Circulars, other = FAR part detail.
 */
class ScreenContentLambda private constructor(
    val kind: Byte,
    val subject: Any?,
    val query: Any?,
    val source: Any?,
    val handler: Any?,
    val host: Any?,
    val extra: Any?,
    val state: MutableState<*>,
    val secondState: Any?
) {
    /**
     * Typed for the two list-detail branches: listState goes to subject, context to host and scope
     * to extra. Those branches cast the fields back to LazyListState, Context and ActionScope.
     */
    constructor(
        listState: LazyListState,
        query: String,
        source: Any?,
        handler: Function1<*, *>,
        context: Context,
        scope: ActionScope,
        state: MutableState<*>,
        secondState: MutableState<*>,
        kind: Byte
    ) : this(kind, listState, query, source, handler, context, scope, state, secondState)

    /**
     * The parameter order differs from the field order: state comes second and query sixth.
     * Callers must pass arguments in this order, because each branch casts fields by position and
     * not by name.
     */
    constructor(
        subject: Any?,
        state: MutableState<*>,
        source: Any?,
        handler: Any?,
        host: Any?,
        query: Any?,
        extra: Any?,
        secondState: Any?,
        kind: Byte
    ) : this(kind, subject, query, source, handler, host, extra, state, secondState)

    /**
     * receiver must be PaddingValues. A header column holds the summary, the search field and the
     * menu button. A body chosen from the same load state sits beneath it. Both parts read
     * loadStateHolder.value, so they always show the same state within one composition.
     */
    @Composable
    private fun AdvisoryCircularsContent(receiver: Any) {
        // subject is passed only to the list builder, and source is used only for the count in the
        // summary. The number shown therefore comes from source, not from the list that is drawn.
        val listedRecords = subject as List<*>
        val records = source as List<*>
        val loadStateHolder = handler as MutableState<*>
        val menuExpanded = host as MutableState<*>
        val selectionState = query as MutableState<*>
        val reloadCounter = extra as MutableIntState
        val secondaryState = secondState as MutableState<*>
        val padding = receiver as PaddingValues
        // The primary state field holds the search text as a String; it also keys the remembered
        // callbacks and the list content below.
        val queryState = state
        Column(
            modifier = Modifier.fillMaxSize().padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .widthIn(max = AdvisoryCircularsMaxWidth)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // Only the four LoadState cases are handled. Any other subtype reaches else and
                // throws NoWhenBranchMatchedException. For example, Loaded with source holding 42
                // items gives "42 current FAA Advisory Circular records with official FAA pages
                // and PDF links where published."
                val loadState = loadStateHolder.value as LoadState
                val summary = when (loadState) {
                    LoadStateLoading -> "Loading FAA Advisory Circular records\u2026"
                    is LoadStateError -> "FAA Advisory Circular records unavailable."
                    LoadStateEmpty -> "No FAA Advisory Circular records available."
                    is LoadStateLoaded -> records.size.toString() +
                        " current FAA Advisory Circular records with official FAA pages and PDF links where published."
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(
                    text = summary,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(12.dp))
                val queryValue = queryState.value as String
                // Keyed on queryState, so the change callback is rebuilt only when a different
                // state object is passed in, not on every keystroke.
                val onQueryChange = remember(queryState) { StateFunction(queryState, 4) }
                // The field shows queryState.value directly. Typed text appears only if
                // onQueryChange writes it back into that same state.
                OutlinedTextField(
                    value = queryValue,
                    onValueChange = onQueryChange as (String) -> Unit,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = AdvisoryCircularsSlots.placeholder as @Composable () -> Unit,
                    leadingIcon = AdvisoryCircularsSlots.leadingIcon as @Composable () -> Unit,
                    trailingIcon = StateSlotContent(queryState, 3) as @Composable () -> Unit,
                    singleLine = true,
                    shape = MaterialTheme.shapes.medium
                )
                Spacer(Modifier.height(8.dp))
                // The Box is aligned to End inside the header column. DropdownMenu is placed
                // relative to its parent, so the menu opens under the button at the right edge.
                Box(modifier = Modifier.align(Alignment.End)) {
                    // Keyed on nothing, so this action keeps the menuExpanded object from the
                    // first composition for as long as this call site stays composed.
                    val openMenu = remember { StateAction(menuExpanded, 5) }
                    OutlinedButton(
                        onClick = openMenu as () -> Unit,
                        content = StateButtonContent(selectionState, 1) as @Composable RowScope.() -> Unit
                    )
                    // Read on each recomposition; this Boolean alone decides whether DropdownMenu
                    // is shown.
                    val isMenuExpanded = menuExpanded.value as Boolean
                    // A separate remembered action over the same menuExpanded state is used for
                    // dismissal, such as an outside tap or back.
                    val dismissMenu = remember { StateAction(menuExpanded, 6) }
                    DropdownMenu(
                        expanded = isMenuExpanded,
                        onDismissRequest = dismissMenu as () -> Unit,
                        content = StateMenuContent(selectionState, menuExpanded, 3) as @Composable ColumnScope.() -> Unit
                    )
                }
            }
            // Read a second time for the body. Each case draws one full-width element below the
            // header.
            when (loadStateHolder.value as LoadState) {
                LoadStateLoading -> LoadingIndicator()
                is LoadStateError -> {
                    // The retry action works on the MutableIntState reloadCounter rather than on
                    // the load state itself. Like the menu actions, it is remembered with no keys.
                    val retry = remember { IntStateAction(reloadCounter, 2) }
                    ErrorMessage(
                        "Advisory Circulars failed to load",
                        "Bundled FAA guidance records could not be read.",
                        retry as () -> Unit
                    )
                }
                // Empty shows a fixed centred message, with no retry action.
                LoadStateEmpty -> {
                    Box(
                        modifier = Modifier.fillMaxSize().padding(32.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("No Advisory Circular records are bundled with this version.")
                    }
                }
                is LoadStateLoaded -> {
                    // Keyed on listedRecords and queryState only. secondaryState is captured when
                    // the builder is created and is not a key.
                    val listContent = remember(listedRecords, queryState) {
                        RecordListContent(listedRecords, queryState, secondaryState, 2)
                    }
                    // The width is capped at the same AdvisoryCircularsMaxWidth as the header, so
                    // both line up. The outer column's CenterHorizontally centres both on wide
                    // screens.
                    LazyColumn(
                        modifier = Modifier.widthIn(max = AdvisoryCircularsMaxWidth).fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        content = listContent as LazyListScope.() -> Unit
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Kind 0 never reads receiver and uses the reader preferences for padding. Every other branch
     * casts receiver to PaddingValues and applies it to the outer container.
     */
    @Composable
    operator fun invoke(receiver: Any) {
        when (kind.toInt()) {
            0 -> {
                // Kind 0 mapping: subject holds the preferences, source the toggle callback,
                // handler an optional study mark, host the section, query the search text, and
                // extra and secondState the body and detail text styles.
                val preferences = subject as ReaderPreferences
                val onToggle = source as () -> Unit
                val studyMark = handler as StudyMarkInput?
                val section = host as AIMSection
                val searchQuery = query as String
                val bodyStyle = extra as TextStyle
                val detailStyle = secondState as TextStyle
                // The primary state holds the expanded flag as a Boolean. The semantics, click
                // label, arrow icon and body all read it.
                val expanded = state
                // The card padding comes from preferences.cardPadding, taken as dp; a value of 16
                // gives 16.dp on every side.
                Column(modifier = Modifier.padding(preferences.cardPadding.dp)) {
                    // Keyed on expanded, so the semantics block is rebuilt only if a different
                    // state object is passed.
                    val expandedSemantics = remember(expanded) { StateFunction(expanded, 0) }
                    // The label tells accessibility services what a click will do next. An
                    // expanded card says "Collapse section".
                    val clickLabel = if (expanded.value as Boolean) "Collapse section" else "Expand section"
                    // Keyed on both expanded and onToggle, so a new toggle callback from the
                    // caller replaces the remembered one.
                    val toggle = remember(expanded, onToggle) { ToggleAction(onToggle, expanded, 0) }
                    // mergeDescendants makes the whole header one accessibility node with the
                    // Button role. The arrow icon has a null contentDescription and relies on this
                    // node's label.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics(
                                mergeDescendants = true,
                                properties = expandedSemantics as SemanticsPropertyReceiver.() -> Unit
                            )
                            .clickable(
                                onClickLabel = clickLabel,
                                role = Role.Button,
                                onClick = toggle as () -> Unit
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Keyed on nothing, so one semantics block is kept for the title column
                        // for the lifetime of the card.
                        val titleSemantics = remember { SemanticsBlock(0) }
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .semantics(properties = titleSemantics as SemanticsPropertyReceiver.() -> Unit)
                        ) {
                            // The section number and the title are both passed the search query,
                            // so matches in the header are highlighted.
                            HighlightedText(
                                text = "\u00a7 ${section.section}",
                                query = searchQuery,
                                style = MaterialTheme.typography.labelLarge,
                                color = MaterialTheme.colorScheme.primary
                            )
                            HighlightedText(
                                text = section.title,
                                query = searchQuery,
                                style = MaterialTheme.typography.titleMedium,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // The arrow points up when the card is expanded and down when it is
                        // collapsed. It reads the same state as the click label.
                        Icon(
                            imageVector = if (expanded.value as Boolean) {
                                Icons.Filled.KeyboardArrowUp
                            } else {
                                Icons.Filled.KeyboardArrowDown
                            },
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    // Everything below the header is composed only while the card is expanded. A
                    // collapsed card builds no body, subsections, figures or tables.
                    if (expanded.value as Boolean) {
                        Spacer(Modifier.height(12.dp))
                        // A null study mark removes both the controls and the spacer after them,
                        // so no extra gap is left.
                        if (studyMark != null) {
                            StudyMarkControls(studyMark, null, null)
                            Spacer(Modifier.height(12.dp))
                        }
                        // Only this main text, and the header above, go through HighlightedText.
                        // Subsections, definitions and key points use plain Text, so query matches
                        // in them are not highlighted.
                        val content = section.content
                        if (content != null) {
                            HighlightedText(
                                text = content,
                                query = searchQuery,
                                style = bodyStyle,
                                color = MaterialTheme.colorScheme.onSurface
                            )
                        }
                        // A null subsections list skips the block entirely. An empty list draws
                        // nothing, because the loop does not run.
                        val subsections = section.subsections
                        if (subsections != null) {
                            for (subsection in subsections) {
                                // The modifier order matters: the top padding comes before
                                // background, so the gap lies outside the tinted box. The inner
                                // padding comes after it, so the text sits inside the box.
                                Column(
                                    modifier = Modifier
                                        .padding(top = 12.dp)
                                        .background(
                                            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                                            RoundedCornerShape(8.dp)
                                        )
                                        .padding(12.dp)
                                        .fillMaxWidth()
                                ) {
                                    Text(
                                        text = "${subsection.subsection}. ${subsection.title}",
                                        fontWeight = FontWeight.Medium,
                                        style = MaterialTheme.typography.titleSmall
                                    )
                                    Spacer(Modifier.height(4.dp))
                                    Text(
                                        text = subsection.content,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = detailStyle
                                    )
                                    val subsectionKeyPoints = subsection.keyPoints
                                    // The key points heading appears only when the list is
                                    // non-null and has at least one entry, so an empty list adds
                                    // no stray heading.
                                    if (subsectionKeyPoints != null && subsectionKeyPoints.isNotEmpty()) {
                                        Spacer(Modifier.height(8.dp))
                                        Text(
                                            text = "Key Points:",
                                            fontWeight = FontWeight.SemiBold,
                                            style = MaterialTheme.typography.labelMedium
                                        )
                                        for (point in subsectionKeyPoints) {
                                            Row(
                                                modifier = Modifier.padding(top = 2.dp),
                                                verticalAlignment = Alignment.Top
                                            ) {
                                                Text(
                                                    text = "\u2022 ",
                                                    fontWeight = FontWeight.Bold,
                                                    style = MaterialTheme.typography.bodySmall
                                                )
                                                Text(text = point, style = detailStyle)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Figures and tables both need a non-null, non-empty list. Each gets its
                        // own 16.dp spacer only when it is drawn.
                        val figures = section.figures
                        if (figures != null && figures.isNotEmpty()) {
                            Spacer(Modifier.height(16.dp))
                            SectionFigures(figures, null)
                        }
                        val tables = section.tables
                        if (tables != null && tables.isNotEmpty()) {
                            Spacer(Modifier.height(16.dp))
                            SectionTables(tables, null)
                        }
                        // The Definitions heading and its tinted boxes appear only when at least
                        // one definition exists. Each box uses 8.dp padding, tighter than the
                        // 12.dp used for subsections.
                        val definitions = section.definitions
                        if (definitions != null && definitions.isNotEmpty()) {
                            Spacer(Modifier.height(12.dp))
                            Text(
                                text = "Definitions",
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleSmall
                            )
                            for (definition in definitions) {
                                Column(
                                    modifier = Modifier
                                        .padding(top = 8.dp)
                                        .background(
                                            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                                            RoundedCornerShape(8.dp)
                                        )
                                        .padding(8.dp)
                                        .fillMaxWidth()
                                ) {
                                    Text(
                                        text = definition.term,
                                        fontWeight = FontWeight.Medium,
                                        style = MaterialTheme.typography.labelLarge
                                    )
                                    Text(
                                        text = definition.definition,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = detailStyle
                                    )
                                }
                            }
                        }
                        // The section-level key points come last and use the body style. The
                        // subsection points use the smaller detail style.
                        val keyPoints = section.keyPoints
                        if (keyPoints != null && keyPoints.isNotEmpty()) {
                            Spacer(Modifier.height(12.dp))
                            Text(
                                text = "Key Points",
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleSmall
                            )
                            for (point in keyPoints) {
                                Row(
                                    modifier = Modifier.padding(top = 4.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Text(text = "\u2022 ", fontWeight = FontWeight.Bold)
                                    Text(text = point, style = bodyStyle)
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                // Kind 1 mapping, as filled by the first secondary constructor: subject holds the
                // list state, source the chapter, handler the navigation callback, host the
                // context and extra the action scope.
                val listState = subject as LazyListState
                val searchQuery = query as String
                val chapter = source as AIMChapter
                val onNavigate = handler as Function1<*, *>
                val hostContext = host as Context
                val actionScope = extra as ActionScope
                val secondaryState = secondState as MutableState<*>
                val padding = receiver as PaddingValues
                Box(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The state and secondaryState fields are not keys. The builder keeps the
                    // objects it captured until the chapter, callback, query, context or scope
                    // changes.
                    val listContent = remember(chapter, onNavigate, searchQuery, hostContext, actionScope) {
                        DetailListContent(chapter, onNavigate, state, searchQuery, hostContext, secondaryState, actionScope, 0)
                    }
                    // Passing the caller's listState lets the caller own the scroll position, so
                    // it survives a rebuilt builder.
                    LazyColumn(
                        modifier = Modifier.widthIn(max = AimMaxWidth).fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        content = listContent as LazyListScope.() -> Unit
                    )
                }
            }
            // Kind 2 keeps its larger layout in a separate method. Here it receives only receiver.
            2 -> AdvisoryCircularsContent(receiver)
            else -> {
                // This branch mirrors kind 1. The differences are a FARPart in source, variant 1
                // passed to DetailListContent, and the FarMaxWidth cap.
                val listState = subject as LazyListState
                val searchQuery = query as String
                val part = source as FARPart
                val onNavigate = handler as Function1<*, *>
                val hostContext = host as Context
                val actionScope = extra as ActionScope
                val secondaryState = secondState as MutableState<*>
                val padding = receiver as PaddingValues
                Box(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentAlignment = Alignment.TopCenter
                ) {
                    val listContent = remember(part, onNavigate, searchQuery, hostContext, actionScope) {
                        DetailListContent(part, onNavigate, state, searchQuery, hostContext, secondaryState, actionScope, 1)
                    }
                    LazyColumn(
                        modifier = Modifier.widthIn(max = FarMaxWidth).fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        content = listContent as LazyListScope.() -> Unit
                    )
                }
            }
        }
    }
}
