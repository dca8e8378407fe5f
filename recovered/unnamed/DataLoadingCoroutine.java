/*
 * Runs one of five unrelated coroutine bodies, chosen by the variant byte, using the objects held
 * in first, second and extra. A caller invokes the lambda with a scope and a continuation; invoke
 * asks create for a fresh copy carrying the same captured objects and runs invokeSuspend on that
 * copy. The bodies look up an advisory circular by id, start two animations, complete dialog back
 * stack entries, turn a flashcard deck load into a UI state, or run a repository search and wrap
 * its outcome.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

import com.rendaza.app.data.AdvisoryCircular;
import com.rendaza.app.data.DataRepository;
import com.rendaza.app.data.FlashcardDeck;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DataLoadingCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the circular id for variant 0, the State for variant 2 and the deck id for variant 3;
     * for variants 1 and 4, create fills it with the scope value after construction, which is why
     * it is not final.
     */
    public Object extra;
    public final byte variant;
    public final Object first;
    public final Object second;

    /**
     * Builds the variant 3 instance with the deck id in extra, so create can rebuild it from the
     * same three objects.
     */
    public DataLoadingCoroutine(DataRepository repository, MutableIntState state, String deckId, Continuation continuation) {
        super(2, continuation);
        this.variant = 3;
        this.first = repository;
        this.second = state;
        this.extra = deckId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each branch copies the captured objects into a new instance of the same variant; only
        // variants 1 and 4 keep the passed value, which invokeSuspend later reads back as the
        // CoroutineScope.
        switch (this.variant) {
            case 0:
                return new DataLoadingCoroutine((String) this.extra, (List) this.first, (MutableState) this.second, continuation, (byte) 0);
            case 1:
                DataLoadingCoroutine dataLoadingCoroutine = new DataLoadingCoroutine((Animatable) this.first, (Animatable) this.second, continuation, (byte) 1);
                dataLoadingCoroutine.extra = value;
                return dataLoadingCoroutine;
            case 2:
                return new DataLoadingCoroutine((State) this.extra, (DialogNavigator) this.first, (SnapshotStateList) this.second, continuation, (byte) 2);
            case 3:
                return new DataLoadingCoroutine((DataRepository) this.first, (MutableIntState) this.second, (String) this.extra, continuation);
            default:
                DataLoadingCoroutine dataLoadingCoroutine2 = new DataLoadingCoroutine((DataRepository) this.first, (MutableState) this.second, continuation, (byte) 4);
                dataLoadingCoroutine2.extra = value;
                return dataLoadingCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // Variants 0 to 2 run their body and return Unit whatever it produced; variants 3 and 4
        // return the body's value, so callers receive the UI state or the wrapped search result.
        switch (this.variant) {
            case 0:
                ((DataLoadingCoroutine) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((DataLoadingCoroutine) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((DataLoadingCoroutine) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((DataLoadingCoroutine) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DataLoadingCoroutine) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        Object match;
        Object foundDeck = null;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                String circularId = (String) this.extra;
                // A null id leaves the state untouched; otherwise the first circular whose id
                // equals it is stored, and null is stored when no entry matches.
                if (circularId != null) {
                    MutableState mutableState = (MutableState) second;
                    Iterator it = ((List) first).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        } else {
                            match = it.next();
                            if (Intrinsics.areEqual(((AdvisoryCircular) match).getId(), circularId)) {
                                break;
                            }
                        }
                    }
                    AdvisoryCircular advisoryCircular = (AdvisoryCircular) match;
                    float width = CircularScreens.MaxContentWidth;
                    mutableState.setValue(advisoryCircular);
                }
                return unit;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                ResultKt.throwOnFailure(obj);
                // Both animations are launched as separate children of the scope, so they run side
                // by side and this body returns without waiting for either.
                CoroutineLauncher.launch(coroutineScope, null, null, new ValueAnimation((Animatable) first, null, (byte) 0), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new ValueAnimation((Animatable) second, null, (byte) 1), 3);
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                Set<NavBackStackEntry> set = (Set) ((State) this.extra).getValue();
                EntryNavigator navigator = (DialogNavigator) first;
                SnapshotStateList snapshotStateList = (SnapshotStateList) second;
                // An entry is marked complete only when it is neither on the navigator's back
                // stack nor in the snapshot list; an entry found in either one is left alone.
                for (NavBackStackEntry entry : set) {
                    if (!((List) navigator.getState().backStack.flow.getValue()).contains(entry) && !snapshotStateList.contains(entry)) {
                        navigator.getState().markComplete(entry);
                    }
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                // The int state is read as a flag here: any value above zero passes true, so 0
                // passes false and 3 passes true.
                Object result = ((DataRepository) first).loadFlashcardDecks_IoAF18A(((MutableIntState) second).getIntValue() > 0);
                String deckId = (String) this.extra;
                Throwable error = ResultWrapper.exceptionOrNull(result);
                // A failed load returns ErrorState with the exception; on success the first deck
                // whose id equals deckId becomes LoadedState, and LoadingState is returned when no
                // deck matches.
                if (error == null) {
                    Iterator it2 = ((List) result).iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            if (Intrinsics.areEqual(((FlashcardDeck) next).getId(), deckId)) {
                                foundDeck = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    FlashcardDeck flashcardDeck = (FlashcardDeck) foundDeck;
                    if (flashcardDeck != null) {
                        outcome = new LoadedState(flashcardDeck);
                    } else {
                        outcome = LoadingState.INSTANCE;
                    }
                    return outcome;
                }
                return new ErrorState(error);
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.extra;
                ResultKt.throwOnFailure(obj);
                DataRepository dataRepository = (DataRepository) first;
                State state = (MutableState) second;
                // Any Throwable from the search is caught and kept as a Result.Failure, so a
                // ResultWrapper is returned for both outcomes instead of the exception escaping.
                try {
                    float maxWidth = GlossaryScreens.MaxContentWidth;
                    outcome = dataRepository.search((String) state.getValue());
                } catch (Throwable th) {
                    outcome = new Result.Failure(th);
                }
                return new ResultWrapper(outcome);
        }
    }

    /**
     * Used for variants 1 and 4, whose extra is left unset here and assigned in create.
     */
    public DataLoadingCoroutine(Object first, Object second, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Used for variants 0 and 2, which carry all three captured objects from the start.
     */
    public DataLoadingCoroutine(Object extra, Object first, Object second, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.extra = extra;
        this.first = first;
        this.second = second;
    }
}
