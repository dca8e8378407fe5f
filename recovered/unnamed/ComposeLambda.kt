/*
 * Implements a one-argument function whose body is chosen by the kind byte set at construction.
 * Each branch casts the four captured arguments and the call argument to the types it needs. It
 * then either updates Compose state directly or hands everything to another function and returns
 * that result. Kinds 0 to 9 have their own branches, and every other value takes the last one. A
 * capture of the wrong class for its kind fails at the cast, but generic type arguments are not
 * checked there.
 */
package unnamed

import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.navigation.NavBackStackEntry
import com.rendaza.app.data.QuizQuestion

// Lambda bodies that share one class, selected by [kind]
class ComposeLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Byte
) : UnaryFunction {
    /**
     * p1 is the receiver or argument the function is called with. For kinds 0, 3, 4, 7 and 8 the
     * result is Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                // These casts check only that the value is an Animatable. The Float and vector
                // type arguments are unchecked.
                val a0 = arg0 as Animatable<Float, AnimationVector1D>
                val a1 = arg1 as Animatable<Float, AnimationVector1D>
                val a2 = arg2 as Animatable<Float, AnimationVector1D>
                val a3 = arg3 as Animatable<Float, AnimationVector1D>
                val scope = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                // The current values of the four animations become translation, rotation and alpha
                // for the layer. They are read at the moment the layer block runs.
                scope.translationX = a0.value
                scope.translationY = a1.value
                scope.rotationZ = a2.value
                scope.alpha = a3.value
                Unit
            }
            1.toByte() -> {
                val a0 = arg0 as UnaryFunction
                val a1 = arg1 as Function0<*>
                val a2 = arg2 as Function0<*>
                val a3 = arg3 as UnaryFunction
                // The captures and p1 are passed on unchanged, and the call's return value is the
                // result.
                AnchoredDraggableState.Companion.b(a0, a1, a2, a3, p1)
            }
            2.toByte() -> {
                val a0 = arg0 as LegacyTextFieldState
                val a1 = arg1 as androidx.compose.ui.text.input.TextInputService
                val a2 = arg2 as androidx.compose.ui.text.input.TextFieldValue
                val a3 = arg3 as androidx.compose.ui.text.input.ImeOptions
                val scope = p1 as androidx.compose.runtime.DisposableEffectScope
                CoreTextFieldKt.i(a0, a1, a2, a3, scope)
            }
            3.toByte() -> {
                val slices = arg0 as List<List<unnamed.Slice>>
                val annot = arg1 as List<unnamed.TextSettings>
                val sel = arg2 as androidx.compose.runtime.MutableState<Pair<Int, Int>?>
                val collapsed = arg3 as androidx.compose.runtime.MutableState<Boolean>
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // One lazy item per slice, keyed by sliceKey. Every row shares the same annotation
                // list and the same selection and collapsed states.
                scope.items(slices, key = { sliceKey(it) }) { slice ->
                    SliceRow(slice, annot, sel, collapsed)
                }
                Unit
            }
            4.toByte() -> {
                val fm = arg0 as androidx.compose.ui.focus.FocusManager
                val ctx = arg1 as android.content.Context
                val pref = arg2 as androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>
                val queryState = arg3 as androidx.compose.runtime.MutableState<String>
                p1 as androidx.compose.foundation.text.KeyboardActionScope
                // The search query is recorded before focus is cleared.
                unnamed.GlossaryScreens.recordSearchQuery(ctx, pref, queryState)
                fm.clearFocus()
                Unit
            }
            5.toByte() -> {
                val a0 = arg0 as androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
                val a1 = arg1 as androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
                val a2 = arg2 as androidx.compose.ui.layout.SubcomposeLayoutState
                val a3 = arg3 as androidx.compose.foundation.lazy.layout.PrefetchScheduler
                val scope = p1 as androidx.compose.runtime.DisposableEffectScope
                LazyLayoutKt.e(a0, a1, a2, a3, scope)
            }
            6.toByte() -> {
                // A RestoreFlowState is cast here and passed as the first argument to
                // MouseWheelScrollingLogic.a.
                val a0 = arg0 as RestoreFlowState
                val a1 = arg1 as MouseWheelScrollingLogic
                val a2 = arg2 as NestedScrollScope
                val a3 = arg3 as UnaryFunction
                val scope = p1 as AnimationScope<*, *>
                MouseWheelScrollingLogic.a(a0, a1, a2, a3, scope)
            }
            7.toByte() -> {
                val a0 = arg0 as RestoreGate
                val a1 = arg1 as StateRestorer
                val a2 = arg2 as StateKey
                val a3 = arg3 as Bundle
                val entry = p1 as NavBackStackEntry
                // The gate is marked restored before restore runs, so it is set even if restore
                // throws.
                a0.restored = true
                // The restore call receives the state key, bundle and back stack entry, with the
                // shared EMPTY list as its last argument.
                a1.restore(a2, a3, entry, unnamed.EmptyLists.EMPTY)
                Unit
            }
            8.toByte() -> {
                val q = arg0 as QuizQuestion
                val sel = arg1 as androidx.compose.runtime.MutableState<Int?>
                val revealed = arg2 as androidx.compose.runtime.MutableState<Boolean>
                val scored = arg3 as androidx.compose.runtime.MutableIntState
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // A header item comes first, then one item per option indexed from 0.
                scope.item {
                    QuestionHeaderLambda(q, 0).invoke(Unit)
                }
                scope.items(q.options.size) { index ->
                    unnamed.QuizOptionCard(q, index, sel, revealed, scored)
                }
                // The closing item is added only if revealed is true when this block runs.
                // Changing revealed later affects the list only when the block runs again.
                if (revealed.value) {
                    scope.item {
                        QuestionHeaderLambda(q, 1).invoke(Unit)
                    }
                }
                Unit
            }
            9.toByte() -> {
                val a0 = arg0 as androidx.compose.runtime.State<*>
                val a1 = arg1 as androidx.compose.foundation.contextmenu.ContextMenuState
                val a2 = arg2 as Function2<*, *, *>
                val a3 = arg3 as TextFieldSelectionState
                val scope = p1 as androidx.compose.foundation.contextmenu.ContextMenuScope
                TextFieldSelectionStateKt.b(a0, a1, a2, a3, scope)
            }
            else -> {
                // Any kind not matched above lands here, so a kind outside 0 to 9 is treated as
                // this case.
                val a0 = arg0 as Function0<*>
                val a1 = arg1 as Function0<*>
                val a2 = arg2 as TextFieldSelectionState
                val a3 = arg3 as TextToolbarState
                val scope = p1 as androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
                TextFieldSelectionState_androidKt.g(a0, a1, a2, a3, scope)
            }
        }
    }
}
