/*
 * Holds an appendix's text and optional figures, and merges both into one string for searching.
 */
package com.rendaza.app.data

data class FARAppendix(
    val appendix: String,
    val title: String,
    val content: String = "",
    val figures: List<AIMFigure>? = null
) {
    /**
     * Rebuilt on each read: content, then each figure's non-blank alt and caption, space-separated
     * and trimmed; null figures add nothing.
     */
    val searchableText: String get() = buildString {
        append(content)
        figures?.forEach { fig ->
            fig.alt?.takeIf { it.isNotBlank() }?.let { append(' ').append(it) }
            fig.caption?.takeIf { it.isNotBlank() }?.let { append(' ').append(it) }
        }
    }.trim()
}
