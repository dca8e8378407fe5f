/*
 * Summary row for one part; every field after title is optional and defaults to null.
 */
package com.rendaza.app.data

data class FARIndexPart(
    val part: Int,
    val title: String,
    val sectionCount: Int? = null,
    val isPilotIndex: Boolean? = null,
    val subchapter: String? = null,
    val subchapterTitle: String? = null
)
