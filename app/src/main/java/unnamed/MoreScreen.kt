/*
 * Builds the More screen as a column of tappable cards. The tool cards navigate to a screen, and
 * the link cards open a page through the platform URI handler. An About card closes the column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Tool cards and link cards appear in one fixed sequence, each followed by its own spacer. So
 * moving a MoreMenuItem call together with the Spacer after it keeps the gaps even.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreScreen(navigator: AimNavigator) {
    // Read during composition because the handler is a composition local; the click lambdas only
    // capture it.
    val uriHandler = LocalUriHandler.current
    // The Scaffold padding is applied before verticalScroll, so the scroll area stays below the
    // top bar. The 16.dp padding is applied after it, so that inset sits inside the scrolled
    // content and moves with it.
    Scaffold(
        topBar = { TopAppBar(title = { Text("More") }) },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        ) {
            // Both section headings share the primary colour, bold weight and titleMedium style,
            // and each is followed by a 12.dp gap before its first card.
            Text("Tools", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(12.dp))
            // The trailing lambda becomes MoreMenuItem's onClick, so a tap anywhere on the card
            // runs it.
            MoreMenuItem("Glossary", "Pilot/Controller terminology", Icons.AutoMirrored.Filled.MenuBook) {
                navigator.openGlossary()
            }
            Spacer(Modifier.height(8.dp))
            MoreMenuItem("Search", "Search FAR, AIM, and more", Icons.Default.Search) {
                navigator.openSearch()
            }
            Spacer(Modifier.height(8.dp))
            MoreMenuItem("Advisory Circulars", "FAA guidance and forms", Icons.Default.Description) {
                navigator.openAc()
            }
            Spacer(Modifier.height(8.dp))
            // The three cards above call dedicated navigator methods, but this one passes the
            // route string "updates" to navigate directly.
            MoreMenuItem("Data Updates", "Source dates and release coverage", Icons.Default.Sync) {
                navigator.navigate("updates")
            }
            Spacer(Modifier.height(8.dp))
            // From here to the end of Tools, the cards open fixed web addresses through the
            // handler read above instead of navigating.
            MoreMenuItem("Support", "Report content or app problems", Icons.Default.SupportAgent) {
                uriHandler.openUri("https://app.example/support")
            }
            Spacer(Modifier.height(8.dp))
            MoreMenuItem("Open-source project", "Free to use \u00b7 Pull requests welcome", Icons.Default.Code) {
                uriHandler.openUri("https://app.example/source")
            }
            // Every card is separated from the next by an 8.dp spacer, so a card added to the list
            // needs one too to keep the spacing even.
            Spacer(Modifier.height(8.dp))
            MoreMenuItem("Privacy Policy", "How your data is handled", Icons.Default.PrivacyTip) {
                uriHandler.openUri("https://app.example/privacy")
            }
            Spacer(Modifier.height(8.dp))
            MoreMenuItem("Website", "Open the app website", Icons.Outlined.Settings) {
                uriHandler.openUri("https://app.example")
            }
            // The larger 24.dp gap sets the About section apart from the cards above it.
            Spacer(Modifier.height(24.dp))
            Text("About", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(12.dp))
            // This card has no onClick, so unlike the menu cards it does not respond to taps and
            // only shows text.
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text("Aviation regulations study", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                    Text(
                        "Offline study of the FAR, the AIM, the Pilot/Controller Glossary and FAA Advisory Circulars.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // Leaves extra room after the About card at the very bottom of the scrolled content.
            Spacer(Modifier.height(32.dp))
        }
    }
}

/**
 * The whole card is clickable; its content is the "more" menu item of CardContentLambda.
 */
@Composable
fun MoreMenuItem(title: String, subtitle: String, icon: ImageVector, onClick: () -> Unit) {
    // onClick goes straight to Card, so the tap target covers the whole card. The icon, title,
    // subtitle and 1 are handed to CardContentLambda, which supplies the content.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), content = CardContentLambda(icon, title, subtitle, 1))
}
