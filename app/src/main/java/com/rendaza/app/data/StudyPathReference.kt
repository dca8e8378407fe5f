/*
 * One reference within a study path; part and chapter default to null when omitted.
 */
package com.rendaza.app.data

data class StudyPathReference(
    val type: String,
    val label: String,
    val title: String,
    val part: Int? = null,
    val chapter: Int? = null,
)
