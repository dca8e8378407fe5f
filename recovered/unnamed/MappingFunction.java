/*
 * One class stands for thirty unary functions. A byte index fixed at construction picks the call
 * that invoke makes, so one type can serve many call sites. Each case casts its argument to the
 * type its target expects, so an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.SelectionState;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsSortKt;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;

import com.rendaza.app.data.StudyMark;
import com.rendaza.app.data.StudyMarkManager;

import java.util.List;

import kotlin.Unit;

public final class MappingFunction implements UnaryFunction {
    /**
     * Set once in the constructor. Values 0 to 28 pick their own case, and every other value, 29
     * included, falls to the default.
     */
    public final byte $idx$;

    public MappingFunction(byte idx) {
        this.$idx$ = idx;
    }

    @Override
    public final Object invoke(Object arg) {
        switch ($idx$) {
            case 0:
                return SaversKt.U(arg);
            case 1:
                return Savers_androidKt.f(arg);
            case 2:
                return Savers_androidKt.b(arg);
            case 3:
                return Savers_androidKt.j(arg);
            case 4:
                return Savers_androidKt.a(arg);
            case 5:
                return Savers_androidKt.h(arg);
            case 6:
                return ScrollState.d((Integer) arg);
            case 7:
                return SegmentedButtonKt.j((SemanticsPropertyReceiver) arg);
            case 8:
                return SelectableGroupKt.a((SemanticsPropertyReceiver) arg);
            case 9:
                return SelectionMagnifierKt.b((Offset) arg);
            case 10:
                return SelectionMagnifierKt.d((AnimationVector2D) arg);
            case 11:
                return SelectionManager.q((Selectable) arg);
            case 12:
                return SelectionRegistrarImpl.a((Long) arg);
            case 13:
                return SelectionState.a((List) arg);
            case 14:
                return SemanticsSortKt.e((SemanticsNode) arg);
            case 15:
                // Returns a boxed Boolean that is true only when the argument is null.
                return arg == null;
            case 16:
                // Identity: the argument comes back unchanged.
                return arg;
            case 17:
                return SheetDefaultsKt.b((SheetValue) arg);
            case 18:
                return SheetState.a((SheetValue) arg);
            case 19:
                return SheetState.e((SheetValue) arg);
            case 20:
                return SnapshotKt.a((SnapshotIdSet) arg);
            // Only casts and dereferences the list. A non-list throws ClassCastException, null
            // throws NullPointerException, and otherwise Unit is returned.
            case 21:
                ((List) arg).getClass();
                return Unit.INSTANCE;
            case 22:
                // These three cases pass the mark to the manager's named transforms and return
                // whatever they produce.
                return StudyMarkManager.withHighlightToggled((StudyMark) arg);
            case 23:
                return StudyMarkManager.withSavedToggled((StudyMark) arg);
            case 24:
                return StudyMarkManager.withReviewedNow((StudyMark) arg);
            case 25:
                return SuspendAnimationKt.f((AnimationScope) arg);
            case 26:
                return SuspendAnimationKt.i((AnimationScope) arg);
            case 27:
                return SuspendAnimationKt.b((AnimationScope) arg);
            case 28:
                return SwipeToDismissBoxKt.a((SwipeToDismissBoxValue) arg);
            default:
                return SwipeToDismissBoxKt.g((SwipeToDismissBoxValue) arg);
        }
    }
}
