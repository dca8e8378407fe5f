/*
 * Builds a scrollable home screen for an aviation reference app. It shows a hero card, feature
 * pills, navigation cards and a grid of content counts. HomeScreen holds one nullable stats value
 * that starts empty and is filled once from the repository. Every section reads that value with
 * safe calls, so the first frame shows placeholders and a recomposition swaps in the numbers. Each
 * navigation target is passed down as a function reference to the navigator, so the child
 * composables only invoke callbacks. A shared width-capped modifier keeps all blocks the same
 * width and centred inside the outer column.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.rendaza.app.data.DataRepository

/**
 * Upper bound for content width. On screens wider than 960dp the blocks stop growing and the
 * parent column centres them. On narrower screens they fill the available width.
 */
val maxWidth = 960.dp

@Composable
fun HomeScreen(navigator: AimNavigator, repository: DataRepository) {
    // Null until the repository call assigns a result, which triggers recomposition. Plain
    // remember keeps it across recompositions but not across leaving the composition, where the
    // effect below runs again.
    var home by remember { mutableStateOf<HomeStats?>(null) }
    // widthIn comes before fillMaxWidth, so the fill is clamped to at most 960dp rather than the
    // full width. Reusing one instance makes every card and row line up at the same edges.
    val screenModifier = Modifier
        .widthIn(max = maxWidth)
        .fillMaxWidth()

    // Keyed on the repository. The effect runs when the screen enters composition, and again
    // (cancelling the earlier run) only if a different repository instance is passed.
    // Recompositions with the same instance do not reload.
    LaunchedEffect(repository) {
        home = repository.homeStats()
    }

    // verticalScroll is applied before padding, so the 16dp padding sits inside the scrolling
    // content and scrolls with it instead of staying fixed around the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(20.dp))
        // Counts are forwarded as nullable values so the hero card can show its own placeholder
        // until stats arrive. The primary button leads to the same search destination as the first
        // quick action card.
        HomeHeroCard(
            modifier = screenModifier,
            farCount = home?.farCount,
            acCount = home?.acCount,
            studyPathCount = home?.studyPathCount,
            primaryAction = navigator::openSearch,
            secondaryAction = navigator::openMockExam
        )
        Spacer(Modifier.height(16.dp))
        // Three weight(1f) pills split the width left after two 8dp gaps. At the 960dp cap that is
        // (960 - 16) / 3 ≈ 314.7dp each.
        Row(screenModifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FeaturePill("Offline", Icons.Default.CloudOff, Modifier.weight(1f))
            FeaturePill("No tracking", Icons.Default.Shield, Modifier.weight(1f))
            FeaturePill("Free", Icons.Default.CheckCircle, Modifier.weight(1f))
        }
        Spacer(Modifier.height(20.dp))
        Column(screenModifier, horizontalAlignment = Alignment.Start) {
            Text(
                "OFFLINE & SEARCHABLE",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelSmall,
            )
            Text("Reference library", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        }
        Spacer(Modifier.height(12.dp))
        QuickActionCard("Search All References", "Filter FAR, AIM, PCG, and AC results", Icons.Default.Search, screenModifier, navigator::openSearch)
        Spacer(Modifier.height(12.dp))
        QuickActionCard("Federal Aviation Regulations", "Browse FAR Parts", Icons.Default.Description, screenModifier, navigator::openFar)
        Spacer(Modifier.height(12.dp))
        QuickActionCard("Aeronautical Information Manual", "Study AIM Chapters", Icons.Default.Book, screenModifier, navigator::openAim)
        Spacer(Modifier.height(12f.dp))
        QuickActionCard("Pilot/Controller Glossary", "ATC Terms & Definitions", Icons.AutoMirrored.Filled.MenuBook, screenModifier, navigator::openGlossary)
        Spacer(Modifier.height(12.dp))
        QuickActionCard("Practice Quizzes", "Test Your Knowledge", Icons.Default.Psychology, screenModifier, navigator::openQuizHub)
        Spacer(Modifier.height(12.dp))
        QuickActionCard("Flashcards", "Learn Key Concepts", Icons.Default.Layers, screenModifier, navigator::openCardHub)
        Spacer(Modifier.height(12.dp))
        // The subtitle depends only on whether stats have loaded. With stats loaded and an acCount
        // of 120 it reads "120 current FAA guidance records". Before that it shows the generic
        // text.
        QuickActionCard("Advisory Circulars", home?.let { "${it.acCount} current FAA guidance records" } ?: "Current FAA guidance records", Icons.Default.Description, screenModifier, navigator::openAc)
        Spacer(Modifier.height(32f.dp))
        // What's Included section with stat cards
        Text("What's Included", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium, modifier = screenModifier)
        Spacer(Modifier.height(16.dp))
        // Each missing count renders as "-" until stats load. Two 12dp gaps leave (960 - 24) / 3 =
        // 312dp per card at the width cap.
        Row(screenModifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            StatCard(home?.farCount?.toString() ?: "-", "FAR Parts", Modifier.weight(1f))
            StatCard(home?.aimCount?.toString() ?: "-", "AIM Ch.", Modifier.weight(1f))
            StatCard(home?.acCount?.toString() ?: "-", "ACs", Modifier.weight(1f))
        }
        Spacer(Modifier.height(12.dp))
        Row(screenModifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            StatCard(home?.pcgCount?.toString() ?: "-", "PCG Terms", Modifier.weight(1f))
            StatCard(home?.questionCount?.toString() ?: "-", "Questions", Modifier.weight(1f))
            StatCard(home?.cardCount?.toString() ?: "-", "Cards", Modifier.weight(1f))
        }
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Draws the branded hero block with two full-width action buttons and a one-line summary of
 * counts. Each nullable count falls back to "…" on its own. For example, farCount 50, acCount null
 * and studyPathCount 3 render "50 FAR docs · … ACs · 3 study guides". The button icons pass a null
 * content description because the adjacent text labels each button.
 */
@Composable
fun HomeHeroCard(
    modifier: Modifier,
    farCount: Int?,
    acCount: Int?,
    studyPathCount: Int?,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit
) {
    Card(modifier = modifier, colors = CardDefaults.cardColors(containerColor = FaraTheme.brandColor), shape = RoundedCornerShape(24.dp)) {
        Column(Modifier.padding(horizontal = 20.dp, vertical = 18.dp), verticalArrangement = Arrangement.spacedBy(18.dp)) {
            Surface(shape = RoundedCornerShape(14.dp), color = Color.White.copy(alpha = .16f)) { Text("OPEN-SOURCE AVIATION REFERENCE", Modifier.padding(horizontal = 12.dp, vertical = 8.dp), style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold, color = Color.White) }
            Text("Learn, study, and search FAA aviation references locally.", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, color = Color.White)
            Text("The beta includes searchable FAR, AIM, PCG, advisory circular content, plus original adaptive quiz and spaced-repetition flashcard tools.", style = MaterialTheme.typography.bodyMedium, color = Color.White.copy(alpha = .84f))
            Button(onClick = primaryAction, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color(0xFF102752)), shape = RoundedCornerShape(14.dp)) { Icon(Icons.Default.Search, null); Spacer(Modifier.width(8.dp)); Text("Search references", fontWeight = FontWeight.Bold) }
            Button(onClick = secondaryAction, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = FaraTheme.brandSoft), shape = RoundedCornerShape(14.dp)) { Icon(Icons.Default.Psychology, null); Spacer(Modifier.width(8.dp)); Text("Start exam", fontWeight = FontWeight.Bold) }
            Text(
                "${farCount ?: "…"} FAR docs · ${acCount ?: "…"} ACs · ${studyPathCount ?: "…"} study guides",
                style = MaterialTheme.typography.labelSmall,
                color = Color.White.copy(alpha = .72f),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Shows a value above a label on a translucent white surface. Both texts are drawn white, so
 * readability depends on the background the caller places it on.
 */
@Composable
fun HeroMetric(value: String, label: String, modifier: Modifier) {
    Surface(modifier = modifier, shape = RoundedCornerShape(8.dp), color = Color.White.copy(alpha = .12f)) {
        Column(Modifier.padding(horizontal = 10.dp, vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium, color = Color.White)
            Text(label, style = MaterialTheme.typography.labelSmall, color = Color.White.copy(alpha = .8f))
        }
    }
}

/**
 * Shows a small tinted icon above a one-line bold label. maxLines = 1 keeps every pill in a row
 * the same height, but long labels are cut off when the pills share a narrow row.
 */
@Composable
fun FeaturePill(label: String, icon: ImageVector, modifier: Modifier) {
    Surface(modifier = modifier, shape = RoundedCornerShape(14.dp), color = MaterialTheme.colorScheme.surface, tonalElevation = 1.dp) {
        Column(Modifier.padding(9.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Icon(icon, null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(17.dp))
            Text(label, fontWeight = FontWeight.Bold, maxLines = 1, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/**
 * The whole card is the click target through Card's onClick overload. The trailing "Open" text is
 * decoration, not a separate button. The text column takes weight(1f) so the icon stays at the
 * start and "Open" stays at the end whatever the title length.
 */
@Composable
fun QuickActionCard(title: String, subtitle: String, icon: ImageVector, modifier: Modifier, onClick: () -> Unit) {
    Card(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = .35f))
    ) {
        Row(Modifier.padding(13.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(13.dp)) {
            Surface(shape = RoundedCornerShape(13.dp), color = MaterialTheme.colorScheme.primary) { Icon(icon, null, tint = Color.White, modifier = Modifier.padding(11.dp).size(17.dp)) }
            Column(Modifier.weight(1f)) { Text(title, fontWeight = FontWeight.Bold); Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium) }
            Text("Open", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/**
 * Takes the value already formatted as a string, so callers decide the placeholder, such as "-".
 * The card only shows the value in a large primary-coloured style above a small label.
 */
@Composable
fun StatCard(value: String, label: String, modifier: Modifier) {
    Surface(modifier = modifier, shape = RoundedCornerShape(14.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(value, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.primary)
            Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
