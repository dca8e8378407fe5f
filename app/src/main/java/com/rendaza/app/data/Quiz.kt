package com.rendaza.app.data

// ============================
// Quiz Data Classes
// ============================

data class Quiz(
    val id: String,
    val title: String,
    val description: String,
    val category: String,
    val chapter: Int? = null,
    val part: Int? = null,
    val difficulty: String,
    val targetCertificate: String? = null,
    val questionCount: Int,
    val passingScore: Int,
    val questions: List<QuizQuestion>
)
