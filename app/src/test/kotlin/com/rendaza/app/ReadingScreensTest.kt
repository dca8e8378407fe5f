/*
 * Robolectric tests cover the FAR and AIM readers: search that carries into an opened part or
 * chapter, deep links to a section, the Continue Reading card, and reader text size and density
 * settings that last across navigation. Each test launches MainActivity itself through
 * ActivityScenario, optionally with an ACTION_VIEW link, so the compose rule starts empty and
 * @After closes whatever was launched. The helpers find nodes through semantics: selectable tab
 * labels, the one scrollable list, content descriptions for table rows and figures, and the text
 * layout for font size.
 */
package com.rendaza.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadingScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Null until a test calls launch; launch replaces it, so a test that relaunches must close the
     * earlier scenario itself.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() {
        // Closes only the last launched activity; a no-op if the test never launched one.
        scenario?.close()
    }

    /**
     * Without a URI this is a plain launch to the home screen; with one, the intent looks like an
     * opened link.
     */
    private fun launch(uri: String? = null) {
        val intent = Intent(ApplicationProvider.getApplicationContext<Context>(), MainActivity::class.java)
        if (uri != null) {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(uri)
        }
        scenario = ActivityScenario.launch(intent)
    }

    private fun waitFor(matcher: SemanticsMatcher) =
        rule.waitUntil(10_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForText(text: String) = waitFor(hasText(text))

    /**
     * isSelectable limits the match to the bottom-bar item, since the same label can also appear
     * as ordinary text.
     */
    private fun tab(label: String) = rule.onNode(hasText(label) and isSelectable()).performClick()

    /**
     * onNode needs exactly one lazy list on screen; scrolling composes the item so later lookups
     * can find it.
     */
    private fun scrollTo(matcher: SemanticsMatcher) = rule.onNode(hasScrollToIndexAction()).performScrollToNode(matcher)

    private fun scrollTo(text: String) = scrollTo(hasText(text))

    private fun fontSize(matcher: SemanticsMatcher): Float {
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list with the current layout, whose input style
        // holds the resolved font size in sp.
        rule.onNode(matcher).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        return layouts.first().layoutInput.style.fontSize.value
    }

    private fun open(text: String) {
        scrollTo(text)
        rule.onNodeWithText(text).performClick()
    }

    // Table rows read out as one description, so their cells are found through it.
    private fun waitForCell(text: String) = waitFor(hasContentDescription(text, substring = true))

    @Test
    fun farSearchOpensPartWhoseSectionsShowTablesAndFigures() {
        launch()
        tab("FAR")
        waitForText("FAR Part 1")
        rule.onNode(hasSetTextAction()).performTextInput("right-of-way")
        waitForText("1 matching part")
        // The part list now shows only Part 91, so Part 1 has no node left.
        rule.onAllNodesWithText("FAR Part 1").assertCountEquals(0)
        rule.onNodeWithText("FAR Part 91").performClick()
        // The query travels with the part: the matching section is open, with its bundled figure.
        scrollTo("Right-of-way rules: Except water operations")
        waitFor(hasContentDescription("FAR figure 1. Two converging aircraft", substring = true))
        // Clears the query carried from the part list before opening a section unrelated to it.
        rule.onNodeWithContentDescription("Clear part search").performClick()
        open("Basic VFR weather minimums")
        waitForCell("Day: 1 statute mile | Night: 3 statute miles")
        // This section's figure is not bundled, so a placeholder and a link to the FAA copy take
        // its place.
        waitForText("Figure unavailable offline")
        rule.onNodeWithText("Open FAA figure").assertExists()
    }

    @Test
    fun sectionArgumentOpensAndScrollsToThatSection() {
        // The path picks Part 91 and the fragment names section 91.155, which opens expanded.
        launch("studyapp://far/91#91.155")
        waitForCell("Day: 1 statute mile | Night: 3 statute miles")
        // assertIsDisplayed fails for a node outside the viewport, so this checks the reader
        // scrolled to the section.
        rule.onNodeWithText("Basic VFR weather minimums").assertIsDisplayed()
    }

    @Test
    fun unknownPartShowsNotFound() {
        launch("studyapp://far/999")
        // A part number with no bundled data gives the not-found message rather than a crash or an
        // empty list.
        waitForText("Part not found")
    }

    @Test
    fun continueReadingReopensLastFarSection() {
        launch()
        tab("FAR")
        waitForText("FAR Part 1")
        open("FAR Part 1")
        open("Abbreviations and symbols")
        waitForText("above ground level")
        rule.onNodeWithContentDescription("Back").performClick()
        waitForText("Continue Reading")
        // Continue Reading names the last part read, and tapping it reopens the section with its
        // text, not just the part.
        rule.onNodeWithText("Part 1: Definitions and Abbreviations").performClick()
        waitForText("above ground level")
    }

    @Test
    fun readerTextSizeStepsAppliesAndStaysAfterLeaving() {
        launch()
        tab("FAR")
        waitForText("FAR Part 1")
        open("FAR Part 1")
        open("Rules of construction")
        val text = hasText("imperative sense", substring = true)
        waitFor(text)
        // 14 sp is the body size at the default 100%.
        assertEquals(14f, fontSize(text), 0.01f)
        val increase = hasContentDescription("Increase reader text size")
        scrollTo(increase)
        // Four presses reach 136%, the top of the range, where the increase button turns disabled.
        repeat(4) { rule.onNode(increase).performClick() }
        rule.onNodeWithText("136%").assertExists()
        rule.onNode(increase).assertIsNotEnabled()
        // A card scrolled out of the list closes again.
        open("Rules of construction")
        waitFor(text)
        // The scale multiplies the base size: 14 × 1.36 = 19.04 sp.
        assertEquals(14f * 1.36f, fontSize(text), 0.01f)
        scrollTo("Comfortable")
        rule.onNodeWithText("Comfortable").performClick()
        rule.onNodeWithContentDescription("Back").performClick()
        waitForText("Continue Reading")
        open("FAR Part 1")
        // Reopening the part shows 136% and Comfortable still set, so both settings outlive
        // leaving the reader.
        waitForText("136%")
        rule.onNodeWithText("Comfortable").assertIsSelected()
        scrollTo(hasContentDescription("Reset reader controls"))
        rule.onNodeWithContentDescription("Reset reader controls").performClick()
        rule.onNodeWithText("100%").assertExists()
        // Reset returns both controls to their defaults: 100% and Standard.
        rule.onNodeWithText("Standard").assertIsSelected()
    }

    @Test
    fun aimSearchChapterSectionsAndContinueReading() {
        launch()
        tab("AIM")
        waitForText("Air Traffic Control")
        rule.onNode(hasSetTextAction()).performTextInput("Morse")
        // Waits until the Morse query has filtered out the Air Traffic Control chapter; Air
        // Navigation stays because it matches.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Air Traffic Control").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Air Navigation").performClick()
        waitForText("Chapter 1")
        scrollTo("VHF Omni-directional Range (VOR)")
        waitFor(hasContentDescription("AIM figure 1. Compass rose around a VOR station", substring = true))
        // Clears the query carried into the chapter before opening a section by title.
        rule.onNodeWithContentDescription("Clear chapter search").performClick()
        open("VOR Receiver Check")
        waitForText("VOR receiver check tolerances")
        rule.onNodeWithContentDescription("Back").performClick()
        waitForText("Chapter 1: Air Navigation")
        // The Continue Reading card for AIM names the chapter and reopens the last section read.
        rule.onNodeWithText("Chapter 1: Air Navigation").performClick()
        waitForText("VOR receiver check tolerances")
        // launch below replaces scenario, so the first activity is closed here; @After only closes
        // the second.
        scenario?.close()
        // Subsections are lettered with their key points; the card padding follows the density.
        launch("studyapp://aim/4#4-1-9")
        waitForText("c. Recommended Traffic Advisory Practices")
        rule.onNodeWithText("Key Points:").assertExists()
        rule.onNodeWithText("Self-announce about 10 miles out when inbound.").assertExists()
        // The header starts with a section sign, written as an escape.
        val header = hasText("\u00a7 4-1-9")
        val standardLeft = rule.onNode(header).getUnclippedBoundsInRoot().left
        scrollTo("Comfortable")
        rule.onNodeWithText("Comfortable").performClick()
        scrollTo(header)
        // Comfortable moves the header 4 dp further right than Standard, from the larger card
        // padding.
        assertEquals(standardLeft + 4.dp, rule.onNode(header).getUnclippedBoundsInRoot().left)
    }
}
