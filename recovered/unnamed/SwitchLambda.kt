/*
 * Packs many small one-argument callbacks into one class: the constructor stores two captured
 * values and a variant number, and invoke picks a branch by that number. Each branch casts the
 * captured values and the argument to the types it needs, and most then pass them on to another
 * function. The caller must pair each variant with captured values and an argument of the matching
 * classes, because a mismatch or a null where a non-null type is expected throws when invoke runs.
 * A few branches carry their own code, among them an animated ring drawing and the app's
 * navigation routes. Any variant outside zero to twenty-eight takes the final lazy-grid branch.
 */
package unnamed

import android.view.View

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.SelectedRangeInfo
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext

import com.rendaza.app.data.DataRepository

/**
 * One-argument function object; [variant] selects the behaviour and
 * [first] and [second] are the values it captured.
 */
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val variant: Byte
) : (Any?) -> Any? {

    /**
     * Casts to generic types such as Animatable<Float, *> or (Any?) -> Unit check only the outer
     * class at runtime, so a wrong type argument fails later where the value is used, not at the
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        // variant is a Byte, so its values run from -128 to 127; only 0 to 28 have their own
        // branch, and, for example, 29 or -1 falls to else.
        return when (variant.toInt()) {
            // The argument is cast to Throwable?, so null is accepted here, as in variants 13 and
            // 24; the non-nullable casts in other branches throw when param is null.
            0 -> AbstractClickableNode.d(
                first as MutableInteractionSource, second as PressInteraction.Cancel, param as Throwable?)

            1 -> {
                // Draws a ring whose radius and alpha follow the two animatables
                val scaleAnimatable = first as Animatable<Float, *>
                // The values are read while drawing, so each redraw picks up the animatables'
                // current values.
                val alphaAnimatable = second as Animatable<Float, *>
                val scope = param as DrawScope
                // The colour's own alpha is set to 0.3 and drawCircle then scales it by the alpha
                // argument, so the ring is never more opaque than 0.3.
                val ringColor = Color(0xFF10B981).copy(alpha = 0.3f)
                // For a 200 by 120 px canvas, minDimension is 120 and maxRadius 60; a scale value
                // of 0.5 then gives a radius of 30, centred on the canvas by drawCircle's default
                // centre.
                val maxRadius = scope.size.minDimension / 2.0f
                // The stroke is 4 dp converted with the scope's density, so at density 2 it is 8
                // px, and half of that width lies outside the radius.
                scope.drawCircle(
                    color = ringColor,
                    radius = scaleAnimatable.value * maxRadius,
                    alpha = alphaAnimatable.value,
                    style = Stroke(width = with(scope) { 4.dp.toPx() })
                )
                // Branches with their own code end in Unit so the when still yields a value for
                // invoke to return.
                Unit
            }

            // Here the argument is a CoroutineScope, passed after the request and the session.
            2 -> AndroidPlatformTextInputSession.a(
                first as PlatformTextInputMethodRequest, second as AndroidPlatformTextInputSession,
                param as CoroutineScope)

            3 -> androidx.compose.ui.window.m(
                first as PopupLayout, second as PopupPositionProvider, param as DisposableEffectScope)

            4 -> AndroidViewHolder.o(first as LayoutNode, second as Modifier, param as Modifier)

            // The argument is a RelativeLayoutBounds, passed after the node and the modifier
            // captured with it.
            5 -> AwaitFirstLayoutModifier.Node.b(
                first as AwaitFirstLayoutModifier.Node, second as AwaitFirstLayoutModifier,
                param as RelativeLayoutBounds)

            6 -> {
                val registry = first as ia
                val observer = second as bl
                // registry.a receives the observer before ma runs with both values and 0, and the
                // branch returns whatever ma returns.
                registry.a(observer)
                ma(registry, observer, 0)
            }

            // Captured are a TextFieldValue and a callback; the argument is a second
            // TextFieldValue passed last.
            7 -> androidx.compose.foundation.text.q(
                first as TextFieldValue, second as (Any?) -> Unit, param as TextFieldValue)

            8 -> androidx.compose.material3.internal.e(
                first as CoroutineScope, second as TooltipState, param as FocusState)

            // The argument is the Placeable.PlacementScope; the captured Placeable and modifier
            // are passed before it.
            9 -> BlockGraphicsLayerModifier.b(
                first as Placeable, second as BlockGraphicsLayerModifier, param as Placeable.PlacementScope)

            // Variants 10 and 11 differ only in the captured shape, a Path here and an
            // Outline.Generic in 11; both pass the Brush and the ContentDrawScope argument.
            10 -> BorderModifierNode.b(first as Path, second as Brush, param as ContentDrawScope)

            11 -> BorderModifierNode.f(first as Outline.Generic, second as Brush, param as ContentDrawScope)

            // The cast to Float unboxes the argument, so a null or non-Float argument throws, as
            // in variant 20.
            12 -> androidx.compose.material3.i(first as CoroutineScope, second as SheetState, param as Float)

            // Like variants 0 and 24, the third argument is a nullable Throwable.
            13 -> BringIntoViewRequestPriorityQueue.a(
                first as BringIntoViewRequestPriorityQueue, second as ContentInViewNode.Request,
                param as Throwable?)

            // The captured MutableState may hold null, while the TextLayoutResult argument itself
            // must be non-null.
            14 -> androidx.compose.foundation.text.c(
                first as MutableState<TextLayoutResult?>, second as (Any?) -> Unit, param as TextLayoutResult)

            // Offset is a value class, so it reaches this Any? parameter boxed and the cast
            // unboxes it.
            15 -> androidx.compose.foundation.contextmenu.c(
                first as () -> Unit, second as ContextMenuState, param as Offset)

            16 -> androidx.compose.foundation.text.m(
                first as LegacyTextFieldState, second as Brush, param as ContentDrawScope)

            // The argument is an AnnotatedString, passed after the node and the semantics receiver
            // it captured.
            17 -> CoreTextFieldSemanticsModifierNode.c(
                first as CoreTextFieldSemanticsModifierNode, second as SemanticsPropertyReceiver,
                param as AnnotatedString)

            18 -> androidx.compose.material3.A(
                first as SelectedRangeInfo, second as DatePickerColors, param as ContentDrawScope)

            // Both captured values are Strings and the argument is the semantics receiver.
            19 -> DateRangePickerDefaults.d(first as String, second as String, param as SemanticsPropertyReceiver)

            20 -> DefaultModalWideNavigationRailOverride.c(
                first as CoroutineScope, second as Animatable<Float, AnimationVector1D>, param as Float)

            // Two EditCommands are passed, the captured one first and the argument last, with the
            // processor between them.
            21 -> EditProcessor.a(first as EditCommand, second as EditProcessor, param as EditCommand)

            // Captured are a View and a callback with no parameters; the argument is a
            // DisposableEffectScope, as in variants 3 and 28.
            22 -> androidx.compose.material3.b(first as View, second as () -> Unit, param as DisposableEffectScope)

            23 -> {
                // Registers the app's navigation destinations
                val aimNavigator = first as AimNavigator
                val repository = second as DataRepository
                // Each composable call below takes the builder, a route, an argument list or null,
                // a content lambda under a fixed integer key, and a trailing 254 where the list is
                // null or 252 where it is given.
                val contentScope = param as NavGraphBuilder

                // appScreenContent gets the navigator before the repository here, but several
                // later calls pass the repository first; keep each call's order and variant number
                // as written.
                composable(contentScope, HomeRoute.route, null, composableLambdaInstance(1513781660, true,
                    appScreenContent(aimNavigator, repository, 11)), 254)

                composable(contentScope, AimChaptersRoute.route, null, composableLambdaInstance(-5200237, true,
                    appScreenContent(aimNavigator, repository, 2)), 254)

                composable(contentScope, SearchRoute.route, null, composableLambdaInstance(-2091043052, true,
                    appScreenContent(aimNavigator, repository, 8)), 254)

                composable(contentScope, BookmarksRoute.route, null, composableLambdaInstance(118081429, true,
                    appScreenContent(aimNavigator, repository, 9)), 254)

                // Each name passed to navArgument matches a brace placeholder in the route string, one
                // entry per placeholder. listOf takes a single entry, or an array of them.
                composable(contentScope, "advisory_circulars?query={query}",
                    listOf(navArgument("query", ArgumentBuilderLambda(18))),
                    composableLambdaInstance(-1967761386, true, ScreenContentLambda(repository, 1)), 252)

                // acId fills the path segment and query the part after the question mark, as in
                // advisory_circulars/7?query=wing.
                composable(contentScope, "advisory_circulars/{acId}?query={query}",
                    listOf(arrayOf<NamedNavArgument>(
                        navArgument("acId", ArgumentBuilderLambda(19)),
                        navArgument("query", ArgumentBuilderLambda(20)))),
                    composableLambdaInstance(241363095, true, ScreenContentLambda(repository, 2)), 252)

                // Settings passes the repository before the navigator, the reverse of the home
                // route's order.
                composable(contentScope, SettingsRoute.route, null, composableLambdaInstance(-1844479720, true,
                    appScreenContent(repository, aimNavigator, 10)), 254)

                // The about screen uses NavigatorContent, which gets only the navigator and not
                // the repository.
                composable(contentScope, AboutRoute.route, null, composableLambdaInstance(364644761, true,
                    NavigatorContent(aimNavigator, 1)), 254)

                // Two query parameters are joined with an ampersand, as in
                // glossary?query=lift&term=drag; the three ScreenContentLambda routes differ only
                // in the variant 0, 1 or 2 passed with the repository.
                composable(contentScope, "glossary?query={query}&term={term}",
                    listOf(arrayOf<NamedNavArgument>(
                        navArgument("query", ArgumentBuilderLambda(21)),
                        navArgument("term", ArgumentBuilderLambda(9)))),
                    composableLambdaInstance(-1721198054, true, ScreenContentLambda(repository, 0)), 252)

                // This route passes variant 0 with the repository first, while far_part below
                // passes variant 1 with the navigator first.
                composable(contentScope, FarPartsRoute.route, null, composableLambdaInstance(487926427, true,
                    appScreenContent(repository, aimNavigator, 0)), 254)

                // For example, the route is filled as far_part/91?query=fuel&section=2. All three
                // names partId, query and section are declared below.
                composable(contentScope, "far_part/{partId}?query={query}&section={section}",
                    listOf(arrayOf<NamedNavArgument>(
                        navArgument("partId", ArgumentBuilderLambda(10)),
                        navArgument("query", ArgumentBuilderLambda(11)),
                        navArgument("section", ArgumentBuilderLambda(12)))),
                    composableLambdaInstance(1358987399, true,
                        appScreenContent(aimNavigator, repository, 1)), 252)

                // Same shape as far_part, with chapterId as the path segment, as in
                // aim_chapter/5?query=fuel&section=3.
                composable(contentScope, "aim_chapter/{chapterId}?query={query}&section={section}",
                    listOf(arrayOf<NamedNavArgument>(
                        navArgument("chapterId", ArgumentBuilderLambda(13)),
                        navArgument("query", ArgumentBuilderLambda(14)),
                        navArgument("section", ArgumentBuilderLambda(15)))),
                    composableLambdaInstance(-726855416, true,
                        appScreenContent(aimNavigator, repository, 3)), 252)

                // quizzes and flashcards take no arguments, so their list is null and the trailing
                // value is 254.
                composable(contentScope, "quizzes", null, composableLambdaInstance(1482269065, true,
                    appScreenContent(aimNavigator, repository, 4)), 254)

                // quizId is the only placeholder, as in quiz/12, so listOf gets a single
                // navArgument rather than an array.
                composable(contentScope, "quiz/{quizId}", listOf(navArgument("quizId", ArgumentBuilderLambda(16))),
                    composableLambdaInstance(-603573750, true,
                        appScreenContent(repository, aimNavigator, 5)), 252)

                composable(contentScope, "flashcards", null, composableLambdaInstance(1605550731, true,
                    appScreenContent(aimNavigator, repository, 6)), 254)

                composable(contentScope, "flashcard_deck/{deckId}", listOf(navArgument("deckId", ArgumentBuilderLambda(17))),
                    composableLambdaInstance(-480292084, true,
                        appScreenContent(repository, aimNavigator, 7)), 252)

                Unit
            }

            // The captured interaction source and interaction come first; the argument may be
            // null, as the cast allows.
            24 -> FocusableNode.b(first as MutableInteractionSource, second as Interaction, param as Throwable?)

            // The argument here is itself a callback taking Any?, passed after the resolver and
            // its TypefaceRequest.
            25 -> FontFamilyResolverImpl.c(
                first as FontFamilyResolverImpl, second as TypefaceRequest, param as (Any?) -> Unit)

            26 -> {
                val handlerContext = first as HandlerContext
                val block = second as ie
                // removeCallbacks drops posts of block still queued on the handler so they do not
                // run later; with none queued it does nothing, and param is not used.
                handlerContext.handler.removeCallbacks(block)
                Unit
            }

            // Path and node are captured, and only the ContentDrawScope comes from the argument.
            27 -> IndicatorLineNode.c(first as Path, second as IndicatorLineNode, param as ContentDrawScope)

            // After this branch, every other Byte value goes to the lazy-grid d call with an Int
            // argument.
            28 -> androidx.compose.animation.core.b(
                first as InfiniteTransition,
                second as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>,
                param as DisposableEffectScope)

            else -> androidx.compose.foundation.lazy.grid.d(
                first as LazyGridMeasuredLineProvider, second as LazyGridMeasuredItemProvider, param as Int)
        }
    }
}
