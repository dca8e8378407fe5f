/*
 * Builds the data-updates screen from the repository's source status: a top bar with a home
 * button, then a scrolling, centered column of release-notes blocks, one card per source, a
 * change-watch section and more release-notes blocks. UpdatesScreen reads the status once and
 * passes each entry to the card composables. SourceStatusCard and ChangeWatchItem only lay out
 * fields and run the onClick they are given, so UpdatesScreen decides what a button does.
 * SectionCard and BulletText are shared pieces, and toRouteKey turns change-watch link paths into
 * navigator route keys.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.rendaza.app.data.DataRepository
import com.rendaza.app.data.SourceChangeWatch
import com.rendaza.app.data.SourceStatusItem

/**
 * Cards apply widthIn before fillMaxWidth. On narrow screens a card fills the row, and on wider
 * screens it stops at this width. The column's center alignment then centers it.
 */
val cardMaxWidth = 960.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdatesScreen(repository: DataRepository, navigator: AimNavigator) {
  // The value is cached for each repository instance, so recompositions reuse it instead of
  // reading sourceStatus again. Passing a different repository reads it again.
  val source = remember(repository) { repository.sourceStatus }
  val uriHandler = LocalUriHandler.current

  // The Scaffold padding is applied before verticalScroll so it stays fixed. The 16/20 dp padding
  // comes after it, so that padding scrolls with the content.
  Scaffold(
    topBar = {
      TopAppBar(
        title = { Text("Data Updates") },
        navigationIcon = { IconButton(onClick = { navigator.openHome() }) { Icon(Icons.Default.Home, contentDescription = "Home") } },
      )
    },
  ) { padding ->
    // A missing or unreadable source-status file leaves only this message.
    if (source == null) {
      Text(
        text = "Source status could not be read.",
        modifier = Modifier.fillMaxSize().padding(padding).padding(32.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
      )
      // Returning from the content lambda skips the Column entirely. Because source is a local
      // val, Kotlin smart-casts it to non-null for the code below.
      return@Scaffold
    }
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(padding)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 16.dp, vertical = 20.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      ChangeBadge(text = "Source updates")
      Text(
        text = "Specialist-reviewed source updates",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge,
      )
      // The returned block is invoked with this Column as receiver, so whatever it emits gets the
      // same 16 dp spacing and centering. Block 1 sits above the source cards, and blocks 2 to 4
      // follow the change-watch section.
      ReleaseNotesContent(source, 1).invoke(this)

      // An in-app path ("/far") opens its screen; any other link goes to the platform URI handler.
      source.sources.forEach { item ->
        SourceStatusCard(item = item, onClick = LinkOpenAction(item, navigator, uriHandler, 2))
      }

      // All change-watch entries share one card, while each source gets its own card. An empty
      // changeWatch list still shows this card with only its title.
      SectionCard(title = "Change watch") {
        source.changeWatch.forEach { watch ->
          ChangeWatchItem(
            watch = watch,
            onClick = {
              val target = watch.link.toRouteKey()
              if (target != null) {
                // A link that toRouteKey does not know leaves the button with no effect. The
                // button is still shown.
                navigator.navigate(target)
              }
            },
          )
        }
      }

      ReleaseNotesContent(source, 2).invoke(this)
      ReleaseNotesContent(source, 3).invoke(this)
      ReleaseNotesContent(source, 4).invoke(this)
    }
  }
}

/** The small label above the screen's title: the same rounded one-line label as the AC cards' metadata. */
@Composable
fun ChangeBadge(text: String) = MetadataPill(text)

@Composable
fun ChangeWatchItem(watch: SourceChangeWatch, onClick: () -> Unit) {
  Column(
    modifier = Modifier.padding(vertical = 6.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // These chips serve as tags. Their click handler does nothing.
      AssistChip(onClick = {}, label = { Text(text = watch.date) })
      AssistChip(onClick = {}, label = { Text(text = watch.severity) })
    }
    Text(
      text = watch.title,
      fontWeight = FontWeight.Bold,
      style = MaterialTheme.typography.titleMedium,
    )
    Text(
      text = watch.summary,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      style = MaterialTheme.typography.bodySmall,
    )
    // The heading is shown even when the list below it is empty.
    Text(text = "Affected references", fontWeight = FontWeight.SemiBold)
    watch.affectedReferences.forEach { reference ->
      BulletText(reference)
    }
    Text(text = "Review actions", fontWeight = FontWeight.SemiBold)
    watch.actions.forEach { action ->
      BulletText(action)
    }
    // The button only runs the caller's lambda. In UpdatesScreen that lambda navigates only when
    // toRouteKey finds a route.
    OutlinedButton(onClick = onClick) {
      Text(text = "Open in app")
    }
  }
}

@Composable
fun SourceStatusCard(item: SourceStatusItem, onClick: () -> Unit) {
  // The order of widthIn then fillMaxWidth gives a full-width card capped at cardMaxWidth.
  Card(modifier = Modifier.widthIn(max = cardMaxWidth).fillMaxWidth()) {
    Column(
      modifier = Modifier.padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        AssistChip(onClick = {}, label = { Text(text = item.shortLabel) })
        AssistChip(onClick = {}, label = { Text(text = item.status) })
      }
      Text(
        text = item.label,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
      )
      Text(
        text = item.source,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
      )
      // lastUpdated is shown exactly as stored, prefixed with "Updated ".
      Text(text = "Updated ${item.lastUpdated}", fontWeight = FontWeight.SemiBold)
      Text(text = item.coverage, color = MaterialTheme.colorScheme.onSurfaceVariant)
      item.notes.forEach { note ->
        BulletText(note)
      }
      // An in-app path opens inside the app; any other link is an official web page.
      OutlinedButton(onClick = onClick) {
        // Only the leading slash decides the label. "/far" gives "Open" and a full web address
        // gives "Official source". The label does not check whether the path names a known screen.
        Text(text = if (item.officialUrl.startsWith("/")) "Open" else "Official source")
      }
    }
  }
}

@Composable
fun SectionCard(title: String, content: @Composable ColumnScope.() -> Unit) {
  Card(modifier = Modifier.widthIn(max = cardMaxWidth).fillMaxWidth()) {
    Column(
      modifier = Modifier.padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      Text(
        text = title,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
      )
      // content runs in this Column's scope, so its children sit below the title with 8 dp
      // spacing.
      content()
    }
  }
}

@Composable
fun BulletText(text: String) {
  Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    // A null contentDescription leaves the icon out of accessibility output, so only the text is
    // read.
    Icon(
      imageVector = Icons.Default.CheckCircle,
      contentDescription = null,
      modifier = Modifier.size(16.dp),
      tint = MaterialTheme.colorScheme.primary,
    )
    Text(
      text = text,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      style = MaterialTheme.typography.bodySmall,
    )
  }
}

// Maps an in-app link path to its route key, or null when the path is not a known screen.
fun String.toRouteKey(): String? {
  // Matching is exact and case-sensitive, so "/far/" and "/FAR" both give null. Most keys are the
  // path without its slash, but "/advisory-circulars" becomes "advisory_circulars", with an
  // underscore.
  return when (this) {
    "/aim" -> "aim"
    "/far" -> "far"
    "/updates" -> "updates"
    "/glossary" -> "glossary"
    "/study" -> "study"
    "/advisory-circulars" -> "advisory_circulars"
    else -> null
  }
}
