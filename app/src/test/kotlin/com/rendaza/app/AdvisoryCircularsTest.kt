/*
 * Robolectric tests drive MainActivity through the Advisory Circulars list and its reader:
 * sorting, query filtering, the PDF button's view intent, page filtering in the reader, the
 * offline message and a link delivered to the running activity. Each test reaches the list through
 * openList, which waits for the record-count banner so later lookups run after the records have
 * loaded. search, find and firstCard each pick a node by its semantics: the only editable field,
 * the editable field inside a dialog, and the first child of the scrollable list.
 */
package com.rendaza.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvisoryCircularsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Polls for up to 10 seconds; onAllNodes returns an empty list rather than failing on no
     * match, and substring matching lets part of a longer line count.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun openList() {
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Advisory Circulars").performClick()
        waitFor("4 current FAA Advisory Circular records")
    }

    /**
     * onNode fails unless exactly one editable field is in the tree, so this is meant for the list
     * before a reader is open.
     */
    private fun search(text: String) = rule.onNode(hasSetTextAction()).performTextReplacement(text)

    /**
     * Restricting the match to fields under a dialog keeps it apart from the list's search field,
     * which would otherwise also match hasSetTextAction.
     */
    private fun find(text: String) =
        rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement(text)

    /**
     * The first child of the lazy list is the top card only while the list is scrolled to its
     * start, which holds right after each sort or search here.
     */
    private fun firstCard() = rule.onNode(hasScrollToIndexAction()).onChildAt(0)

    @Test
    fun listFiltersByQueryAndResorts() {
        openList()
        // Newest issued first
        firstCard().assert(hasText("61-65H"))
        // The sort control is found by the label it currently shows; choosing "Oldest first"
        // changes that label.
        rule.onNodeWithText("Date issued").performClick()
        rule.onNodeWithText("Oldest first").performClick()
        firstCard().assert(hasText("00-54"))
        // The control now reads "Oldest first", so this reopens its menu, and choosing "Number"
        // puts 00-6B at the top.
        rule.onNodeWithText("Oldest first").performClick()
        rule.onNodeWithText("Number").performClick()
        firstCard().assert(hasText("00-6B"))

        // "microburst" is not in the Windshear Guide's title, so the filter also matches other
        // text of a record, and records without the word, such as Aviation Weather, drop out.
        search("microburst")
        firstCard().assert(hasText("Pilot Windshear Guide"))
        rule.onNodeWithText("Aviation Weather").assertDoesNotExist()
        search("no-such-record")
        rule.onNodeWithText("No Advisory Circulars match \"no-such-record\".").assertExists()
    }

    @Test
    fun cardButtonsOpenTheOfficialLinks() {
        openList()
        rule.onNodeWithText("PDF").performScrollTo().performClick()
        // Robolectric records started activities instead of running them; nextStartedActivity
        // returns the earliest one not yet taken, here the PDF button's intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // 61-65H leads in the default newest-first order, so the first PDF button reached belongs
        // to its card.
        assertEquals("https://www.faa.gov/documentLibrary/media/Advisory_Circular/AC_61-65H.pdf", intent.dataString)
    }

    @Test
    fun cardOpensReaderAndFindNarrowsPages() {
        openList()
        search("Certification")
        rule.onNodeWithText("Certification: Pilots and Flight and Ground Instructors").performClick()
        // The find field starts with the list query: only page 1 mentions certification.
        waitFor("Page 1")
        // The reader opens with the list query already applied, so pages without a match, such as
        // page 2, are hidden.
        rule.onNodeWithText("Page 2").assertDoesNotExist()
        // This record shows no extraction warning; ac-91-21-1 in routeWithIdOpensThatReader does.
        rule.onNodeWithText("Extracted text is incomplete", substring = true).assertDoesNotExist()

        // find replaces the carried query, so the page set changes: only page 2 mentions solo.
        find("solo")
        rule.onNodeWithText("Page 2").assertExists()
        rule.onNodeWithText("Page 1").assertDoesNotExist()
        find("tailwind")
        rule.onNodeWithText("No pages match \"tailwind\".").assertExists()

        rule.onNodeWithContentDescription("Close reader").performClick()
        // The find field's label is gone only once the whole reader dialog has closed.
        rule.onNodeWithText("Find in this Advisory Circular").assertDoesNotExist()
    }

    @Test
    fun circularWithoutContentShowsOfflineMessage() {
        openList()
        search("windshear")
        rule.onNodeWithText("Pilot Windshear Guide").performClick()
        // This record has no bundled text, so the reader shows the PDF fallback message instead of
        // pages.
        waitFor("Offline text unavailable. Use official FAA PDF for this document.")
    }

    @Test
    fun routeWithIdOpensThatReader() {
        // Delivered as a new intent, as a link opened while the app runs.
        rule.runOnUiThread {
            // callActivityOnNewIntent hands the link to the already running activity, exercising
            // the new-intent path rather than the launch intent.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(
                rule.activity,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://studyapp.example/advisory-circulars/ac-91-21-1")),
            )
        }
        // ac-91-21-1 opens directly on its reader, which for this record carries the
        // incomplete-extraction warning.
        waitFor("Extracted text is incomplete")
        rule.onNodeWithText("Use of Portable Electronic Devices Aboard Aircraft").assertExists()
        rule.onNodeWithText("Page 1").assertExists()
    }
}
