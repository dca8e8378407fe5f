/*
 * Builds small pieces of Compose UI, such as back arrows, search and clear icons, screen titles,
 * header blocks and reader or study-mark action icons, chosen by the byte given at construction.
 * invoke receives a Composer and an Int of change flags and switches on lambdaId. Most branches
 * ask the composer whether to run, emit their UI between optional trace markers, or else skip to
 * the group end so the earlier output is kept. Ids 20 and 28 forward both arguments unchanged to
 * `a` on other holders. The only state is the read-only lambdaId, so one instance can be reused
 * for every call with that id.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Note
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Flight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Route
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.`ComposableSingletons$RecomposerKt`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.`ComposableSingletons$SubcomposeLayoutKt`
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Shared composable lambdas of several screens, selected by [lambdaId].
 */
@OptIn(ExperimentalMaterial3Api::class)
class ComposeLambdaDispatcher2(val lambdaId: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts first to Composer and second to Int before using them, so any other
     * argument types throw ClassCastException. Every inline branch returns Unit. Ids 20 and 28
     * return whatever the forwarded call returns. Byte values outside 0..28, negatives included,
     * all reach the final else branch. For example, lambdaId -1 or 100 renders the "Data Updates"
     * title.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (lambdaId.toInt()) {
        0 -> {
            // The composer is the only route to the composition here, and every emitted node and
            // skip call goes through it.
            val composer = first as Composer
            // changed carries the caller's change bits, and only its two lowest bits are read
            // below.
            val changed = second as Int
            // This is the gate for whether the body runs. For changed = 0, 0 and 3 is 0, so true
            // is passed with flag 0. For changed = 3, 3 and 3 is 3, so true is passed with flag 1.
            // For changed = 2 or 6, the low bits equal 2, so false is passed with flag 0. The
            // composer then decides, and when it declines the else path below skips.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Tracing is checked before starting an event so that no trace work happens in
                // normal runs. The same check guards the matching end call, so the start and end
                // only appear together.
                if (isTraceInProgress()) {
                    // The integer is a fixed key for this one block, and the string is the label
                    // shown in trace tools. Both are passed as they are and are never compared or
                    // parsed here.
                    traceEventStart(2054850721, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$FlashcardsScreenKt.lambda\$2054850721.<anonymous> (FlashcardsScreen.kt:66)")
                }
                // AutoMirrored icons flip horizontally in right-to-left layouts, so this arrow
                // keeps pointing toward "back". The text "Back" is what accessibility services
                // announce.
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    "Back"
                )
                // This closes the event opened above and must stay after all UI calls in the body,
                // or the traced span would leave out part of the work.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // The group's content is not re-emitted. The composer moves past it and keeps what
                // the last run produced.
                composer.skipToGroupEnd()
            }
            // The body's result is discarded, and the caller gets Unit.
            Unit
        }
        1 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1501096124, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$FlashcardsScreenKt.lambda\$1501096124.<anonymous> (FlashcardsScreen.kt:260)")
                }
                // This is the same back arrow as id 0 with the same description, kept as a
                // separate id because it has its own trace key and label.
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    "Back"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1291850941, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$GlossaryScreenKt.lambda\$1291850941.<anonymous> (GlossaryScreen.kt:128)")
                }
                // Full width plus TopCenter alignment centers a narrower child horizontally and
                // pins it to the top.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The order is needed here. widthIn first lowers the maximum width, and
                    // fillMaxWidth then fills up to that lowered maximum. If the parent is wider
                    // than MaxContentWidth, the column is MaxContentWidth wide and centered by the
                    // Box. If the parent is narrower, the column spans the parent. The 16dp
                    // padding then leaves a content width 32dp smaller.
                    Column(
                        modifier = Modifier
                            .widthIn(max = MaxContentWidth)
                            .fillMaxWidth()
                            .padding(all = 16.dp)
                    ) {
                        // The title takes its size from the theme's headlineMedium and is made
                        // bold on top of that style.
                        Text(
                            text = "Pilot/Controller Glossary",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        // The spacing helper is given the composer and a flags value directly,
                        // unlike the other calls here. It puts a 4-unit gap between title and
                        // subtitle.
                        VerticalSpacing(4.0f, Modifier, composer, 6)
                        // onSurfaceVariant gives the subtitle the theme's lower-emphasis color, so
                        // it reads as secondary to the title above.
                        Text(
                            text = "Official ATC terms and definitions",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-883243041, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$GlossaryScreenKt.lambda\$-883243041.<anonymous> (GlossaryScreen.kt:160)")
                }
                // This is a plain Text with no styling, so its look comes entirely from the slot
                // it is placed in.
                Text(
                    text = "Search glossary terms..."
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1260241120, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$GlossaryScreenKt.lambda\$1260241120.<anonymous> (GlossaryScreen.kt:161)")
                }
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(2086519322, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$GlossaryScreenKt.lambda\$2086519322.<anonymous> (GlossaryScreen.kt:165)")
                }
                // This description names the action, which makes the clear icon readable to screen
                // readers, unlike the search icon beside it.
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = "Clear glossary search"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(493340020, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$GlossaryScreenKt.lambda\$493340020.<anonymous> (GlossaryScreen.kt:456)")
                }
                // The same centered, width-capped layout as id 2 is used here, so the two headers
                // line up at any screen width.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    Column(
                        modifier = Modifier
                            .widthIn(max = MaxContentWidth)
                            .fillMaxWidth()
                            .padding(all = 16.dp)
                    ) {
                        // onPrimary is the Material role for content on a primary-colored surface,
                        // so this header reads as intended only where that surface is behind it.
                        Text(
                            text = "Search",
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        VerticalSpacing(4.0f, Modifier, composer, 6)
                        // Alpha 0.82 lowers the subtitle's contrast against the title, and it is
                        // applied to a copy so the theme's own color is left unchanged.
                        Text(
                            text = "Filter FAR, AIM, Glossary, Advisory Circulars, and flashcards",
                            color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.82f),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-340207338, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$GlossaryScreenKt.lambda\$-340207338.<anonymous> (GlossaryScreen.kt:489)")
                }
                // This is the plain prompt text for the reference search, separate from id 3's
                // glossary prompt.
                Text(
                    text = "Search references and study cards..."
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(238558807, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$GlossaryScreenKt.lambda\$238558807.<anonymous> (GlossaryScreen.kt:490)")
                }
                // This is a decorative search icon, matching id 4 but with its own trace key.
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(739976721, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$GlossaryScreenKt.lambda\$739976721.<anonymous> (GlossaryScreen.kt:494)")
                }
                // The description here differs from id 5 so that screen readers tell the two clear
                // actions apart.
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = "Clear reference search"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(2119853672, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$GlossaryScreenKt.lambda\$2119853672.<anonymous> (GlossaryScreen.kt:525)")
                }
                // The explicit 16dp size replaces the icon's default size, so this check mark fits
                // inside a compact row.
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(2139714721, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$HomeScreenKt.lambda\$2139714721.<anonymous> (HomeScreen.kt:241)")
                }
                // The icon and tint are read into locals first and then passed by name. White does
                // not depend on the theme.
                val imageVector = Icons.Default.Flight
                val tint = Color.White
                // The 12dp padding on each side adds 24dp to each dimension around the
                // default-size icon.
                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                    modifier = Modifier.padding(all = 12.dp),
                    tint = tint
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1886518699, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$MoreScreenKt.lambda\$-1886518699.<anonymous> (MoreScreen.kt:26)")
                }
                // This is the bare title text for the More screen, with no styling of its own.
                Text(
                    text = "More"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1529391769, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$MoreScreenKt.lambda\$1529391769.<anonymous> (MoreScreen.kt:25)")
                }
                // The title slot is filled from MoreScreenTitle.content, so changing what the bar
                // shows means changing that value, not this branch.
                TopAppBar(
                    title = MoreScreenTitle.content
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-235559637, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$QuizzesScreenKt.lambda\$-235559637.<anonymous> (QuizzesScreen.kt:35)")
                }
                // This is the bare title text for the quizzes screen.
                Text(
                    text = "Practice Quizzes"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(638641611, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$QuizzesScreenKt.lambda\$638641611.<anonymous> (QuizzesScreen.kt:38)")
                }
                // This is the same labeled back arrow as ids 0 and 1, with its own trace key.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-295033651, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$QuizzesScreenKt.lambda\$-295033651.<anonymous> (QuizzesScreen.kt:302)")
                }
                // This is another labeled back arrow, with its own trace key and label.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-2134185692, changed, -1, "com.rendaza.app.ui.components.ComposableSingletons\$ReaderControlsKt.lambda\$-2134185692.<anonymous> (ReaderControls.kt:56)")
                }
                // This uses the filled Remove icon, and its description states the exact effect
                // for accessibility services.
                Icon(
                    imageVector = Icons.Filled.Remove,
                    contentDescription = "Decrease reader text size"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-259557925, changed, -1, "com.rendaza.app.ui.components.ComposableSingletons\$ReaderControlsKt.lambda\$-259557925.<anonymous> (ReaderControls.kt:76)")
                }
                // This is the counterpart of id 17, using the filled Add icon with its own
                // description.
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = "Increase reader text size"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1569648412, changed, -1, "com.rendaza.app.ui.components.ComposableSingletons\$ReaderControlsKt.lambda\$1569648412.<anonymous> (ReaderControls.kt:85)")
                }
                // The reset icon is described as resetting all reader controls, not only text
                // size.
                Icon(
                    imageVector = Icons.Filled.Refresh,
                    contentDescription = "Reset reader controls"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Both arguments are cast and passed to `a`, and its result is returned unchanged instead
        // of Unit.
        20 -> `ComposableSingletons$RecomposerKt`.a(first as Composer, second as Int)
        21 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(80415119, changed, -1, "com.rendaza.app.ui.components.ComposableSingletons\$StudyMarkActionsKt.lambda\$80415119.<anonymous> (StudyMarkActions.kt:75)")
                }
                // The AutoMirrored note icon flips in right-to-left layouts. Its description names
                // the edit action.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.Note,
                    contentDescription = "Edit note"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1695659955, changed, -1, "com.rendaza.app.ui.components.ComposableSingletons\$StudyMarkActionsKt.lambda\$-1695659955.<anonymous> (StudyMarkActions.kt:100)")
                }
                // This is the filled CheckCircle icon, labeled for the mark-reviewed action.
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = "Mark reviewed"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        23 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(346346811, changed, -1, "com.rendaza.app.ui.components.ComposableSingletons\$StudyMarkActionsKt.lambda\$346346811.<anonymous> (StudyMarkActions.kt:103)")
                }
                // This is the filled Share icon, labeled for sharing a reference.
                Icon(
                    imageVector = Icons.Filled.Share,
                    contentDescription = "Share reference"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        24 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-499595766, changed, -1, "com.rendaza.app.ui.components.ComposableSingletons\$StudyMarkActionsKt.lambda\$-499595766.<anonymous> (StudyMarkActions.kt:115)")
                }
                // This is the filled Delete icon, labeled as clearing the study mark.
                Icon(
                    imageVector = Icons.Filled.Delete,
                    contentDescription = "Clear study mark"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        25 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(515069631, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$StudyScreenKt.lambda\$515069631.<anonymous> (StudyScreen.kt:111)")
                }
                // This is the bare title text for the Study screen.
                Text(
                    text = "Study"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        26 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1384268037, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$StudyScreenKt.lambda\$-1384268037.<anonymous> (StudyScreen.kt:110)")
                }
                // As in id 13, the bar's title comes from StudyScreenTitle.content and not from
                // this branch.
                TopAppBar(
                    title = StudyScreenTitle.content
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        27 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(650036656, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$StudyScreenKt.lambda\$650036656.<anonymous> (StudyScreen.kt:517)")
                }
                // The Route icon uses the same 12dp padding pattern as id 11.
                val imageVector = Icons.Default.Route
                // The tint is read from the theme at composition, so it follows theme changes,
                // unlike id 11's fixed white.
                val tint = MaterialTheme.colorScheme.onPrimaryContainer
                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                    modifier = Modifier.padding(all = 12.dp),
                    tint = tint
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // As with id 20, the arguments are forwarded as cast and the returned value is passed back
        // unchanged.
        28 -> `ComposableSingletons$SubcomposeLayoutKt`.a(first as Composer, second as Int)
        else -> {
            // This fallback takes every id not listed above, so adding a new case means giving it
            // its own number before this branch.
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1322458883, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons\$UpdatesScreenKt.lambda\$1322458883.<anonymous> (UpdatesScreen.kt:32)")
                }
                // This is the bare title text for the data-updates screen, and it is also shown
                // for any unlisted id.
                Text(
                    text = "Data Updates"
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
