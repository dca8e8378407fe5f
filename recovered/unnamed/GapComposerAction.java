/*
 * A no-argument callback bound to one GapComposer: kind 0 returns GapComposer.b applied to it, and
 * any other kind returns GapComposer.d applied to it.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import kotlin.jvm.functions.Function0;

public final class GapComposerAction implements Function0 {
    public final byte kind;
    public final GapComposer composer;

    public GapComposerAction(GapComposer composer, byte kind) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GapComposer.b(this.composer);
            default:
                return GapComposer.d(this.composer);
        }
    }
}
