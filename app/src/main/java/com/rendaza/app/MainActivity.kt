/*
 * Starts the app and routes incoming links into it. onCreate builds one DataRepository and turns
 * the launch link into a route string. onNewIntent does the same for each later link. RendaZaApp,
 * inside the theme, receives the current route and a callback that clears it.
 */
package com.rendaza.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.rendaza.app.data.DataRepository
import unnamed.DeepLinkResolver
import unnamed.RendaZaApp
import unnamed.RendaZaTheme

class MainActivity : ComponentActivity() {
    /**
     * Held in Compose state, so a route set by onNewIntent recomposes the running content with it.
     * Null means there is no pending link.
     */
    private var deepLinkRoute by mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository is built from the application context, not the activity, so it does not
        // hold on to this activity.
        val repository = DataRepository(applicationContext)
        // After a recreate the restored back stack already holds the launch link.
        if (savedInstanceState == null) deepLinkRoute = DeepLinkResolver.resolveDeepLink(intent.data?.toString())
        setContent {
            RendaZaTheme {
                // The callback sets the route back to null once RendaZaApp calls it, leaving no
                // pending link until the next intent arrives.
                RendaZaApp(repository, deepLinkRoute) { deepLinkRoute = null }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike the check in onCreate, this runs for every new link, so a link arriving while the
        // activity is running replaces any pending route.
        deepLinkRoute = DeepLinkResolver.resolveDeepLink(intent.data?.toString())
    }
}
