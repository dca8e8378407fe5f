/*
 * Robolectric UI tests that drive the section reader's mark actions through MainActivity deep
 * links, then check both the on-screen buttons and what StudyMarkManager stored. Each test opens a
 * section with openSection, clicks actions by content description, and for persistence relaunches
 * the same link. The relaunch makes the assertions see state read back from storage rather than
 * what is left in the old composition. The share test reads the chooser intent that Robolectric
 * records instead of showing any UI, and close shuts the last scenario after each test.
 */
package com.rendaza.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.rendaza.app.data.StudyMarkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StudyMarkActionsTest {
    /**
     * An empty compose rule starts no activity of its own, so the tests launch MainActivity
     * through ActivityScenario and the rule only queries whatever composition is live.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Null before the first launch, which is why openSection and close both use a safe call.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() {
        scenario?.close()
    }

    /** Opens the reader at one section (a deep link with a section) and waits for its mark actions. */
    private fun openSection(uri: String) {
        // Closing first keeps a single MainActivity alive, so node lookups never match two
        // compositions.
        scenario?.close()
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse(uri), context, MainActivity::class.java))
        val actions = hasContentDescription("Share reference")
        // Polls until at least one share action is present and fails the test after 10,000 ms.
        rule.waitUntil(10_000) { rule.onAllNodes(actions).fetchSemanticsNodes().isNotEmpty() }
        // Mark actions can be past the visible rows of the scrollable list, and scrolling to them
        // makes them present before any click.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(actions)
    }

    private fun click(description: String) = rule.onNodeWithContentDescription(description).performClick()

    @Test
    fun savingAndHighlightingAFarSectionPersistsAndClearingRemovesIt() {
        openSection("studyapp://far/91#91.103")
        click("Save reference")
        click("Highlight reference")
        // Reopening the same section relaunches the activity, so the "Remove" descriptions below
        // prove the save and the highlight were stored.
        openSection("studyapp://far/91#91.103")
        rule.onNodeWithContentDescription("Remove saved reference").assertExists()
        rule.onNodeWithContentDescription("Remove highlight").assertExists()
        // single() also proves that both actions updated one mark instead of adding two.
        val mark = StudyMarkManager.getStudyMarks(context).single()
        // The link far/91#91.103 is stored as the route far_part/91?section=91.103.
        assertEquals("far_part/91?section=91.103", mark.route)
        assertTrue(mark.saved && mark.highlighted)
        // Clearing drops the whole mark, so the buttons revert to "Save reference" and the clear
        // action disappears.
        click("Clear study mark")
        rule.onNodeWithContentDescription("Save reference").assertExists()
        rule.onNodeWithContentDescription("Clear study mark").assertDoesNotExist()
        assertTrue(StudyMarkManager.getStudyMarks(context).isEmpty())
    }

    @Test
    fun aimSectionNoteIsTrimmedSavedAndShownAgain() {
        openSection("studyapp://aim/4#4-4-1")
        click("Edit note")
        rule.onNodeWithText("Note for 4-4-1").assertExists()
        // The dialog ancestor limits the match to the note field, and the surrounding spaces
        // exercise trimming.
        rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("  Read back the clearance limit  ")
        rule.onNodeWithText("Save").performClick()
        openSection("studyapp://aim/4#4-4-1")
        click("Edit note")
        // hasText matches the whole text, so this only passes if the spaces were trimmed before
        // saving.
        rule.onNode(hasText("Read back the clearance limit") and hasSetTextAction()).assertExists()
        assertEquals("aim_chapter/4?section=4-4-1", StudyMarkManager.getStudyMarks(context).single().route)
    }

    @Test
    fun shareStartsTheChooserWithTheReference() {
        openSection("studyapp://far/91#91.103")
        click("Share reference")
        // Robolectric records started activities on the application's shadow, and
        // nextStartedActivity returns the most recent one.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share reference", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the section number and title, then the source link on the next line.
        assertEquals("91.103 - Preflight action\nhttps://docs.example/far/91", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
