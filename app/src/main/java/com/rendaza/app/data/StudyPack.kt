/*
 * Export bundle of study marks, reading history and search history, stamped with a schema version
 * and an ISO-8601 export time.
 */
package com.rendaza.app.data

import java.time.Instant

internal data class StudyPack(
    val schemaVersion: Int = 1,
    val app: String = "FAR/AIM Pro",
    val exportedAt: String = Instant.now().toString(),
    val studyMarks: List<StudyPackMark>,
    val readingHistory: List<StudyPackHistory>,
    val searchHistory: List<String> = emptyList(),
)
