/*
 * Turns a stored font-scale index and density name into the font scale, line height and card
 * padding used for reading.
 */
package com.rendaza.app.data

data class ReaderPreferences(
    val fontScaleIndex: Int = 1,
    val density: String = "standard" // compact | standard | comfortable
) {
    companion object {
        val FONT_SCALES = listOf(0.90f, 1.00f, 1.10f, 1.22f, 1.36f)
        val DENSITIES = listOf("compact", "standard", "comfortable")
    }

    /**
     * Only the upper end is clamped: index 7 reads 1.36f.
     */
    val fontScale: Float get() = FONT_SCALES[fontScaleIndex.coerceAtMost(FONT_SCALES.lastIndex)]

    /**
     * Unknown densities fall back to standard.
     */
    val lineHeightMultiplier: Float get() = when (density) {
        "compact" -> 1.35f
        "comfortable" -> 1.7f
        else -> 1.5f
    }

    val cardPadding: Int get() = when (density) {
        "compact" -> 12
        "comfortable" -> 20
        else -> 16
    }
}
