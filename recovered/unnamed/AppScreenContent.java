package unnamed;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.rendaza.app.data.DataRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Renders one navigation destination. kind picks the screen, and any kind outside 0 to 10 renders
 * the home screen.
 */
public final class AppScreenContent implements Function4 {
    public final byte kind;
    public final AppNavigator nav;
    public final DataRepository repository;

    public AppScreenContent(AppNavigator nav, DataRepository repository, byte kind) {
        this.kind = kind;
        this.nav = nav;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // 0 search, 1 part detail, 2 far, 3 chapter detail, 4 quizzes, 5 quiz detail, 6
        // flashcards, 7 flashcard deck, 8 aim, 9 study, 10 updates, default home.
        switch (this.kind) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry entry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                // These getClass calls act as null checks. A null scope or entry throws before
                // anything is composed.
                scope.getClass();
                entry.getClass();
                // traceEventStart and traceEventEnd are both guarded by the same check, so they
                // stay paired. Change both or neither.
                if (ComposerKt.isTraceInProgress()) {
                    // The key and the label identify this group in composition traces. Each case
                    // uses its own key.
                    ComposerKt.traceEventStart(487926427, intValue, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:205)");
                }
                // Each callee gets its own shift of $stable. Keep the shift with its callee when
                // moving calls between cases.
                GlossaryScreens.SearchScreen(DataRepository.$stable, this.nav, composer, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                NavBackStackEntry entry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                scope2.getClass();
                entry2.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1358987399, intValue2, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:222)");
                }
                // A missing argument bundle means part 1. A bundle without the key gives getInt's
                // default of 0.
                BaseBundle partArgs = entry2.arguments();
                int partId = partArgs != null ? partArgs.getInt("partId") : 1;
                BaseBundle queryArgs = entry2.arguments();
                String query;
                // Both a missing bundle and a missing key give an empty query, never null.
                if (queryArgs == null || (query = queryArgs.getString("query")) == null) {
                    query = "";
                }
                BaseBundle sectionArgs = entry2.arguments();
                String section = sectionArgs != null ? sectionArgs.getString("section") : null;
                // The section also falls back to an empty string, so the detail screen never
                // receives null.
                String sectionOrEmpty = section != null ? section : "";
                // This shift is tied to partDetailScreen's parameters, so it differs from the
                // shifts used for the list screens.
                int changed = DataRepository.$stable << 12;
                FarScreenUi.partDetailScreen(partId, query, sectionOrEmpty, this.nav, this.repository, composer2, changed);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope scope3 = (AnimatedContentScope) obj;
                NavBackStackEntry entry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                scope3.getClass();
                entry3.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-5200237, intValue3, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:153)");
                }
                FarScreenUi.farScreen(DataRepository.$stable << 3, this.nav, composer3, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope scope4 = (AnimatedContentScope) obj;
                NavBackStackEntry entry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                scope4.getClass();
                entry4.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-726855416, intValue4, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:248)");
                }
                BaseBundle chapterArgs = entry4.arguments();
                // Without a bundle the chapter is 1. With a bundle but no key it is 0.
                int chapterId = chapterArgs != null ? chapterArgs.getInt("chapterId") : 1;
                BaseBundle queryArgs2 = entry4.arguments();
                String query2;
                if (queryArgs2 == null || (query2 = queryArgs2.getString("query")) == null) {
                    query2 = "";
                }
                BaseBundle sectionArgs2 = entry4.arguments();
                String section2 = sectionArgs2 != null ? sectionArgs2.getString("section") : null;
                String sectionOrEmpty2 = section2 != null ? section2 : "";
                int changed2 = DataRepository.$stable << 12;
                AimScreens.chapterDetailScreen(chapterId, query2, sectionOrEmpty2, this.nav, this.repository, composer4, changed2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 4:
                AnimatedContentScope scope5 = (AnimatedContentScope) obj;
                NavBackStackEntry entry5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                scope5.getClass();
                entry5.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1482269065, intValue5, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:260)");
                }
                QuizComposables.QuizzesScreen(DataRepository.$stable << 3, this.nav, composer5, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 5:
                AnimatedContentScope scope6 = (AnimatedContentScope) obj;
                NavBackStackEntry entry6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                int intValue6 = ((Integer) obj4).intValue();
                scope6.getClass();
                entry6.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-603573750, intValue6, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:265)");
                }
                BaseBundle quizArgs = entry6.arguments();
                // quizId stays empty when either the bundle or the key is missing.
                String quizId = "";
                if (quizArgs != null) {
                    String value = quizArgs.getString("quizId");
                    if (value != null) {
                        quizId = value;
                    }
                }
                DataRepository dataRepository = this.repository;
                QuizComposables.QuizDetailScreen(quizId, dataRepository, this.nav, composer6, DataRepository.$stable << 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 6:
                AnimatedContentScope scope7 = (AnimatedContentScope) obj;
                NavBackStackEntry entry7 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                int intValue7 = ((Integer) obj4).intValue();
                scope7.getClass();
                entry7.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1605550731, intValue7, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:270)");
                }
                FlashcardsScreenKt.FlashcardsScreen(DataRepository.$stable << 3, this.nav, composer7, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 7:
                AnimatedContentScope scope8 = (AnimatedContentScope) obj;
                NavBackStackEntry entry8 = (NavBackStackEntry) obj2;
                Composer composer8 = (Composer) obj3;
                int intValue8 = ((Integer) obj4).intValue();
                scope8.getClass();
                entry8.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-480292084, intValue8, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:275)");
                }
                BaseBundle deckArgs = entry8.arguments();
                // deckId stays empty when either the bundle or the key is missing, as with quizId.
                String deckId = "";
                if (deckArgs != null) {
                    String value2 = deckArgs.getString("deckId");
                    if (value2 != null) {
                        deckId = value2;
                    }
                }
                DataRepository dataRepository2 = this.repository;
                FlashcardsScreenKt.FlashcardDeckScreen(deckId, dataRepository2, this.nav, composer8, DataRepository.$stable << 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 8:
                AnimatedContentScope scope9 = (AnimatedContentScope) obj;
                NavBackStackEntry entry9 = (NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                int intValue9 = ((Integer) obj4).intValue();
                scope9.getClass();
                entry9.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2091043052, intValue9, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:154)");
                }
                AimScreens.AimScreen(DataRepository.$stable << 3, this.nav, composer9, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 9:
                AnimatedContentScope scope10 = (AnimatedContentScope) obj;
                NavBackStackEntry entry10 = (NavBackStackEntry) obj2;
                Composer composer10 = (Composer) obj3;
                int intValue10 = ((Integer) obj4).intValue();
                scope10.getClass();
                entry10.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(118081429, intValue10, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:155)");
                }
                StudyScreenKt.StudyScreen(DataRepository.$stable << 3, this.nav, composer10, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 10:
                AnimatedContentScope scope11 = (AnimatedContentScope) obj;
                NavBackStackEntry entry11 = (NavBackStackEntry) obj2;
                Composer composer11 = (Composer) obj3;
                int intValue11 = ((Integer) obj4).intValue();
                scope11.getClass();
                entry11.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1844479720, intValue11, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:184)");
                }
                ContentBlocks.updatesScreen(DataRepository.$stable, this.nav, composer11, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                AnimatedContentScope scope12 = (AnimatedContentScope) obj;
                NavBackStackEntry entry12 = (NavBackStackEntry) obj2;
                Composer composer12 = (Composer) obj3;
                int intValue12 = ((Integer) obj4).intValue();
                scope12.getClass();
                entry12.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1513781660, intValue12, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:152)");
                }
                int changed3 = DataRepository.$stable << 3;
                HomeScreenKt.homeScreen(changed3, this.nav, composer12, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public AppScreenContent(DataRepository repository, AppNavigator nav, byte kind) {
        this.kind = kind;
        this.repository = repository;
        this.nav = nav;
    }
}
