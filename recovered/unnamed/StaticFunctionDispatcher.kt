/*
 * Wraps a family of one-argument library functions behind a single function object whose target is
 * picked by the stored kind. A caller builds it once with a kind and then calls it like any (Any?)
 * -> Any? lambda. Each call casts the argument to the type its target expects and returns that
 * target's result unchanged. No state is kept beyond the kind, so one instance can be called any
 * number of times.
 */
package unnamed

import android.view.View
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$8$1$1$2`
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt
import androidx.compose.material3.ChipKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.carousel.CarouselKt
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.internal.ChildParentSemanticsKt
import androidx.compose.material3.internal.ChildSemanticsNode
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.`ChainedPlatformTextInputInterceptor$textInputSession$2$scope$1`
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import kotlin.coroutines.CoroutineContext

/**
 * kind is fixed at construction: values 0 through 28 each select their own case, and every other
 * value, including negative bytes, falls through to the last branch.
 */
class StaticFunctionDispatcher(
    val kind: Byte
) : (Any?) -> Any? {

    /**
     * A wrong argument type fails with ClassCastException at the cast, and null fails on any
     * non-nullable cast, in both cases before the target is reached.
     */
    override fun invoke(a: Any?): Any? {
        return when (kind.toInt()) {
            0 -> CarouselKt.k(a as SemanticsPropertyReceiver)
            1 -> CarouselKt.f(a as Placeable.PlacementScope)
            2 -> CarouselPagerState.h(a as List<*>)
            3 -> CarouselState.a(a as List<*>)
            4 -> `ChainedPlatformTextInputInterceptor$textInputSession$2$scope$1`.a(a as InputSessionScope)
            5 -> ChildParentSemanticsKt.a(a as SemanticsPropertyReceiver)
            6 -> ChildSemanticsNode.c(a as TraversableNode)
            7 -> ChipKt.f(a as SemanticsPropertyReceiver)
            8 -> ChipKt.p(a as SemanticsPropertyReceiver)
            9 -> ClickableTextKt.a(a as TextLayoutResult)
            10 -> ComposeInputMethodManager_androidKt.a(a as View)
            // The cast unboxes a boxed Long, so an Int argument such as 5 throws here instead of
            // widening.
            11 -> ComposeScrollCaptureCallback.a(a as Long)
            12 -> ComposeUiNode.Companion.c(a as ComposeUiNode)
            13 -> ComposedModifierKt.b(a as Modifier.Element)
            14 -> CompositionLocalsKt.l(a as CompositionLocalAccessorScope)
            15 -> CoreTextFieldKt.r(a as TextLayoutResult)
            16 -> `CoreTextFieldKt$CoreTextField$8$1$1$2`.a(a as Placeable.PlacementScope)
            // Throws if a is not a CoroutineContext.Element. Returns null, not an error, when the
            // element is not also a ContextDispatcher.
            17 -> (a as CoroutineContext.Element) as? ContextDispatcher
            18 -> DatePickerKt.a(a as Int)
            19 -> DatePickerKt.k(a as Int)
            20 -> DatePickerKt.y(a as SemanticsPropertyReceiver)
            21 -> DatePickerKt.d(a as SemanticsPropertyReceiver)
            22 -> DateRangePickerKt.g(a as SemanticsPropertyReceiver)
            // Kinds 23 and 24 ignore the argument entirely and build a new fade-in or fade-out
            // transition with a 700 ms tween on each call.
            23 -> fadeIn(tween(durationMillis = 700))
            24 -> fadeOut(tween(durationMillis = 700))
            25 -> DefaultSingleRowTopAppBarOverride.d(a as SemanticsPropertyReceiver)
            26 -> DefaultTwoRowsTopAppBarOverride.d(a as SemanticsPropertyReceiver)
            // This is the only case that forwards the argument without a cast, so any value,
            // including null, reaches the target.
            27 -> DisposableSaveableStateRegistry_androidKt.b(a)
            // Kind 28 and the fallback both take an Offset, so kind 29 or -1 calls q after the
            // same cast that kind 28 uses before r.
            28 -> DragGestureDetectorKt.r(a as Offset)
            else -> DragGestureDetectorKt.q(a as Offset)
        }
    }
}
