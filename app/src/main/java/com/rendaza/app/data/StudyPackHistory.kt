/*
 * One reading-history entry in an exported study pack, where subtitle is optional.
 */
package com.rendaza.app.data

internal data class StudyPackHistory(
    val type: String,
    val id: String,
    val title: String,
    val path: String,
    val subtitle: String? = null,
    val timestamp: Long,
)
