/*
 * Holds one table as optional headers, string-cell rows and caption, all defaulting to null.
 */
package com.rendaza.app.data

data class AIMTable(val headers: List<String>? = null, val rows: List<List<String>>? = null, val caption: String? = null)
