/*
 * Describes a figure by its src string plus optional alt text, caption and URL.
 */
package com.rendaza.app.data

data class AIMFigure(
    val src: String,
    val alt: String? = null,
    val caption: String? = null,
    val originalUrl: String? = null
)
