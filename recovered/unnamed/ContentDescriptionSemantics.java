/*
 * One-argument callback that applies a stored description string in a way chosen by kind. Kind 0
 * sets the string as the content description of the semantics receiver it is given and returns
 * Unit. Kind 14 treats the argument as a StudyMark and returns StudyMarkManager.withNote applied
 * to the string and that mark. Every other kind passes the string and the argument, cast to a
 * semantics receiver, to a helper in a Compose library class and returns that helper's result.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.rendaza.app.data.StudyMark;
import com.rendaza.app.data.StudyMarkManager;

import kotlin.Unit;

/**
 * Implements UnaryFunction, so callers reach it only through invoke(Object).
 */
public final class ContentDescriptionSemantics implements UnaryFunction {
    public final byte kind;

    public final String description;

    public ContentDescriptionSemantics(String description, byte kind) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.description;
        // The argument must suit the branch: kind 14 needs a StudyMark and every other kind a
        // SemanticsPropertyReceiver. A mismatch throws ClassCastException at the cast.
        switch (b) {
            case 0:
                // This is the only branch that returns Unit itself; every other branch returns
                // what its callee returns.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) arg, str);
                return unit;
            case 1:
                return BasicTooltipKt.d(str, (SemanticsPropertyReceiver) arg);
            case 2:
                return BottomSheetDefaults.a(str, (SemanticsPropertyReceiver) arg);
            case 3:
                return CanvasKt.b(str, (SemanticsPropertyReceiver) arg);
            case 4:
                return DatePickerDefaults.b(str, (SemanticsPropertyReceiver) arg);
            case 5:
                return DatePickerKt.t(str, (SemanticsPropertyReceiver) arg);
            case 6:
                return DatePickerKt.n(str, (SemanticsPropertyReceiver) arg);
            case 7:
                return IconKt.h(str, (SemanticsPropertyReceiver) arg);
            case 8:
                return ImageKt.b(str, (SemanticsPropertyReceiver) arg);
            case 9:
                return ModalBottomSheetKt.l(str, (SemanticsPropertyReceiver) arg);
            case 10:
                return NavigationDrawerKt.s(str, (SemanticsPropertyReceiver) arg);
            case 11:
                return SemanticsNode.a(str, (SemanticsPropertyReceiver) arg);
            case 12:
                return SliderKt.k(str, (SemanticsPropertyReceiver) arg);
            case 13:
                return SliderKt.l(str, (SemanticsPropertyReceiver) arg);
            // This is the only branch whose argument is not a semantics receiver. The string and
            // the mark go to withNote, and its result is returned as is.
            case 14:
                return StudyMarkManager.withNote(str, (StudyMark) arg);
            case 15:
                return TextFieldImplKt.g(str, (SemanticsPropertyReceiver) arg);
            case 16:
                return TimePickerKt.s(str, (SemanticsPropertyReceiver) arg);
            case 17:
                return TimePickerKt.B(str, (SemanticsPropertyReceiver) arg);
            case 18:
                return TimePickerKt.c(str, (SemanticsPropertyReceiver) arg);
            case 19:
                return TimePickerKt.A(str, (SemanticsPropertyReceiver) arg);
            // Any kind not listed above, negative bytes included, lands here.
            default:
                return WideNavigationRailKt.h(str, (SemanticsPropertyReceiver) arg);
        }
    }
}
