/*
 * Holds one search hit: a document id, its score, and whether full text matched.
 */
package com.rendaza.app.data

data class ACSearchCandidate(
    val documentId: Int,
    val score: Double,
    val matchedFullText: Boolean
)
