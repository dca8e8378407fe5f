package com.rendaza.app.data

// ============================
// Reading History Data Class
// ============================

data class ReadingHistory(
    val type: String,        // "aim" or "far"
    val identifier: String,  // e.g. paragraph number or section id
    val title: String,
    val section: String? = null,
    val timestamp: Long = System.currentTimeMillis()
)
