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

/**
 * Captures one string and applies it to the single argument. Most kinds expect a
 * SemanticsPropertyReceiver, but kind 14 expects a StudyMark.
 */
public final class ContentDescriptionSemantics implements UnaryFunction {
    public final byte kind;

    public final String description;

    public ContentDescriptionSemantics(String str, byte kind) {
        this.kind = kind;
        this.description = str;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        String str = this.description;
        // Any kind outside 0 to 19, including negative byte values, falls to the default branch.
        switch (b) {
            case 0:
                // Only kind 0 sets the content description directly and returns the unit value.
                // The other kinds return their callee's result.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 1:
                // Every branch after kind 0 passes the string first and the argument second.
                return BasicTooltipKt.d(str, (SemanticsPropertyReceiver) obj);
            case 2:
                return BottomSheetDefaults.a(str, (SemanticsPropertyReceiver) obj);
            case 3:
                return CanvasKt.b(str, (SemanticsPropertyReceiver) obj);
            case 4:
                return DatePickerDefaults.b(str, (SemanticsPropertyReceiver) obj);
            case 5:
                return DatePickerKt.t(str, (SemanticsPropertyReceiver) obj);
            case 6:
                return DatePickerKt.n(str, (SemanticsPropertyReceiver) obj);
            case 7:
                return IconKt.h(str, (SemanticsPropertyReceiver) obj);
            case 8:
                return ImageKt.b(str, (SemanticsPropertyReceiver) obj);
            case 9:
                return ModalBottomSheetKt.l(str, (SemanticsPropertyReceiver) obj);
            case 10:
                return NavigationDrawerKt.s(str, (SemanticsPropertyReceiver) obj);
            case 11:
                return SemanticsNode.a(str, (SemanticsPropertyReceiver) obj);
            case 12:
                return SliderKt.k(str, (SemanticsPropertyReceiver) obj);
            case 13:
                return SliderKt.l(str, (SemanticsPropertyReceiver) obj);
            case 14:
                // Here the argument is a StudyMark, not a semantics receiver; passing a receiver
                // throws ClassCastException.
                return StudyMarkManager.withNote(str, (StudyMark) obj);
            case 15:
                return TextFieldImplKt.g(str, (SemanticsPropertyReceiver) obj);
            case 16:
                return TimePickerKt.s(str, (SemanticsPropertyReceiver) obj);
            case 17:
                return TimePickerKt.B(str, (SemanticsPropertyReceiver) obj);
            case 18:
                return TimePickerKt.c(str, (SemanticsPropertyReceiver) obj);
            case 19:
                return TimePickerKt.A(str, (SemanticsPropertyReceiver) obj);
            default:
                return WideNavigationRailKt.h(str, (SemanticsPropertyReceiver) obj);
        }
    }
}
