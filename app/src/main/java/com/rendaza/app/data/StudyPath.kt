/*
 * One study path whose references, quizzes and flashcard decks are listed, the latter two by id.
 */
package com.rendaza.app.data

data class StudyPath(
    val id: String,
    val title: String,
    val subtitle: String,
    val category: String,
    val description: String,
    val references: List<StudyPathReference>,
    val quizIds: List<String>,
    val flashcardDeckIds: List<String>,
)
