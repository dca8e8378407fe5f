/*
 * Serves as a one-argument callback over a single MutableState, with the variant byte choosing
 * what happens to the argument. Some variants write an accessibility state description from the
 * stored Boolean, some store the String argument as the new state, some pass the state and
 * argument to library helpers and return their result, and the default flips the stored Boolean.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import kotlin.Unit;

public final class StateToggleCallback implements UnaryFunction {
    public final byte variant;
    public final MutableState state;

    public StateToggleCallback(MutableState mutableState, byte variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object arg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Starts as "Collapsed" and becomes "Expanded" only in the description branches where the
        // stored Boolean is true.
        String description = "Collapsed";
        MutableState mutableState = this.state;
        switch (variant) {
            // Cases 0, 3, 11 and 15 behave the same: getClass on the receiver throws for null
            // before anything runs, then a true state gives "Expanded" and false keeps
            // "Collapsed".
            case 0:
                ((SemanticsPropertyReceiver) arg).getClass();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    description = "Expanded";
                }
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) arg, description);
                return unit;
            // Cases 1, 2, 4, 5, 12, 13, 16, 17 and 19 all store the String argument as the new
            // state value after the getClass null check.
            case 1:
                ((String) arg).getClass();
                mutableState.setValue((Object) arg);
                return unit;
            case 2:
                ((String) arg).getClass();
                mutableState.setValue((Object) arg);
                return unit;
            case 3:
                ((SemanticsPropertyReceiver) arg).getClass();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    description = "Expanded";
                }
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) arg, description);
                return unit;
            case 4:
                ((String) arg).getClass();
                mutableState.setValue((Object) arg);
                return unit;
            case 5:
                ((String) arg).getClass();
                mutableState.setValue((Object) arg);
                return unit;
            // Cases 6, 7 and 18 hand the state and the LayoutCoordinates to library helpers and
            // return their result unchanged; cases 8, 9 and 10 do the same with a List, a text
            // substitution value and a semantics receiver.
            case 6:
                return AndroidTextContextMenuToolbarProvider_androidKt.d(mutableState, (LayoutCoordinates) arg);
            case 7:
                return BasicTextContextMenuProviderKt.b(mutableState, (LayoutCoordinates) arg);
            case 8:
                return BasicTextKt.a(mutableState, (List) arg);
            case 9:
                return BasicTextKt.n(mutableState, (TextAnnotatedStringNode.TextSubstitutionValue) arg);
            case 10:
                return DateInputKt.c(mutableState, (SemanticsPropertyReceiver) arg);
            case 11:
                ((SemanticsPropertyReceiver) arg).getClass();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    description = "Expanded";
                }
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) arg, description);
                return unit;
            case 12:
                ((String) arg).getClass();
                mutableState.setValue((Object) arg);
                return unit;
            case 13:
                ((String) arg).getClass();
                mutableState.setValue((Object) arg);
                return unit;
            // Unlike the other description cases, a true state gives "Definition shown" and false
            // gives "Term shown".
            case 14:
                ((SemanticsPropertyReceiver) arg).getClass();
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) arg, ((Boolean) mutableState.getValue()).booleanValue() ? "Definition shown" : "Term shown");
                return unit;
            case 15:
                ((SemanticsPropertyReceiver) arg).getClass();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    description = "Expanded";
                }
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) arg, description);
                return unit;
            case 16:
                ((String) arg).getClass();
                mutableState.setValue((Object) arg);
                return unit;
            case 17:
                ((String) arg).getClass();
                mutableState.setValue((Object) arg);
                return unit;
            case 18:
                return PlatformDefaultTextContextMenuProviders_androidKt.b(mutableState, (LayoutCoordinates) arg);
            case 19:
                ((String) arg).getClass();
                mutableState.setValue((Object) arg);
                return unit;
            // The Boolean argument is only checked for null; the new value negates the stored one,
            // so false becomes true and true becomes false.
            default:
                ((Boolean) arg).getClass();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
        }
    }
}
