/*
 * Packs many one-argument callbacks into one class. Each instance holds a captured object and a
 * mode byte, and invoke picks the call by mode. It casts the captured object and the argument to
 * the types that call needs. Mode 8 is the only case worked out inline: it formats a labelled
 * description from a TextTable. The other cases forward to library functions and return what those
 * return. If the mode does not match the target's or the argument's runtime type, the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionInstance;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.ScrollingLogic2D;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;

public final class ComposeLambdaDispatcher implements UnaryFunction {
   /**
    * Receiver or captured value for the selected case; its runtime type must match the cast that
    * the mode's case applies.
    */
   public final Object target;
   /**
    * Fixed at construction and read by invoke to choose a case; values 0 to 24 pick a named case,
    * and every other byte value goes to default.
    */
   public final byte mode;

   public ComposeLambdaDispatcher(Object target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      // Mode and target are read once into locals; every branch of the switch, default included,
      // assigns result, so it is always set before the return.
      byte selected = this.mode;
      Object captured = this.target;
      Object result;
      switch (selected) {
         case 0:
            result = RulerAlignmentKt.d((Measurable)captured, (Placeable.PlacementScope)argument);
            break;
         case 1:
            result = ScrollState.e((ScrollState)captured, (Float)argument);
            break;
         case 2:
            result = ScrollingLogic.a((ScrollingLogic)captured, (Offset)argument);
            break;
         case 3:
            result = ScrollingLogic2D.a((ScrollingLogic2D)captured, (Offset)argument);
            break;
         case 4:
            result = SearchBarKt.B((SearchBarState)captured, (LayoutCoordinates)argument);
            break;
         case 5:
            result = SecureTextFieldController.a((SecureTextFieldController)captured, (FocusState)argument);
            break;
         case 6:
            result = SelectionGesturesKt.a((MouseSelectionObserver)captured, (PointerInputChange)argument);
            break;
         case 7:
            result = SemanticsNode.b((Role)captured, (SemanticsPropertyReceiver)argument);
            break;
         case 8:
            TextTable table = (TextTable)captured;
            // Unboxing a null argument here throws NullPointerException before either array is
            // touched.
            int index = (Integer)argument;
            // The same index is used for the parallel arrays labels and readers, and an index
            // outside either one throws ArrayIndexOutOfBoundsException. For example, if labels[2]
            // is "Size" and readers[2].describe() returns "12", index 2 gives "Size: 12".
            String label = table.labels[index];
            TextReader reader = table.readers[index];
            StringBuilder builder = new StringBuilder();
            builder.append(label);
            builder.append(": ");
            builder.append(reader.describe());
            result = builder.toString();
            break;
         case 9:
            result = ShadowGraphicsLayerElement.a((ShadowGraphicsLayerElement)captured, (GraphicsLayerScope)argument);
            break;
         case 10:
            result = SlotTable.a((SlotTable)captured, (MovableContentStateReference)argument);
            break;
         case 11:
            // Cases 11 to 14 each take the boxed type that matches their state class, so a Float
            // sent to the Double case fails the cast.
            result = SnapshotMutableDoubleStateImpl.a((SnapshotMutableDoubleStateImpl)captured, (Double)argument);
            break;
         case 12:
            result = SnapshotMutableFloatStateImpl.a((SnapshotMutableFloatStateImpl)captured, (Float)argument);
            break;
         case 13:
            result = SnapshotMutableIntStateImpl.a((SnapshotMutableIntStateImpl)captured, (Integer)argument);
            break;
         case 14:
            result = SnapshotMutableLongStateImpl.a((SnapshotMutableLongStateImpl)captured, (Long)argument);
            break;
         case 15:
            // Cases 15 and 16 pass the argument on uncast, so no cast can fail on the argument
            // side.
            result = SnapshotMutableStateImpl.a((SnapshotMutableStateImpl)captured, argument);
            break;
         case 16:
            result = SnapshotStateObserver.c((SnapshotStateObserver)captured, argument);
            break;
         case 17:
            result = StyleOuterNode.d((StyleOuterNode)captured, (GraphicsLayerScope)argument);
            break;
         case 18:
            // Here the argument is itself a UnaryFunction, passed on with the captured menu
            // builder scope.
            result = TextContextMenuModifierKt.b((TextContextMenuBuilderScope)captured, (UnaryFunction)argument);
            break;
         case 19:
            result = TextFieldCoreModifierNode.b((TextFieldCoreModifierNode)captured, (LayoutCoordinates)argument);
            break;
         case 20:
            result = TextFieldScrollKt.a((TextFieldScrollerPosition)captured, (Float)argument);
            break;
         case 21:
            result = TextKt.g((TextLinkStyles)captured, (AnnotatedString.Range)argument);
            break;
         case 22:
            // Cases 22 to 24 all take a DisposableEffectScope as the argument, paired with a
            // transition, a transition instance or a composition.
            result = TransitionKt.f((Transition)captured, (DisposableEffectScope)argument);
            break;
         case 23:
            result = TransitionKt.c((TransitionInstance)captured, (DisposableEffectScope)argument);
            break;
         case 24:
            result = VectorPainterKt.d((Composition)captured, (DisposableEffectScope)argument);
            break;
         default:
            // Reached for any mode outside 0 to 24, negative byte values included.
            result = ((WideNavigationRailStateImpl.Companion)null).b((AnimationSpec)captured, (WideNavigationRailValue)argument);
      }

      return result;
   }
}
