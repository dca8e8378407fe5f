/*
 * Stores a kind code, three untyped argument slots and a changed-flags int, and replays one of
 * many composable calls when invoked as a two-argument function with a Composer and a boxed
 * Integer. The invoke method switches on the kind, casts the three slots to the types that target
 * expects, and calls it. Library targets receive the stored flags and the incoming changed value
 * together, and their return value is passed back. App composables receive only the stored flags
 * with bit 0 set, passed through RecomposeScopeImplKt.updateChangedFlags, and invoke then returns
 * Unit.INSTANCE. All fields are final and set once by one of the two constructors, so each
 * instance always replays the same call.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavBackStackEntry;

import com.rendaza.app.data.AIMChapter;
import com.rendaza.app.data.DataRepository;
import com.rendaza.app.data.FARPart;
import com.rendaza.app.data.ReaderPreferences;
import com.rendaza.app.data.SearchResult;
import com.rendaza.app.data.StudyMarkInput;
import com.rendaza.app.data.StudyPath;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One restart callback type for many composables. The kind byte decides which target is called and
 * what types first, second and third must hold. The runtime supplies the composer and changed
 * arguments.
 */
public final class PartCardUpdate implements Function2 {
    /**
     * Selects the switch case in invoke; the values 0 to 21 each have their own case, and any
     * other byte, including 22, takes the default branch.
     */
    public final byte kind;
    /**
     * First argument slot; its required runtime type depends on kind, for example AIMChapter for
     * kind 0 and Modifier for kind 3.
     */
    public final Object first;
    /**
     * Second argument slot; kinds 4 and 17 pass it on without a cast, so no cast in those cases
     * can reject its value.
     */
    public final Object second;
    /**
     * Third argument slot; kinds 12, 13, 16 and 18 cast it to String, Modifier, Modifier and
     * PaddingValues, kind 4 leaves it uncast, and the rest cast it to Function0, Function2,
     * Function3 or UnaryFunction.
     */
    public final Object third;
    /**
     * Changed bits captured when the callback was built; invoke never writes them, so every replay
     * starts from the same value.
     */
    public final int changedFlags;

    /**
     * Used only for kind 13. The label goes into second and the icon into first, matching the
     * casts in case 13. Swapping them throws ClassCastException when the callback runs.
     */
    public PartCardUpdate(String label, ImageVector imageVector, Modifier modifier, int changed) {
        // Fixes kind at 13 whatever the arguments are, so this constructor cannot build any other
        // case.
        this.kind = (byte) 13;
        this.second = label;
        this.first = imageVector;
        this.third = modifier;
        // Stored as given; bit 0 is added only inside invoke, never here.
        this.changedFlags = changed;
    }

    /**
     * Both arguments are cast without checks: a non-Composer composerArg or a non-Integer
     * changedArg throws ClassCastException, and a null changedArg throws NullPointerException on
     * unboxing, in every branch, including the app cases that ignore its value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases that call an app composable return this shared value instead of a call result.
        Unit unit = Unit.INSTANCE;
        // Each case casts the stored fields in a fixed order. The creator must store them in that
        // same order for the kind.
        switch (this.kind) {
            // Slot order for kind 0 is chapter, text, click callback; kinds 10 and 11 use the same
            // String and Function0 layout with a FARPart or SearchResult in first.
            case 0: {
                AIMChapter chapter = (AIMChapter) this.first;
                String text = (String) this.second;
                Function0 onClick = (Function0) this.third;
                // The incoming changed value is unboxed and then dropped, so the call below
                // depends only on changedFlags; stored flags of 0 lead to updateChangedFlags(1).
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 before updateChangedFlags follows the Compose restart convention.
                // For example, stored flags of 6 become 7.
                AimScreens.ChapterCard(chapter, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                // Returns the shared Unit rather than anything from ChapterCard.
                return unit;
            }
            // Kinds 1 to 9, 17, 18, 21 and the default branch hand off to library functions that
            // take the stored flags, the Composer and the incoming int as their last three
            // arguments.
            case 1: {
                OffsetProvider offsetProvider = (OffsetProvider) this.first;
                Alignment alignment = (Alignment) this.second;
                Function2 content = (Function2) this.third;
                // Library restart functions get both the stored flags and the incoming changed
                // value, and they handle the flag bits themselves.
                return AndroidSelectionHandles_androidKt.c(offsetProvider, alignment, content, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            case 2: {
                ProvidableCompositionLocal local = (ProvidableCompositionLocal) this.first;
                ContextMenuContent menuContent = (ContextMenuContent) this.second;
                Function2 content = (Function2) this.third;
                return BasicTextContextMenuProviderKt.f(local, menuContent, content, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            // Kind 3 puts a Modifier first and a String second, the reverse of the
            // object-then-text layout used by kinds 0, 10, 11 and 12.
            case 3: {
                Modifier modifier = (Modifier) this.first;
                String name = (String) this.second;
                UnaryFunction onDraw = (UnaryFunction) this.third;
                return CanvasKt.a(modifier, name, onDraw, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            case 4: {
                // Only the lambda object is cast; ComposableLambdaImpl.l receives it as its own
                // first argument alongside the two uncast slots.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                Composer composer = (Composer) composerArg;
                // The second and third fields stay uncast because the lambda takes arbitrary
                // argument types.
                return ComposableLambdaImpl.l(composableLambdaImpl, this.second, this.third, this.changedFlags, composer, ((Integer) changedArg).intValue());
            }
            case 5: {
                ComposeViewContext viewContext = (ComposeViewContext) this.first;
                AndroidComposeView view = (AndroidComposeView) this.second;
                Function2 content = (Function2) this.third;
                return ComposeViewContext.e(viewContext, view, content, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            case 6: {
                Owner owner = (Owner) this.first;
                UriHandler uriHandler = (UriHandler) this.second;
                Function2 content = (Function2) this.third;
                return CompositionLocalsKt.k(owner, uriHandler, content, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            case 7: {
                Modifier modifier = (Modifier) this.first;
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.second;
                Function2 content = (Function2) this.third;
                return CoreTextFieldKt.n(modifier, manager, content, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            case 8: {
                TextContextMenuSession session = (TextContextMenuSession) this.first;
                TextContextMenuDataProvider dataProvider = (TextContextMenuDataProvider) this.second;
                Function0 callback = (Function0) this.third;
                return DefaultTextContextMenuDropdownProvider_androidKt.d(session, dataProvider, callback, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            case 9: {
                View view = (View) this.first;
                Density density = (Density) this.second;
                Function0 callback = (Function0) this.third;
                return ExposedDropdownMenu_androidKt.a(view, density, callback, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            // Same layout as kind 0 except that first holds a FARPart and the target is
            // FarScreenUi.partCard.
            case 10: {
                FARPart part = (FARPart) this.first;
                String text = (String) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FarScreenUi.partCard(part, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 11: {
                SearchResult result = (SearchResult) this.first;
                String text = (String) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GlossaryScreens.SearchResultCard(result, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            // Kind 12 is the only case that takes two Strings, in second and third, after a
            // DataRepository in first.
            case 12: {
                DataRepository repository = (DataRepository) this.first;
                String text = (String) this.second;
                String otherText = (String) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GlossaryScreens.GlossaryScreen(repository, text, otherText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 13: {
                // The String is read from second and the icon from first, so the slot order is the
                // reverse of featurePill's parameter order.
                String text = (String) this.second;
                ImageVector icon = (ImageVector) this.first;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                HomeScreenKt.featurePill(text, icon, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 14: {
                // first must hold a g70 and second a ProgressConfig; nothing checks this until
                // this case runs, when a mismatch throws ClassCastException.
                g70 state = (g70) this.first;
                ProgressConfig progressConfig = (ProgressConfig) this.second;
                UnaryFunction callback = (UnaryFunction) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AnswerPanel.Content(state, progressConfig, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 15: {
                NavBackStackEntry entry = (NavBackStackEntry) this.first;
                SaveableStateHolder holder = (SaveableStateHolder) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Checks.SaveableContent(entry, holder, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 16: {
                // Kind 16 keeps its Modifier in third, while kinds 19 and 20 keep theirs in
                // second, so where the Modifier lives depends on the kind.
                ReaderPreferences prefs = (ReaderPreferences) this.first;
                UnaryFunction onChange = (UnaryFunction) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ReaderControlsKt.ReaderControls(prefs, onChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 17: {
                RetainedValuesStoreRegistry registry = (RetainedValuesStoreRegistry) this.first;
                // The key is passed through untyped, so any object is accepted here.
                Object key = this.second;
                Function2 content = (Function2) this.third;
                return RetainedValuesStoreRegistry.b(registry, key, content, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            // Kind 18 and the default branch both hold two Function2 values in first and second;
            // only third differs, PaddingValues here and Function3 there.
            case 18: {
                Function2 firstContent = (Function2) this.first;
                Function2 secondContent = (Function2) this.second;
                PaddingValues contentPadding = (PaddingValues) this.third;
                return SegmentedButtonKt.i(firstContent, secondContent, contentPadding, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            case 19: {
                StudyMarkInput input = (StudyMarkInput) this.first;
                Modifier modifier = (Modifier) this.second;
                UnaryFunction onChange = (UnaryFunction) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StudyMarkItem.Item(input, modifier, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 20: {
                StudyPath path = (StudyPath) this.first;
                Modifier modifier = (Modifier) this.second;
                UnaryFunction onClick = (UnaryFunction) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StudyScreenKt.StudyPathCard(path, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 21: {
                TextLinkScope linkScope = (TextLinkScope) this.first;
                // second must be an Object array; a List or other collection stored there fails
                // this cast.
                Object[] keys = (Object[]) this.second;
                UnaryFunction block = (UnaryFunction) this.third;
                return TextLinkScope.h(linkScope, keys, block, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
            // Handles kind 22 and every other value not listed above. An unexpected kind therefore
            // fails on these casts.
            default: {
                Function2 firstContent = (Function2) this.first;
                Function2 secondContent = (Function2) this.second;
                Function3 content = (Function3) this.third;
                // Returns the library call result directly, like the other library-backed cases,
                // rather than the shared Unit.
                return TimePickerDialogKt.c(firstContent, secondContent, content, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
        }
    }

    /**
     * General constructor with the kind last. Unlike the kind-13 constructor, it stores the fields
     * in the order given.
     */
    public PartCardUpdate(Object first, Object second, Object third, int changedFlags, byte kind) {
        // No range check is made on kind, so any byte is accepted and values outside 0 to 21 are
        // routed to the default branch when invoked.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }
}
