/*
 * Packs a small selector and an int so that a one-argument callback can later forward to one of
 * ten static functions. The stored int is passed first and the call-time argument second. Both
 * fields are fixed at construction, and invoke only reads them.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.platform.AndroidComposeView;

import com.rendaza.app.data.ACSearchKt;

public final class DispatchFunction implements UnaryFunction {
    /**
     * Values 0 to 8 pick a branch; any other value, including a negative one, falls to the
     * FocusTargetNode.d branch.
     */
    public final byte kind;
    public final int argument;

    public DispatchFunction(byte kind, int argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        int argument = this.argument;
        switch (kind) {
            case 0:
                // The runtime argument is cast to Integer here and in cases 5 and 6, and to
                // FocusTargetNode in every other branch; an argument of the wrong type throws
                // ClassCastException.
                return ACSearchKt.handleIndexedItem(argument, (Integer) arg);
            case 1:
                return AndroidComposeView.c(argument, (FocusTargetNode) arg);
            case 2:
                return AndroidComposeView.f(argument, (FocusTargetNode) arg);
            case 3:
                return AndroidComposeView.o(argument, (FocusTargetNode) arg);
            case 4:
                return AndroidComposeView.v(argument, (FocusTargetNode) arg);
            case 5:
                return DatePickerKt.q(argument, (Integer) arg);
            case 6:
                return DatePickerKt.u(argument, (Integer) arg);
            case 7:
                return FocusOwnerImpl.e(argument, (FocusTargetNode) arg);
            case 8:
                return FocusOwnerImpl.d(argument, (FocusTargetNode) arg);
            default:
                return FocusTargetNode.d(argument, (FocusTargetNode) arg);
        }
    }
}
