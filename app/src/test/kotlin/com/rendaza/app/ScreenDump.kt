package com.rendaza.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Not a test (its name does not match Surefire's default includes, so `mvn test` skips it):
 * a "launcher" that starts MainActivity under Robolectric and prints the visible texts.
 *
 *   see README.md, "Start"
 */
@RunWith(RobolectricTestRunner::class)
class ScreenDump {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun dump() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, MainActivity::class.java)
        System.getProperty("launch.uri")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        ActivityScenario.launch<MainActivity>(intent).use {
            settle()
            // each click goes to the first node showing that text, scrolled into view, after the screen settles
            System.getProperty("launch.click")?.split('|')?.filter { it.isNotBlank() }?.forEach { label ->
                // a lazy list composes only what is on screen: scroll the lists until the text is there
                val lists = rule.onAllNodes(hasScrollToIndexAction())
                for (i in lists.fetchSemanticsNodes().indices) {
                    if (rule.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty()) break
                    runCatching { lists[i].performScrollToNode(hasText(label)) }
                }
                val target = rule.onAllNodesWithText(label)[0]
                // a node outside any scrolling container has nothing to scroll
                runCatching { target.performScrollTo() }
                target.performClick()
                settle()
            }
            val nodes = rule.onAllNodes(
                SemanticsMatcher("has text or description") {
                    it.config.getOrNull(SemanticsProperties.Text) != null ||
                        it.config.getOrNull(SemanticsProperties.ContentDescription) != null
                },
                useUnmergedTree = true,
            ).fetchSemanticsNodes()
            println("=== screen texts (${intent.data ?: "no uri"}) ===")
            for (n in nodes) {
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { println("text: ${it.text}") }
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("desc: $it") }
            }
            println("=== end ===")
        }
    }

    // let LaunchedEffect/IO work settle a little
    private fun settle() {
        repeat(20) { Thread.sleep(50); rule.waitForIdle() }
    }
}
