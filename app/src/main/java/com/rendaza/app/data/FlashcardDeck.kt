/*
 * Groups flashcards into a titled deck; chapter and part are optional, and cardCount is stored
 * apart from the cards list.
 */
package com.rendaza.app.data

data class FlashcardDeck(
    val id: String,
    val title: String,
    val description: String,
    val category: String,
    val chapter: Int? = null,
    val part: Int? = null,
    val cardCount: Int,
    val cards: List<Flashcard>
)
