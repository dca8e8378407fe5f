/*
 * Holds one quiz question with its answer choices, explanation and reference.
 */
package com.rendaza.app.data

data class QuizQuestion(
    val id: String? = null,
    val question: String,
    val options: List<String>,
    val correctAnswer: Int,
    val explanation: String,
    val reference: String
)
