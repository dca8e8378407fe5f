/*
 * Robolectric UI tests for the Study screen: its counts, its newest-first list of marks, its path
 * reference buttons, and study pack export and import through document pickers. launch starts
 * MainActivity, with an optional deep link, and openStudy taps into the Study tab and waits for
 * it. markSection creates marks through a reader's own actions, while other tests seed data
 * through the managers before launching. pick answers a picker request by returning a file Uri as
 * an OK result through the activity's shadow, standing in for the user's choice.
 */
package com.rendaza.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.rendaza.app.data.ReadingHistoryManager
import com.rendaza.app.data.SearchHistoryManager
import com.rendaza.app.data.StudyMarkManager
import com.rendaza.app.data.StudyMarkInput
import com.rendaza.app.data.StudyPack
import java.io.File
import java.io.FileOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StudyScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() {
        scenario?.close()
    }

    /**
     * With no uri the activity opens normally; with one it receives ACTION_VIEW and the Uri, as it
     * would from a deep link.
     */
    private fun launch(uri: String? = null) {
        scenario?.close()
        val intent = Intent(context, MainActivity::class.java)
        // setAction returns the same intent, so the data assignment lands on the intent being
        // launched.
        if (uri != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(uri)
        scenario = ActivityScenario.launch(intent)
    }

    /**
     * Waits up to 10,000 ms for any matching node and throws on timeout.
     */
    private fun waitFor(matcher: SemanticsMatcher) =
        rule.waitUntil(10_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun openStudy() {
        waitFor(hasText("Study"))
        // onFirst is used because onNodeWithText fails when more than one node carries the text.
        rule.onAllNodesWithText("Study").onFirst().performClick()
        waitFor(hasText("Quick Start"))
    }

    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /**
     * Ties a count to its own label through a sibling match, so a "1" under another label cannot
     * satisfy the check.
     */
    private fun assertCount(value: String, label: String) =
        rule.onNode(hasText(value) and hasAnySibling(hasText(label))).assertExists()

    /** Saves through a reader's mark actions at one section. */
    private fun markSection(uri: String, vararg actions: String) {
        launch(uri)
        waitFor(hasContentDescription("Share reference"))
        // Scrolls the reader list so the mark actions are present before they are clicked.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasContentDescription("Share reference"))
        actions.forEach { rule.onNodeWithContentDescription(it).performClick() }
    }

    /** Clicks a picker button and answers the picker with [file]; returns the picker's action. */
    private fun pick(button: String, file: File): String? {
        click(button)
        var action: String? = null
        // onActivity runs the block on the main thread against the live activity.
        scenario!!.onActivity { activity ->
            val shadow = shadowOf(activity)
            // Takes the recorded picker request; its action tells the caller whether a create or
            // an open document picker was asked for.
            val started = shadow.nextStartedActivityForResult
            action = started.intent.action
            // Replying with the request's own intent sends the result back to the launcher that
            // asked for it.
            shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        // Lets the result's handling and any recomposition finish before the caller asserts on the
        // screen.
        rule.waitForIdle()
        return action
    }

    @Test
    fun marksFromFarAndAimSectionsShowCountedNewestFirstAndOpenTheirSection() {
        markSection("studyapp://far/91#91.113", "Save reference", "Highlight reference")
        markSection("studyapp://aim/5#5-1-1", "Save reference", "Mark reviewed")
        openStudy()
        // Both marks are saved, one is highlighted, and only the AIM mark is reviewed, with no
        // notes.
        assertCount("2", "Saved")
        assertCount("1", "Marked")
        assertCount("0", "Notes")
        assertCount("1", "Reviewed")
        // The AIM mark was made last, so it sits higher, with a smaller y than the FAR mark.
        val aimTop = rule.onNodeWithText("5-1-1").fetchSemanticsNode().positionInRoot.y
        assertTrue(aimTop < rule.onNodeWithText("91.113").fetchSemanticsNode().positionInRoot.y)

        // The card's own actions update the list and the counts.
        rule.onAllNodesWithContentDescription("Clear study mark").onFirst().performScrollTo().performClick()
        rule.onNodeWithText("5-1-1").assertDoesNotExist()
        // Saved drops from 2 to 1 and Reviewed from 1 to 0 after that single clear.
        assertCount("1", "Saved")
        assertCount("0", "Reviewed")

        click("91.113")
        // Text from section 91.113 confirms that the card opened its own section.
        waitFor(hasText("vigilance", substring = true))
    }

    @Test
    fun pathReferenceButtonsOpenTheirPartAndChapter() {
        launch()
        openStudy()
        click("14 CFR Part 61")
        waitFor(hasText("Search in FAR Part 61..."))
        // Going back returns to the Study screen before the second button is tried.
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor(hasText("Quick Start"))
        click("AIM Chapter 5")
        waitFor(hasText("Search in Chapter 5..."))
    }

    @Test
    fun exportedPackRestoresMarksHistoryAndSearchesInAFreshInstall() {
        // Seeds a note, a reading history entry and a search directly through the managers, so the
        // export has one of each.
        StudyMarkManager.saveNote(context, StudyMarkInput("far", "61.57", "Recent flight experience", "far_part/61?section=61.57"), "tailwheel")
        ReadingHistoryManager.saveFARReadingHistory(context, 91, "General Operating and Flight Rules", "91.113")
        SearchHistoryManager.INSTANCE.recordSearch(context, "right-of-way")
        val file = File(context.cacheDir, "pack.json")
        // Robolectric's own file stream cannot close on this JDK, so the test supplies a plain one.
        shadowOf(context.contentResolver).registerOutputStreamSupplier(Uri.fromFile(file)) { FileOutputStream(file) }
        launch()
        openStudy()
        // Export must ask for a create-document picker, and the pack is then written into the
        // returned file.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick("Export", file))
        rule.onNodeWithText("Study pack exported").assertExists()

        // Wiping the shared preferences file empties the marks, history and searches, as a fresh
        // install would.
        context.getSharedPreferences("far_aim_pro_prefs", 0).edit().clear().commit()
        launch()
        openStudy()
        rule.onNodeWithText("Build review queue").assertExists()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick("Import", file))
        // One mark comes back, matching the single note saved above.
        rule.onNodeWithText("1 marks imported").assertExists()
        rule.onNodeWithText("61.57").assertExists()
        assertCount("1", "Notes")
        assertEquals("tailwheel", StudyMarkManager.getStudyMarks(context).single().note)
        assertEquals("91.113", ReadingHistoryManager.getFARReadingHistory(context)?.section)
        // The same pack restores reading history and search history, not only marks.
        assertEquals(listOf("right-of-way"), SearchHistoryManager.INSTANCE.getSearchHistory(context))
    }

    @Test
    fun aFileThatIsNotAPackFailsToImportAndAnUnwritableTargetFailsToExport() {
        // Valid JSON that lacks the pack's fields, so import must reject it.
        val file = File(context.cacheDir, "notes.json").apply { writeText("{\"notes\": []}") }
        launch()
        openStudy()
        pick("Import", file)
        rule.onNodeWithText("Import failed").assertExists()
        // The expected toast takes the app name from a default StudyPack rather than repeating it.
        assertEquals("Invalid ${StudyPack(studyMarks = emptyList(), readingHistory = emptyList()).app} study pack", ShadowToast.getTextOfLatestToast())

        // The parent directory does not exist, so writing the pack there fails.
        pick("Export", File(context.cacheDir, "missing/pack.json"))
        rule.onNodeWithText("Export failed").assertExists()
    }
}
