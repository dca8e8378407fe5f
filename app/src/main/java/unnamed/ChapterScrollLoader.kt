package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.rendaza.app.data.AIMChapter
import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.FARPart
import com.rendaza.app.data.PCGTerm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun scrollToSectionInChapter(chapter: AIMChapter, listState: LazyListState, sectionId: String) {
    val index = chapter.sections.indexOfFirst { it.section == sectionId }
    if (index >= 0) {
        // Offset by the 2 leading list items
        listState.scrollToItem(index + 2)
    }
}

/**
 * The counting must follow the order and items the list renders: sections, then each subpart
 * header followed by its sections, then the "Appendices" heading and the appendices. Any change
 * there shifts every target index.
 */
internal suspend fun scrollToSectionInPart(part: FARPart, listState: LazyListState, targetId: String) {
    var index = 2 // liste 2 item ile basliyor
    var targetIndex: Int? = null

    // Flatten the list: sections -> subparts -> appendices
    part.sections?.forEach {
        // Plain assignment, not first-match, so if an id repeats, the last position counted wins.
        if (it.section == targetId) targetIndex = index
        index++
    }
    part.subparts?.forEach { subpart ->
        index++ // Subpart's own item
        subpart.sections.forEach {
            if (it.section == targetId) targetIndex = index
            index++
        }
    }
    if (!part.appendices.isNullOrEmpty()) index++ // "Appendices" heading
    part.appendices?.forEach {
        if (it.appendix == targetId) targetIndex = index
        index++
    }

    // An id that matches nothing leaves the list where it is.
    targetIndex?.let { listState.scrollToItem(it) }
}

private suspend fun scrollToGlossaryTerm(terms: List<PCGTerm>, pendingScrollLetter: MutableState<String>, listState: LazyListState) {
    // A blank value means nothing is pending, so no scroll happens.
    if (pendingScrollLetter.value.isBlank()) return

    // Goes to the first term that starts with the letter, ignoring case. Glossary indices have no
    // leading-item offset.
    val index = terms.indexOfFirst { it.term.startsWith(pendingScrollLetter.value, ignoreCase = true) }
    if (index >= 0) {
        listState.scrollToItem(index)
    }
}

private suspend fun loadHomeStats(
    repository: DataRepository,
    state: MutableState<HomeStats?>
) {
    val loaded = withContext(Dispatchers.IO) { repository.homeStats() }
    state.value = loaded
}
