/*
 * Holds one composable call as a Function2 of composer and changed flags so it can be run again.
 * The kind byte picks which of ten calls invoke makes, and four untyped slots plus changedFlags
 * carry its arguments. The constructors fill the slots in different orders, and each case casts
 * them back to the types it expects, so a constructor must be paired with a kind whose casts match
 * its placement. Cases 3 and 4 forward changedFlags and the incoming changed value to library
 * helpers; the other cases ignore the incoming value.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import com.rendaza.app.data.AIMTable;
import com.rendaza.app.data.AdvisoryCircular;
import com.rendaza.app.data.DataRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    /**
     * Values 0 to 8 select a case; any other value falls to the default, which renders
     * StudyLibraryHeader.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;

    /**
     * Fixes kind 3 and stores the Modifier in third, the composition local in first, the menu
     * content in second and the content lambda in fourth, the order case 3 reads them back in.
     */
    public ComposeLambda2(Modifier modifier, ProvidableCompositionLocal providableCompositionLocal, ContextMenuContent contextMenuContent, Function2 content, int changedFlags) {
        this.kind = (byte) 3;
        this.third = modifier;
        this.first = providableCompositionLocal;
        this.second = contextMenuContent;
        this.fourth = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                AIMTable table = (AIMTable) this.first;
                String title = (String) this.second;
                Modifier modifier = (Modifier) this.third;
                TextStyle textStyle = (TextStyle) this.fourth;
                // OR-ing 1 sets bit 0, the force bit of Compose changed flags, before
                // updateChangedFlags; stored flags of 6, for example, become 7, so the rerun is
                // not skipped as unchanged.
                StructuredContentKt.renderStructuredTable(table, title, modifier, textStyle, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                List figures = (List) this.first;
                String heading = (String) this.second;
                // Case 1 passes the fourth slot as its third argument and reads the Modifier from
                // third, the layout the constructor ending in Modifier, int and byte produces.
                String largeEmpty = (String) this.fourth;
                Modifier modifier2 = (Modifier) this.third;
                StructuredContentKt.renderStructuredFigures(figures, heading, largeEmpty, modifier2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                AdvisoryCircular advisoryCircular = (AdvisoryCircular) this.first;
                // Case 2 expects the DataRepository in third and the text in second, which is
                // where the kind-2 constructor puts them.
                DataRepository dataRepository = (DataRepository) this.third;
                String text = (String) this.second;
                Function0 callback = (Function0) this.fourth;
                AdvisoryCircularsScreenKt.AdvisoryCircularDetailScreen(advisoryCircular, dataRepository, text, callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                // Unboxing changedArg throws if it is not an Integer; changedFlags is passed
                // unmodified here and the helper's return value is returned.
                return BasicTextContextMenuProviderKt.a((Modifier) this.third, (ProvidableCompositionLocal) this.first, (ContextMenuContent) this.second, (Function2) this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                // Only first is cast; second, third and fourth pass through uncast together with
                // the stored and incoming flags.
                return ComposableLambdaImpl.j((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 5:
                ChapterState state = (ChapterState) this.first;
                Function0 onRetry = (Function0) this.second;
                Function0 onFinish = (Function0) this.fourth;
                Modifier modifier3 = (Modifier) this.third;
                FlashcardsScreenKt.FlashcardCompletionSummary(state, onRetry, onFinish, modifier3, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                String title2 = (String) this.second;
                List contentChildren = (List) this.first;
                String linkPrefix = (String) this.third;
                UnaryFunction unaryFunction = (UnaryFunction) this.fourth;
                GlossaryScreens.GlossaryDefinitionText(title2, contentChildren, linkPrefix, unaryFunction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                int flags = this.changedFlags;
                Boolean canGoBack = (Boolean) this.first;
                PanelConfig panelConfig = (PanelConfig) this.third;
                UnaryFunction unaryFunction2 = (UnaryFunction) this.fourth;
                AnswerPanel.AnswerPanelContent(canGoBack, this.second, panelConfig, unaryFunction2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 8:
                String title3 = (String) this.second;
                // Here first holds the description and second the title, the reverse of their
                // argument order, so callers must fill the slots to match.
                String description = (String) this.first;
                ImageVector icon = (ImageVector) this.third;
                Function0 onClick = (Function0) this.fourth;
                MoreScreenKt.MoreMenuItem(title3, description, icon, onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                String eyebrow = (String) this.second;
                String title4 = (String) this.first;
                String description2 = (String) this.third;
                ImageVector icon2 = (ImageVector) this.fourth;
                QuizComposables.StudyLibraryHeader(eyebrow, title4, description2, icon2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor that stores each argument in the slot of the same name.
     */
    public ComposeLambda2(byte kind, int changedFlags, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 2 and places the repository in third and the text in second, matching the casts
     * in case 2.
     */
    public ComposeLambda2(AdvisoryCircular advisoryCircular, DataRepository dataRepository, String text, Function0 callback, int changedFlags) {
        this.kind = (byte) 2;
        this.first = advisoryCircular;
        this.third = dataRepository;
        this.second = text;
        this.fourth = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * The Modifier goes to the third slot and fourth to the fourth, matching cases 0, 1 and 5, which
     * read the Modifier from the third slot.
     */
    public ComposeLambda2(Object first, Object second, Object fourth, Modifier modifier, int changedFlags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Types the second slot as String and takes it first, which suits the cases that cast second
     * to String: 2, 6, 8 and the default.
     */
    public ComposeLambda2(String second, Object first, Object third, Object fourth, int changedFlags, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }
}
