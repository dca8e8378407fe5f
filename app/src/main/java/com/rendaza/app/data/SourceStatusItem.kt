/*
 * Describes one source's labels, status, coverage and notes.
 */
package com.rendaza.app.data

/**
 * The four counts default to null, so a caller can leave out any count that does not apply.
 */
data class SourceStatusItem(
  val id: String,
  val label: String,
  val shortLabel: String,
  val source: String,
  val status: String,
  val lastUpdated: String,
  val itemCount: Int? = null,
  val sectionCount: Int? = null,
  val questionCount: Int? = null,
  val cardCount: Int? = null,
  val coverage: String,
  val officialUrl: String,
  val notes: List<String>
)
