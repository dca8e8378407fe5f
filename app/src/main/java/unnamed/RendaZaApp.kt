/*
 * Builds the app's single-activity shell: a bottom bar over a navigation graph that maps each
 * route string to its screen. One NavController is created here and wrapped in AimNavigator, and
 * every screen gets that navigator, so all screens push onto the same back stack. The bar reads
 * the controller's current entry to decide which tab is lit, and it navigates with state saving so
 * each tab keeps its own stack. Routes with arguments declare them in the pattern, and query
 * parameters get empty defaults. A deep link route, when given, is pushed onto this same
 * controller once the host exists.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.rendaza.app.data.DataRepository

/** A top-level destination: its route, the bar label and the bar icon. */
sealed class BottomNavItem(val route: String, val title: String, val icon: @Composable () -> Unit)

/**
 * Seven destinations are defined, but the bar list holds only five; Updates and Search are
 * registered here only as graph routes.
 */
object HomeRoute : BottomNavItem("home", "Home", { Icon(Icons.Default.Home, null) })
object FarRoute : BottomNavItem("far", "FAR", { Icon(Icons.Default.Description, null) })
object AimRoute : BottomNavItem("aim", "AIM", { Icon(Icons.Default.Book, null) })
object StudyRoute : BottomNavItem("study", "Study", { Icon(Icons.Default.School, null) })
object UpdatesRoute : BottomNavItem("updates", "Updates", { Icon(Icons.Default.Refresh, null) })
object SearchRoute : BottomNavItem("search", "Search", { Icon(Icons.Default.Search, null) })
object MoreRoute : BottomNavItem("more", "More", { Icon(Icons.Default.MoreHoriz, null) })

@Composable
fun RendaZaApp(repository: DataRepository, deepLinkRoute: String? = null, onDeepLinkOpened: () -> Unit = {}) {
    val navController = rememberNavController()
    // Keyed on the controller, so the same navigator instance survives recompositions and is
    // replaced only if the controller itself changes.
    val navigator = remember(navController) { AimNavigator(navController) }
    val navItems = listOf(HomeRoute, FarRoute, AimRoute, StudyRoute, MoreRoute)

    Scaffold(
        bottomBar = {
            NavigationBar {
                // Observing the back stack as state makes the bar recompose after every
                // navigation, so the lit tab follows back presses as well as taps.
                val currentEntry by navController.currentBackStackEntryAsState()
                val destination = currentEntry?.destination
                navItems.forEach { item ->
                    // far_part/… keeps FAR selected and aim_chapter/… keeps AIM selected.
                    val selected = destination?.hierarchy?.any { parent ->
                        val route = parent.route
                        // Matching is by prefix on the full route pattern, not only by equality,
                        // and any node in the hierarchy counts. A node whose route is null never
                        // matches.
                        route == item.route || (route != null && route.startsWith(item.route))
                    } == true
                    // Tapping the tab that is already lit does nothing, so it neither reloads the
                    // screen nor pops back to that tab's first screen.
                    NavigationBarItem(
                        selected = selected,
                        onClick = {
                            if (!selected) {
                                navController.navigate(item.route) {
                                    // Everything above Home is popped and its state saved for the
                                    // tab being left, so switching back later can restore that
                                    // stack instead of starting over.
                                    popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                    // Prevents a second copy of the target when it is already on
                                    // top of the stack.
                                    launchSingleTop = true
                                    // Home's saved state is the stack just popped over it: restoring it would undo the tap.
                                    restoreState = item != HomeRoute
                                }
                            }
                        },
                        icon = item.icon,
                        label = { Text(item.title) },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = MaterialTheme.colorScheme.onPrimaryContainer,
                            selectedTextColor = MaterialTheme.colorScheme.primary,
                            indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                            unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        ),
                    )
                }
            }
        },
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding)) {
            // Home is the start destination, which the bar's popUpTo also targets, so Home stays
            // at the bottom of the stack.
            NavHost(navController = navController, startDestination = HomeRoute.route) {
                composable(HomeRoute.route) { HomeScreen(navigator, repository) }
                composable(UpdatesRoute.route) { UpdatesScreen(repository, navigator) }
                composable(MoreRoute.route) { MoreScreen(navigator) }
                composable(StudyRoute.route) { StudyScreen(repository, navigator) }
                // Because query has a default, the bare route advisory_circulars also matches this
                // entry, and the list screen gets null as its circular id.
                composable(
                    "advisory_circulars?query={query}",
                    arguments = listOf(navArgument("query") { type = NavType.StringType; defaultValue = "" }),
                ) { entry ->
                    AdvisoryCircularsScreen(repository, null, entry.arguments?.getString("query") ?: "")
                }
                // Here the circular id is a required path segment, so this entry matches only when
                // one is present; query stays optional.
                composable(
                    "advisory_circulars/{acId}?query={query}",
                    arguments = listOf(
                        navArgument("acId") { type = NavType.StringType },
                        navArgument("query") { type = NavType.StringType; defaultValue = "" },
                    ),
                ) { entry ->
                    AdvisoryCircularsScreen(repository, entry.arguments?.getString("acId"), entry.arguments?.getString("query") ?: "")
                }
                composable(SearchRoute.route) { SearchScreen(repository, navigator) }
                // Both arguments are optional query parameters, so glossary alone, glossary?term=X
                // or both together match; a missing one reaches the screen as an empty string.
                composable(
                    "glossary?query={query}&term={term}",
                    arguments = listOf(
                        navArgument("query") { type = NavType.StringType; defaultValue = "" },
                        navArgument("term") { type = NavType.StringType; defaultValue = "" },
                    ),
                ) { entry ->
                    GlossaryScreen(repository, entry.arguments?.getString("query") ?: "", entry.arguments?.getString("term") ?: "")
                }
                composable("quizzes") { QuizzesScreen(repository, navigator) }
                // quizId is required by the pattern; the empty-string fallback covers only an
                // entry with no arguments bundle.
                composable(
                    "quiz/{quizId}",
                    arguments = listOf(navArgument("quizId") { type = NavType.StringType }),
                ) { entry ->
                    QuizDetailScreen(entry.arguments?.getString("quizId") ?: "", repository, navigator)
                }
                composable("flashcards") { FlashcardsScreen(navigator, repository) }
                composable(
                    "flashcard_deck/{deckId}",
                    arguments = listOf(navArgument("deckId") { type = NavType.StringType }),
                ) { entry ->
                    FlashcardDeckScreen(entry.arguments?.getString("deckId") ?: "", repository, navigator)
                }
                composable(FarRoute.route) { FARScreen(navigator, repository) }
                composable(AimRoute.route) { AIMScreen(navigator, repository) }
                // partId is typed Int, so a segment that does not parse as an integer fails to
                // match this route. openStudyPathReference builds far_part/91 with no query, which
                // leaves query and section at their empty defaults.
                composable(
                    "far_part/{partId}?query={query}&section={section}",
                    arguments = listOf(
                        navArgument("partId") { type = NavType.IntType },
                        navArgument("query") { type = NavType.StringType; defaultValue = "" },
                        navArgument("section") { type = NavType.StringType; defaultValue = "" },
                    ),
                ) { entry ->
                    val args = entry.arguments
                    // The fallback of 1 applies only when the arguments bundle itself is null; a
                    // present bundle yields getInt's own result.
                    FARPartDetailScreen(
                        args?.getInt("partId") ?: 1,
                        args?.getString("query") ?: "",
                        args?.getString("section") ?: "",
                        navigator,
                        repository,
                    )
                }
                // This has the same shape as the FAR part route, with an Int chapter id, so
                // aim_chapter/7 alone resolves with an empty query and section.
                composable(
                    "aim_chapter/{chapterId}?query={query}&section={section}",
                    arguments = listOf(
                        navArgument("chapterId") { type = NavType.IntType },
                        navArgument("query") { type = NavType.StringType; defaultValue = "" },
                        navArgument("section") { type = NavType.StringType; defaultValue = "" },
                    ),
                ) { entry ->
                    val args = entry.arguments
                    AIMChapterDetailScreen(
                        args?.getInt("chapterId") ?: 1,
                        args?.getString("query") ?: "",
                        args?.getString("section") ?: "",
                        navigator,
                        repository,
                    )
                }
            }
            // A deep link is opened once the graph is set, then handed back as opened; an unrecognised one leaves
            // the app on Home.
            LaunchedEffect(deepLinkRoute) {
                // Keyed on the route, so a recomposition with the same value does not push it
                // again, while a new value runs the effect afresh. onDeepLinkOpened runs after the
                // push so the caller can clear the route.
                deepLinkRoute?.let { navController.navigate(it); onDeepLinkOpened() }
            }
        }
    }
}
