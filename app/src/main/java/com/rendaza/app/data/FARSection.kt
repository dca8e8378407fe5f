/*
 * Models one regulation section and builds a single search string from its content plus any
 * non-blank alt text and captions of its figures.
 */
package com.rendaza.app.data

data class FARSection(
    val section: String,
    val title: String,
    val content: String,
    val definitions: List<Definition>? = null,
    val abbreviations: List<Abbreviation>? = null,
    val keyPoints: List<String>? = null,
    val figures: List<AIMFigure>? = null
) {
    /**
     * Recomputed on every read; null figures act as an empty list, and trim drops the leading
     * space when content is empty.
     */
    val searchableText: String get() {
        return buildString {
            append(content)
            (figures ?: emptyList()).forEach { figure ->
                figure.alt?.takeIf { it.isNotBlank() }?.let {
                    append(' ')
                    append(it)
                }
                figure.caption?.takeIf { it.isNotBlank() }?.let {
                    append(' ')
                    append(it)
                }
            }
        }.trim()
    }
}
