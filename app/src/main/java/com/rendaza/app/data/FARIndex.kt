/*
 * Wraps a list of FARIndexPart entries, kept in the order given.
 */
package com.rendaza.app.data

data class FARIndex(
    val parts: List<FARIndexPart>
)
