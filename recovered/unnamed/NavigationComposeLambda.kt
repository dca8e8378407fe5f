/*
 * Emits one of three pieces of composable content from five untyped fields, which are cast
 * according to mode. Mode 0 shows a dialog back stack entry: it remembers an effect for the entry
 * and navigator, runs it in a DisposableEffect, and wraps the dialog content in the entry's owners
 * and saveable state holder. Mode 1 passes every field, the current composer and the change flags
 * to a platform text context menu function. Any other mode shows a full-width quiz button. The
 * fields must arrive in the order and with the types that mode casts to, or the casts throw
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.Quiz

/**
 * Composable content selected by [mode]: 0 shows a dialog entry, 1 forwards to the
 * platform text context menu providers, any other value shows the quiz detail button.
 */
class NavigationComposeLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val mode: Byte
) {
    @Composable
    operator fun invoke(changed: Int) {
        when (mode.toInt()) {
            0 -> {
                val entry = first as BackStackEntry
                val navigator = second as DialogController
                val holder = third as SaveableStateHolder
                val pendingEntries = fourth as SnapshotStateList<*>
                val destination = fifth as DialogDestination
                // Remembered per entry and navigator pair, so the effect object, and with it the
                // DisposableEffect below, is rebuilt only when one of them changes.
                val effect = remember(entry, navigator) {
                    DialogEntryEffect(pendingEntries, entry, navigator, 14)
                }
                DisposableEffect(entry, effect)
                EntryOwners.provide(entry, holder) { DialogContent(destination, entry, 5).invoke() }
            }
            // The changed flags are forwarded unchanged, so the called function can skip
            // recomposition exactly as it would when called directly.
            1 -> PlatformDefaultTextContextMenuProviders_androidKt.e(
                first as Modifier,
                second as MutableState<*>,
                third as Function2<*, *, *>,
                fourth as BasicTextContextMenuProvider,
                fifth as Function0<*>,
                currentComposer,
                changed
            )
            else -> {
                val quiz = first as Quiz
                val answerFeedback = second as MutableIntState
                val selectedAnswer = third as MutableState<*>
                val showAnswer = fourth as MutableState<*>
                val answerLabel = fifth as MutableState<*>
                Box(modifier = Modifier.padding(16.dp)) {
                    // Keyed on quiz alone, so the click action is reused across recompositions for
                    // the same quiz, and the state holders it captures are the ones passed when it
                    // was first built.
                    val onClick = remember(quiz) {
                        QuizQuestionClickAction(quiz, answerFeedback, selectedAnswer, showAnswer, answerLabel, 3)
                    }
                    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                        // The label reads quiz and answerFeedback, so it shows the answer result
                        // once the click action writes to that state.
                        QuizButtonLabel(quiz, answerFeedback, 12).invoke(this)
                    }
                }
            }
        }
    }
}
