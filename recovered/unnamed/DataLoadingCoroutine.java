package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.rendaza.app.data.AdvisoryCircular;
import com.rendaza.app.data.DataRepository;
import com.rendaza.app.data.FlashcardDeck;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Five coroutine bodies share one class, and the variant gives first, second and extra their
 * meaning. 0: circular list, target state, id in extra. 1: two Animatables, scope in extra. 2:
 * navigator, snapshot list, State of entries in extra. 3: repository, int state, deck id in extra.
 * 4: repository, query state, scope in extra.
 */
public final class DataLoadingCoroutine extends fy0 implements TwoArgFunction {
    public Object extra;
    public final byte variant;
    public final Object first;
    public final Object second;

    /**
     * Variant 3 has its own constructor with the deck id stored in extra.
     */
    public DataLoadingCoroutine(DataRepository repository, MutableIntState state, String deckId, mm continuation) {
        super(2, continuation);
        this.variant = 3;
        this.first = repository;
        this.second = state;
        this.extra = deckId;
    }

    @Override
    public final mm create(Object obj, mm continuation) {
        // Variants 1 and 4 store the receiver scope in extra; the others copy their captured
        // values into a fresh instance.
        switch (this.variant) {
            case 0:
                return new DataLoadingCoroutine((String) this.extra, (List) this.first, (MutableState) this.second, continuation, (byte) 0);
            case 1:
                DataLoadingCoroutine dataLoadingCoroutine = new DataLoadingCoroutine((Animatable) this.first, (Animatable) this.second, continuation, (byte) 1);
                dataLoadingCoroutine.extra = obj;
                return dataLoadingCoroutine;
            case 2:
                return new DataLoadingCoroutine((State) this.extra, (EntryNavigatorImpl) this.first, (SnapshotStateList) this.second, continuation, (byte) 2);
            case 3:
                return new DataLoadingCoroutine((DataRepository) this.first, (MutableIntState) this.second, (String) this.extra, continuation);
            default:
                DataLoadingCoroutine dataLoadingCoroutine2 = new DataLoadingCoroutine((DataRepository) this.first, (MutableState) this.second, continuation, (byte) 4);
                dataLoadingCoroutine2.extra = obj;
                return dataLoadingCoroutine2;
        }
    }

    /**
     * Variants 0–2 drop the body's result and return unit. Variants 3 and 4 return the computed
     * value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        mm continuation = (mm) obj2;
        switch (this.variant) {
            case 0:
                ((DataLoadingCoroutine) create((kn) obj, continuation)).invokeSuspend(h41.a);
                return h41.a;
            case 1:
                ((DataLoadingCoroutine) create((kn) obj, continuation)).invokeSuspend(h41.a);
                return h41.a;
            case 2:
                ((DataLoadingCoroutine) create((kn) obj, continuation)).invokeSuspend(h41.a);
                return h41.a;
            case 3:
                return ((DataLoadingCoroutine) create((kn) obj, continuation)).invokeSuspend(h41.a);
            default:
                return ((DataLoadingCoroutine) create((kn) obj, continuation)).invokeSuspend(h41.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Object obj3;
        Object obj4 = null;
        Object obj5 = this.second;
        Object obj6 = this.first;
        h41 unit = h41.a;
        switch (this.variant) {
            case 0:
                c30.W(obj);
                String str = (String) this.extra;
                // A null id leaves the state untouched. Otherwise the first circular with that id
                // is stored, or null when none matches.
                if (str != null) {
                    MutableState mutableState = (MutableState) obj5;
                    Iterator it = ((List) obj6).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj3 = null;
                            break;
                        } else {
                            obj3 = it.next();
                            if (c30.d(((AdvisoryCircular) obj3).getId(), str)) {
                                break;
                            }
                        }
                    }
                    AdvisoryCircular advisoryCircular = (AdvisoryCircular) obj3;
                    float width = CircularScreens.MaxContentWidth;
                    mutableState.setValue(advisoryCircular);
                }
                return unit;
            case 1:
                kn coroutineScope = (kn) this.extra;
                c30.W(obj);
                // Both animations are launched side by side in the receiver scope, and the body
                // returns without waiting for them.
                CoroutineLauncher.launch(coroutineScope, null, null, new ValueAnimation((Animatable) obj6, null, (byte) 0), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new ValueAnimation((Animatable) obj5, null, (byte) 1), 3);
                return unit;
            case 2:
                c30.W(obj);
                Set<SaveableStateData> set = (Set) ((State) this.extra).getValue();
                EntryNavigator navigator = (EntryNavigatorImpl) obj6;
                SnapshotStateList snapshotStateList = (SnapshotStateList) obj5;
                // Entries that are on neither the back stack nor the snapshot list are marked
                // complete; entries still referenced are left alone.
                for (SaveableStateData hd : set) {
                    if (!((List) navigator.getState().backStack.flow.getValue()).contains(hd) && !snapshotStateList.contains(hd)) {
                        navigator.getState().markComplete(hd);
                    }
                }
                return unit;
            case 3:
                c30.W(obj);
                // The count becomes a flag: 0 gives false and any positive value gives true.
                Object result = ((DataRepository) obj6).loadFlashcardDecks_IoAF18A(((MutableIntState) obj5).getIntValue() > 0);
                String str2 = (String) this.extra;
                Throwable error = ResultWrapper.exceptionOrNull(result);
                // A successful load with no deck of that id gives LoadingState, not an error. A
                // failed load gives ErrorState with the exception.
                if (error == null) {
                    Iterator it2 = ((List) result).iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            if (c30.d(((FlashcardDeck) next).getId(), str2)) {
                                obj4 = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    FlashcardDeck flashcardDeck = (FlashcardDeck) obj4;
                    if (flashcardDeck != null) {
                        obj2 = new LoadedState(flashcardDeck);
                    } else {
                        obj2 = LoadingState.INSTANCE;
                    }
                    return obj2;
                }
                return new ErrorState(error);
            default:
                kn coroutineScope2 = (kn) this.extra;
                c30.W(obj);
                DataRepository dataRepository = (DataRepository) obj6;
                State state = (MutableState) obj5;
                // Any Throwable from search is wrapped, so the result is always a ResultWrapper,
                // never a thrown error.
                try {
                    float maxWidth = GlossaryScreens.MaxContentWidth;
                    obj2 = dataRepository.search((String) state.getValue());
                } catch (Throwable th) {
                    obj2 = new ErrorWrapper(th);
                }
                return new ResultWrapper(obj2);
        }
    }

    /**
     * Leaves extra null; create fills it for variants 1 and 4.
     */
    public DataLoadingCoroutine(Object obj, Object obj2, mm continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The first argument goes to extra, not first; the rest shift by one.
     */
    public DataLoadingCoroutine(Object obj, Object obj2, Object obj3, mm continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.extra = obj;
        this.first = obj2;
        this.second = obj3;
    }
}
