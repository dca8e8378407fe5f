package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;

/**
 * Composable content lambda. Kind 0 calls one FlowLayoutKt entry and any other kind calls the
 * other. The content and the int argument are passed through unchanged.
 */
public final class FlowLayoutContent implements BinaryLambda {
    public final byte kind;
    public final Function3Suspend content;

    public FlowLayoutContent(Function3Suspend function3Suspend, byte b) {
        this.kind = b;
        this.content = function3Suspend;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Function3Suspend function3Suspend = this.content;
        switch (kind) {
            case 0:
                return FlowLayoutKt.b(function3Suspend, composer, intValue);
            default:
                return FlowLayoutKt.a(function3Suspend, composer, intValue);
        }
    }
}
