package com.rendaza.app

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.rendaza.app.data.DataRepository
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.RendaZaApp
import unnamed.RendaZaTheme

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FlashcardsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** Restarts the activity's app at a route, as a deep link would. */
    private fun open(route: String) = rule.runOnUiThread {
        rule.activity.setContent { RendaZaTheme { RendaZaApp(DataRepository(rule.activity), route) } }
    }

    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun listShowsFarThenAimDecksAndOpensOne() {
        open("flashcards")
        waitFor("Flashcard decks")
        rule.onNodeWithText("10 cards across 2 decks").assertExists()
        val order = listOf("FAR Flashcards", "Part 91 Basics", "AIM Flashcards", "AIM Chapter 4: Air Traffic Control").map(::top)
        assertTrue(order.toString(), order == order.sorted())
        rule.onNodeWithText("Part 91 Basics").performClick()
        waitFor("Card 1 of 5")
    }

    @Test
    fun cardFlipsAndRatingsMoveOnAndCount() {
        open("flashcard_deck/far-part91-basics")
        waitFor("Card 1 of 5")
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, "Term shown")).assertExists()
        rule.onNodeWithText("TERM").performClick()
        waitFor("DEFINITION")
        rule.onNodeWithText("14 CFR 91.151").assertExists()
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, "Definition shown")).assertExists()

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
        open("flashcard_deck/far-part91-basics")
        waitFor("Card 1 of 5")
        rule.onNodeWithText("Still Learning").performClick()
        repeat(4) { rule.onNodeWithText("Got It!").performClick() }
        waitFor("80% known")
        rule.onNodeWithText("Restart deck").performClick()
        waitFor("Card 1 of 5")
        rule.onNodeWithText("Known 0").assertExists()
        rule.onNodeWithText("Learning 0").assertExists()
    }

    @Test
    fun unknownDeckIdShowsNotFound() {
        open("flashcard_deck/no-such-deck")
        waitFor("Flashcard deck not found")
    }
}
