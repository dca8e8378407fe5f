package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.rendaza.app.data.AIMChapter
import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.FARPart
import com.rendaza.app.data.PCGTerm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.withContext

private suspend fun scrollToSectionInChapter(chapter: AIMChapter, listState: LazyListState, sectionId: String) {
    val index = chapter.sections.indexOfFirst { it.section == sectionId }
    if (index >= 0) {
        // Offset by the 2 leading list items
        listState.scrollToItem(index + 2)
    }
}

// Emits everything the channel flow produces in this scope
@OptIn(InternalCoroutinesApi::class)
private suspend fun <T> CoroutineScope.emitChannelFlow(collector: FlowCollector<T>, flow: ChannelFlow<T>) {
    collector.emitAll(flow.produceImpl(this))
}

/**
 * The counting must follow the order and items the list renders: sections, then each subpart
 * header followed by its sections, then appendices. Any change there shifts every target index.
 */
private suspend fun scrollToSectionInPart(part: FARPart, listState: LazyListState, targetId: String) {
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

    // Matches the whole term ignoring case, not just its first letter. Glossary indices have no
    // leading-item offset.
    val index = terms.indexOfFirst { it.term.equals(pendingScrollLetter.value, ignoreCase = true) }
    if (index >= 0) {
        listState.scrollToItem(index)
    }
}

private suspend fun loadChapterHistory(
    repository: DataRepository,
    state: MutableState<HomeStats?>
) {
    val loaded = withContext(Dispatchers.IO) { repository.loadHomeStats() }
    state.value = loaded
}

private suspend fun ProducerScope<Any?>.registerChapterLoader(
    registry: CallbackRegistry,
    context: Context
) {
    val callback = ChapterLabelLambda(this)
    registry.dispatcher.register(context, StartupAction(), callback)
    // Keeps the producer open until the collector cancels, then unregisters so the callback does
    // not outlive the flow.
    awaitClose { registry.dispatcher.unregister(callback) }
}
