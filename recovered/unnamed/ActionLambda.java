/*
 * Runs one of many zero-argument actions, chosen by the stored caseIndex, using the two stored
 * Object slots as its inputs. A constructor fills receiver, argument and the case byte, and invoke
 * later casts each slot to the type that case expects, so the slot contents must match the chosen
 * case. Most cases hand the pair to a library helper and return its result. The rest trim a back
 * stack under a lock, rebuild chapter navigation state, compute quiz progress, run a regex search,
 * open a share chooser, store a handler, or navigate to a route; these return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringNode;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.MediaQueryKt;
import androidx.compose.ui.UiMediaScope;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.ui.platform.ViewCompositionStrategy$DisposeOnDetachedFromWindow$installFor$listener$1;
import androidx.navigation.NavBackStackEntry;

import com.rendaza.app.data.Quiz;
import com.rendaza.app.data.SourceChangeWatch;
import com.rendaza.app.data.StudyMark;
import com.rendaza.app.data.StudyMarkInput;
import com.rendaza.app.data.StudyPathReference;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ActionLambda implements Function0 {

    /**
     * Selects the branch in invoke; any value not matched by a numbered case falls through to the
     * default branch.
     */
    public final byte caseIndex;
    /**
     * Input whose type depends on the case; for example it holds the back-stack entry in case 6
     * and the Quiz in case 21.
     */
    public final Object argument;
    /**
     * Second input whose type depends on the case, such as the lock-holding store in case 6 or the
     * navigator in cases 20 and 21.
     */
    public final Object receiver;

    /**
     * Always builds case 6, with the store as receiver and the entry as argument, which is the
     * layout that branch casts to.
     */
    public ActionLambda(ListHolder store, NavBackStackEntry item, boolean flag) {
        this.caseIndex = 6;
        this.receiver = store;
        this.argument = item;
    }

    /**
     * General form: the caller must pick a caseIndex whose casts match the receiver and argument
     * given here, or invoke throws ClassCastException.
     */
    public ActionLambda(Object receiver, Object argument, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Note the swapped slots: the State goes into receiver and value into argument, which cases 0,
     * 1, 3, 5 and 7 rely on.
     */
    public ActionLambda(Object value, State state, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = value;
        this.receiver = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 to 5 forward the slots to library helpers; case 5 is the one that passes
            // argument before receiver.
            case 0:
                return LazyGridItemProviderKt.b((State) this.receiver, (LazyGridState) this.argument);
            case 1:
                return LazyLayoutPagerKt.c((State) this.receiver, (PagerState) this.argument);
            case 2:
                return LazySaveableStateHolderKt.a((SaveableStateRegistry) this.receiver, (SaveableStateHolder) this.argument);
            case 3:
                return LazyStaggeredGridItemProviderKt.a((State) this.receiver, (LazyStaggeredGridState) this.argument);
            case 4:
                return LinkComposer.d((LinkComposer) this.receiver, (MovableContentStateReference) this.argument);
            case 5:
                return MediaQueryKt.b((UiMediaScope) this.argument, (State) this.receiver);
            case 6:
                ListHolder store = (ListHolder) this.receiver;
                NavBackStackEntry item = (NavBackStackEntry) this.argument;
                // The read, copy and write all happen under the store's lock, so no other holder
                // of that lock can change the list in between.
                synchronized (store.lock) {
                    StateCell stateCell = store.state;
                    Iterable entries = (Iterable) stateCell.getValue();
                    ArrayList arrayList = new ArrayList();
                    // Keep the entries that come before the given item.
                    for (Object entry : entries) {
                        if (ResultKt.sameHolder((NavBackStackEntry) entry, item)) {
                            break;
                        }
                        arrayList.add(entry);
                    }
                    // The list is replaced with a new one holding only the entries before the
                    // first match. For example, [A, B, C] with item B becomes [A]. If nothing
                    // matches, every entry is copied.
                    stateCell.update(null, arrayList);
                }
                return Unit.INSTANCE;
            case 7:
                ChapterState chapterState = (NavChapterState) this.argument;
                State state = (State) this.receiver;
                // Navigation stays enabled only while more than one entry exists, so there is
                // something to go back to.
                chapterState.setEnabled(((List) state.getValue()).size() > 1);
                ItemWrapper current = new ItemWrapper((NavBackStackEntry) CollectionUtils.last((List) state.getValue()));
                List value = (List) state.getValue();
                int lastIndex = value.size() - 1;
                // Drops the last entry, then reverses the rest, so the nearest earlier entry comes
                // first. For example, [A, B, C] gives current C and back [B, A]. The lastIndex
                // guard turns a negative count into 0.
                List reversed = CollectionUtils.reversed(CollectionUtils.take(value, lastIndex < 0 ? 0 : lastIndex));
                ArrayList list = new ArrayList(reversed.size());
                int size = reversed.size();
                for (int i = 0; i < size; i++) {
                    list.add(new ItemWrapper((NavBackStackEntry) reversed.get(i)));
                }
                List forward = EmptyLists.INSTANCE;
                chapterState.current = current;
                chapterState.back = list;
                chapterState.forward = forward;
                // The owner is notified only after current, back and forward are all assigned, so
                // it sees a consistent state; with no link set, nothing is notified.
                ChangeHolder change = chapterState.link;
                if (change != null) {
                    change.owner.onChanged(chapterState);
                }
                return Unit.INSTANCE;
            case 8:
                return NavigationDrawerKt.c((DrawerState) this.receiver, (MutableFloatState) this.argument);
            case 9:
                return NavigationDrawerKt.x((UnaryFunction) this.argument, (DrawerValue) this.receiver);
            case 10:
                return NextFrameEndCallbackQueue.a((NextFrameEndCallbackQueue) this.receiver, (Function0) this.argument);
            case 11:
                // Builds the result from the string in receiver, the default launch block, an
                // empty descriptor array and a ThrowableHandler that wraps the handler in argument
                // with case 18.
                return CoroutineLauncher.build((String) this.receiver, LaunchBlocks.DEFAULT, new SerialDescriptor[0], new ThrowableHandler((FlowHandler) this.argument, (byte) 18));
            case 12:
                ((HandlerHolder) this.receiver).handler = (Function2) this.argument;
                return Unit.INSTANCE;
            case 13:
                // Progress is the 1-based question position over the question count, so index 2 of
                // 5 questions gives 3 / 5 = 0.6. The division is done in float, so an empty list
                // yields a non-finite value instead of throwing.
                return Float.valueOf((float) (((MutableIntState) this.argument).getIntValue() + 1) / ((Quiz) this.receiver).getQuestions().size());
            case 14:
                return Recomposer.d((CompositionContext) this.receiver, (ControlledComposition) this.argument);
            case 15:
                Regex regex = (Regex) this.receiver;
                CharSequence text = (CharSequence) this.argument;
                // A fresh matcher over the whole text is searched from index 0, so each call
                // starts the search again at the beginning.
                Matcher matcher = regex.pattern.matcher(text);
                return MatchFinder.find(matcher, 0, text);
            case 16:
                return RetainKt.a((RetainedValueHolder) this.receiver, (RetainedValuesStore) this.argument);
            case 17:
                return SelectableTextAnnotatedStringNode.b((Ref.ObjectRef) this.receiver, (SelectableTextAnnotatedStringNode) this.argument);
            case 18:
                return SelectionManager_androidKt.f((SelectionManager) this.receiver, (MutableState) this.argument);
            case 19:
                Context context = (Context) this.receiver;
                StudyMarkInput input = (StudyMarkInput) this.argument;
                // The subject is the reference and title joined by " - ", and the same string
                // starts the shared text.
                String subject = input.getReference() + " - " + input.getTitle();
                String route = input.getRoute();
                // The route prefix picks a base address, and the part after the prefix up to the
                // first "?" is appended to it. For example, "far_part/91?x=1" appends "91". The
                // exact route "ac" maps to the circulars index, and any other route gets the
                // site's root address.
                String address = StringChecks.startsWith(route, "far_part/") ? "https://docs.example/far/".concat(StringSlicer.substringBefore(StringSlicer.substringAfter(route, "far_part/"), "?")) : route.startsWith("aim_chapter/") ? "https://docs.example/aim/".concat(StringSlicer.substringBefore(StringSlicer.substringAfter(route, "aim_chapter/"), "?")) : route.startsWith("advisory_circulars/") ? "https://docs.example/advisory-circulars/".concat(StringSlicer.substringBefore(StringSlicer.substringAfter(route, "advisory_circulars/"), "?")) : route.equals("ac") ? "https://docs.example/advisory-circulars" : "https://docs.example";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", subject + "\n" + address);
                // The chooser lets the user pick the target app. Sharing needs a Context that can
                // start activities.
                context.startActivity(Intent.createChooser(intent, "Share reference"));
                return Unit.INSTANCE;
            case 20:
                AimNavigator.navigate((AimNavigator) this.receiver, ((StudyMark) this.argument).getRoute());
                return Unit.INSTANCE;
            case 21:
                // The quiz route is "quiz/" followed by the quiz id.
                AimNavigator.navigate((AimNavigator) this.receiver, "quiz/" + ((Quiz) this.argument).getId());
                return Unit.INSTANCE;
            case 22:
                ((UnaryFunction) this.receiver).invoke((StudyPathReference) this.argument);
                return Unit.INSTANCE;
            case 23:
                return SwipeToDismissBoxKt.f((UnaryFunction) this.argument, (SwipeToDismissBoxValue) this.receiver);
            case 24:
                return TextFieldSelectionManager_androidKt.k((TextFieldSelectionManager) this.receiver, (MutableState) this.argument);
            case 25:
                return ToggleableAppBarItem.c((ToggleableAppBarItem) this.receiver, (AppBarMenuState) this.argument);
            case 26:
                return TransformedTextFieldState.b((TransformedTextFieldState) this.receiver, (OutputTransformation) this.argument);
            case 27:
                return TransformedTextFieldState.a((TransformedTextFieldState) this.receiver, (CodepointTransformation) this.argument);
            case 28:
                SourceChangeWatch watch = (SourceChangeWatch) this.receiver;
                AimNavigator navigator = (AimNavigator) this.argument;
                // The link is turned into a route key; when it is null, the branch does nothing
                // and still returns Unit.
                String routeKey = UpdatesScreenKt.toRouteKey(watch.getLink());
                if (routeKey != null) {
                    AimNavigator.navigate(navigator, routeKey);
                }
                return Unit.INSTANCE;
            // Also catches every caseIndex above 27 other than 28, casting the slots to a compose
            // view and its detach listener.
            default:
                return ViewCompositionStrategy.DisposeOnDetachedFromWindow.a((AbstractComposeView) this.receiver, (ViewCompositionStrategy$DisposeOnDetachedFromWindow$installFor$listener$1) this.argument);
        }
    }
}
