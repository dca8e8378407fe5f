/*
 * Robolectric tests cover the practice quiz list order and the quiz flow: answering, scoring, pass
 * or fail results, retaking, and starting the exam from the home screen. openQuiz scrolls the lazy
 * list to a title before clicking it, since items off screen are not composed. answer walks
 * through a quiz question by question, waiting for each "Question n of N" line before tapping.
 */
package com.rendaza.app

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class QuizzesScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openQuizzes() {
        rule.onNodeWithText("Practice Quizzes").performScrollTo().performClick()
        // The count line appears once the quizzes have loaded, so lookups after it see the full
        // list.
        waitFor("45 questions across 18 quizzes")
    }

    private fun openQuiz(title: String) {
        openQuizzes()
        // performScrollToNode scrolls until a child with the title is composed, so quizzes far
        // down the list can be clicked.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(title))
        rule.onNodeWithText(title).performClick()
    }

    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Taps each option in turn; "|" separates the taps on one question. */
    private fun answer(vararg picks: String) = picks.forEachIndexed { i, pick ->
        waitFor("Question ${i + 1} of ${picks.size}")
        // "|" in a pick allows several taps on one question, each applied in order.
        pick.split("|").forEach { rule.onNodeWithText(it).performClick() }
        // Only the last question offers "See Results"; with three picks, i = 0 and 1 press "Next
        // Question" and i = 2 presses "See Results".
        rule.onNodeWithText(if (i < picks.size - 1) "Next Question" else "See Results").performClick()
    }

    @Test
    @Config(qualifiers = "w411dp-h5000dp")
    fun listShowsAimThenFarThenTheRest() {
        openQuizzes()
        val order = listOf(
            "AIM Chapter 9: Aeronautical Charts", "AIM Chapter 10: Helicopter Operations",
            "Part 830 Accident Reporting", "Part 91 Operating Rules", "Private Pilot FAR Review",
            "Hard Challenge", "Airspace Quiz",
        ).map { rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        // Ascending tops put the AIM quizzes above the FAR part quizzes, and those above the
        // remaining quizzes.
        assertTrue(order.toString(), order == order.sorted())
    }

    @Test
    fun allRightPassesWithCelebrationAndRetakeStartsAgain() {
        openQuiz("Part 61 Certification")
        answer("24 calendar months", "Three", "A photo identification")
        waitFor("Passed")
        // Three right answers out of three give 3 / 3 and 100%, which counts as passed.
        rule.onNodeWithText("3 / 3").assertExists()
        rule.onNodeWithText("100%").assertExists()
        // The celebration animation is tagged so it can be found without text; it is absent on a
        // failed quiz.
        rule.onNodeWithTag("AirplaneCelebration").assertExists()
        rule.onNodeWithText("Retake quiz").performClick()
        waitFor("Question 1 of 3")
    }

    @Test
    fun revealedQuestionIgnoresSecondTapAndWrongAnswersFail() {
        openQuiz("Part 61 Certification")
        waitFor("Question 1 of 3")
        // A wrong first tap reveals the explanation and fixes the answer, so question 1 scores
        // zero even though the correct option is tapped next.
        rule.onNodeWithText("12 calendar months").performClick()
        waitFor("Explanation")
        // The second tap would score the question if it were taken.
        answer("24 calendar months", "Two", "The aircraft logbook")
        waitFor("Not passed")
        // 0 / 3 shows that the later correct tap on question 1 was not scored, along with the two
        // wrong answers.
        rule.onNodeWithText("0 / 3").assertExists()
        rule.onNodeWithTag("AirplaneCelebration").assertDoesNotExist()
    }

    @Test
    fun startExamOpensTheHardChallenge() {
        // The home screen fills in once data has loaded, so the button is waited for before
        // scrolling to it.
        waitFor("Start exam")
        rule.onNodeWithText("Start exam").performScrollTo().performClick()
        // "Start exam" goes straight into the five-question Hard Challenge rather than to the quiz
        // list.
        waitFor("Question 1 of 5")
        rule.onNodeWithText("Hard Challenge").assertExists()
    }
}
