package com.rendaza.app.data

// ============================
// Search Data Classes
// ============================

data class SearchResult(
    val type: String,
    val title: String,
    val content: String,
    val reference: String,
    val link: String
)
