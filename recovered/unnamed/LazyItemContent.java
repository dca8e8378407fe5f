/*
 * Renders one item of a Compose lazy list, as the four-argument content lambda that receives the
 * item scope, index, composer and changed flags. The kind byte selects the item type and card:
 * flashcard decks for kinds 0 and 1, quizzes for 2 to 4, advisory circulars otherwise. Each case
 * computes dirty flags for the scope and index and skips when the composer allows it. Otherwise it
 * fetches items.get(index), remembers a click action built from the item and state, and passes
 * both to the card composable inside its own replace group.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.rendaza.app.data.AdvisoryCircular;
import com.rendaza.app.data.FlashcardDeck;
import com.rendaza.app.data.Quiz;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class LazyItemContent implements Function4 {
    /**
     * Values 0 to 4 select a case; every other value takes the advisory circular branch.
     */
    public final byte kind;
    /**
     * Indexed directly by the position argument, so it must hold the element type the kind casts
     * to and cover every index the list is asked to show.
     */
    public final List items;
    /**
     * A Navigator for kinds 0 to 4 and a MutableState for the default; invoke casts accordingly,
     * so a mismatch throws ClassCastException.
     */
    public final Object state;

    public LazyItemContent(List list, Object obj, byte b) {
        this.kind = b;
        this.items = list;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each kind renders one lazy list item; the dirty bits follow Compose's changed-flag encoding.
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Navigator navigator = (Navigator) this.state;
                int dirty;
                // Mask 6 covers the scope's slot in the changed flags; when the caller left it
                // unset, the composer is asked, recording 4 for changed or 2 for unchanged.
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (composer.changed(lazyItemScope) ? 4 : 2);
                } else {
                    dirty = intValue2;
                }
                // Mask 48 covers the index slot, set to 32 for changed or 16 for unchanged, again
                // only when the caller did not already fill it.
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                // Mask 147 keeps bit 0 and the unchanged bits 2, 16 and 128, and only an exact 146
                // lets the composer skip: incoming 146 fills both slots, stays 146 and gives
                // shouldExecute(false, 0), while incoming 0 with nothing changed yields 18, which
                // is not 146, so the body runs.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Trace start and end are guarded by the same check, so they stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    // items.get throws IndexOutOfBoundsException if the index is outside the list.
                    FlashcardDeck deck = (FlashcardDeck) this.items.get(intValue);
                    // Each case uses its own group key, so the remembered action of one kind is
                    // not read back as another's.
                    composer.startReplaceGroup(-539535920);
                    // Non-short-circuit | runs both changedInstance calls every time, so the
                    // composer makes the same sequence of comparisons on every recomposition.
                    boolean changed = composer.changedInstance(navigator) | composer.changedInstance(deck);
                    Object onClick = composer.rememberedValue();
                    // The action is rebuilt when the navigator or deck instance changed, or on
                    // first composition when the slot still holds the Empty sentinel; otherwise
                    // the stored one is reused, keeping the lambda identity stable for the card.
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new DeckAction(navigator, deck, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // FlashcardDeck.$stable is passed as the card's changed flags.
                    FlashcardsScreenKt.FlashcardDeckCard(deck, (Function0) onClick, composer, FlashcardDeck.$stable);
                    // Closes the group opened above; it must follow the card call or the
                    // composer's groups become unbalanced.
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached when the dirty flags allow skipping; the group's previous output is
                    // kept as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 0 except for the group key and building the DeckAction with kind 1.
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Navigator navigator = (Navigator) this.state;
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (composer.changed(lazyItemScope) ? 4 : 2);
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    FlashcardDeck deck = (FlashcardDeck) this.items.get(intValue);
                    composer.startReplaceGroup(-154389319);
                    boolean changed = composer.changedInstance(navigator) | composer.changedInstance(deck);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        // Kind 1 here, where case 0 builds the same action with kind 0.
                        onClick = new DeckAction(navigator, deck, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    FlashcardsScreenKt.FlashcardDeckCard(deck, (Function0) onClick, composer, FlashcardDeck.$stable);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Quiz items: the action is a QuizAction of kind 2, rebuilt when the navigator or quiz
            // instance changes.
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Navigator navigator = (Navigator) this.state;
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (composer.changed(lazyItemScope) ? 4 : 2);
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    // Kinds 2 to 4 cast elements to Quiz, so the list must hold quizzes for them.
                    Quiz quiz = (Quiz) this.items.get(intValue);
                    composer.startReplaceGroup(1043981020);
                    boolean changed = composer.changedInstance(navigator) | composer.changedInstance(quiz);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new QuizAction(navigator, quiz, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    QuizComposables.QuizCard(quiz, (Function0) onClick, composer, Quiz.$stable);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Like kind 2, but with its own group key and a QuizAction of kind 0.
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Navigator navigator = (Navigator) this.state;
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (composer.changed(lazyItemScope) ? 4 : 2);
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    Quiz quiz = (Quiz) this.items.get(intValue);
                    composer.startReplaceGroup(-2070598508);
                    boolean changed = composer.changedInstance(navigator) | composer.changedInstance(quiz);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new QuizAction(navigator, quiz, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    QuizComposables.QuizCard(quiz, (Function0) onClick, composer, Quiz.$stable);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Like kind 2, but with its own group key and a QuizAction of kind 1.
            case 4: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Navigator navigator = (Navigator) this.state;
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (composer.changed(lazyItemScope) ? 4 : 2);
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    Quiz quiz = (Quiz) this.items.get(intValue);
                    composer.startReplaceGroup(-1646982403);
                    boolean changed = composer.changedInstance(navigator) | composer.changedInstance(quiz);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new QuizAction(navigator, quiz, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    QuizComposables.QuizCard(quiz, (Function0) onClick, composer, Quiz.$stable);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Advisory circulars: no Navigator is read, and state is handed on as a MutableState.
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int dirty;
                if ((intValue2 & 6) == 0) {
                    dirty = intValue2 | (composer.changed(lazyItemScope) ? 4 : 2);
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    AdvisoryCircular advisoryCircular = (AdvisoryCircular) this.items.get(intValue);
                    composer.startReplaceGroup(-998599756);
                    // Only the circular is compared, so the remembered action is rebuilt when the
                    // item instance changes but not when state does.
                    boolean changedInstance = composer.changedInstance(advisoryCircular);
                    Object state = composer.rememberedValue();
                    if (changedInstance || state == Composer.Companion.getEmpty()) {
                        // The action pairs the circular with the MutableState, built as a
                        // DeckAction of kind 2.
                        state = new DeckAction(advisoryCircular, (MutableState) this.state, (byte) 2);
                        composer.updateRememberedValue(state);
                    }
                    // The remembered Function0 is passed to the card along with
                    // AdvisoryCircular.$stable as its changed flags.
                    AdvisoryCircularsScreenKt.AdvisoryCircularCard(advisoryCircular, (Function0) state, composer, AdvisoryCircular.$stable);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
