/*
 * Maps a destination kind to one screen composable and renders it with the shared navigator and
 * data repository. invoke unpacks its four untyped arguments into an animation scope, a back-stack
 * entry, a composer and an int of change flags, then null-checks the scope and entry. Each case
 * wraps a single screen call in an optional trace event. It reads any route arguments the screen
 * needs from the entry's bundle, with fixed defaults. It passes the repository's $stable value,
 * shifted to fit that screen's parameters, as the screen's change flags. Every path returns
 * Unit.INSTANCE, so callers get no per-screen result.
 */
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
    /**
     * Chooses the case in invoke and is fixed at construction. The switch compares the byte value
     * itself, so any value outside 0 to 10, negative values included, falls through to the home
     * screen.
     */
    public final byte kind;
    /**
     * Shared by every case and handed to each screen as it stands. This class never calls it
     * directly.
     */
    public final AppNavigator nav;
    /**
     * Passed to every screen. Its class also supplies the static $stable value that each case
     * places into the callee's change flags.
     */
    public final DataRepository repository;

    /**
     * Assigns all three fields. The second constructor at the end of the class does the same with
     * nav and repository in the opposite parameter order, so both forms build equal instances.
     */
    public AppScreenContent(AppNavigator nav, DataRepository repository, byte kind) {
        this.kind = kind;
        this.nav = nav;
        this.repository = repository;
    }

    /**
     * Each case casts its arguments and unboxes changedArg before the getClass checks. A null
     * changedArg therefore throws on unboxing before the scope or entry is checked, and an
     * argument of the wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // 0 search, 1 part detail, 2 far, 3 chapter detail, 4 quizzes, 5 quiz detail, 6
        // flashcards, 7 flashcard deck, 8 aim, 9 study, 10 updates, default home.
        switch (this.kind) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                // changedFlags is read in every case but only reaches traceEventStart. No screen
                // receives it, and each screen gets a value built from $stable instead.
                int changedFlags = ((Integer) changedArg).intValue();
                // These getClass calls act as null checks. A null scope or entry throws before
                // anything is composed.
                scope.getClass();
                entry.getClass();
                // traceEventStart and traceEventEnd are both guarded by the same check, so they
                // stay paired. Change both or neither.
                if (ComposerKt.isTraceInProgress()) {
                    // The key and the label identify this group in composition traces. Each case
                    // uses its own key.
                    ComposerKt.traceEventStart(487926427, changedFlags, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:205)");
                }
                // Each callee gets its own shift of $stable. Keep the shift with its callee when
                // moving calls between cases.
                GlossaryScreens.SearchScreen(DataRepository.$stable, this.nav, composer, this.repository);
                // Closes the group opened before the screen call, so the screen's composition
                // falls inside the traced group when tracing runs.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope scope2 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry2 = (NavBackStackEntry) entryArg;
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Integer) changedArg).intValue();
                scope2.getClass();
                entry2.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1358987399, changedFlags2, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:222)");
                }
                // A missing argument bundle means part 1. A bundle without the key gives getInt's
                // default of 0.
                BaseBundle partArgs = entry2.arguments();
                // Worked example: a bundle holding partId 7 gives 7, a bundle without partId gives
                // 0, and no bundle at all gives 1. The default depends on whether the bundle
                // exists, not only on the key.
                int partId = partArgs != null ? partArgs.getInt("partId") : 1;
                // arguments() is called again for each value rather than reusing partArgs. Each
                // result gets its own null check, so every read falls back on its own.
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
                // The detail screens take the id, query and section first and the flags last,
                // while the list screens take the flags first. With $stable at 1, for example,
                // changed is 1 << 12, which is 4096.
                FarScreenUi.partDetailScreen(partId, query, sectionOrEmpty, this.nav, this.repository, composer2, changed);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope scope3 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry3 = (NavBackStackEntry) entryArg;
                Composer composer3 = (Composer) composerArg;
                int changedFlags3 = ((Integer) changedArg).intValue();
                scope3.getClass();
                entry3.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-5200237, changedFlags3, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:153)");
                }
                // Shifts $stable left by 3, as the quizzes, flashcards, aim, study and home cases
                // do. With $stable at 1 this passes 8.
                FarScreenUi.farScreen(DataRepository.$stable << 3, this.nav, composer3, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope scope4 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry4 = (NavBackStackEntry) entryArg;
                Composer composer4 = (Composer) composerArg;
                int changedFlags4 = ((Integer) changedArg).intValue();
                scope4.getClass();
                entry4.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-726855416, changedFlags4, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:248)");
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
                // Uses the same argument order and the same 12-bit shift as the part detail case.
                // Only the id source and the callee differ.
                AimScreens.chapterDetailScreen(chapterId, query2, sectionOrEmpty2, this.nav, this.repository, composer4, changed2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 4:
                AnimatedContentScope scope5 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry5 = (NavBackStackEntry) entryArg;
                Composer composer5 = (Composer) composerArg;
                int changedFlags5 = ((Integer) changedArg).intValue();
                scope5.getClass();
                entry5.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1482269065, changedFlags5, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:260)");
                }
                // List screens take the flags, then nav, composer and repository, in that order.
                QuizComposables.QuizzesScreen(DataRepository.$stable << 3, this.nav, composer5, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 5:
                AnimatedContentScope scope6 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry6 = (NavBackStackEntry) entryArg;
                Composer composer6 = (Composer) composerArg;
                int changedFlags6 = ((Integer) changedArg).intValue();
                scope6.getClass();
                entry6.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-603573750, changedFlags6, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:265)");
                }
                BaseBundle quizArgs = entry6.arguments();
                // quizId stays empty when either the bundle or the key is missing.
                String quizId = "";
                // Unlike partId and chapterId, there is no separate value for a missing bundle. A
                // missing bundle and a missing key both leave the empty string, so the screen
                // can't tell them apart.
                if (quizArgs != null) {
                    String value = quizArgs.getString("quizId");
                    if (value != null) {
                        quizId = value;
                    }
                }
                DataRepository dataRepository = this.repository;
                // Quiz and deck detail screens take the id first, then repository before nav, and
                // the flags last. This order differs from both the list screens and the part and
                // chapter detail screens.
                QuizComposables.QuizDetailScreen(quizId, dataRepository, this.nav, composer6, DataRepository.$stable << 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 6:
                AnimatedContentScope scope7 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry7 = (NavBackStackEntry) entryArg;
                Composer composer7 = (Composer) composerArg;
                int changedFlags7 = ((Integer) changedArg).intValue();
                scope7.getClass();
                entry7.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1605550731, changedFlags7, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:270)");
                }
                FlashcardsScreenKt.FlashcardsScreen(DataRepository.$stable << 3, this.nav, composer7, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 7:
                AnimatedContentScope scope8 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry8 = (NavBackStackEntry) entryArg;
                Composer composer8 = (Composer) composerArg;
                int changedFlags8 = ((Integer) changedArg).intValue();
                scope8.getClass();
                entry8.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-480292084, changedFlags8, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:275)");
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
                // Matches the quiz detail case in argument order and shift, with deckId in place
                // of quizId.
                FlashcardsScreenKt.FlashcardDeckScreen(deckId, dataRepository2, this.nav, composer8, DataRepository.$stable << 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 8:
                AnimatedContentScope scope9 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry9 = (NavBackStackEntry) entryArg;
                Composer composer9 = (Composer) composerArg;
                int changedFlags9 = ((Integer) changedArg).intValue();
                scope9.getClass();
                entry9.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2091043052, changedFlags9, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:154)");
                }
                AimScreens.AimScreen(DataRepository.$stable << 3, this.nav, composer9, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 9:
                AnimatedContentScope scope10 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry10 = (NavBackStackEntry) entryArg;
                Composer composer10 = (Composer) composerArg;
                int changedFlags10 = ((Integer) changedArg).intValue();
                scope10.getClass();
                entry10.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(118081429, changedFlags10, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:155)");
                }
                // The study screen uses the same list-screen form and the same 3-bit shift as the
                // aim case above.
                StudyScreenKt.StudyScreen(DataRepository.$stable << 3, this.nav, composer10, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 10:
                AnimatedContentScope scope11 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry11 = (NavBackStackEntry) entryArg;
                Composer composer11 = (Composer) composerArg;
                int changedFlags11 = ((Integer) changedArg).intValue();
                scope11.getClass();
                entry11.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1844479720, changedFlags11, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:184)");
                }
                // Passes $stable unshifted. Among all twelve cases, only this one and the search
                // case do so.
                ContentBlocks.updatesScreen(DataRepository.$stable, this.nav, composer11, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                AnimatedContentScope scope12 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry12 = (NavBackStackEntry) entryArg;
                Composer composer12 = (Composer) composerArg;
                int changedFlags12 = ((Integer) changedArg).intValue();
                scope12.getClass();
                entry12.getClass();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1513781660, changedFlags12, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:152)");
                }
                // Reached for kind 11 and above and for every negative kind. The home screen
                // therefore also serves as the result for any unexpected kind.
                int changed3 = DataRepository.$stable << 3;
                HomeScreenKt.homeScreen(changed3, this.nav, composer12, this.repository);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Assigns the same three fields as the first constructor. Only the parameter order differs, so
     * callers holding the repository first can build an equal instance.
     */
    public AppScreenContent(DataRepository repository, AppNavigator nav, byte kind) {
        this.kind = kind;
        this.repository = repository;
        this.nav = nav;
    }
}
