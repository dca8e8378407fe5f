/*
 * Pairs one term with its definition text; both fields are required and non-null.
 */
package com.rendaza.app.data

data class PCGTerm(
    val term: String,
    val definition: String
)
