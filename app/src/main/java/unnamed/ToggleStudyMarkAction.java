/*
 * Boolean callback that applies one study-mark change to a single input through
 * StudyMarkManager.INSTANCE. Kind 0 calls toggleSaved, kind 1 calls toggleHighlighted, and any
 * other kind calls markReviewed. In each branch markState is set from getStudyMark for the same
 * context and input before the list returned by the change goes to callback. So the state holder
 * is already updated when the callback runs.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.rendaza.app.data.StudyMark;
import com.rendaza.app.data.StudyMarkInput;
import com.rendaza.app.data.StudyMarkManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleStudyMarkAction implements Function1<Boolean, Unit> {
    public final byte kind;

    public final Context context;

    public final StudyMarkInput input;

    /**
     * Receives the list returned by whichever manager call the branch made.
     */
    public final Function1<? super List<StudyMark>, Unit> callback;

    public final MutableState markState;

    public ToggleStudyMarkAction(Context context, StudyMarkInput input, Function1<? super List<StudyMark>, Unit> callback, MutableState markState, byte kind) {
        this.kind = kind;
        this.context = context;
        this.input = input;
        this.callback = callback;
        this.markState = markState;
    }

    @Override
    public final Unit invoke(Boolean checked) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState markState = this.markState;
        Function1<? super List<StudyMark>, Unit> callback = this.callback;
        StudyMarkInput input = this.input;
        Context context = this.context;
        // getClass throws NullPointerException on a null argument, so nothing is changed in that
        // case. The Boolean's value never affects which branch runs.
        checked.getClass();
        switch (kind) {
            case 0:
                StudyMarkManager studyMarkManager = StudyMarkManager.INSTANCE;
                List<StudyMark> saved = studyMarkManager.toggleSaved(context, input);
                // The mark is read back from the manager after the change, so markState holds what
                // the manager now reports for this input.
                markState.setValue(studyMarkManager.getStudyMark(context, input));
                callback.invoke(saved);
                return unit;
            case 1:
                StudyMarkManager highlightManager = StudyMarkManager.INSTANCE;
                List<StudyMark> highlighted = highlightManager.toggleHighlighted(context, input);
                markState.setValue(highlightManager.getStudyMark(context, input));
                callback.invoke(highlighted);
                return unit;
            default:
                StudyMarkManager reviewManager = StudyMarkManager.INSTANCE;
                List<StudyMark> reviewed = reviewManager.markReviewed(context, input);
                markState.setValue(reviewManager.getStudyMark(context, input));
                callback.invoke(reviewed);
                return unit;
        }
    }
}
