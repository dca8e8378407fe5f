/*
 * One Robolectric test checks that the home screen's counts match the bundled reference data,
 * waiting for the summary line before reading the stat tiles.
 */
package com.rendaza.app

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun homeShowsCountsFromBundledData() {
        rule.waitUntil(10_000) {
            rule.onAllNodes(hasText("3 FAR docs · 4 ACs · 2 study guides")).fetchSemanticsNodes().isNotEmpty()
        }
        // Several tiles show the same number, such as 3 for FAR Parts and AIM Ch., so each value
        // is matched only alongside a sibling holding its label.
        listOf("3" to "FAR Parts", "3" to "AIM Ch.", "4" to "ACs", "10" to "PCG Terms", "45" to "Questions", "10" to "Cards")
            .forEach { (value, label) -> rule.onNode(hasText(value) and hasAnySibling(hasText(label))).assertExists() }
        rule.onNodeWithText("4 current FAA guidance records").assertExists()
    }
}
