/*
 * Renders a string with inline asterisk and underscore markup turned into bold and italic spans.
 * When the query is not blank, each case-insensitive occurrence of it is marked with a translucent
 * yellow background and bold weight. The text is first split into StyledText pieces with the
 * markers removed. Those pieces are then appended unchanged or cut again at match boundaries, and
 * the result is shown by one Text.
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import java.util.regex.Pattern

@Composable
fun HighlightText(
    text: String,
    query: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    val annotated: AnnotatedString = buildAnnotatedString {
        // Split **bold**, *bold* and _italic_ markup into styled spans
        val spans = mutableListOf<StyledText>()
        // Alternatives are tried left to right, so at a double asterisk the bold form wins. Only
        // the inner text is kept, e.g. "a **b** _c_" gives "a ", bold "b", " " and italic "c".
        val pattern = Pattern.compile("\\*\\*([^*]+)\\*\\*|\\*([^*]+)\\*|_([^_]+)_")
        val matcher = pattern.matcher(text)
        var lastEnd = 0
        while (matcher.find()) {
            if (matcher.start() > lastEnd) {
                spans.add(StyledText(text.substring(lastEnd, matcher.start()), SpanStyle()))
            }
            when {
                matcher.group(1) != null -> spans.add(StyledText(matcher.group(1)!!, SpanStyle(fontWeight = FontWeight.Bold)))
                matcher.group(2) != null -> spans.add(StyledText(matcher.group(2)!!, SpanStyle(fontWeight = FontWeight.Bold)))
                matcher.group(3) != null -> spans.add(StyledText(matcher.group(3)!!, SpanStyle(fontStyle = FontStyle.Italic)))
            }
            lastEnd = matcher.end()
        }
        if (lastEnd < text.length) spans.add(StyledText(text.substring(lastEnd), SpanStyle()))
        // Only reached for empty text, because unmatched text is added by the line above.
        if (spans.isEmpty()) spans.add(StyledText(text, SpanStyle()))

        if (query.isBlank()) {
            for (span in spans) {
                val idx = pushStyle(span.style)
                // pop(idx) returns the style stack to its level before the push, and finally keeps
                // it balanced if append throws.
                try { append(span.text) } finally { pop(idx) }
            }
        } else {
            // Mark case-insensitive matches of the query across span boundaries
            val full = spans.joinToString("") { it.text }
            // Quoting makes the query a literal string. Without UNICODE_CASE, case folding
            // covers ASCII letters only.
            val highlightPattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE)
            val highlightMatcher = highlightPattern.matcher(full)
            val matches = mutableListOf<IntRange>()
            // find() yields matches in order without overlap. Each IntRange is inclusive, hence
            // until.
            while (highlightMatcher.find()) matches.add(highlightMatcher.start() until highlightMatcher.end())

            var spanOffset = 0
            for (span in spans) {
                val spanText = span.text
                val spanStyle = span.style
                var i = 0
                while (i < spanText.length) {
                    val globalIdx = spanOffset + i
                    val match = matches.firstOrNull { it.first <= globalIdx && it.last >= globalIdx }
                    if (match != null) {
                        // A highlight is cut at the span end and resumes in the next span. E.g.
                        // "a**bc**" with query "ab": full is "abc" and the match is 0..1. Span "a"
                        // highlights "a". Span "bc" at offset 1 gets segEnd 1, so "b" is
                        // highlighted and "c" stays bold only.
                        val segEnd = minOf(match.last + 1 - spanOffset, spanText.length)
                        val segment = spanText.substring(i, segEnd)
                        // The span's own style is copied, so italics survive inside a highlight.
                        val idx = pushStyle(spanStyle.copy(background = Color.Yellow.copy(alpha = 0.3f), fontWeight = FontWeight.Bold))
                        try { append(segment) } finally { pop(idx) }
                        i = segEnd
                    } else {
                        // Plain text runs to the nearest later match start, made span-local, or to
                        // the span end.
                        val nextMatch = matches.filter { it.first > globalIdx }.minOfOrNull { it.first - spanOffset }
                        val segEnd = minOf(nextMatch ?: spanText.length, spanText.length)
                        val idx = pushStyle(spanStyle)
                        try { append(spanText.substring(i, segEnd)) } finally { pop(idx) }
                        i = segEnd
                    }
                }
                spanOffset += spanText.length
            }
        }
    }
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        overflow = if (maxLines < Int.MAX_VALUE) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = maxLines,
        style = style
    )
}

private data class StyledText(val text: String, val style: SpanStyle)
