/*
 * Zero-argument callback that records a reading-history entry for one section of a part. On invoke
 * it hands the stored context, the part's number and title, and the section's identifier to
 * ReadingHistoryManager.saveFARReadingHistory, then returns Unit. The kind byte picks a switch
 * branch, but every value, zero or not, makes the same call.
 */
package unnamed;

import android.content.Context;

import com.rendaza.app.data.FARPart;
import com.rendaza.app.data.FARSection;
import com.rendaza.app.data.ReadingHistoryManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveReadingHistoryAction implements Function0<Unit> {
    public final byte kind;

    public final FARSection section;

    public final FARPart part;

    public final Context context;

    public SaveReadingHistoryAction(Context context, FARPart part, FARSection section, byte kind) {
        this.kind = kind;
        this.context = context;
        this.part = part;
        this.section = section;
    }

    /**
     * part and section must be non-null, because their getters are called in every branch.
     */
    @Override
    public final Unit invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FARSection section = this.section;
        FARPart part = this.part;
        Context context = this.context;
        switch (kind) {
            case 0:
                ReadingHistoryManager.INSTANCE.saveFARReadingHistory(context, part.getPart(), part.getTitle(), section.getSection());
                return unit;
            default:
                ReadingHistoryManager.INSTANCE.saveFARReadingHistory(context, part.getPart(), part.getTitle(), section.getSection());
                return unit;
        }
    }
}
