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

/**
 * One class stands in for many single-argument callbacks. The variant picks the body, and every
 * body shares the one captured state.
 */
public final class StateToggleCallback implements UnaryFunction {
    public final byte variant;
    public final MutableState state;

    public StateToggleCallback(MutableState mutableState, byte variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte i = this.variant;
        Unit unit = Unit.INSTANCE;
        // The label stays "Collapsed" unless the state holds true. In these branches the state
        // must hold a Boolean, or the cast fails.
        String str = "Collapsed";
        MutableState mutableState = this.state;
        // Variants 0, 3, 11 and 15 set an expanded or collapsed description, 14 sets a term or
        // definition description, the string variants store the text, and 6–10 and 18 delegate.
        // Any other value flips the Boolean.
        switch (i) {
            case 0:
                ((SemanticsPropertyReceiver) obj).getClass();
                // Reading the state inside the semantics block means the description follows the
                // current value each time the block runs.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    str = "Expanded";
                }
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 1:
                ((String) obj).getClass();
                mutableState.setValue((Object) obj);
                return unit;
            case 2:
                ((String) obj).getClass();
                mutableState.setValue((Object) obj);
                return unit;
            case 3:
                ((SemanticsPropertyReceiver) obj).getClass();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    str = "Expanded";
                }
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 4:
                ((String) obj).getClass();
                mutableState.setValue((Object) obj);
                return unit;
            case 5:
                ((String) obj).getClass();
                mutableState.setValue((Object) obj);
                return unit;
            case 6:
                // Delegating variants return whatever the helper returns; all other branches
                // return the shared unit.
                return AndroidTextContextMenuToolbarProvider_androidKt.d(mutableState, (LayoutCoordinates) obj);
            case 7:
                return BasicTextContextMenuProviderKt.b(mutableState, (LayoutCoordinates) obj);
            case 8:
                return BasicTextKt.a(mutableState, (List) obj);
            case 9:
                return BasicTextKt.n(mutableState, (TextAnnotatedStringNode.TextSubstitutionValue) obj);
            case 10:
                return DateInputKt.c(mutableState, (SemanticsPropertyReceiver) obj);
            case 11:
                ((SemanticsPropertyReceiver) obj).getClass();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    str = "Expanded";
                }
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 12:
                ((String) obj).getClass();
                mutableState.setValue((Object) obj);
                return unit;
            case 13:
                ((String) obj).getClass();
                mutableState.setValue((Object) obj);
                return unit;
            case 14:
                ((SemanticsPropertyReceiver) obj).getClass();
                // True gives "Definition shown" and false gives "Term shown".
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) obj, ((Boolean) mutableState.getValue()).booleanValue() ? "Definition shown" : "Term shown");
                return unit;
            case 15:
                ((SemanticsPropertyReceiver) obj).getClass();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    str = "Expanded";
                }
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 16:
                ((String) obj).getClass();
                mutableState.setValue((Object) obj);
                return unit;
            case 17:
                ((String) obj).getClass();
                mutableState.setValue((Object) obj);
                return unit;
            case 18:
                return PlatformDefaultTextContextMenuProviders_androidKt.b(mutableState, (LayoutCoordinates) obj);
            case 19:
                ((String) obj).getClass();
                mutableState.setValue((Object) obj);
                return unit;
            // The incoming Boolean is only checked for null and its value is ignored. The stored
            // value is inverted, so false becomes true.
            default:
                ((Boolean) obj).getClass();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
        }
    }
}
