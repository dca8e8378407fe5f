/*
 * Groups a numbered, titled chapter with its ordered list of sections.
 */
package com.rendaza.app.data

data class AIMChapter(
    val chapter: Int,
    val title: String,
    val sections: List<AIMSection>
)
