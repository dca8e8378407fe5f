/*
 * Keeps a single latest reading position for each of two document kinds, serialized with Gson into
 * one private SharedPreferences file under separate keys. Each save replaces the earlier entry of
 * its kind, stamping the current time, and each clear deletes it. Reads parse the stored JSON and
 * return null when nothing is stored, parsing throws, or the record fails the type, blank-field
 * and timestamp checks, so callers need only a null check.
 */
package com.rendaza.app.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson

object ReadingHistoryManager {
    private const val AIM_HISTORY_KEY = "far-aim-pro-aim-reading-history"
    private const val FAR_HISTORY_KEY = "far-aim-pro-far-reading-history"
    private const val PREFS_NAME = "far_aim_pro_prefs"
    private val gson = Gson()

    private fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // --- AIM Reading History ---

    fun getAIMReadingHistory(context: Context): ReadingHistory? {
        val json = getPrefs(context).getString(AIM_HISTORY_KEY, null) ?: return null
        return try {
            val history = gson.fromJson<ReadingHistory>(json, ReadingHistory::class.java)
            // A record is accepted only if its type matches this key, so a "far" record stored
            // here is rejected; Gson can leave absent fields null, and the exception that follows
            // is caught below.
            if (history != null && history.type == "aim" && history.identifier.isNotBlank() &&
                history.title.isNotBlank() && history.timestamp >= 0
            ) {
                history
            } else null
        } catch (e: Exception) {
            null
        }
    }

    fun saveAIMReadingHistory(
        context: Context,
        paragraphNumber: Int,
        title: String,
        section: String? = null
    ) {
        val history = ReadingHistory(
            type = "aim",
            identifier = paragraphNumber.toString(),
            title = title,
            section = section
        )
        // The KTX edit block applies asynchronously, but the in-memory value updates at once, so
        // an immediate read sees it.
        getPrefs(context).edit {
            putString(AIM_HISTORY_KEY, gson.toJson(history))
        }
    }

    fun clearAIMReadingHistory(context: Context) {
        getPrefs(context).edit {
            remove(AIM_HISTORY_KEY)
        }
    }

    // --- FAR Reading History ---

    fun getFARReadingHistory(context: Context): ReadingHistory? {
        val json = getPrefs(context).getString(FAR_HISTORY_KEY, null) ?: return null
        return try {
            val history = gson.fromJson<ReadingHistory>(json, ReadingHistory::class.java)
            if (history != null && history.type == "far" && history.identifier.isNotBlank() &&
                history.title.isNotBlank() && history.timestamp >= 0
            ) {
                history
            } else null
        } catch (e: Exception) {
            null
        }
    }

    fun saveFARReadingHistory(
        context: Context,
        sectionNumber: Int,
        title: String,
        subpart: String? = null
    ) {
        // The subpart goes into the shared section field, and the section number becomes the
        // string identifier.
        val history = ReadingHistory(
            type = "far",
            identifier = sectionNumber.toString(),
            title = title,
            section = subpart
        )
        getPrefs(context).edit {
            putString(FAR_HISTORY_KEY, gson.toJson(history))
        }
    }

    fun clearFARReadingHistory(context: Context) {
        getPrefs(context).edit {
            remove(FAR_HISTORY_KEY)
        }
    }
}
