/*
 * Builds the More screen as a column of tappable cards. One card asks the caller to navigate by a
 * route string, and the other opens the app website through the platform URI handler. Both cards
 * are drawn by a shared list-item helper with a leading icon, title, subtitle and trailing arrow.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowForward
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreScreen(onNavigate: (String) -> Unit) {
    // Read during composition because the handler is a composition local; the click lambdas only
    // capture it.
    val uriHandler = LocalUriHandler.current
    Scaffold(
        topBar = { TopAppBar(title = { Text("More") }) },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            MoreMenuItem("Advisory Circulars", "Browse and search advisory circulars", Icons.Outlined.Info) {
                // The route string must match a key that the caller's navigation handles, and this
                // screen does not check it.
                onNavigate("advisory_circulars")
            }
            MoreMenuItem("Website", "Open the app website", Icons.Outlined.Settings) {
                uriHandler.openUri("https://app.example")
            }
        }
    }
}

/**
 * The whole card is clickable. Both icons have a null contentDescription, so accessibility
 * services read only the title and subtitle.
 */
@Composable
fun MoreMenuItem(title: String, subtitle: String, icon: ImageVector, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        ListItem(
            headlineContent = { Text(title, fontWeight = FontWeight.SemiBold) },
            supportingContent = { Text(subtitle) },
            leadingContent = { Icon(icon, contentDescription = null) },
            trailingContent = { Icon(Icons.AutoMirrored.Outlined.ArrowForward, contentDescription = null) },
        )
    }
}
