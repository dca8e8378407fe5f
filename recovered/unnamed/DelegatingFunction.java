/*
 * Packs many single-argument callbacks into one class. The constructor captures a target object
 * and a kind byte, and each invoke casts both the target and its argument to the pair of types
 * that kind expects, then returns the forwarded helper's result unchanged. Only kinds 0 and 1
 * build their result here, as strings for printing collection elements and map entries. Both
 * fields are final, so an instance takes the same branch on every call and keeps no state between
 * calls.
 */
package unnamed;

import android.content.res.Resources;
import android.os.CancellationSignal;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.HostDefaultKey;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.autofill.AutofillModifierKt;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat_androidKt;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.platform.GlobalSnapshotManager;
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.spatial.RelativeLayoutBounds;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import java.util.Map;

/**
 * One-argument function whose behaviour is picked by kind. It casts the captured target and the
 * argument to the types that kind expects and forwards both. A kind paired with the wrong target
 * type fails with ClassCastException on the first call, not at construction.
 */
public final class DelegatingFunction implements UnaryFunction {
    /**
     * Selects the branch in invoke. As a Java byte it ranges from -128 to 127, so every value from
     * 29 up and every negative value lands in the default branch.
     */
    public final byte kind;
    /**
     * Declared as Object because its expected class depends on kind: with kind 2 it must be an
     * AlignmentLines, and in the default branch a GraphicsLayerOwnerLayer.
     */
    public final Object target;

    /**
     * Stores the pair as given. A null target passes every cast in invoke, since casting null
     * never fails in Java.
     */
    public DelegatingFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Object target = this.target;
        // Kinds 0 and 1 format elements for a collection or map string. Kinds 2 to 28 forward to
        // library helpers. Any other value, negatives included, goes to GraphicsLayerOwnerLayer.
        switch (kind) {
            // The target is still cast to CollectionHolder before the identity test, so a wrong
            // target type throws here. For element 5 the result is "5", and a null element gives
            // "null" through String.valueOf.
            case 0:
                // Compares by identity, so an element that is the collection itself prints a
                // marker instead of recursing into its own toString.
                return arg == ((CollectionHolder) target) ? "(this Collection)" : String.valueOf(arg);
            case 1:
                // As in kind 0, the target is cast only so it can be compared. The argument must
                // be a Map.Entry or the cast throws.
                MapHolder mapHolder = (MapHolder) target;
                Map.Entry entry = (Map.Entry) arg;
                Object key = entry.getKey();
                // Key and value are each checked against the map by identity. An entry mapping the
                // map to itself prints as "(this Map)=(this Map)" rather than recursing.
                if (key == mapHolder) {
                    key = "(this Map)";
                }
                // A key that is not the map goes through StringBuilder.append(Object), so a null
                // key prints as "null". Key "a" with value 3 yields "a=3".
                StringBuilder builder = new StringBuilder().append(key).append('=');
                Object value = entry.getValue();
                if (value == mapHolder) {
                    value = "(this Map)";
                }
                // The value gets the same identity check as the key, so an entry from "a" to the
                // map itself yields "a=(this Map)".
                return builder.append(value).toString();
            case 2:
                return AlignmentLines.a((AlignmentLines) target, (AlignmentLinesOwner) arg);
            case 3:
                // Kinds 3 and 4 call the same helper class with a SemanticsNode argument but
                // differ in the target: an AccessibilityDelegate here, a Resources object in kind
                // 4.
                return AndroidComposeViewAccessibilityDelegateCompat_androidKt.b((AccessibilityDelegate) target, (SemanticsNode) arg);
            case 4:
                return AndroidComposeViewAccessibilityDelegateCompat_androidKt.a((Resources) target, (SemanticsNode) arg);
            case 5:
                return AndroidCursorHandle_androidKt.c((OffsetProvider) target, (SemanticsPropertyReceiver) arg);
            case 6:
                return AndroidViewHolder.a((LayoutNode) target, (Density) arg);
            case 7:
                // A float argument reaches this kind boxed, and the cast to Float rejects any
                // other Number, such as a Double. Kinds 22 and 23 cast the same way.
                return AppBarKt.r((BottomAppBarScrollBehavior) target, (Float) arg);
            case 8:
                return AppBarKt.o((BottomAppBarState) target, (AnimationScope) arg);
            case 9:
                return AutofillModifierKt.a((ContentType) target, (SemanticsPropertyReceiver) arg);
            case 10:
                // Kinds 10 through 13 all take a DisposableEffectScope as the argument and differ
                // only in target type and helper.
                return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider) target, (DisposableEffectScope) arg);
            case 11:
                return BasicTextFieldKt.o((TextFieldSelectionState) target, (DisposableEffectScope) arg);
            case 12:
                return BasicTooltipKt.g((TooltipState) target, (DisposableEffectScope) arg);
            case 13:
                return androidx.compose.foundation.BasicTooltipKt.a((BasicTooltipState) target, (DisposableEffectScope) arg);
            case 14:
                return BorderModifierNode.c((BorderModifierNode) target, (CacheDrawScope) arg);
            case 15:
                return CacheDrawScopeDragShadowCallback.b((CacheDrawScopeDragShadowCallback) target, (ContentDrawScope) arg);
            case 16:
                // Here the SemanticsPropertyReceiver is the target and the node is the argument.
                // This is the reverse of kinds 5, 9 and 21, where the receiver is the argument.
                return ChildSemanticsNode.b((SemanticsPropertyReceiver) target, (TraversableNode) arg);
            case 17:
                // The argument must be a Throwable. A null argument passes the cast and is
                // forwarded as null.
                return ComposeScrollCaptureCallback_androidKt.b((CancellationSignal) target, (Throwable) arg);
            case 18:
                return ComposeViewContext.b((ComposeViewContext) target, (CompositionLocalAccessorScope) arg);
            case 19:
                return CompositionLocalKt.b((HostDefaultKey) target, (CompositionLocalAccessorScope) arg);
            case 20:
                return ContextMenuGesturesKt.a((ContextMenuState) target, (Offset) arg);
            case 21:
                return DatePickerKt.v((QuizGroups) target, (SemanticsPropertyReceiver) arg);
            case 22:
                return DefaultSingleRowTopAppBarOverride.b((SingleRowTopAppBarOverrideScope) target, (Float) arg);
            case 23:
                return DefaultTwoRowsTopAppBarOverride.a((TwoRowsTopAppBarOverrideScope) target, (Float) arg);
            case 24:
                // The roles are swapped relative to most kinds: the target is the event and the
                // argument is the node.
                return DragAndDropNode.c((DragAndDropEvent) target, (DragAndDropNode) arg);
            case 25:
                return DragGestureNode.c((DragGestureNode) target, (PointerType) arg);
            case 26:
                // The argument must be the nested Placeable.PlacementScope type, and a plain
                // Placeable fails the cast.
                return FlowLayoutKt.e((MutableVector) target, (Placeable.PlacementScope) arg);
            case 27:
                return FocusTargetNode.b((FocusTargetNode) target, (RelativeLayoutBounds) arg);
            case 28:
                // This kind passes the argument on uncast, unlike every other kind.
                return GlobalSnapshotManager.a((SnapshotOwner) target, arg);
            default:
                // Reached by every kind not listed above, and the argument must be a DrawScope.
                return GraphicsLayerOwnerLayer.a((GraphicsLayerOwnerLayer) target, (DrawScope) arg);
        }
    }
}
