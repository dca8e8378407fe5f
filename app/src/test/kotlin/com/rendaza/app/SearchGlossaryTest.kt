/*
 * Robolectric tests cover the all-references search and the Pilot/Controller Glossary: result
 * ranking and type filters, opening a glossary term from a result, the search history chips, and
 * following a cross-reference between terms. Both screens are entered from home cards, and field
 * always means the one editable field on the current screen. resultCard recognizes a result by its
 * click label starting with "Open ". The history check reads what SearchHistoryManager stored
 * through the activity's context.
 */
package com.rendaza.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasStateDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.rendaza.app.data.SearchHistoryManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchGlossaryTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val resultCard = SemanticsMatcher("search result card") {
        // Result cards are told apart from other clickable nodes only by this click label.
        it.config.getOrNull(SemanticsActions.OnClick)?.label?.startsWith("Open ") == true
    }
    /**
     * A getter, so each use looks up the field on the screen shown at that moment.
     */
    private val field get() = rule.onNode(hasSetTextAction())

    private fun openFromHome(card: String) = rule.onNodeWithText(card).performScrollTo().performClick()

    private fun waitFor(matcher: SemanticsMatcher) =
        rule.waitUntil(10_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun searchRanksFiltersAndOpensAGlossaryTerm() {
        openFromHome("Search All References")
        field.performTextInput("clearance")
        waitFor(hasText("5 results"))
        // Section 4-4-1, whose title is the query word, ranks first of the five results.
        rule.onAllNodes(resultCard)[0].assert(hasText("4-4-1 Clearance", substring = true))
        // The filter chip carries its count: 2 glossary results for "clearance".
        rule.onNodeWithText("Glossary 2").performClick()
        waitFor(hasText("2 filtered results"))
        // The first filtered result is the PCG term CLEARANCE LIMIT; opening it goes to the
        // glossary.
        rule.onAllNodes(resultCard)[0].assert(hasText("PCG")).assert(hasText("CLEARANCE LIMIT")).performClick()
        waitFor(hasText("2 terms"))
        // The glossary takes the query with it, showing its 2 matching terms with the opened one
        // expanded.
        rule.onNode(hasText("CLEARANCE LIMIT") and hasStateDescription("Expanded")).assertExists()
        field.assert(hasText("clearance"))
        // Opening a result recorded the query exactly once in the search history.
        assertEquals(listOf("clearance"), SearchHistoryManager.INSTANCE.getSearchHistory(rule.activity))
    }

    @Test
    fun recordedQueryComesBackAsAChipUnderTwoCharacters() {
        openFromHome("Search All References")
        field.performTextInput("clearance")
        waitFor(hasText("Glossary 2"))
        rule.onNodeWithText("Glossary 2").performClick()
        // Glossary vanishes from the next results, so the filter falls back to All.
        field.performTextReplacement("vigilance")
        waitFor(hasText("1 results"))
        // The IME action submits the query, recording it in the history used for the chips.
        field.performImeAction()
        field.performTextReplacement("v")
        rule.onNodeWithText("Enter at least 2 characters to search").assertExists()
        // One character is below the two-character minimum, so the hint shows and no result cards
        // remain.
        rule.onAllNodes(resultCard).assertCountEquals(0)
        // The chip for the recorded query reruns it and puts it back in the field.
        rule.onNodeWithText("vigilance").performClick()
        waitFor(hasText("1 results"))
        field.assert(hasText("vigilance"))
    }

    @Test
    fun glossaryFiltersAndFollowsACrossReference() {
        openFromHome("Pilot/Controller Glossary")
        // The count line shows the glossary has loaded all 10 terms.
        waitFor(hasText("10 terms"))
        field.performTextInput("distress")
        // Typing filters the glossary immediately; only MAYDAY mentions distress.
        rule.onNodeWithText("1 terms").assertExists()
        rule.onNode(hasText("MAYDAY") and hasClickAction()).performClick()
        // Under Robolectric the link's box is laid out with no size, so its click action is invoked.
        rule.onNode(hasClickAction() and hasParent(hasText("distress signal", substring = true)), useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.OnClick)
        waitFor(hasText("2 terms"))
        // Following the link jumps to PAN-PAN expanded, replaces the field text with it and lists
        // the 2 matching terms.
        rule.onNode(hasText("PAN-PAN") and hasStateDescription("Expanded")).assert(hasText("urgency signal", substring = true))
        field.assert(hasText("PAN-PAN"))
    }
}
