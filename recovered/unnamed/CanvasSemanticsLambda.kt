package unnamed

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Single-argument lambda over a packed value, its behaviour selected by [kind]. */
class CanvasSemanticsLambda(private val value: Long, private val kind: Byte) : (Any?) -> Any? {
    /**
     * The receiver must match the kind: DrawScope for 0, CacheDrawScope for 1,
     * SemanticsPropertyReceiver otherwise. A mismatch throws ClassCastException.
     */
    override fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        0 -> {
            // Filled circle with the default radius and center, in the packed color.
            (receiver as DrawScope).drawCircle(Color(value.toULong()))
            // invoke must return a value, so drawing yields Unit.
            Unit
        }
        1 -> AndroidCursorHandle_androidKt.f(value, receiver as CacheDrawScope)
        else -> CoreTextFieldKt.a(value, receiver as SemanticsPropertyReceiver)
    }
}
