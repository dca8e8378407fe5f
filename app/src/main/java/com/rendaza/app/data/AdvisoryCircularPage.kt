/*
 * Pairs a page number with that page's text as one immutable value.
 */
package com.rendaza.app.data

data class AdvisoryCircularPage(
    val page: Int,
    val text: String
)
