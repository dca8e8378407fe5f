package unnamed

import androidx.navigation.NavHostController

/**
 * The one navigator every screen receives: named routes over the app's [NavHostController].
 */
class AimNavigator(val navController: NavHostController) {
    fun navigate(route: String) = navController.navigate(route)

    fun popBackStack() = navController.popBackStack()

    fun navigateBack() {
        navController.popBackStack()
    }

    fun openHome() = navigate("home")

    fun openSearch() = navigate("search")

    fun openFar() = navigate("far")

    fun openAim() = navigate("aim")

    fun openChapter(chapter: Int) = navigate("aim_chapter/$chapter")

    fun openGlossary() = navigate("glossary")

    fun openQuizHub() = navigate("quizzes")

    fun openCardHub() = navigate("flashcards")

    fun openAc() = navigate("advisory_circulars")

    // The mock exam is the bundled hard-challenge quiz.
    fun openMockExam() = navigate("quiz/hard-challenge")
}
