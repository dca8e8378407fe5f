/*
 * Draws one answer option of a quiz question as a tappable card in a lazy list. Its colour comes
 * from the selection and result states, which the caller owns and passes in. Clicks go to
 * optionClickAction together with those states and the score.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.QuizQuestion

class QuizOptionCard(
    val question: QuizQuestion,
    val selectedAnswer: MutableState<Int?>,
    val showResult: MutableState<Boolean>,
    val score: MutableIntState
) {

    /** One option row for `items(question.options.size, itemContent = …)`. */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val isSelected = selectedAnswer.value == index
        val isCorrect = index == question.correctAnswer
        val bg = when {
            // The correct option is checked first, so once results show it takes the primary
            // colour even when it was selected.
            showResult.value && (isCorrect) ->
                MaterialTheme.colorScheme.primaryContainer
            // For example, with correctAnswer 2 and option 1 chosen, option 1 turns error-coloured
            // and option 2 primary.
            showResult.value && isSelected && !isCorrect ->
                MaterialTheme.colorScheme.errorContainer
            // Before results show, only the chosen option stands out.
            isSelected ->
                MaterialTheme.colorScheme.secondaryContainer
            else ->
                MaterialTheme.colorScheme.surfaceVariant
        }

        val shape = MaterialTheme.shapes.medium
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 4.dp)

        Surface(
            onClick = { optionClickAction(index, question, showResult, selectedAnswer, score) },
            modifier = modifier,
            shape = shape,
            color = bg
        ) {
            QuizOptionRow(question, index, isCorrect, isSelected, showResult)
        }
    }
}
