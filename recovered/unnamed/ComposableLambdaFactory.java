/*
 * Packs many unrelated two-argument callbacks into one Function2 class and picks the body by the
 * final byte id, so an instance always runs the same branch. Ids 0–3 and 14–16 pass a SaverScope
 * and a state object on to companion or static methods. Ids 4–13 pair a LayoutNode with a callback
 * or property value for AndroidView helpers. Id 17 joins a string with a context element, and 18
 * hands a StringBuilder and element to CombinedModifier. Id 19 through the default are composable
 * bodies that each draw one fixed Text or Icon. Arguments are cast unchecked, so a pair that does
 * not match the id throws ClassCastException.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaFactory implements Function2 {
    /**
     * Ids 0 through 28 have their own case. Every other value, including negative bytes, runs the
     * default body.
     */
    public final byte id;

    public ComposableLambdaFactory(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // Case 0 uses the material3 internal AnchoredDraggableState, while cases 1–3 use
                // the foundation gestures class of the same name. They are distinct types, so the
                // obj2 cast only succeeds when the state matches the id.
                return ((AnchoredDraggableState.Companion) (Object) null).a((SaverScope) obj, (AnchoredDraggableState) obj2);
            case 1:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) (Object) null).a((SaverScope) obj, (androidx.compose.foundation.gestures.AnchoredDraggableState) obj2);
            case 2:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) (Object) null).b((SaverScope) obj, (androidx.compose.foundation.gestures.AnchoredDraggableState) obj2);
            case 3:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) (Object) null).d((SaverScope) obj, (androidx.compose.foundation.gestures.AnchoredDraggableState) obj2);
            case 4:
                // In cases 4, 5, 6, 12 and 13 the helper receives the arguments swapped, callback
                // first and node second. Cases 7–11 keep the node first.
                LayoutNode layoutNode = (LayoutNode) obj;
                return AndroidView_androidKt.e((UnaryFunction) obj2, layoutNode);
            case 5:
                LayoutNode layoutNode2 = (LayoutNode) obj;
                return AndroidView_androidKt.j((UnaryFunction) obj2, layoutNode2);
            case 6:
                LayoutNode layoutNode3 = (LayoutNode) obj;
                return AndroidView_androidKt.i((UnaryFunction) obj2, layoutNode3);
            case 7:
                // Cases 7–11 each pair the node with one value: a Modifier, Density,
                // LifecycleOwner, ComposeBlock or LayoutDirection, in that order of ids.
                return AndroidView_androidKt.l((LayoutNode) obj, (Modifier) obj2);
            case 8:
                return AndroidView_androidKt.h((LayoutNode) obj, (Density) obj2);
            case 9:
                return AndroidView_androidKt.n((LayoutNode) obj, (LifecycleOwner) obj2);
            case 10:
                return AndroidView_androidKt.m((LayoutNode) obj, (ComposeBlock) obj2);
            case 11:
                return AndroidView_androidKt.k((LayoutNode) obj, (LayoutDirection) obj2);
            case 12:
                LayoutNode layoutNode4 = (LayoutNode) obj;
                return AndroidView_androidKt.d((UnaryFunction) obj2, layoutNode4);
            case 13:
                LayoutNode layoutNode5 = (LayoutNode) obj;
                return AndroidView_androidKt.a((UnaryFunction) obj2, layoutNode5);
            case 14:
                // Cases 14–16 take the SaverScope first and a BottomAppBarState,
                // CarouselPagerState or CarouselState second. The helper's result is returned
                // unchanged.
                return BottomAppBarState.Companion.a((SaverScope) obj, (BottomAppBarState) obj2);
            case 15:
                return CarouselPagerState.g((SaverScope) obj, (CarouselPagerState) obj2);
            case 16:
                return CarouselState.c((SaverScope) obj, (CarouselState) obj2);
            case 17:
                String str = (String) obj;
                CoroutineContextElement coroutineContextElement = (CoroutineContextElement) obj2;
                // Calling getClass() on both values throws NullPointerException for a null
                // argument before any string is built.
                str.getClass();
                coroutineContextElement.getClass();
                // The separator is added only when the accumulator is non-empty. For example, ""
                // with element E gives E's string, while "A" with E gives "A, " followed by E's
                // string. Folding several elements this way yields a comma-separated list with no
                // leading comma.
                return str.length() == 0 ? coroutineContextElement.toString() : new StringBuilder(str).append(", ").append((Object) coroutineContextElement).toString();
            case 18:
                // The builder and element are forwarded as given, and the helper's return value is
                // passed straight back.
                return CombinedModifier.a((StringBuilder) obj, (Modifier.Element) obj2);
            case 19:
                // From here on every case is a composable body. obj is the current Composer, and
                // obj2 boxes the change-flag int that decides whether the body may be skipped.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is true unless the low two bits equal 2, and the second is
                // bit 0 itself. A flag of 2 or 6 gives (false, 0), which leaves the composer free
                // to skip; a flag of 1 gives (true, 1).
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Start and end are each guarded by the same isTraceInProgress check, so a
                    // trace section is only opened and closed when tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-292262738, intValue, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AIMScreenKt.lambda$-292262738.<anonymous> (AIMScreen.kt:406)");
                    }
                    // Draws the filled Close icon with the spoken description "Clear chapter
                    // search" and no modifier.
                    IconKt.Icon_ww6aTOc_3(CloseKt.getClose(Icons.Filled.INSTANCE), "Clear chapter search", (Modifier) null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // On the skip path the composer moves past the group's already recorded
                    // content instead of emitting it again.
                    composer.skipToGroupEnd();
                }
                // Every composable case returns Unit.INSTANCE whether its body ran or was skipped.
                return Unit.INSTANCE;
            case 20:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1483610296, intValue2, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AIMScreenKt.lambda$-1483610296.<anonymous> (AIMScreen.kt:102)");
                    }
                    // Shows the fixed text "AIM", passing null or zero for every other Text
                    // parameter.
                    TextKt.Text_Nvy7gAk("AIM", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-554070990, intValue3, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AIMScreenKt.lambda$-554070990.<anonymous> (AIMScreen.kt:116)");
                    }
                    // Shows the fixed text "Search AIM..." with the same argument pattern as the
                    // other Text cases.
                    TextKt.Text_Nvy7gAk("Search AIM...", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(936497715, intValue4, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AIMScreenKt.lambda$936497715.<anonymous> (AIMScreen.kt:117)");
                    }
                    // Search icon with a null content description, so accessibility services treat
                    // it as decorative and do not announce it.
                    IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.Filled.INSTANCE), (String) null, (Modifier) null, 0L, composer4, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-867154579, intValue5, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AIMScreenKt.lambda$-867154579.<anonymous> (AIMScreen.kt:121)");
                    }
                    // Same Close icon as case 19, but the description reads "Clear AIM search".
                    IconKt.Icon_ww6aTOc_3(CloseKt.getClose(Icons.Filled.INSTANCE), "Clear AIM search", (Modifier) null, 0L, composer5, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1316552790, intValue6, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AIMScreenKt.lambda$-1316552790.<anonymous> (AIMScreen.kt:389)");
                    }
                    // The auto-mirrored back arrow flips horizontally in right-to-left layouts. It
                    // is described as "Back".
                    IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", (Modifier) null, 0L, composer6, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(187877160, intValue7, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AIMScreenKt.lambda$187877160.<anonymous> (AIMScreen.kt:402)");
                    }
                    // A second decorative search icon with a null description, identical in
                    // arguments to case 22.
                    IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.Filled.INSTANCE), (String) null, (Modifier) null, 0L, composer7, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1079725102, intValue8, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AdvisoryCircularsScreenKt.lambda$1079725102.<anonymous> (AdvisoryCircularsScreen.kt:157)");
                    }
                    // Shows the fixed text "Advisory Circulars".
                    TextKt.Text_Nvy7gAk("Advisory Circulars", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-969134074, intValue9, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AdvisoryCircularsScreenKt.lambda$-969134074.<anonymous> (AdvisoryCircularsScreen.kt:473)");
                    }
                    // Shows the fixed text "Find in this Advisory Circular".
                    TextKt.Text_Nvy7gAk("Find in this Advisory Circular", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1120190855, intValue10, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AdvisoryCircularsScreenKt.lambda$1120190855.<anonymous> (AdvisoryCircularsScreen.kt:465)");
                    }
                    // Icons.Default is the same filled set as Icons.Filled, so this search icon
                    // matches those in cases 22 and 25. It is also decorative.
                    IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.INSTANCE.getDefault()), (String) null, (Modifier) null, 0L, composer10, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by id 29 and by any id without its own case.
            default:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1069338561, intValue11, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AdvisoryCircularsScreenKt.lambda$1069338561.<anonymous> (AdvisoryCircularsScreen.kt:469)");
                    }
                    // Uses the Clear icon rather than Close as in cases 19 and 23, described as
                    // "Clear document search".
                    IconKt.Icon_ww6aTOc_3(ClearKt.getClear(Icons.INSTANCE.getDefault()), "Clear document search", (Modifier) null, 0L, composer11, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
