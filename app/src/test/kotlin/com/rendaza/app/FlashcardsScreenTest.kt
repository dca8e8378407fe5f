/*
 * Robolectric tests cover the flashcard decks list and the study flow of one deck: flipping a
 * card, rating it, the running counts, the summary and restarting. The fixed 411x891 dp screen
 * keeps the home card reachable by scrolling and makes the on-screen positions compared in the
 * list test repeatable. openDeck builds on openDecks, so each study test starts from card 1 of
 * "Part 91 Basics".
 */
package com.rendaza.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FlashcardsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openDecks() {
        // The Flashcards card may sit below the fold on the home screen, so it is scrolled into
        // view before the click.
        rule.onNodeWithText("Flashcards").performScrollTo().performClick()
        waitFor("Flashcard decks")
    }

    private fun openDeck() {
        openDecks()
        rule.onNodeWithText("Part 91 Basics").performClick()
        waitFor("Card 1 of 5")
    }

    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        // Unlike a substring search, hasText here must match the whole text, so "Card 1 of 5"
        // cannot be satisfied by a longer line.
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * fetchSemanticsNode throws unless exactly one node matches, so each label passed in must
     * appear once on screen.
     */
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun listShowsFarThenAimDecksAndOpensOne() {
        openDecks()
        rule.onNodeWithText("10 cards across 2 decks").assertExists()
        val order = listOf("FAR Flashcards", "Part 91 Basics", "AIM Flashcards", "AIM Chapter 4: Air Traffic Control").map(::top)
        // Ascending tops mean each title sits below the one before: the FAR group and its deck
        // come before the AIM group and its deck. The list printed as the message shows the
        // positions on failure.
        assertTrue(order.toString(), order == order.sorted())
        rule.onNodeWithText("Part 91 Basics").performClick()
        waitFor("Card 1 of 5")
    }

    @Test
    fun cardFlipsAndRatingsMoveOnAndCount() {
        openDeck()
        // The card reports which side it shows through its state description, starting on the
        // term.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, "Term shown")).assertExists()
        rule.onNodeWithText("TERM").performClick()
        waitFor("DEFINITION")
        rule.onNodeWithText("14 CFR 91.151").assertExists()
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, "Definition shown")).assertExists()

        // Rating a card counts it and moves on, and the next card starts again on its term side.
        rule.onNodeWithText("Got It!").performClick()
        waitFor("Card 2 of 5")
        rule.onNodeWithText("Known 1").assertExists()
        rule.onNodeWithText("TERM").assertExists()
        rule.onNodeWithText("Still Learning").performClick()
        waitFor("Card 3 of 5")
        rule.onNodeWithText("Learning 1").assertExists()
    }

    @Test
    fun lastCardShowsSummaryAndRestartStartsAgain() {
        openDeck()
        rule.onNodeWithText("Still Learning").performClick()
        // One "Still Learning" plus four "Got It!" rates all five cards; 4 known of 5 is 80%, and
        // rating the last card shows the summary.
        repeat(4) { rule.onNodeWithText("Got It!").performClick() }
        waitFor("80% known")
        rule.onNodeWithText("Restart deck").performClick()
        waitFor("Card 1 of 5")
        // Restarting clears both counters as well as going back to card 1.
        rule.onNodeWithText("Known 0").assertExists()
        rule.onNodeWithText("Learning 0").assertExists()
    }
}
