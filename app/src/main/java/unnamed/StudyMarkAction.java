/*
 * Runs one study-mark update through StudyMarkManager.INSTANCE when invoked, then passes the
 * manager's returned list of marks to onResult. Kind 0 removes the StudyMark held in input by its
 * key and clears the three Compose states. Any other kind saves the text in noteText for a
 * StudyMarkInput and refreshes the mark and saving states. On both paths the states are written
 * before onResult runs.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.rendaza.app.data.StudyMark;
import com.rendaza.app.data.StudyMarkInput;
import com.rendaza.app.data.StudyMarkManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StudyMarkAction implements Function0<Unit> {
    public final byte kind;
    public final Context context;
    /**
     * A StudyMark when kind is 0 and a StudyMarkInput for every other kind; the cast in invoke
     * throws ClassCastException if kind and input disagree.
     */
    public final Object input;
    public final Function1<? super List<StudyMark>, Unit> onResult;
    public final MutableState noteText;
    public final MutableState markState;
    public final MutableState savingState;

    public StudyMarkAction(Context context, Object input, Function1<? super List<StudyMark>, Unit> onResult, MutableState noteText, MutableState markState, MutableState savingState, byte kind) {
        this.kind = kind;
        this.context = context;
        this.input = input;
        this.onResult = onResult;
        this.noteText = noteText;
        this.markState = markState;
        this.savingState = savingState;
    }

    @Override
    public final Unit invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                StudyMark studyMark = (StudyMark) this.input;
                List<StudyMark> studyMarks = StudyMarkManager.INSTANCE.removeStudyMark(this.context, studyMark.getKey());
                this.noteText.setValue(null);
                this.markState.setValue(false);
                this.savingState.setValue("");
                this.onResult.invoke(studyMarks);
                unit = Unit.INSTANCE;
                break;
            default:
                StudyMarkInput studyMarkInput = (StudyMarkInput) this.input;
                StudyMarkManager studyMarkManager = StudyMarkManager.INSTANCE;
                // noteText is cast to String, so a null left there by an earlier removal reaches
                // saveNote as null.
                List<StudyMark> savedMarks = studyMarkManager.saveNote(this.context, studyMarkInput, (String) this.noteText.getValue());
                this.markState.setValue(studyMarkManager.getStudyMark(this.context, studyMarkInput));
                this.savingState.setValue(false);
                this.onResult.invoke(savedMarks);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
