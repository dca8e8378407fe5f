package com.rendaza.app.data

/**
 * Internal like StudyPack; savedAt and reviewedAt may be null, updatedAt never.
 */
internal data class StudyPackMark(
    val key: String,
    val type: String,
    val reference: String,
    val title: String,
    val path: String,
    val saved: Boolean,
    val highlighted: Boolean,
    val note: String,
    val savedAt: Long?,
    val reviewedAt: Long?,
    val updatedAt: Long,
)
