/*
 * Holds one card's front and back text and a reference; the id may be null.
 */
package com.rendaza.app.data

data class Flashcard(
    val id: String? = null,
    val front: String,
    val back: String,
    val reference: String
)
