/*
 * Routes one three-argument call to a fixed piece of layout or UI logic, chosen by the byte given
 * at construction. Each instance is bound to one kind, so the same three arguments mean different
 * things per branch. For kinds 0 to 2 they are a MeasureScope, a Measurable and Constraints handed
 * to a measure function. For 12 to 17 they are forwarded to ComposableSingletons functions.
 * Elsewhere they are a receiver scope, the current Composer and change flags, which render passes
 * to a composable block.
 */
package unnamed

import androidx.compose.foundation.contextmenu.`ComposableSingletons$ContextMenuUiKt`
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.`ComposableSingletons$BasicTextFieldKt`
import androidx.compose.foundation.text.`ComposableSingletons$CoreTextFieldKt`
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.Style
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.internal.AccessibilityUtilKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/** Dispatches to one of several composable lambda bodies selected by [kind]. */
class ComposableLambda2(private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any kind not matched by 0 to 28, such as 29 or any negative byte, since toInt keeps the
     * sign, falls to the else branch and shows the check icon with "Got It!". Arguments are cast
     * without checks, so a type that does not fit the chosen kind throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind.toInt()) {
            // These three kinds act as a layout measure lambda: scope, child measurable and
            // incoming constraints are passed through, and the callee's result is returned
            // unchanged instead of Unit.
            0 -> AccessibilityUtilKt.f(p1 as MeasureScope?, p2 as Measurable?, p3 as Constraints?)
            1 -> AccessibilityUtilKt.d(p1 as MeasureScope?, p2 as Measurable?, p3 as Constraints?)
            2 -> BadgeKt.c(p1 as MeasureScope?, p2 as Measurable?, p3 as Constraints?)
            // Row labels place a 16 dp icon, an 8 dp gap from SpacerHelper and the text in that
            // order; the icon has a null content description, so only the text carries meaning for
            // accessibility services.
            3 -> render<RowScope>(p1, p2, p3) {
                Icon(Icons.Filled.Quiz, contentDescription = null, modifier = Modifier.size(16.dp))
                SpacerHelper(8.dp, Modifier)
                Text("Quizzes")
            }
            4 -> render<RowScope>(p1, p2, p3) {
                Icon(Icons.Filled.Style, contentDescription = null, modifier = Modifier.size(16.dp))
                SpacerHelper(8.dp, Modifier)
                Text("Flashcards")
            }
            // A full-width box of fixed 220 dp height centres an indeterminate spinner as one lazy
            // list item.
            5 -> render<LazyItemScope>(p1, p2, p3) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(220.dp),
                    contentAlignment = Alignment.`Companion`.Center
                ) { CircularProgressIndicator() }
            }
            6 -> render<LazyItemScope>(p1, p2, p3) {
                Text(
                    "No AIM chapters are bundled with this version.",
                    modifier = Modifier.padding(24.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // Here the gap between icon and text comes from 6 dp start padding on the Text rather
            // than from a spacer.
            7 -> render<RowScope>(p1, p2, p3) {
                Icon(Icons.AutoMirrored.Filled.OpenInNew, contentDescription = null, modifier = Modifier.size(16.dp))
                Text("Open FAA figure", modifier = Modifier.padding(start = 6.dp))
            }
            8 -> render<LazyItemScope>(p1, p2, p3) {
                Text(
                    "Extracted text is incomplete. Use official FAA PDF for omitted pages, figures, tables, and source formatting.",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // Unlike kinds 3 and 4, these labels use 18 dp icons with a 6 dp spacer.
            9 -> render<RowScope>(p1, p2, p3) {
                Icon(Icons.AutoMirrored.Filled.OpenInNew, contentDescription = null, modifier = Modifier.size(18.dp))
                SpacerHelper(6.dp, Modifier)
                Text("FAA page")
            }
            10 -> render<RowScope>(p1, p2, p3) {
                Icon(Icons.Default.Description, contentDescription = null, modifier = Modifier.size(18.dp))
                SpacerHelper(6.dp, Modifier)
                Text("PDF")
            }
            11 -> render<BoxWithConstraintsScope>(p1, p2, p3) {
                // The box's maximum width is converted from dp to pixels with the current density
                // and passed to every aircraft, including the contrails below.
                val density = LocalDensity.current
                val maxWidthPx = with(density) { maxWidth.toPx() }
                val maxHeightPx = with(density) { maxHeight.toPx() }
                // Each of the eight aircraft picks Jet or Propeller by nextBoolean and gets its
                // own nextLong(2000L) value from AnimationConfig.random as its second argument.
                for (i in 0 until 8) {
                    AnimatedAircraft(
                        if (AnimationConfig.random.generator().nextBoolean()) FlightKind.Jet else FlightKind.Propeller,
                        AnimationConfig.random.nextLong(2000L),
                        maxWidthPx
                    )
                }
                // Contrails get fixed second arguments from i * 500L, so 0, 500 and 1000 for the
                // three of them.
                for (i in 0 until 3) {
                    AnimatedAircraft(FlightKind.Contrail, (i * 500L), maxWidthPx)
                }
                // Six colours; each particle picks one by an index from nextInt(list.size), so for
                // size 6 the index must fall in 0 to 5 for get to succeed.
                val list = listOf(
                    Color(4279286145L),
                    Color(4282090230L),
                    Color(4287323382L),
                    Color(4294286859L),
                    Color(4293870660L),
                    Color(4293675161L)
                )
                // Fifty particles are composed, each with its own colour pick and a
                // nextLong(3000L) value. CelebrationOverlay comes after all of them and so is
                // drawn above them in the box.
                for (i in 0 until 50) {
                    if (list.isEmpty()) {
                        Errors.fail("Collection is empty.")
                        return@render
                    }
                    CelebrationParticle(
                        list.get(AnimationConfig.random.generator().nextInt(list.size)),
                        AnimationConfig.random.nextLong(3000L)
                    )
                }
                CelebrationOverlay()
            }
            // Kinds 12 to 17 pass a content lambda or ContextMenuColors, the Composer and an Int
            // straight through; a null third argument fails the Int cast and throws.
            12 -> `ComposableSingletons$BasicTextFieldKt`.c(p1 as Function2<*, *, *>?, p2 as Composer?, p3 as Int)
            13 -> `ComposableSingletons$BasicTextFieldKt`.d(p1 as Function2<*, *, *>?, p2 as Composer?, p3 as Int)
            14 -> `ComposableSingletons$BasicTextFieldKt`.a(p1 as Function2<*, *, *>?, p2 as Composer?, p3 as Int)
            15 -> `ComposableSingletons$BasicTextFieldKt`.b(p1 as Function2<*, *, *>?, p2 as Composer?, p3 as Int)
            16 -> `ComposableSingletons$ContextMenuUiKt`.a(p1 as ContextMenuColors?, p2 as Composer?, p3 as Int)
            17 -> `ComposableSingletons$CoreTextFieldKt`.a(p1 as Function2<*, *, *>?, p2 as Composer?, p3 as Int)
            // Kind 18 runs render like the others, but its block is empty, so it composes nothing.
            18 -> render<Any?>(p1, p2, p3) {}
            19 -> render<LazyItemScope>(p1, p2, p3) {
                Text(
                    "Appendices",
                    modifier = Modifier.padding(top = 8.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            // Kinds 20, 21 and 22 build the same content as 3, 4 and 5; editing one of a pair
            // leaves its twin unchanged.
            20 -> render<RowScope>(p1, p2, p3) {
                Icon(Icons.Filled.Quiz, contentDescription = null, modifier = Modifier.size(16.dp))
                SpacerHelper(8.dp, Modifier)
                Text("Quizzes")
            }
            21 -> render<RowScope>(p1, p2, p3) {
                Icon(Icons.Filled.Style, contentDescription = null, modifier = Modifier.size(16.dp))
                SpacerHelper(8.dp, Modifier)
                Text("Flashcards")
            }
            22 -> render<LazyItemScope>(p1, p2, p3) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(220.dp),
                    contentAlignment = Alignment.`Companion`.Center
                ) {
                    CircularProgressIndicator()
                }
            }
            23 -> render<LazyItemScope>(p1, p2, p3) {
                Text(
                    "No FAR parts are bundled with this version.",
                    modifier = Modifier.padding(24.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // The refresh and shuffle icons keep their default size, and the text takes 8 dp start
            // padding in place of a spacer.
            24 -> render<RowScope>(p1, p2, p3) {
                Icon(Icons.Default.Refresh, contentDescription = null)
                Text("Restart deck", modifier = Modifier.padding(start = 8.dp))
            }
            25 -> render<RowScope>(p1, p2, p3) {
                Icon(Icons.Default.Shuffle, contentDescription = null)
                Text("Reshuffle and restart", modifier = Modifier.padding(start = 8.dp))
            }
            // The two deck headers differ only in text and top padding: 8 dp here and 16 dp for
            // the AIM header.
            26 -> render<LazyItemScope>(p1, p2, p3) {
                Text(
                    "FAR Flashcards",
                    modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            27 -> render<LazyItemScope>(p1, p2, p3) {
                Text(
                    "AIM Flashcards",
                    modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // Kind 28 goes through a separate private method, but like the inline branches it
            // returns the Unit from render.
            28 -> stillLearningLabel(p1, p2, p3)
            else -> render<RowScope>(p1, p2, p3) {
                Icon(Icons.Default.Check, contentDescription = null)
                SpacerHelper(8.dp, Modifier)
                Text("Got It!")
            }
        }
    }

    /**
     * Uses the same icon, 8 dp spacer and text layout as the else branch, with a close icon and
     * "Still Learning" in place of the check and "Got It!".
     */
    private fun stillLearningLabel(p1: Any?, p2: Any?, p3: Any?): Any? = render<RowScope>(p1, p2, p3) {
        Icon(Icons.Default.Close, contentDescription = null)
        SpacerHelper(8.dp, Modifier)
        Text("Still Learning")
    }

    /** Runs a composable block with the scope, composer and change flags this lambda was invoked with. */
    @Suppress("UNCHECKED_CAST")
    private fun <S> render(scope: Any?, composer: Any?, changed: Any?, content: @Composable S.() -> Unit): Unit {
        // The receiver lambda is treated as a plain function of receiver, Composer and Int, which
        // is the shape a @Composable lambda has when called at runtime; this lets invoke pass its
        // untyped arguments straight in. The cast to S is erased and unchecked, so a wrong scope
        // fails only where the block uses it, while a null composer or null flags throw at their
        // casts.
        val block = content as Any as (S, Composer, Int) -> Unit
        block(scope as S, composer as Composer, changed as Int)
    }
}
