/*
 * Wraps the list of chapter summaries that make up an index.
 */
package com.rendaza.app.data

data class AIMIndex(
    val chapters: List<AIMIndexChapter>
)
