/*
 * Holds the extracted content of one advisory circular: versioned metadata, source URLs, a SHA-256
 * string, counts and per-page records.
 */
package com.rendaza.app.data

/**
 * Only extractedPageCount may be null here, while pageCount must always be given.
 */
data class AdvisoryCircularContent(
    val version: Int,
    val id: String,
    val number: String,
    val title: String,
    val status: String,
    val fetched: String,
    val documentUrl: String,
    val pdfUrl: String,
    val sha256: String,
    val pageCount: Int,
    val extractedPageCount: Int? = null,
    val wordCount: Int,
    val pages: List<AdvisoryCircularPage>
)
