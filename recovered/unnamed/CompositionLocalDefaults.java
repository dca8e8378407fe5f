/*
 * Supplies default values from a single no-argument function class, one value per mode byte;
 * invoke switches on the mode set at construction. Most cases forward to library functions. A few
 * return constants: Unit, null, or a new ConstantSupplier that wraps NullValue.INSTANCE. Any mode
 * outside 0 to 28 throws, reporting that LocalLifecycleOwner is not present.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.HostDefaultProviderKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.InspectionModeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionLocalDefaults implements Function0 {
   /**
    * Chooses the value that invoke returns; because it never changes, every call on the same
    * instance takes the same case.
    */
   public final byte mode;

   public CompositionLocalDefaults(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      byte selected = this.mode;
      switch (selected) {
         case 0:
            return ComputedProvidableCompositionLocal.a();
         case 1:
            return ContextMenuAreaKt.a();
         case 2:
            return DateInputKt.a();
         case 3:
            return DatePickerKt.F();
         case 4:
            return DefaultSingleRowTopAppBarOverride.c();
         case 5:
            // Modes 5 to 15 all call into DragGestureDetectorKt, each one a different function.
            return DragGestureDetectorKt.k();
         case 6:
            return DragGestureDetectorKt.n();
         case 7:
            return DragGestureDetectorKt.c();
         case 8:
            return DragGestureDetectorKt.b();
         case 9:
            return DragGestureDetectorKt.l();
         case 10:
            return DragGestureDetectorKt.d();
         case 11:
            return DragGestureDetectorKt.s();
         case 12:
            return DragGestureDetectorKt.f();
         case 13:
            return DragGestureDetectorKt.e();
         case 14:
            return DragGestureDetectorKt.h();
         case 15:
            return DragGestureDetectorKt.a();
         case 16:
            // Mode 16 returns the Unit singleton instead of a computed value.
            return Unit.INSTANCE;
         case 17:
            return FocusOwner.a();
         case 18:
            return FocusOwner.b();
         case 19:
            return HostDefaultProviderKt.a();
         case 20:
            return IndicationKt.a();
         case 21:
            return InspectionModeKt.a();
         case 22:
            return InspectionTablesKt.a();
         case 23:
            // Mode 23 builds a new ConstantSupplier on each call, so repeated calls return
            // distinct objects.
            return new ConstantSupplier(NullValue.INSTANCE);
         case 24:
            return InteractiveComponentSizeKt.b();
         case 25:
            return InteractiveComponentSizeKt.a();
         case 26:
            return LayoutNode.a();
         case 27:
            return LazyLayoutItemAnimation.a();
         case 28:
            // Mode 28 gives null, so callers of invoke must handle a null result.
            return null;
         default:
            // Every other byte value, negative ones included, ends here with an
            // IllegalStateException instead of a value.
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      }
   }
}
