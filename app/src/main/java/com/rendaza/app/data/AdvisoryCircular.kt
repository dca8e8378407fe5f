/*
 * Describes one advisory circular entry: its identifying text fields, related CFR references, tags
 * and links to the document.
 */
package com.rendaza.app.data

/**
 * Everything from contentPath onward is optional and defaults to null, so an entry can be built
 * without any extracted-content details.
 */
data class AdvisoryCircular(
    val id: String,
    val number: String,
    val title: String,
    val status: String,
    val issued: String,
    val office: String,
    val category: String,
    val summary: String,
    val relatedCfr: List<String>,
    val documentUrl: String,
    val pdfUrl: String? = null,
    val replaces: String? = null,
    val tags: List<String>,
    val contentPath: String? = null,
    val contentStatus: String? = null,
    val pageCount: Int? = null,
    val wordCount: Int? = null,
    val contentUpdated: String? = null
)
