/*
 * Full content of one part; sections, subparts and appendices default to null rather than empty,
 * so callers must handle null.
 */
package com.rendaza.app.data

data class FARPart(
    val part: Int,
    val title: String,
    val cfr: String,
    val subchapter: String? = null,
    val subchapterTitle: String? = null,
    val source: String? = null,
    val url: String? = null,
    val effectiveDate: String? = null,
    val sections: List<FARSection>? = null,
    val subparts: List<Subpart>? = null,
    val appendices: List<FARAppendix>? = null  // FAR Appendices
)
