/*
 * Tests the stored study data: marks, reading history, search history, reader preferences, and
 * study pack export and import with merging. All managers keep their data in one preferences file,
 * so tests write raw JSON under the managers' keys to check that reads reject bad entries, and
 * clear the file to act as a fresh install. Robolectric gives each test a new application, so
 * stored state does not carry between tests.
 */
package com.rendaza.app.data

import android.content.Context
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudyStorageTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = context.getSharedPreferences("far_aim_pro_prefs", Context.MODE_PRIVATE)
    /**
     * The space in the reference is percent-encoded in its route.
     */
    private val appendix = StudyMarkInput("far", "Appendix A", "Category II", "far_part/91?section=Appendix%20A")
    private val section = StudyMarkInput("aim", "5-1-1", "Preflight Preparation", "aim_chapter/5?section=5-1-1")
    /**
     * The app name is read from a default pack so the tests can build packs that import.
     */
    private val app = StudyPack(studyMarks = emptyList(), readingHistory = emptyList()).app

    @Test
    fun studyMarksToggleNoteReviewAndDropEmptyMarks() {
        StudyMarkManager.toggleSaved(context, appendix)
        StudyMarkManager.toggleHighlighted(context, appendix)
        StudyMarkManager.saveNote(context, section, "  brief first  ")
        val marks = StudyMarkManager.markReviewed(context, section)
        // Keys are type:reference, and the AIM mark comes first because it was changed last.
        assertEquals(listOf("aim:5-1-1", "far:Appendix A"), marks.map { it.key })
        // The note is stored trimmed.
        assertEquals("brief first", marks[0].note)
        assertTrue(marks[0].reviewedAt != null && marks[1].saved && marks[1].highlighted && marks[1].savedAt != null)
        StudyMarkManager.toggleSaved(context, appendix)
        val mark = StudyMarkManager.toggleHighlighted(context, appendix)
        // Unsaving and unhighlighting a mark with no note or review removes it.
        assertEquals(listOf("aim:5-1-1"), mark.map { it.key })
        assertEquals(emptyList<StudyMark>(), StudyMarkManager.removeStudyMark(context, "aim:5-1-1"))
    }

    @Test
    fun storedMarksAreValidatedOnRead() {
        // The "ac" route expands to advisory_circulars, and the negative savedAt reads back as
        // null.
        val good = """{"type":"ac","reference":"AC 61-65H","title":"Certification","route":"ac","saved":true,"savedAt":-5,"updatedAt":2}"""
        // These are rejected for an unknown type, a blank reference, a route of the wrong type, an
        // unknown query parameter and a negative updatedAt.
        val rejected = listOf(
            """{"type":"note","reference":"x","title":"t","route":"ac","updatedAt":1}""",
            """{"type":"far","reference":" ","title":"t","route":"far_part/91","updatedAt":1}""",
            """{"type":"far","reference":"91.3","title":"t","route":"aim_chapter/5","updatedAt":1}""",
            """{"type":"far","reference":"91.3","title":"t","route":"far_part/91?x=1","updatedAt":1}""",
            """{"type":"aim","reference":"5-1-1","title":"t","route":"aim_chapter/5","updatedAt":-1}""",
        )
        // The five bad entries and the good one are joined into one JSON array.
        prefs.edit(commit = true) { putString("far-aim-pro-study-marks", (rejected + good).joinToString(",", "[", "]")) }
        val mark = StudyMarkManager.getStudyMarks(context).single()
        assertEquals(listOf("ac:AC 61-65H", "advisory_circulars", null), listOf(mark.key, mark.route, mark.savedAt))
    }

    @Test
    fun readingAndSearchHistoryAndReaderPreferences() {
        ReadingHistoryManager.saveFARReadingHistory(context, 91, "General Operating and Flight Rules", "91.113")
        val far = ReadingHistoryManager.getFARReadingHistory(context)!!
        assertEquals(listOf("far", "91", "91.113"), listOf(far.type, far.identifier, far.section))
        prefs.edit(commit = true) { putString("far-aim-pro-aim-reading-history", """{"type":"far","identifier":"5","title":"x","timestamp":1}""") }
        // A FAR entry stored under the AIM key is rejected, so the read returns null.
        assertNull(ReadingHistoryManager.getAIMReadingHistory(context))

        (1..11).forEach { SearchHistoryManager.INSTANCE.recordSearch(context, "query $it") }
        val history = SearchHistoryManager.INSTANCE.recordSearch(context, " QUERY 5 ")
        // Recording " QUERY 5 " trims it, moves it to the front and replaces "query 5" regardless
        // of case.
        assertEquals(listOf("QUERY 5", "query 11", "query 10"), history.take(3))
        assertEquals(10, history.size)
        assertFalse(history.contains("query 5"))

        ReaderPreferencesManager.INSTANCE.save(context, ReaderPreferences(9, "loose"))
        // Out-of-range values fall back to 4 and "standard".
        assertEquals(ReaderPreferences(4, "standard"), ReaderPreferencesManager.INSTANCE.get(context))
    }

    @Test
    fun studyPackRoundTripsIntoAFreshInstall() {
        StudyMarkManager.toggleSaved(context, appendix)
        StudyMarkManager.saveNote(context, section, "note")
        ReadingHistoryManager.saveAIMReadingHistory(context, 5, "Air Traffic Procedures", "5-1-1")
        SearchHistoryManager.INSTANCE.recordSearch(context, "vigilance")
        val pack = StudyPackManager.INSTANCE.createStudyPackJson(context)
        // The export writes paths, not routes, and index 1 is the FAR mark because the AIM note is
        // newer.
        assertEquals("/far/91#Appendix%20A", JsonParser.parseString(pack).asJsonObject["studyMarks"].asJsonArray[1].asJsonObject["path"].asString)
        prefs.edit(commit = true) { clear() }

        val result = StudyPackManager.INSTANCE.importStudyPackJson(context, pack)
        // The 2 matches the two marks written above; each of the other counts is 1.
        assertEquals(StudyPackImportResult(2, 1, 1), result)
        // On import the paths are turned back into routes.
        assertEquals(listOf("aim_chapter/5?section=5-1-1", "far_part/91?section=Appendix%20A"), StudyMarkManager.getStudyMarks(context).map { it.route })
        assertEquals("5-1-1", ReadingHistoryManager.getAIMReadingHistory(context)!!.section)
        assertEquals(listOf("vigilance"), SearchHistoryManager.INSTANCE.getSearchHistory(context))
    }

    @Test
    fun studyPackImportValidatesAndMergesByUpdatedAt() {
        val manager = StudyPackManager.INSTANCE
        // A pack from another app is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { manager.importStudyPackJson(context, """{"schemaVersion":1,"app":"Other"}""") }
        // Content after the closing brace is a syntax error rather than being ignored.
        assertThrows(JsonSyntaxException::class.java) { manager.importStudyPackJson(context, """{"schemaVersion":1,"app":"$app"} []""") }

        StudyMarkManager.saveNote(context, section, "local")
        val local = StudyMarkManager.getStudyMark(context, section)!!
        // Builds a pack holding the AIM note, a FAR mark whose path climbs a directory and an AC
        // mark with a non-numeric updatedAt.
        fun pack(note: String, updatedAt: Long) = """{"schemaVersion":1,"app":"$app","studyMarks":[
            {"type":"aim","reference":"5-1-1","title":"t","path":"/aim/5#5-1-1","note":"$note","updatedAt":$updatedAt},
            {"type":"far","reference":"91.3","title":"t","path":"/far/../91","updatedAt":1},
            {"type":"ac","reference":"AC 00-6B","title":"t","path":"/advisory-circulars/ac-00-6#top","saved":true,"updatedAt":"soon"}]}"""
        // Only one entry is counted, and the older note does not replace the local one.
        assertEquals(1, manager.importStudyPackJson(context, pack("older", local.updatedAt - 1)).marksImported)
        assertEquals("local", StudyMarkManager.getStudyMark(context, section)!!.note)
        manager.importStudyPackJson(context, pack("tie", local.updatedAt))
        // At an equal updatedAt the imported note wins.
        assertEquals("tie", StudyMarkManager.getStudyMark(context, section)!!.note)
    }
}
