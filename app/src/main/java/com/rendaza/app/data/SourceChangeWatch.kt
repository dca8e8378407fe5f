/*
 * Holds one watched change to a source, with affected references and actions kept as string lists.
 */
package com.rendaza.app.data

data class SourceChangeWatch(
  val id: String,
  val date: String,
  val sourceId: String,
  val severity: String,
  val title: String,
  val summary: String,
  val affectedReferences: List<String>,
  val actions: List<String>,
  val link: String
)
