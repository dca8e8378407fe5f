package com.rendaza.app.data

/**
 * Private to this file; savedAt and reviewedAt may be null, updatedAt never.
 */
private data class StudyPackMark(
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
