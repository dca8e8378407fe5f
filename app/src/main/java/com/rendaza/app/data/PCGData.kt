/*
 * Holds a titled list of term and definition pairs, with optional source and last-updated strings.
 */
package com.rendaza.app.data

data class PCGData(
    val title: String,
    val source: String? = null,
    val lastUpdated: String? = null,
    val terms: List<PCGTerm>
)
