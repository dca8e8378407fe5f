/*
 * Groups source status items, change watches and release notes with limitation and next-check text
 * into one snapshot.
 */
package com.rendaza.app.data

data class SourceStatusData(
  val version: Int,
  val generatedAt: String,
  val appVersion: String,
  val sources: List<SourceStatusItem>,
  val changeWatch: List<SourceChangeWatch>,
  val releaseNotes: List<SourceReleaseNote>,
  val limitations: List<String>,
  val nextChecks: List<String>
)
