/*
 * Summarises one chapter by number and title, with counts that may be absent.
 */
package com.rendaza.app.data

data class AIMIndexChapter(
    val chapter: Int,
    val title: String,
    val sectionCount: Int? = null,
    val imageCount: Int? = null
)
