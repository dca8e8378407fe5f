/*
 * Models one section of a chapter with optional definitions, key points, subsections, figures and
 * tables, and flattens all their text into a single string for searching.
 */
package com.rendaza.app.data

data class AIMSection(
    val section: String,
    val title: String,
    val content: String? = null,
    val definitions: List<Definition>? = null,
    val keyPoints: List<String>? = null,
    val subsections: List<AIMSubsection>? = null,
    val figures: List<AIMFigure>? = null,
    val tables: List<AIMTable>? = null
) {
    // Collects every text fragment of the section into one space-separated string.
    val searchableText: String get() {
        // The getter has no backing field, so it rebuilds this list on every access and redoes the
        // full walk each time.
        val parts = buildList<String> {
            add(section)
            add(title)

            // Null fields and lists are skipped and add no placeholder text.
            content?.let { add(it) }

            definitions?.forEach { def ->
                add(def.term)
                add(def.definition)
            }

            keyPoints?.let { addAll(it) }

            subsections?.forEach { sub ->
                add(sub.subsection)
                add(sub.title)
                // Subsection content is non-null, so it is always added.
                add(sub.content)
                sub.keyPoints?.let { addAll(it) }
            }

            figures?.forEach { fig ->
                fig.alt?.let { add(it) }
                fig.caption?.let { add(it) }
            }

            tables?.forEach { table ->
                table.headers?.let { addAll(it) }
                table.rows?.forEach { row -> addAll(row) }
                table.caption?.let { add(it) }
            }
        }

        return parts.joinToString(" ")
    }
}
