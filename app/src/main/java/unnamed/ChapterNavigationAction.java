/*
 * Turns a card-session command into an update of the shared chapter state held in one
 * MutableState, paired with a second MutableState for the card's flipped flag. Each instance is
 * built with its command code and both states. invoke reads the current ChapterState, builds a
 * replacement through copy, reshuffled or withStatus, and writes it back. Codes 0 and 2 both
 * restart, 1 and 4 both reshuffle, 5 and 6 mark the current card, 3 steps forward, and any other
 * code steps back.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Zero-argument action whose effect is picked by actionType. Every branch that changes the chapter
 * state also sets the flipped flag to false, so the next card shows its term.
 */
public final class ChapterNavigationAction implements Function0<Unit> {
    /**
     * Command code fixed at construction; values 0 to 6 have their own branch, and every other
     * value, negatives included, means step back.
     */
    public final byte actionType;
    public final MutableState chapterState;
    public final MutableState flippedState;

    public ChapterNavigationAction(MutableState chapterState, MutableState flippedState, byte actionType) {
        this.actionType = actionType;
        this.chapterState = chapterState;
        this.flippedState = flippedState;
    }

    @Override
    public final Unit invoke() {
        byte actionType = this.actionType;
        Unit unit = Unit.INSTANCE;
        MutableState flippedState = this.flippedState;
        MutableState chapterState = this.chapterState;
        switch (actionType) {
            case 0:
                // Restart: keeps both card lists, puts the index at 0 and replaces the statuses
                // with an empty map, so every card loses its mark.
                chapterState.setValue(((ChapterState) chapterState.getValue()).copy(((ChapterState) chapterState.getValue()).getAllCards(), ((ChapterState) chapterState.getValue()).getCards(), 0, MapsKt.emptyMap(), false));
                flippedState.setValue(Boolean.FALSE);
                break;
            case 1:
                // reshuffled builds the new order; code 4 runs this same step.
                chapterState.setValue(((ChapterState) chapterState.getValue()).reshuffled());
                flippedState.setValue(Boolean.FALSE);
                break;
            case 2:
                // Identical to code 0: restart from the first card with no statuses.
                chapterState.setValue(((ChapterState) chapterState.getValue()).copy(((ChapterState) chapterState.getValue()).getAllCards(), ((ChapterState) chapterState.getValue()).getCards(), 0, MapsKt.emptyMap(), false));
                flippedState.setValue(Boolean.FALSE);
                break;
            case 3:
                // Moves forward only when the index is not on the last item. On the last item
                // nothing changes, not even the flipped flag. With 5 items, index 3 goes to 4, and
                // index 4 stays put.
                if (((ChapterState) chapterState.getValue()).getCurrentIndex() < ((ChapterState) chapterState.getValue()).getCards().size() - 1) {
                    // coerceIn bounds the new index to the range from 0 to the last index of
                    // cards, and the statuses map carries over unchanged.
                    chapterState.setValue(((ChapterState) chapterState.getValue()).copy(((ChapterState) chapterState.getValue()).getAllCards(), ((ChapterState) chapterState.getValue()).getCards(), RangesKt.coerceIn((((ChapterState) chapterState.getValue()).getCurrentIndex() + 1), 0, CollectionsKt.getLastIndex(((ChapterState) chapterState.getValue()).getCards())), ((ChapterState) chapterState.getValue()).getStatuses(), false));
                    flippedState.setValue(Boolean.FALSE);
                    break;
                }
                break;
            case 4:
                chapterState.setValue(((ChapterState) chapterState.getValue()).reshuffled());
                flippedState.setValue(Boolean.FALSE);
                break;
            case 5:
                chapterState.setValue(((ChapterState) chapterState.getValue()).withStatus(ReadStatus.LEARNING));
                flippedState.setValue(Boolean.FALSE);
                break;
            case 6:
                chapterState.setValue(((ChapterState) chapterState.getValue()).withStatus(ReadStatus.KNOWN));
                flippedState.setValue(Boolean.FALSE);
                break;
            default:
                // Steps back, mirroring code 3: with 5 items, index 1 goes to 0, while at index 0
                // nothing changes, not even the flipped flag.
                if (((ChapterState) chapterState.getValue()).getCurrentIndex() > 0) {
                    chapterState.setValue(((ChapterState) chapterState.getValue()).copy(((ChapterState) chapterState.getValue()).getAllCards(), ((ChapterState) chapterState.getValue()).getCards(), RangesKt.coerceIn((((ChapterState) chapterState.getValue()).getCurrentIndex() - 1), 0, CollectionsKt.getLastIndex(((ChapterState) chapterState.getValue()).getCards())), ((ChapterState) chapterState.getValue()).getStatuses(), false));
                    flippedState.setValue(Boolean.FALSE);
                    break;
                }
                break;
        }
        return unit;
    }
}
