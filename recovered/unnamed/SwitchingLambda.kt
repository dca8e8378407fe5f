/*
 * Packs several unrelated invoke bodies into one three-argument function object: kind picks the
 * body, and the four stored values are cast to whatever that body needs. Kind 0 draws a flashcard
 * study screen from a chapter state, a flipped flag, a rotation state and a card. Kind 2 draws a
 * header row with an icon, label, title and subtitle. Kind 1 and every other kind pass the stored
 * values and the three arguments to a library function. In every kind p1 is the Composer and p2
 * the change flags, while p0 is the padding, scope or other value that body takes; the fields are
 * vals and are only read.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursorKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.rendaza.app.data.Flashcard

// Several lambda bodies share this class; kind selects the one that runs.
class SwitchingLambda(
    val first: Any?,
    val second: Any?,
    val fourth: Any?,
    val third: Any?,
    val kind: Byte
) : Function3<Any, Any, Any, Any> {
    /**
     * Fixes kind to 1 for the lazy layout case. Arguments are passed by position, so the State
     * given as fourth lands in the field named fourth and the measure policy in third, even though
     * the primary constructor lists fourth before third. Kind 1 reads them back under those same
     * names.
     */
    constructor(
        first: LazyLayoutPrefetchState?,
        second: Modifier?,
        third: LazyLayoutMeasurePolicy?,
        fourth: State<*>?
    ) : this(
        first, second, fourth, third, 1
    )

    /**
     * Every branch casts its inputs without checking, so an instance whose stored values or
     * arguments do not match its kind fails with ClassCastException at the first mismatching cast.
     * Kinds 0 and 2 run their content and return UnitResult.INSTANCE; the other kinds return
     * whatever the forwarded call returns.
     */
    override fun invoke(p0: Any, p1: Any, p2: Any): Any {
        when (kind) {
            // Study screen. The fields are read as the chapter state, the flipped flag, the
            // rotation state and the card drawn on the face. chapter.value.finished is re-read on
            // each recomposition to choose between the completion summary and the card layout.
            0.toByte() -> {
                val chapter = first as MutableState<ChapterState>
                val flipped = second as MutableState<Boolean>
                val rotation = fourth as State<Float>
                val card = third as Flashcard
                // Composable body, run with the composer and change flags handed to invoke
                val content: @Composable (PaddingValues) -> Unit = { paddingValues ->
                    if (chapter.value.finished) {
                        // A finished chapter replaces the whole card layout. The remembered
                        // actions are re-created only when chapter changes, not when its value does.
                        FlashcardCompletionSummary(
                            chapterState = chapter.value,
                            onRepeat = remember(chapter) { ChapterNavigationAction(chapter, flipped, 0) },
                            onClose = remember(chapter) { ChapterNavigationAction(chapter, flipped, 4) },
                            modifier = Modifier.padding(paddingValues)
                        )
                    } else {
                        // Card layout, top to bottom: header block, a weighted spacer, the card,
                        // another weighted spacer, the answer row and the navigation row.
                        Column(
                            modifier = Modifier.fillMaxSize().padding(paddingValues),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Header block with 16 dp padding: a counts row, an 8 dp gap, then the
                            // progress bar.
                            Column(
                                modifier = Modifier.padding(16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // SpaceBetween pushes the position counter to the left edge and
                                // the tallies to the right edge.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // currentIndex is zero-based, so index 0 in a ten-card chapter
                                    // shows "Card 1 of 10".
                                    Text(
                                        text = "Card ${chapter.value.currentIndex + 1} of ${chapter.value.cards.size}",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = MaterialTheme.typography.labelMedium
                                    )
                                    // Two tallies 12 dp apart, each an icon, a 4 dp gap and a
                                    // text.
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start
                                        ) {
                                            // A check icon with no content description, tinted to
                                            // match the known tally text beside it.
                                            Icon(
                                                imageVector = Icons.Default.Check,
                                                contentDescription = null,
                                                modifier = Modifier.size(16.dp),
                                                tint = MaterialTheme.colorScheme.primary
                                            )
                                            Spacer(Modifier.width(4.dp))
                                            // The count from knownCount is handed to
                                            // StringFormatter.prefixed together with the "Known "
                                            // prefix.
                                            Text(
                                                text = StringFormatter.prefixed(
                                                    chapter.value.knownCount(),
                                                    "Known "
                                                ),
                                                color = MaterialTheme.colorScheme.primary,
                                                style = MaterialTheme.typography.labelMedium
                                            )
                                        }
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start
                                        ) {
                                            // A close icon tinted with the error color pairs with
                                            // the learning tally.
                                            Icon(
                                                imageVector = Icons.Default.Close,
                                                contentDescription = null,
                                                modifier = Modifier.size(16.dp),
                                                tint = MaterialTheme.colorScheme.error
                                            )
                                            Spacer(Modifier.width(4.dp))
                                            // Same shape as the known tally, but uses
                                            // learningCount and the "Learning " prefix.
                                            Text(
                                                text = StringFormatter.prefixed(
                                                    chapter.value.learningCount(),
                                                    "Learning "
                                                ),
                                                color = MaterialTheme.colorScheme.error,
                                                style = MaterialTheme.typography.labelMedium
                                            )
                                        }
                                    }
                                }
                                Spacer(Modifier.height(8.dp))
                                // The progress lambda is remembered per chapter. It is re-read when the
                                // indicator draws rather than fixing a value at composition.
                                LinearProgressIndicator(
                                    progress = remember(chapter) { MenuOpenAction(chapter, 17) },
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                            // The two spacers each have weight 1, so leftover height is split
                            // evenly and the card sits midway between the header and the buttons.
                            // On the card, the semantics block and click action are remembered
                            // with no key, so they keep the flipped state captured at first
                            // composition. The graphics layer block is rebuilt whenever the
                            // rotation state object changes.
                            Spacer(Modifier.weight(1f))
                            // onClickLabel is re-read from flipped.value on every recomposition. With
                            // flipped true the label is "Show term", otherwise "Show definition".
                            Card(
                                modifier = Modifier.fillMaxWidth().height(280.dp).padding(horizontal = 16.dp)
                                    .graphicsLayer(remember(rotation) { GraphicsLayerBlock(rotation, 3) })
                                    .semantics(
                                        mergeDescendants = true,
                                        properties = remember { SemanticsBlock(flipped, 14) }
                                    ).clickable(
                                        onClick = remember { MenuOpenAction(flipped, 18) },
                                        role = Role.Button,
                                        onClickLabel = if (flipped.value) {
                                            "Show term"
                                        } else {
                                            "Show definition"
                                        }
                                    ),
                                colors = CardDefaults.cardColors(
                                    containerColor = if (rotation.value <= 90f) {
                                        // A rotation of 90 or less, such as 45, picks
                                        // surfaceVariant; above 90, such as 135, picks
                                        // primaryContainer. rotation.value is read here during
                                        // composition, so a change in it recomposes this call and
                                        // the color flips as the value crosses 90.
                                        MaterialTheme.colorScheme.surfaceVariant
                                    } else {
                                        MaterialTheme.colorScheme.primaryContainer
                                    }
                                )
                            ) {
                                (ComposeContent(
                                    rotation, card, 7
                                ) as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0)
                            }
                            // The second weighted spacer, matching the one above the card.
                            Spacer(Modifier.weight(1f))
                            // Answer row. Both buttons take weight 1, so they split the width
                            // equally after the 12 dp gap.
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(16.dp),
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // Outlined button with error-colored content from
                                // QuickActionIcon.learningButtonContent. Its click action is
                                // ChapterNavigationAction with code 5, rebuilt only when the
                                // chapter state object changes.
                                OutlinedButton(
                                    onClick = remember(chapter) { ChapterNavigationAction(chapter, flipped, 5) },
                                    modifier = Modifier.weight(1f),
                                    colors = ButtonDefaults.outlinedButtonColors(
                                        contentColor = MaterialTheme.colorScheme.error
                                    ),
                                    content = QuickActionIcon.learningButtonContent
                                )
                                // Filled button with QuickActionIcon.knownButtonContent. Its click
                                // action is ChapterNavigationAction with code 6, keyed the same
                                // way.
                                Button(
                                    onClick = remember(chapter) { ChapterNavigationAction(chapter, flipped, 6) },
                                    modifier = Modifier.weight(1f),
                                    content = QuickActionIcon.knownButtonContent
                                )
                            }
                            // Navigation row of four icon buttons, spread evenly, with 16 dp side
                            // and bottom padding. Each button's click action is a
                            // ChapterNavigationAction over chapter and flipped, using codes 7, 1,
                            // 2 and 3 in that order. Only the first and last buttons can be
                            // disabled.
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                                    .padding(bottom = 16.dp),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Disabled on the first card, because index 0 fails the check that
                                // it is greater than 0.
                                IconButton(
                                    onClick = remember(chapter) { ChapterNavigationAction(chapter, flipped, 7) },
                                    enabled = chapter.value.currentIndex > 0,
                                    content = QuickActionIcon.previousButtonContent
                                )
                                // Always enabled; uses code 1 and
                                // QuickActionIcon.secondNavButtonContent.
                                IconButton(
                                    onClick = remember(chapter) { ChapterNavigationAction(chapter, flipped, 1) },
                                    content = QuickActionIcon.secondNavButtonContent
                                )
                                // Always enabled; uses code 2 and
                                // QuickActionIcon.thirdNavButtonContent.
                                IconButton(
                                    onClick = remember(chapter) { ChapterNavigationAction(chapter, flipped, 2) },
                                    content = QuickActionIcon.thirdNavButtonContent
                                )
                                // Disabled on the last card: with 10 cards, index 9 is not below
                                // 9. With no cards the bound is -1, so the button stays disabled
                                // for any index of zero or more.
                                IconButton(
                                    onClick = remember(chapter) { ChapterNavigationAction(chapter, flipped, 3) },
                                    enabled = chapter.value.currentIndex < chapter.value.cards.size - 1,
                                    content = QuickActionIcon.nextButtonContent
                                )
                            }
                        }
                    }
                }
                (content as (PaddingValues, Composer, Int) -> Unit)(p0 as PaddingValues, p1 as Composer, p2 as Int)
                // By this point the content has already run through the composer handed to invoke,
                // so only the shared unit result is returned.
                return UnitResult.INSTANCE
            }

            // Forwards the four stored values to LazyLayoutKt.a, with p0 as a SaveableStateHolder
            // plus the composer and flags, and returns its result unchanged.
            1.toByte() -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                return LazyLayoutKt.a(
                    first as LazyLayoutPrefetchState,
                    second as Modifier,
                    third as LazyLayoutMeasurePolicy,
                    fourth as State<*>,
                    p0 as SaveableStateHolder,
                    composer,
                    flags
                )
            }

            // Header row body. The fields map to icon, label, title and subtitle; the title comes
            // from fourth and the subtitle from third.
            2.toByte() -> {
                val imageVector = first as ImageVector
                val label = second as String
                val title = fourth as String
                val subtitle = third as String
                // Composable body with a ColumnScope receiver, run with the composer and change flags handed to invoke
                val content: @Composable ColumnScope.() -> Unit = {
                    Row(
                        modifier = Modifier.padding(20.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // A 52 dp tile with the medium theme shape, filled with white at 12
                        // percent alpha, sits behind the icon.
                        Surface(
                            modifier = Modifier.size(52.dp),
                            shape = MaterialTheme.shapes.medium,
                            color = Color.White.copy(alpha = 0.12f)
                        ) {
                            // The icon gets no content description, so accessibility services read
                            // only the three texts beside it.
                            Icon(
                                imageVector,
                                contentDescription = null,
                            )
                        }
                        // Three texts stacked 3 dp apart.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(3.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Bold small label in AppColors.headerLabel.
                            Text(
                                label,
                                color = AppColors.headerLabel,
                                style = MaterialTheme.typography.labelSmall,
                                fontWeight = FontWeight.Bold
                            )
                            // Bold white title in titleLarge style.
                            Text(
                                title,
                                color = Color.White,
                                style = MaterialTheme.typography.titleLarge,
                                fontWeight = FontWeight.Bold
                            )
                            // Subtitle in white at 72 percent alpha, dimmer than the title above
                            // it.
                            Text(
                                subtitle,
                                color = Color.White.copy(alpha = 0.72f),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
                (content as (ColumnScope, Composer, Int) -> Unit)(p0 as ColumnScope, p1 as Composer, p2 as Int)
                // Returned once the header content has run through the composer handed to invoke.
                return UnitResult.INSTANCE
            }

            else -> {
                // Every kind other than 0, 1 and 2 reaches this branch. It forwards the brush, the
                // text field state, the value and the offset mapping, with p0 as the Modifier plus
                // the composer and flags, to TextFieldCursorKt.b. It returns that call's result
                // unchanged.
                val composer = p1 as Composer
                val flags = p2 as Int
                return TextFieldCursorKt.b(
                    first as Brush,
                    second as LegacyTextFieldState,
                    fourth as TextFieldValue,
                    third as OffsetMapping,
                    p0 as Modifier,
                    composer,
                    flags
                )
            }
        }
    }
}
