package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rendaza.app.data.QuizQuestion

class QuizOptionCard(
    val question: QuizQuestion,
    val selectedAnswer: MutableState<Int?>,
    val showResult: MutableState<Boolean>,
    val selectedIndex: MutableIntState
) : (Any?, Any?, Any?, Any?) -> Any? {

    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val isSelected = selectedAnswer.value == index
        val isCorrect = index == question.correctAnswer
        val bg = when {
            showResult.value && (isCorrect) ->
                MaterialTheme.colorScheme.primaryContainer
            showResult.value && isSelected && !isCorrect ->
                MaterialTheme.colorScheme.errorContainer
            isSelected ->
                MaterialTheme.colorScheme.secondaryContainer
            else ->
                MaterialTheme.colorScheme.surfaceVariant
        }

        val shape = MaterialTheme.shapes.medium
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 4.dp)

        Surface(
            onClick = { optionClickAction(index, question, showResult, selectedAnswer, selectedIndex) },
            modifier = modifier,
            shape = shape,
            color = bg
        ) {
            QuizOptionRow(question, index, isCorrect, isSelected, showResult)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // A compiled composable item lambda takes the item scope, the index, the composer and the change flags
        @Suppress("UNCHECKED_CAST")
        val compiled = content as (LazyItemScope, Int, Composer, Int) -> Unit
        // Argument order must be item scope, index, composer, flags. Any other type at any
        // position throws ClassCastException.
        compiled(p1 as LazyItemScope, p2 as Int, p3 as Composer, p4 as Int)
        return Unit
    }
}
