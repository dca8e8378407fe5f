/*
 * Tests DataRepository against the bundled sample data: lookups, home counts, full-text search,
 * advisory circular ranking and glossary search. It runs on Robolectric so the repository gets an
 * application context from which to read its bundled files. Every expected value is tied to that
 * shipped sample.
 */
package com.rendaza.app.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own repository.
     */
    private val repository = DataRepository(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun loadsEveryBundledSource() {
        assertEquals(listOf(1, 61, 91), repository.getFARParts().map { it.part })
        assertEquals(listOf("A", "B", "C"), repository.getFARPart(91)!!.subparts!!.map { it.subpart })
        // An unknown part number returns null rather than throwing.
        assertNull(repository.getFARPart(999))
        assertEquals(listOf(1, 4, 5), repository.getAIMChapters().map { it.chapter })
        // Index 1 is the second section of chapter 4.
        assertEquals("4-3-3", repository.getAIMChapter(4)!!.sections[1].section)
        assertEquals(10, repository.loadGlossary().size)
        assertEquals(listOf("aim-chapter4-atc", "far-part91-basics"), repository.getFlashcardDecks().map { it.id })
        assertEquals("hard-challenge", repository.getQuizzes().first().id)
        assertEquals(listOf("private-pilot", "instrument"), repository.getStudyPaths().map { it.id })
        assertEquals(4, repository.sourceStatus!!.sources.size)
        // homeStats is a suspend function, so runBlocking waits for it.
        val stats = runBlocking { repository.homeStats() }
        // The order is FAR, AIM, advisory circular, glossary, question, card and study path
        // counts.
        assertEquals(listOf(3, 3, 4, 10, 45, 10, 2), with(stats) { listOf(farCount, aimCount, acCount, pcgCount, questionCount, cardCount, studyPathCount) })
    }

    @Test
    fun searchRanksAndRequiresEveryToken() {
        // first() is the highest-ranked hit.
        val hit = repository.search("vigilance").first()
        assertEquals(listOf("far", "§ 91.113 Right-of-way rules: Except water operations", "14 CFR Part 91", "far/91#91.113"), listOf(hit.type, hit.title, hit.reference, hit.link))
        assertTrue(hit.content.contains("vigilance", ignoreCase = true))
        // Punctuation is folded on both sides, so a hyphenated query finds its text.
        assertTrue(repository.search("right-of-way").any { it.link == "far/91#91.113" })
        // Every token has to match, and no section holds both words, so the result is empty.
        assertTrue(repository.search("vigilance briefing").isEmpty())
        // A one-letter query returns nothing.
        assertTrue(repository.search("v").isEmpty())
        // single() also asserts that exactly one advisory circular matches.
        val ac = repository.search("interference").single()
        assertEquals("advisory_circulars#ac-91-21-1", ac.link)
        assertTrue(ac.content.startsWith("Full-text match."))
    }

    @Test
    fun advisoryCircularRankingPutsTitleHitsAboveSummaryHitsAndBreaksTiesByNumber() {
        val circulars = repository.getAdvisoryCirculars()
        // Each ranked entry holds documentId, an index into circulars, which the assertion maps
        // back to ids.
        val ranked = ACSearchKt.rankAdvisoryCircularCandidates(listOf("pilot"), emptyMap(), circulars)
        // 00-54 and 61-65H hit in the title and tie, so the number orders them; 00-6B hits in the summary.
        assertEquals(listOf("ac-00-54", "ac-61-65", "ac-00-6"), ranked.map { circulars[it.documentId].id })
    }

    @Test
    fun glossarySearchPutsExactThenPrefixThenSubstring() {
        assertEquals(
            listOf("AIR TRAFFIC CONTROL", "AIR TRAFFIC CONTROL SERVICE [ICAO]"),
            repository.searchPCG("Air Traffic Control").take(2).map { it.term },
        )
        // A blank query returns the whole glossary of 10 terms.
        assertEquals(10, repository.searchPCG(" ").size)
    }
}
