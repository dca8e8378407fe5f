/*
 * Packs five captured values and a variant code into one three-argument function object, so a
 * single class can stand in for several different UI lambdas. invoke switches on the variant:
 * codes 0 to 4 each cast the captured slots to their real types, build one composable block (an
 * appendix section item, a flashcard state switch, a glossary term card, a hero card with counts
 * and buttons, or a quiz list) and run it with the incoming arguments. Any other code hands the
 * captured values plus a Path, Size and LayoutDirection to SearchBarKt.y and returns its result.
 * Each branch reads the slots in the order its constructor wrote them, so the two must change
 * together.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.FARAppendix
import com.rendaza.app.data.FARPart
import com.rendaza.app.data.FARSection
import com.rendaza.app.data.PCGTerm
import com.rendaza.app.data.ReaderPreferences
import com.rendaza.app.data.StudyMarkInput

/**
 * The five captured slots have no fixed meaning; each branch of invoke casts them to its own
 * types, and a wrong type in a slot only fails as a ClassCastException when invoke runs. variant
 * picks the branch: 0 to 4 are handled explicitly and every other byte value falls to the default
 * branch.
 */
class SwitchLambda2(
    @JvmField
    val capturedFirst: Any?,
    @JvmField
    val capturedSecond: Any?,
    @JvmField
    val capturedThird: Any?,
    @JvmField
    val capturedFourth: Any?,
    @JvmField
    val capturedFifth: Any?,
    @JvmField
    val variant: Byte,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Fixes variant 5, which reaches the default branch. state is stored in the fourth slot and
     * searchBarState in the fifth, the reverse of the parameter order, and the default branch
     * reads them back in that same swapped order.
     */
    constructor(
        firstShape: Shape,
        secondShape: Shape,
        density: Density,
        searchBarState: SearchBarState,
        state: MutableState<*>,
    ) : this(
        firstShape,
        secondShape,
        density,
        state,
        searchBarState,
        5,
    )

    /**
     * Fixes variant 2 and reorders the arguments so that query lands in the second slot,
     * definitionTerms in the third, expanded in the fourth and onOpenTerm in the fifth, which is
     * exactly where the glossary branch reads them.
     */
    constructor(
        term: PCGTerm,
        definitionTerms: List<PCGTerm?>,
        query: String,
        onOpenTerm: (PCGTerm) -> Unit,
        expanded: MutableState<Boolean>,
    ) : this(
        term,
        query,
        definitionTerms,
        expanded,
        onOpenTerm,
        2,
    )

    /**
     * For variants 0 to 4 the three arguments pass straight into the built composable: the first
     * is its receiver or PaddingValues, the other two are what the composable needs to run. Those
     * variants return Unit, and only the default branch returns a computed value.
     */
    override fun invoke(option: Any?, p1: Any?, p2: Any?): Any? {
        return when (variant.toInt()) {
            // Appendix row: the appendix is wrapped as a FARSection so the shared sectionItem
            // renderer can draw it. It counts as the query match only when its appendix id equals
            // query exactly.
            0 -> {
                val appendix = capturedFirst as FARAppendix
                val query = capturedSecond as String
                val part = capturedThird as FARPart
                // Despite its name this holds a nullable String; its current value is passed
                // through unchanged as sectionItem's second argument.
                val expanded = capturedFourth as MutableState<String?>
                val preferences = capturedFifth as MutableState<ReaderPreferences>
                // The study mark route joins the part number with the URL-encoded appendix id; for
                // example part 91 and id "Appendix A" give "far_part/91?section=Appendix%20A", so
                // spaces and symbols in the id cannot break the query string.
                val content: @Composable LazyItemScope.() -> Unit = {
                    sectionItem(
                        FARSection(
                            appendix.appendix,
                            appendix.title,
                            appendix.content,
                            figures = appendix.figures,
                        ),
                        expanded.value,
                        appendix.appendix == query,
                        appendix.appendix,
                        StudyMarkInput(
                            kind = "far",
                            value = appendix.appendix,
                            title = appendix.title,
                            route = "far_part/${part.part}?section=${Uri.encode(appendix.appendix)}",
                        ),
                        preferences.value,
                    )
                }
                // A composable lambda compiles to a function that also takes the composer and the change flags,
                // so it is run here with the arguments this function received.
                (content as (Any?, Any?, Any?) -> Any?).invoke(option, p1, p2)
                Unit
            }

            // Flashcards body: deckState is cast to FlashcardsState on each recomposition, and
            // each of its four cases gets its own screen, with the scaffold padding applied in
            // every case.
            1 -> {
                val decks = capturedFirst as List<*>
                val studyDecks = capturedSecond as List<*>
                val onNavigate = capturedThird as AppNavigator
                val deckState = capturedFourth as MutableState<*>
                val errorRetry = capturedFifth as MutableIntState
                val content: @Composable (PaddingValues) -> Unit = { padding ->
                    when (deckState.value as FlashcardsState) {
                        // IdleState shows only a placeholder, padded like the other states.
                        IdleState -> ErrorCardPlaceholder(Modifier.padding(padding), 0)
                        is ErrorState -> ErrorCard(
                            title = "Flashcards failed to load",
                            message = "Bundled flashcard decks could not be read.",
                            onRetry = remember { IntIncrementAction(errorRetry, 6) },
                            modifier = Modifier.padding(padding),
                        )

                        // LoadingState shows this centred message, padded 32dp inside the scaffold
                        // padding.
                        LoadingState -> Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(padding)
                                .padding(32.dp),
                            contentAlignment = Alignment.Center,
                        ) { Text("No flashcard decks are bundled with this version.") }

                        is LoadedState -> LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(padding),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = remember(decks, studyDecks, onNavigate) {
                                // Keyed on decks, studyDecks and onNavigate, so the list content
                                // is rebuilt only when one of those changes, and recompositions
                                // caused by other state reuse the same block. The error card's
                                // retry action above is remembered with no keys, so one instance
                                // wrapping errorRetry lasts for as long as that card stays in the
                                // composition.
                                ComposeCallbackDispatcher(decks, studyDecks, onNavigate, 19)
                            },
                        )
                    }
                }
                (content as (Any?, Any?, Any?) -> Any?).invoke(option, p1, p2)
                Unit
            }

            // Glossary term card: a header row with the highlighted term and an expand icon,
            // followed by the definition only while expanded is true.
            2 -> {
                val term = capturedFirst as PCGTerm
                val value = capturedSecond as String
                val matches = capturedThird as List<PCGTerm?>
                val expanded = capturedFourth as MutableState<Boolean>
                val onOpenTerm = capturedFifth as (PCGTerm) -> Unit
                val content: @Composable ColumnScope.() -> Unit = {
                    Column(verticalArrangement = Arrangement.Top, modifier = Modifier.padding(16.dp)) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // weight(1f) lets the title take all the width the icon leaves, so
                            // long terms wrap instead of pushing the icon out. The semantics block
                            // is remembered with no keys, so it is created once per card.
                            HighlightText(
                                text = term.term,
                                query = value,
                                modifier = Modifier
                                    .weight(1f)
                                    .semantics(mergeDescendants = false, remember { ComposeRefDispatcher(6) }),
                                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                            )
                            // The icon only mirrors expanded.value and has no click handler here;
                            // its content description is null, so accessibility services skip it.
                            Icon(
                                imageVector = if (expanded.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                        // When collapsed, neither the spacer nor the definition is composed, so
                        // the definition's cross-term links exist only while the card is open.
                        if (expanded.value) {
                            Spacer(Modifier.height(12.dp))
                            // Receives the matching term list and the query, so terms found inside
                            // the definition can be highlighted and opened through onOpenTerm.
                            GlossaryDefinitionText(
                                text = term.definition,
                                terms = matches,
                                query = value,
                                onOpenTerm = onOpenTerm,
                            )
                        }
                    }
                }
                (content as (Any?, Any?, Any?) -> Any?).invoke(option, p1, p2)
                Unit
            }

            // Hero card: three optional counts plus two callbacks.
            3 -> {
                // The counts are nullable, and a null count is shown as "-" instead of a number.
                val safeAppendix = capturedFirst as Int?
                val safeExamples = capturedSecond as Int?
                val safeBookmarks = capturedThird as Int?
                val onOpenExamTools = capturedFourth as () -> Unit
                val onHowItWorks = capturedFifth as () -> Unit
                val content: @Composable ColumnScope.() -> Unit = {
                    Column(
                        modifier = Modifier.padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A 52dp rounded tile on a 14%-alpha white fill; its inner content
                            // comes from HeroCardContent.surfaceContent.
                            Surface(
                                modifier = Modifier.size(52.dp),
                                shape = RoundedCornerShape(8.dp),
                                color = Color.White.copy(alpha = 0.14f),
                                content = HeroCardContent.surfaceContent,
                            )
                            // weight(1f) gives the text column all the row width the 52dp tile
                            // leaves.
                            Column(Modifier.weight(1f)) {
                                Text(
                                    text = "FAR/AIM PRO",
                                    style = MaterialTheme.typography.labelMedium,
                                    color = FaraTheme.brandColorDark,
                                    fontWeight = FontWeight.Bold,
                                )
                                Text(
                                    text = "Free pilot reference, ready offline.",
                                    style = MaterialTheme.typography.headlineMedium,
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold,
                                )
                                Text(
                                    text = "FAA references and fast study tools. No signal required.",
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = Color.White.copy(alpha = 0.72f),
                                )
                            }
                        }
                        // Each metric has weight 1f, so the three share the row equally whatever
                        // their text; for example safeAppendix 12 with the other two null shows
                        // "12", "-", "-".
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            heroMetric((safeAppendix?.toString() ?: "-"), "FAR", Modifier.weight(1f))
                            heroMetric(safeExamples?.toString() ?: "-", "ACs", Modifier.weight(1f))
                            heroMetric(safeBookmarks?.toString() ?: "-", "paths", Modifier.weight(1f))
                        }
                        // Both buttons have weight 1f, so they are always of equal width. Their
                        // labels come from HeroCardContent, and this block sets only their
                        // colours, shapes and border.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            Button(
                                onClick = onOpenExamTools,
                                modifier = Modifier.weight(1f),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.White,
                                    contentColor = FaraTheme.brandColorAlt,
                                ),
                                content = HeroCardContent.buttonContent,
                            )
                            // The outlined button stays white on the card's background through its
                            // content colour and a 65%-alpha white border.
                            OutlinedButton(
                                onClick = onHowItWorks,
                                modifier = Modifier.weight(1f),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White),
                                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.65f)),
                                content = HeroCardContent.outlinedButtonContent,
                            )
                        }
                    }
                }
                (content as (Any?, Any?, Any?) -> Any?).invoke(option, p1, p2)
                Unit
            }

            // Quiz list: a padded LazyColumn whose item content is built by
            // FlyingAirplaneLayerBlock.
            4 -> {
                // This slot is cast to ArrayList, not List, so a captured value of any other List
                // implementation would throw here.
                val listedQuizzes = capturedFirst as ArrayList<*>
                val quizzes = capturedSecond as List<*>
                val quizNav = capturedThird as AppNavigator
                val recentQuizzes = capturedFourth as List<*>
                val savedQuizzes = capturedFifth as List<*>
                val content: @Composable (PaddingValues) -> Unit = { padding ->
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = remember(listedQuizzes, quizzes, quizNav, recentQuizzes, savedQuizzes) {
                            // The arguments reach the builder in a different order than the slots
                            // hold them: quizzes, recentQuizzes, savedQuizzes, listedQuizzes, then
                            // quizNav. The remember call is keyed on all five, so a change to any
                            // one of them rebuilds the content.
                            FlyingAirplaneLayerBlock(
                                quizzes,
                                recentQuizzes,
                                savedQuizzes,
                                listedQuizzes,
                                quizNav,
                                7
                            )
                        }
                    )
                }
                (content as (Any?, Any?, Any?) -> Any?).invoke(option, p1, p2)
                Unit
            }

            else -> SearchBarKt.y(
                capturedFirst as Shape,
                capturedSecond as Shape,
                capturedThird as Density,
                capturedFifth as SearchBarState,
                capturedFourth as MutableState<*>,
                option as Path,
                p1 as Size,
                p2 as LayoutDirection,
            )
        }
    }
}
