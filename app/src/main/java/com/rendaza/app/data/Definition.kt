/*
 * Pairs a term with its definition text as one immutable value.
 */
package com.rendaza.app.data

data class Definition(
    val term: String,
    val definition: String
)
