/*
 * Captures a selection manager, a registrar and a content lambda, and replays them as a composable
 * that takes a composer and changed flags. Whichever constructor built it, invoke passes the three
 * values in the same order: manager, registrar, content. Only $idx$ differs between the two forms.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable content slot for a selection container. The constructor used fixes $idx$.
 */
public final class SelectionContainerContent implements Function2 {
    public final SelectionManager selectionManager;
    public final SelectionRegistrarImpl registrar;
    public final Function2 content;
    /**
     * Only 0 and 1 are ever assigned, because neither constructor takes an index.
     */
    public final byte $idx$;

    /**
     * Registrar-first argument order means index 0. Manager-first order means index 1.
     */
    public SelectionContainerContent(SelectionRegistrarImpl registrar, Function2 content, SelectionManager selectionManager) {
        this.$idx$ = 0;
        this.registrar = registrar;
        this.content = content;
        this.selectionManager = selectionManager;
    }

    /**
     * An instance built here has $idx$ 1, and only 0 has its own case, so it always reaches the
     * default branch.
     */
    public SelectionContainerContent(SelectionManager selectionManager, SelectionRegistrarImpl registrar, Function2 content) {
        this.$idx$ = 1;
        this.selectionManager = selectionManager;
        this.registrar = registrar;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte idx = this.$idx$;
        Function2 content = this.content;
        SelectionRegistrarImpl selectionRegistrarImpl = this.registrar;
        SelectionManager selectionManager = this.selectionManager;
        // The composer cast throws ClassCastException if the first argument is not a Composer.
        Composer composer2 = (Composer) composer;
        // The changed flags must be a non-null Integer; null fails on unboxing.
        int intValue = (Integer) changed;
        switch (idx) {
            case 0:
                return SelectionContainerKt.n(selectionManager, selectionRegistrarImpl, content, composer2, intValue);
            default:
                return SelectionContainerKt.h(selectionManager, selectionRegistrarImpl, content, composer2, intValue);
        }
    }
}
