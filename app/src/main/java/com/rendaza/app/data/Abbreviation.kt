/*
 * Pairs an abbreviation with its meaning; both strings are required.
 */
package com.rendaza.app.data

data class Abbreviation(val abbr: String, val meaning: String)
