/*
 * Keeps study marks as one JSON list in private shared preferences, and there is no cache, so
 * every call reads that list again. Reads turn each stored entry into a StudyMark, drop entries
 * that are incomplete or invalid, and sort the result by most recent update. Every change goes
 * through upsert or removeStudyMark, which read the whole list, change one mark and write the
 * whole list back.
 */
package com.rendaza.app.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object StudyMarkManager {
    private const val PREFS_NAME = "far_aim_pro_prefs"
    private const val STUDY_MARKS_KEY = "far-aim-pro-study-marks"
    private val gson = Gson()
    /**
     * The TypeToken keeps the generic element type, so Gson builds StoredStudyMark objects instead
     * of untyped maps.
     */
    private val markListType = object : TypeToken<List<StoredStudyMark>>() {}.type

    fun getStudyMarks(context: Context): List<StudyMark> {
        val saved = getPrefs(context).getString(STUDY_MARKS_KEY, null) ?: return emptyList()
        return try {
            // Malformed JSON is caught below and gives an empty list, and orEmpty covers a stored
            // JSON null.
            gson.fromJson<List<StoredStudyMark>>(saved, markListType).orEmpty().mapNotNull { stored ->
                val type = stored.type?.takeIf { it in listOf("far", "aim", "ac") } ?: return@mapNotNull null
                val reference = stored.reference?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                val title = stored.title?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                val route = stored.route ?: return@mapNotNull null
                // A null from normalizedStoredRoute drops the entry, just as a missing field does.
                val normalizedRoute = DataRepositoryKt.normalizedStoredRoute(type, route) ?: return@mapNotNull null
                // A missing or negative updatedAt drops the entry, while a negative savedAt or
                // reviewedAt only becomes null.
                val updatedAt = stored.updatedAt?.takeIf { it >= 0L } ?: return@mapNotNull null
                // The key is rebuilt from type and reference, so type "far" with reference
                // "91.103" gives "far:91.103".
                StudyMark(
                    key = "$type:$reference",
                    type = type,
                    reference = reference,
                    title = title,
                    route = normalizedRoute,
                    saved = stored.saved == true,
                    highlighted = stored.highlighted == true,
                    note = stored.note.orEmpty(),
                    savedAt = stored.savedAt?.takeIf { it >= 0L },
                    reviewedAt = stored.reviewedAt?.takeIf { it >= 0L },
                    updatedAt = updatedAt,
                )
            }.sortedByDescending { it.updatedAt }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * An unknown key leaves the list as it was but still writes it, which also removes any entries
     * that were dropped while reading.
     */
    fun removeStudyMark(context: Context, key: String): List<StudyMark> {
        val next = getStudyMarks(context).filterNot { it.key == key }
        writeStudyMarks(context, next)
        return next
    }

    fun markReviewed(context: Context, input: StudyMarkInput): List<StudyMark> =
        upsert(context, input, ::withReviewedNow)

    fun getStudyMark(context: Context, input: StudyMarkInput): StudyMark? =
        getStudyMarks(context).firstOrNull { it.key == input.key() }

    fun toggleSaved(context: Context, input: StudyMarkInput): List<StudyMark> = upsert(context, input, ::withSavedToggled)

    fun toggleHighlighted(context: Context, input: StudyMarkInput): List<StudyMark> =
        upsert(context, input, ::withHighlightToggled)

    fun saveNote(context: Context, input: StudyMarkInput, note: String): List<StudyMark> =
        upsert(context, input) { withNote(note, it) }

    // The transforms that the writes above apply, also called by name from other code.
    @JvmStatic
    fun withReviewedNow(mark: StudyMark): StudyMark = mark.copy(reviewedAt = System.currentTimeMillis())

    /**
     * Saving stamps savedAt with the current time, and unsaving clears it.
     */
    @JvmStatic
    fun withSavedToggled(mark: StudyMark): StudyMark = mark.copy(
        saved = !mark.saved,
        savedAt = if (mark.saved) null else System.currentTimeMillis(),
    )

    @JvmStatic
    fun withHighlightToggled(mark: StudyMark): StudyMark = mark.copy(highlighted = !mark.highlighted)

    @JvmStatic
    fun withNote(note: String, mark: StudyMark): StudyMark = mark.copy(note = note.trim())

    /**
     * The existing mark is found by input.key(), and otherwise a new one is built from the input
     * with StudyMark's defaults. Title and route always come from the input, and updatedAt is set
     * before the transform runs.
     */
    private fun upsert(context: Context, input: StudyMarkInput, transform: (StudyMark) -> StudyMark): List<StudyMark> {
        val marks = getStudyMarks(context)
        val current = marks.firstOrNull { it.key == input.key() }
            ?: StudyMark(
                key = input.key(),
                type = input.type,
                reference = input.reference,
                title = input.title,
                route = input.route,
            )
        val next = transform(current.copy(title = input.title, route = input.route, updatedAt = System.currentTimeMillis()))
        // For example, unsaving a mark that has no highlight, a blank note and no reviewedAt
        // removes it completely.
        val updated = marks.filterNot { it.key == input.key() }.toMutableList().also { list ->
            // A mark with nothing saved, highlighted, noted or reviewed is dropped
            if (next.saved || next.highlighted || next.note.isNotBlank() || next.reviewedAt != null) list.add(0, next)
        }.sortedByDescending { it.updatedAt }
        writeStudyMarks(context, updated)
        return updated
    }

    /**
     * StudyMark is written directly but read back through StoredStudyMark, so property names must
     * match for a round trip. The written key is ignored on read and rebuilt.
     */
    fun writeStudyMarks(context: Context, marks: List<StudyMark>) {
        getPrefs(context).edit { putString(STUDY_MARKS_KEY, gson.toJson(marks)) }
    }

    /**
     * Every field is nullable because Gson can leave fields missing from the JSON as null.
     * getStudyMarks checks them.
     */
    data class StoredStudyMark(
        val type: String?,
        val reference: String?,
        val title: String?,
        val route: String?,
        val saved: Boolean?,
        val highlighted: Boolean?,
        val note: String?,
        val savedAt: Long?,
        val reviewedAt: Long?,
        val updatedAt: Long?,
    )

    private fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
