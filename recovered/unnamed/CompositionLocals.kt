/*
 * Declares a shared composition local whose default value is null.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val Local: ProvidableCompositionLocal<Any?> = compositionLocalOf<Any?> { null }
