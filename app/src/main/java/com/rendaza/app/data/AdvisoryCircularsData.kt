package com.rendaza.app.data

// -- Advisory Circulars --

data class AdvisoryCircularsData(
    val version: Int,
    val updated: String,
    val source: String,
    val description: String,
    val items: List<AdvisoryCircular>
)
