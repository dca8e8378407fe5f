/*
 * Robolectric tests of the More menu and the Data Updates screen, covering bundled source notes,
 * in-app links, tool screens and external pages. createAndroidComposeRule launches MainActivity
 * before each test, so every test starts on the home screen. openMore taps into the More menu and
 * then an entry. assertOpened takes the last activity started on the application's shadow and
 * checks it is a VIEW intent for the expected URL, which verifies external links without a
 * browser.
 */
package com.rendaza.app

import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.espresso.Espresso
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdatesAndMoreTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Substring matching lets a short prefix such as "Status date" match a longer line.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun tap(text: String) = rule.onAllNodesWithText(text).onFirst().performScrollTo().performClick()

    private fun openMore(entry: String) {
        rule.onAllNodesWithText("More").onFirst().performClick()
        tap(entry)
    }

    private fun assertOpened(url: String) {
        // Each call consumes one recorded intent, so every link check reads the intent its own tap
        // started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
    }

    @Test
    fun dataUpdatesShowsBundledSourcesAndNotes() {
        openMore("Data Updates")
        // These strings come from the bundled source status data and must match it exactly.
        listOf(
            "Status date 2025-01-15T12:00:00Z",
            "Federal Aviation Regulations (14 CFR)",
            "Sample of parts 1, 61 and 91",
            "Figures are simple placeholders.",
            "AIM basic change pending",
            "14 CFR 61.23",
            "2025-01-15 - Advisory circular text",
            "Only a small sample of the regulations and the AIM is bundled.",
            "Check the next AIM change date.",
        ).forEach { rule.onNodeWithText(it).assertExists() }
        // Exactly two sources show this same update text.
        rule.onAllNodesWithText("Updated 2024-12-01").assertCountEquals(2)
    }

    @Test
    fun sourceLinksNavigateInAppOrOpenTheWebPage() {
        openMore("Data Updates")
        // AIM's source is a web page, FAR's an in-app path.
        tap("Official source")
        // The AIM link leaves the app as a VIEW intent for the FAA page.
        assertOpened("https://www.faa.gov/air_traffic/publications/atpubs/aim_html/")
        tap("Open")
        // The FAR link stays in the app and leaves the FAR tab selected.
        rule.onNode(hasText("FAR") and isSelected()).assertExists()
    }

    @Test
    fun changeWatchLinkNavigatesInApp() {
        openMore("Data Updates")
        // The first watch item links /aim.
        tap("Open in app")
        // Opening the watch item in the app selects the AIM tab.
        rule.onNode(hasText("AIM") and isSelected()).assertExists()
    }

    @Test
    fun moreToolsOpenTheirScreens() {
        listOf(
            "Glossary" to "Search glossary terms...",
            "Search" to "Search references and study cards...",
            "Advisory Circulars" to "4 current FAA Advisory Circular records",
            "Data Updates" to "Status date",
        ).forEach { (entry, shown) ->
            openMore(entry)
            // Waits instead of asserting at once, because a screen can need time to load its
            // content.
            waitFor(shown)
            // Going back returns to the menu so the next entry can be opened.
            Espresso.pressBack()
        }
    }

    @Test
    fun moreLinksOpenTheirPages() {
        listOf(
            "Support" to "https://app.example/support",
            "Open-source project" to "https://app.example/source",
            "Privacy Policy" to "https://app.example/privacy",
            "Website" to "https://app.example",
        ).forEach { (entry, url) ->
            openMore(entry)
            // Each entry starts one VIEW intent for its page; Robolectric records the intent
            // without running a browser.
            assertOpened(url)
        }
    }
}
