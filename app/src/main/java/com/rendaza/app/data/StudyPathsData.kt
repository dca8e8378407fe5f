/*
 * Top-level container holding all study paths with a version number and updated text.
 */
package com.rendaza.app.data

data class StudyPathsData(
    val version: Int,
    val updated: String,
    val paths: List<StudyPath>,
)
