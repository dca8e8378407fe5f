/*
 * A two-argument composable callback that holds a Modifier and two ints. invoke casts its
 * arguments to a Composer and an Integer, then passes all five values to one of two library
 * composables chosen by caseIndex. Case 0 goes to the cursor-handle helper, and every other index
 * goes to the rect-list debugger helper.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.spatial.RectListDebugger_androidKt;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {

    public final byte caseIndex;
    public final int intArg1;
    public final int intArg2;
    public final Modifier modifier;

    public ModifierContentLambda(Modifier modifier, int intArg1, int intArg2, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer is handed on unchanged as the helpers' final flags argument.
        int intValue = ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                return AndroidCursorHandle_androidKt.d(this.modifier, this.intArg1, this.intArg2, composer, intValue);
            default:
                return RectListDebugger_androidKt.a(this.modifier, this.intArg1, this.intArg2, composer, intValue);
        }
    }
}
