/*
 * Records one item's study state; updatedAt defaults to construction time, while savedAt and
 * reviewedAt stay null until set.
 */
package com.rendaza.app.data

data class StudyMark(
    val key: String,
    val type: String,
    val reference: String,
    val title: String,
    val route: String,
    val saved: Boolean = false,
    val highlighted: Boolean = false,
    val note: String = "",
    val savedAt: Long? = null,
    val reviewedAt: Long? = null,
    val updatedAt: Long = System.currentTimeMillis()
)
