/*
 * Two-argument function that casts its arguments to a Composer and an Integer and passes them,
 * with the stored three-argument content, to one of two FlowLayoutKt functions: kind 0 picks one,
 * any other kind the other. A null second argument fails on unboxing.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutContent implements Function2 {
    public final byte kind;
    public final Function3 content;

    public FlowLayoutContent(Function3 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Function3 content = this.content;
        switch (kind) {
            case 0:
                return FlowLayoutKt.b(content, composer, intValue);
            default:
                return FlowLayoutKt.a(content, composer, intValue);
        }
    }
}
