/*
 * Robolectric tests cover the app shell: bottom-bar switching and its selected state, links that
 * open a destination, back from a linked destination, recreation, and links delivered to a running
 * activity. Each test launches MainActivity through ActivityScenario, optionally with an
 * ACTION_VIEW link, and closes it with use when the block ends. barItem matches nodes that carry
 * the Selected property, which tells bar items apart from other text with the same label.
 */
package com.rendaza.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun launch(link: String? = null): ActivityScenario<MainActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // setAction returns the same intent, so the data is set on the intent being launched.
        link?.let { intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        return ActivityScenario.launch(intent)
    }

    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun barItem(label: String) =
        rule.onNode(hasText(label) and SemanticsMatcher.keyIsDefined(SemanticsProperties.Selected))

    @Test
    fun bottomBarSwitchesDestinationsAndMarksTheSelectedOne() {
        launch().use {
            waitFor("Reference library")
            barItem("Home").assertIsSelected()
            // Each pair is a bar label and a text only its destination shows, ending on Home.
            listOf("FAR" to "Search FAR...", "AIM" to "Search AIM...", "More" to "Tools", "Home" to "Reference library")
                .forEach { (label, shown) ->
                    barItem(label).performClick()
                    waitFor(shown)
                    barItem(label).assertIsSelected()
                }
            // Once Home is chosen again, FAR is no longer selected, so the earlier selection does
            // not remain.
            barItem("FAR").assertIsNotSelected()
        }
    }

    @Test
    fun deepLinksOpenTheirDestinationAndBackReturnsHome() {
        // The custom-scheme link opens the FAR destination with the FAR item selected.
        launch("studyapp://far").use {
            waitFor("Search FAR...")
            barItem("FAR").assertIsSelected()
        }
        launch("https://studyapp.example/aim/5").use { scenario ->
            waitFor("Search in Chapter 5...")
            barItem("AIM").assertIsSelected()
            // Back from a linked destination returns to Home rather than closing the activity.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor("Reference library")
            barItem("Home").assertIsSelected()
        }
        // A link to an unrecognized host opens Home.
        launch("https://other.example/far").use { waitFor("Reference library") }
    }

    @Test
    fun barHomeShowsHomeEachLinkOpensOnceAndARecreateKeepsThePlace() {
        launch("studyapp://far").use { scenario ->
            waitFor("Search FAR...")
            barItem("Home").performClick()
            waitFor("Reference library")
            // After recreation the activity stays on Home instead of following the launch link
            // again.
            scenario.recreate()
            waitFor("Reference library")
            // Lets any pending navigation finish before checking that Home is still selected.
            rule.waitForIdle()
            barItem("Home").assertIsSelected()
            rule.onNode(hasText("Search All References")).performScrollTo().performClick()
            waitFor("Search references and study cards...")
            barItem("Home").performClick()
            waitFor("Reference library")
            // The same link is delivered twice to the running activity, and each delivery opens
            // FAR again.
            repeat(2) {
                scenario.onActivity {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("studyapp://far"))
                    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent)
                }
                waitFor("Search FAR...")
                barItem("Home").performClick()
                waitFor("Reference library")
            }
        }
    }
}
