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
    public final byte kind;
    public final Object target;

    public DelegatingFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        // Kinds 0 and 1 format elements for a collection or map string. Kinds 2 to 28 forward to
        // library helpers. Any other value, negatives included, goes to GraphicsLayerOwnerLayer.
        switch (b) {
            case 0:
                // Compares by identity, so an element that is the collection itself prints a
                // marker instead of recursing into its own toString.
                return obj == ((CollectionHolder) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 1:
                MapHolder mapHolder = (MapHolder) obj2;
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                // Key and value are each checked against the map by identity. An entry mapping the
                // map to itself prints as "(this Map)=(this Map)" rather than recursing.
                if (key == mapHolder) {
                    key = "(this Map)";
                }
                StringBuilder append = new StringBuilder().append(key).append('=');
                Object value = entry.getValue();
                if (value == mapHolder) {
                    value = "(this Map)";
                }
                return append.append(value).toString();
            case 2:
                return AlignmentLines.a((AlignmentLines) obj2, (AlignmentLinesOwner) obj);
            case 3:
                return AndroidComposeViewAccessibilityDelegateCompat_androidKt.b((AccessibilityDelegate) obj2, (SemanticsNode) obj);
            case 4:
                return AndroidComposeViewAccessibilityDelegateCompat_androidKt.a((Resources) obj2, (SemanticsNode) obj);
            case 5:
                return AndroidCursorHandle_androidKt.c((OffsetProvider) obj2, (SemanticsPropertyReceiver) obj);
            case 6:
                return AndroidViewHolder.a((LayoutNode) obj2, (Density) obj);
            case 7:
                return AppBarKt.r((BottomAppBarScrollBehavior) obj2, (Float) obj);
            case 8:
                return AppBarKt.o((BottomAppBarState) obj2, (AnimationScope) obj);
            case 9:
                return AutofillModifierKt.a((ContentType) obj2, (SemanticsPropertyReceiver) obj);
            case 10:
                return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider) obj2, (DisposableEffectScope) obj);
            case 11:
                return BasicTextFieldKt.o((TextFieldSelectionState) obj2, (DisposableEffectScope) obj);
            case 12:
                return BasicTooltipKt.g((TooltipState) obj2, (DisposableEffectScope) obj);
            case 13:
                return androidx.compose.foundation.BasicTooltipKt.a((BasicTooltipState) obj2, (DisposableEffectScope) obj);
            case 14:
                return BorderModifierNode.c((BorderModifierNode) obj2, (CacheDrawScope) obj);
            case 15:
                return CacheDrawScopeDragShadowCallback.b((CacheDrawScopeDragShadowCallback) obj2, (ContentDrawScope) obj);
            case 16:
                return ChildSemanticsNode.b((SemanticsPropertyReceiver) obj2, (TraversableNode) obj);
            case 17:
                return ComposeScrollCaptureCallback_androidKt.b((CancellationSignal) obj2, (Throwable) obj);
            case 18:
                return ComposeViewContext.b((ComposeViewContext) obj2, (CompositionLocalAccessorScope) obj);
            case 19:
                return CompositionLocalKt.b((HostDefaultKey) obj2, (CompositionLocalAccessorScope) obj);
            case 20:
                return ContextMenuGesturesKt.a((ContextMenuState) obj2, (Offset) obj);
            case 21:
                return DatePickerKt.v((QuizGroups) obj2, (SemanticsPropertyReceiver) obj);
            case 22:
                return DefaultSingleRowTopAppBarOverride.b((SingleRowTopAppBarOverrideScope) obj2, (Float) obj);
            case 23:
                return DefaultTwoRowsTopAppBarOverride.a((TwoRowsTopAppBarOverrideScope) obj2, (Float) obj);
            case 24:
                return DragAndDropNode.c((DragAndDropEvent) obj2, (DragAndDropNode) obj);
            case 25:
                return DragGestureNode.c((DragGestureNode) obj2, (PointerType) obj);
            case 26:
                return FlowLayoutKt.e((MutableVector) obj2, (Placeable.PlacementScope) obj);
            case 27:
                return FocusTargetNode.b((FocusTargetNode) obj2, (RelativeLayoutBounds) obj);
            case 28:
                // This kind passes the argument on uncast, unlike every other kind.
                return GlobalSnapshotManager.a((SnapshotOwner) obj2, obj);
            default:
                return GraphicsLayerOwnerLayer.a((GraphicsLayerOwnerLayer) obj2, (DrawScope) obj);
        }
    }
}
