package com.rendaza.app.data

/** Subpart → list of sections. */
data class Subpart(
    val subpart: String,
    val title: String,
    val sections: List<FARSection>,
)
