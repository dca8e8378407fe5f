/*
 * A stateless two-argument function whose behaviour is chosen by the variant byte. Each case casts
 * p1 and p2 to the types it needs and either forwards them to a Compose or coroutine-context call
 * or builds a value directly. Nothing is stored between calls, so the same instance can be invoked
 * repeatedly.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExposedDropdownMenuPositionProvider
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.internal.DropdownMenuPositionProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LookaheadScopeImpl
import androidx.compose.ui.layout.LookaheadScopeKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.`ComposableSingletons$Wrapper_androidKt`
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import com.rendaza.app.data.PCGTerm
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class ComposeSingletonsRenderer(
    private val variant: Byte
) : Function2<Any?, Any?, Any?> {
    /**
     * A variant above 28 falls into the else case, and an argument of the wrong type throws
     * ClassCastException at its cast.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0.toByte() -> {
            // The lambda is rebuilt on every call, with TopAppBarTitle.content as the bar's title.
            val topBar: @Composable () -> Unit = { TopAppBar(title = TopAppBarTitle.content) }
            // A composable lambda runs with the composer and change flags passed in
            @Suppress("UNCHECKED_CAST")
            (topBar as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            Unit
        }
        1.toByte() -> `ComposableSingletons$Wrapper_androidKt`.a(p1 as Composer, p2 as Int)
        // Cases 2 to 8 each pair a ComposeUiNode with one value, whose type differs from case to
        // case.
        2.toByte() -> ComposeUiNode.Companion.e(p1 as ComposeUiNode, p2 as Modifier)
        3.toByte() -> ComposeUiNode.Companion.f(p1 as ComposeUiNode, p2 as Density)
        4.toByte() -> ComposeUiNode.Companion.g(p1 as ComposeUiNode, p2 as CompositionLocalMap)
        5.toByte() -> ComposeUiNode.Companion.i(p1 as ComposeUiNode, p2 as MeasurePolicy)
        6.toByte() -> ComposeUiNode.Companion.d(p1 as ComposeUiNode, p2 as LayoutDirection)
        7.toByte() -> ComposeUiNode.Companion.h(p1 as ComposeUiNode, p2 as ViewConfiguration)
        8.toByte() -> ComposeUiNode.Companion.a(p1 as ComposeUiNode, p2 as Int)
        9.toByte() -> {
            // Removes any element with p2's key from p1 first, so p2 replaces it rather than
            // sitting beside it.
            var plus = (p1 as CoroutineContext).minusKey((p2 as CoroutineContext.Element).key)
            // If nothing else remains after the removal, the result is p2 alone.
            if (plus !== EmptyContext.instance) {
                val interceptor = plus[ContinuationInterceptor.Key] as ContinuationInterceptor?
                if (interceptor == null) CombinedContext(p2, plus) else {
                    plus = plus.minusKey(ContinuationInterceptor.Key)
                    // The interceptor is split out and kept as the outer element. With p1 holding
                    // a Job and a dispatcher and p2 a name element, the result is
                    // CombinedContext(dispatcher, CombinedContext(name, Job)). If only the
                    // dispatcher remained, the result is CombinedContext(dispatcher, name).
                    if (plus === EmptyContext.instance) CombinedContext(interceptor, p2) else CombinedContext(interceptor, CombinedContext(p2, plus))
                }
            } else p2
        }
        // Returns the first argument as a Boolean; the second argument is ignored.
        10.toByte() -> p1 as Boolean
        // Cases 11 and 12 perform the same addition of an element to a context.
        11.toByte() -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        12.toByte() -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        // A spring with damping ratio 1, so no overshoot, and stiffness 1600; both arguments are
        // ignored.
        13.toByte() -> fadeIn(animationSpec = spring<Float>(1f, 1600f))
        // Shrinks to 70 percent of full size while exiting; the arguments are unused.
        14.toByte() -> scaleOut(targetScale = 0.7f)
        // Cases 15 and 21 to 27 each receive a SaverScope together with a state object of the type
        // their cast names.
        15.toByte() -> DrawerState.Companion.b(p1 as SaverScope, p2 as DrawerState)
        16.toByte() -> DropdownMenuPositionProvider.a(p1 as IntRect, p2 as IntRect)
        17.toByte() -> ExposedDropdownMenuPositionProvider.a(p1 as IntRect, p2 as IntRect)
        18.toByte() -> RuntimeUtils.combine(p1, p2)
        // Builds a text key from the term, its definition's hash and the integer p1, joined by
        // colons; term "A" with p1 equal to 3 gives "A:<hash>:3". After its first cast, p2 is
        // smart-cast for the definition.
        19.toByte() -> "${(p2 as PCGTerm).term}:${p2.definition.hashCode()}:${p1 as Int}"
        20.toByte() -> LazyGridIntervalContent.j(p1 as LazyGridItemSpanScope, p2 as Int)
        21.toByte() -> LazyGridState.a(p1 as SaverScope, p2 as LazyGridState)
        22.toByte() -> LazyGridState.Companion.b(p1 as SaverScope, p2 as LazyGridState)
        23.toByte() -> LazyGridState.Companion.a(p1 as SaverScope, p2 as LazyGridState)
        24.toByte() -> LazyListState.b(p1 as SaverScope, p2 as LazyListState)
        25.toByte() -> LazyListState.Companion.c(p1 as SaverScope, p2 as LazyListState)
        26.toByte() -> LazyListState.Companion.a(p1 as SaverScope, p2 as LazyListState)
        27.toByte() -> LazyStaggeredGridState.a(p1 as SaverScope, p2 as LazyStaggeredGridState)
        28.toByte() -> LookaheadScopeKt.c(p1 as Placeable.PlacementScope, p2 as LayoutCoordinates)
        else -> LookaheadScopeKt.f(p1 as LayoutNode, p2 as LookaheadScopeImpl)
    }
}
