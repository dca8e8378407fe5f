/*
 * Routes one argument to one of thirty static Compose library calls chosen by the kind byte, casts
 * the argument to that call's parameter type, and returns its result unchanged. The instance keeps
 * no state besides kind, so its behaviour depends only on kind and the argument. Kinds 0 to 28
 * each map to their own case, and any other value, including negative bytes, falls to the default
 * case, which treats the argument as an AnnotatedString.Range for TextLinkScope.i. An argument of
 * the wrong type throws ClassCastException at the cast, before the target is called.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextFieldKeyInputKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TabIndicatorOffsetNode;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputServiceAndroid;

import java.util.List;

public final class ComposeActionDispatcher implements UnaryFunction {
    public final byte kind;

    public ComposeActionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SwipeToDismissBoxKt.d((SwipeToDismissBoxValue) obj);
            case 1:
                return SwipeToDismissBoxState.a((SwipeToDismissBoxValue) obj);
            case 2:
                return TabIndicatorOffsetNode.b((Placeable.PlacementScope) obj);
            case 3:
                // Cases 3 and 4 cast to the boxed Float and Integer types, so a Double or Long
                // argument fails even though it holds a number.
                return TargetedFlingBehaviorKt.a((Float) obj);
            case 4:
                return TextFieldDelegateKt.a((Integer) obj);
            case 5:
                return TextFieldKeyEventHandler.b((SelectionMovementDeletionContext) obj);
            case 6:
                return TextFieldKeyEventHandler.a((SelectionMovementDeletionContext) obj);
            case 7:
                // Cases 7 to 14 all take a TextFieldPreparedSelection and differ only in which
                // TextFieldKeyInput method receives it.
                return TextFieldKeyInput.a((TextFieldPreparedSelection) obj);
            case 8:
                return TextFieldKeyInput.j((TextFieldPreparedSelection) obj);
            case 9:
                return TextFieldKeyInput.f((TextFieldPreparedSelection) obj);
            case 10:
                return TextFieldKeyInput.e((TextFieldPreparedSelection) obj);
            case 11:
                return TextFieldKeyInput.b((TextFieldPreparedSelection) obj);
            case 12:
                return TextFieldKeyInput.c((TextFieldPreparedSelection) obj);
            case 13:
                return TextFieldKeyInput.i((TextFieldPreparedSelection) obj);
            case 14:
                return TextFieldKeyInput.h((TextFieldPreparedSelection) obj);
            case 15:
                // Case 15 goes to TextFieldKeyInput with a TextFieldValue rather than a prepared
                // selection, and case 16 uses the separate TextFieldKeyInputKt class.
                return TextFieldKeyInput.d((TextFieldValue) obj);
            case 16:
                return TextFieldKeyInputKt.b((TextFieldValue) obj);
            case 17:
                return TextFieldScrollerPosition.b((List) obj);
            case 18:
                return TextFieldSelectionManager.a((TextFieldValue) obj);
            case 19:
                return TextFieldSelectionState.d((Rect) obj);
            case 20:
                // Case 20 passes the argument without a cast, so no ClassCastException can arise
                // here before the call.
                return TextFieldValue.b(obj);
            case 21:
                // Cases 21 to 24 alternate between List and ImeAction arguments across four
                // TextInputServiceAndroid methods.
                return TextInputServiceAndroid.b((List) obj);
            case 22:
                return TextInputServiceAndroid.c((ImeAction) obj);
            case 23:
                return TextInputServiceAndroid.e((List) obj);
            case 24:
                return TextInputServiceAndroid.a((ImeAction) obj);
            case 25:
                // Cases 25 to 28 each pass a TextLayoutResult to a different TextKt method.
                return TextKt.l((TextLayoutResult) obj);
            case 26:
                return TextKt.m((TextLayoutResult) obj);
            case 27:
                return TextKt.h((TextLayoutResult) obj);
            case 28:
                return TextKt.e((TextLayoutResult) obj);
            default:
                // Reached for kind 29 and above and for any negative kind.
                return TextLinkScope.i((AnnotatedString.Range) obj);
        }
    }
}
