/*
 * Holds a subsection's label, title and non-null content, with optional key points.
 */
package com.rendaza.app.data

data class AIMSubsection(
    val subsection: String,
    val title: String,
    val content: String,
    val keyPoints: List<String>? = null
)
