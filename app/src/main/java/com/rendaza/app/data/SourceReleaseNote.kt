/*
 * Holds one release note: a date, a title and its detail lines.
 */
package com.rendaza.app.data

data class SourceReleaseNote(
  val date: String,
  val title: String,
  val details: List<String>
)
