package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Zero-argument action whose effect is picked by actionType. Every branch that changes the chapter
 * state also sets the loading flag to false.
 */
public final class ChapterNavigationAction implements ComposeFunction0 {
    public final byte actionType;
    public final MutableState chapterState;
    public final MutableState loadingState;

    public ChapterNavigationAction(MutableState mutableState, MutableState mutableState2, byte b) {
        this.actionType = b;
        this.chapterState = mutableState;
        this.loadingState = mutableState2;
    }

    @Override // unnamed.ComposeFunction0
    public final Object invoke() {
        byte actionType = this.actionType;
        Unit unit = Unit.INSTANCE;
        MutableState loadingState = this.loadingState;
        MutableState chapterState = this.chapterState;
        // Kinds 0 and 2 do the same thing, and so do kinds 1 and 4.
        switch (actionType) {
            case 0:
                chapterState.setValue(ChapterState.copy$default((ChapterState) chapterState.getValue(), null, 0, EmptyList.EMPTY, false, 3));
                loadingState.setValue(Boolean.FALSE);
                break;
            case 1:
                chapterState.setValue(ChapterState.advance((ChapterState) chapterState.getValue()));
                loadingState.setValue(Boolean.FALSE);
                break;
            case 2:
                chapterState.setValue(ChapterState.copy$default((ChapterState) chapterState.getValue(), null, 0, EmptyList.EMPTY, false, 3));
                loadingState.setValue(Boolean.FALSE);
                break;
            case 3:
                // Moves forward only when the index is not on the last item. On the last item
                // nothing changes, not even the loading flag. With 5 items, index 3 goes to 4, and
                // index 4 stays put.
                if (((ChapterState) chapterState.getValue()).index < ((ChapterState) chapterState.getValue()).items.size() - 1) {
                    chapterState.setValue(ChapterState.copy$default((ChapterState) chapterState.getValue(), null, AnswerPanel.coerceIn((((ChapterState) chapterState.getValue()).index + 1), AnswerPanel.lastIndex(((ChapterState) chapterState.getValue()).items)), null, false, 11));
                    loadingState.setValue(Boolean.FALSE);
                    break;
                }
                break;
            case 4:
                chapterState.setValue(ChapterState.advance((ChapterState) chapterState.getValue()));
                loadingState.setValue(Boolean.FALSE);
                break;
            case 5:
                chapterState.setValue(((ChapterState) chapterState.getValue()).withStatus(ReadStatus.LEARNING));
                loadingState.setValue(Boolean.FALSE);
                break;
            case 6:
                chapterState.setValue(((ChapterState) chapterState.getValue()).withStatus(ReadStatus.KNOWN));
                loadingState.setValue(Boolean.FALSE);
                break;
            default:
                // Any other kind, including 7 and above, steps back only when the index is above
                // 0. At index 0 nothing changes.
                if (((ChapterState) chapterState.getValue()).index > 0) {
                    chapterState.setValue(ChapterState.copy$default((ChapterState) chapterState.getValue(), null, AnswerPanel.coerceIn((((ChapterState) chapterState.getValue()).index - 1), AnswerPanel.lastIndex(((ChapterState) chapterState.getValue()).items)), null, false, 11));
                    loadingState.setValue(Boolean.FALSE);
                    break;
                }
                break;
        }
        return unit;
    }
}
