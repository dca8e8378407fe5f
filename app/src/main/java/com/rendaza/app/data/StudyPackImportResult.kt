/*
 * Holds the counts from one study-pack import; search history defaults to zero.
 */
package com.rendaza.app.data

data class StudyPackImportResult(
    val marksImported: Int,
    val historyImported: Int,
    val searchHistoryImported: Int = 0,
)
