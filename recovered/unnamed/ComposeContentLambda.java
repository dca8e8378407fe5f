/*
 * Packs many small two-argument functions into one Function2 class, choosing the body by caseIndex
 * and casting target to whatever that body captured. Most cases cast target and both arguments to
 * the types a static helper expects, call it and return its result. The composable cases treat the
 * arguments as a Composer and its changed flags, emit Material text (or a padded column of texts)
 * from data held by target, and return Unit. Case 21 instead folds over coroutine context
 * elements, comparing each with the collector's context and throwing when an emission comes from a
 * job outside the collector's own.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
import androidx.compose.foundation.gestures.AbstractScrollableNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.rendaza.app.data.AdvisoryCircularPage;
import com.rendaza.app.data.QuizQuestion;
import com.rendaza.app.data.StudyMark;
import com.rendaza.app.data.StudyMarkInput;
import com.rendaza.app.data.StudyPath;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each instance keeps one case for its whole life, since both fields are final and set only in the
 * constructor.
 */
public final class ComposeContentLambda implements Function2 {
   /**
    * Selects which switch branch invoke runs; values 0 through 27 have their own branch and any
    * other value falls to the default.
    */
   public final byte caseIndex;
   /**
    * Object captured by the chosen branch; its runtime type must match the cast in that branch, or
    * invoke throws ClassCastException.
    */
   public final Object target;

   public ComposeContentLambda(Object target, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      // Delegating cases pass first and second through unchanged after casting, so the caller must
      // supply exactly the argument types that branch expects.
      switch (caseIndex) {
         case 0:
            return AbstractComposeView.a((AbstractComposeView) target, (Composer) first, (Integer) second);
         case 1:
            return AbstractScrollableNode.d((AbstractScrollableNode) target, (Float) first, (Float) second);
         case 2: {
            final Function0 content;
            int changed;
            Composer composer;
            content = (Function0)target;
            composer = (Composer)first;
            changed = (Integer)second;
            // The low two bits of changed equal 2 when no input changed, which lets the composer
            // skip the body, and the lowest bit is passed along to that decision; on skip,
            // skipToGroupEnd keeps what this group emitted last time.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Tracing runs only while a trace is being recorded, and each traceEventStart is
               // matched by traceEventEnd on the executing path.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1386212773, changed, -1, "com.rendaza.app.ui.screens.AdvisoryCircularReaderDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdvisoryCircularsScreen.kt:453)");
               }

               // Target, a Function0, becomes the button's click callback, and the icon drawn
               // inside comes from ComposableLambdas.iconButtonContent.
               IconButtonKt.IconButton(content, null, false, null, null, null, ComposableLambdas.iconButtonContent, composer, 1572864, 62);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
                  // This early return and the one after the if block both yield Unit, so tracing
                  // never changes the result.
                  return unit;
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            AdvisoryCircularPage page = (AdvisoryCircularPage) target;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1594368620, changed, -1, "com.rendaza.app.ui.screens.AdvisoryCircularPageItem.<anonymous>.<anonymous>.<anonymous> (AdvisoryCircularsScreen.kt:601)");
               }

               // Shows the page text in the theme's bodyLarge style, looked up from MaterialTheme
               // through the current composer.
               TextKt.Text_Nvy7gAk(page.getText(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge(), composer, 0, 0, 131070);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            ReaderState state = (ReaderState) target;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(270029137, changed, -1, "com.rendaza.app.ui.screens.AdvisoryCircularsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdvisoryCircularsScreen.kt:217)");
               }

               // Renders state.label with the default text style; skip and trace handling match
               // case 3.
               TextKt.Text_Nvy7gAk(state.label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5:
            return AndroidContentCaptureManager.c((AndroidContentCaptureManager) target, (Integer) first, (SemanticsNode) second);
         case 6:
            return AndroidDialog_androidKt.a((State) target, (Composer) first, (Integer) second);
         case 7:
            return AndroidParagraph.a((TextInclusionStrategy) target, (RectF) first, (RectF) second);
         case 8:
            return BasicTextKt.u((SelectionRegistrar) target, (SaverScope) first, (Long) second);
         case 9:
            return CommonContextMenuAreaKt.f((CoroutineScope) target, (TextFieldSelectionState) first, (TextContextMenuItems) second);
         case 10:
            return ComposedModifierKt.a((Composer) target, (Modifier) first, (Modifier.Element) second);
         case 11:
            // The second argument stays uncast because the helper takes it as a plain Object.
            return ComposerKt.a((RememberManager) target, (Integer) first, second);
         case 12:
            return DatePickerKt.j((FiniteAnimationSpec) target, (IntSize) first, (IntSize) second);
         case 13:
            return DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuItem) target, (Composer) first, (Integer) second);
         case 14:
            return DragAndDropSourceNode.b((DragAndDropSourceNode) target, (DragAndDropStartTransferScope) first, (Offset) second);
         case 15: {
            AppTitleItem item = (AppTitleItem) target;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-490509003, changed, -1, "com.rendaza.app.ui.RendaZaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RendaZaApp.kt:111)");
               }

               // Renders item.title with the default text style, using the same skip and trace
               // pattern as the other text cases.
               TextKt.Text_Nvy7gAk(item.title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16:
            return LongPressTextDragObserverKt.a((TextDragObserver) target, (PointerInputChange) first, (Offset) second);
         case 17:
            return ModalBottomSheetKt.j((SheetState) target, (IntSize) first, (Constraints) second);
         case 18:
            return MovableContentKt.p((MovableContent) target, (Composer) first, (Integer) second);
         case 19: {
            QuizQuestion question = (QuizQuestion) target;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1790922653, changed, -1, "com.rendaza.app.ui.screens.QuizDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuizzesScreen.kt:504)");
               }

               // Emits a Column by hand: the 16 dp padded modifier and a top-arranged,
               // start-aligned column measure policy are prepared before the layout node is
               // started.
               Modifier.Companion companion = Modifier.Companion_2;
               Modifier modifier = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(16.0F));
               MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion_2.getStart(), composer, 0);
               // The composite key hash and current composition locals are captured before the
               // node starts so the updater can store them on it.
               int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
               CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
               ComposeUiNode.Companion companion1 = ComposeUiNode.Companion_2;
               Function0 constructor = companion1.getConstructor();
               // A missing applier means the node cannot be attached, so invalidApplier is called
               // before any node work.
               if (composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               // startReusableNode must be paired with the endNode after the children, or the
               // composer's groups fall out of balance.
               composer.startReusableNode();
               // A new node is created only while inserting for the first time; on recomposition
               // the existing node is reused.
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Composer composer1 = Updater.constructor_impl(composer);
               // The updater writes the measure policy and locals, then the key hash, and finally
               // the materialized modifier onto the node.
               LayoutNodeUpdater.applyPolicyAndLocals(companion1, composer1, policy, composer1, compositionLocalMap);
               Updater.set_impl_2(composer1, modifier1, CompositeKeyUpdater.applyKeyHash(companion1, composer1, hashCode, composer1));
               ColumnScopeInstance instance = ColumnScopeInstance.INSTANCE;
               MaterialTheme theme = MaterialTheme.INSTANCE;
               TextStyle titleSmall = theme.getTypography(composer, 6).getTitleSmall();
               // Children, in order: a semibold Explanation heading in titleSmall, an 8 dp spacer,
               // the explanation in bodyMedium using onSurfaceVariant, another 8 dp spacer, and
               // the reference line in labelSmall using primary.
               TextKt.Text_Nvy7gAk("Explanation", null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composer, 1572870, 0, 131006);
               SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(8.0F)), composer, 6);
               String explanation = question.getExplanation();
               TextStyle bodyMedium = theme.getTypography(composer, 6).getBodyMedium();
               TextKt.Text_Nvy7gAk(explanation, null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 131066);
               SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(8.0F)), composer, 6);
               // For a reference of 3.2 this builds the text Reference: 3.2.
               String reference = StringHelper.concat("Reference: ", question.getReference());
               TextStyle labelSmall = theme.getTypography(composer, 6).getLabelSmall();
               TextKt.Text_Nvy7gAk(reference, null, theme.getColorScheme(composer, 6).getPrimary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 0, 131066);
               // Closes the column node opened above; the texts and spacers emitted in between
               // become its children.
               composer.endNode();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20:
            return RememberSaveableKt.c((Saver) target, (SaverScope) first, (MutableState) second);
         case 21:
            // Counts context elements equal to the collector's; a job from another coroutine is an error
            SafeFlowCollector collector = (SafeFlowCollector)target;
            // The first argument is the running count folded so far and the second is the next
            // element of the emitting context.
            int count = (Integer)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            CoroutineContext.Key key = element.getKey();
            // Looks up the collector's element under the same key, which is null when the
            // collector's context lacks that key.
            CoroutineContext.Element collectElement = collector.collectContext.get(key);
            // Jobs get special treatment because the emitting job may be a scoped descendant of
            // the collector's job rather than the same object.
            if (key == ContextKeys.JOB) {
               Job collectJob = (Job)collectElement;
               Job job = (Job)element;
               // Climbs from the emitting job through ScopedCoroutine parents until it meets the
               // collector's job, reaches a job that is not a ScopedCoroutine, or runs out of
               // parents.
               while (true) {
                  Job parent = null;
                  if (job == null) {
                     job = null;
                     break;
                  }

                  if (job == collectJob || !(job instanceof ScopedCoroutine)) {
                     break;
                  }

                  ScopedCoroutine coroutine = (ScopedCoroutine)job;
                  // The parent handle is read with a volatile Unsafe load at a fixed field offset,
                  // so a handle set from another thread is seen.
                  ParentHandle handle = (ParentHandle)UnsafeAccess.UNSAFE.getObjectVolatile(coroutine, JobFieldOffsets.PARENT_HANDLE_OFFSET);
                  if (handle != null) {
                     // With no handle the parent stays null, and the next pass ends the climb with
                     // job null.
                     parent = handle.getParent();
                  }

                  job = parent;
               }

               // Example: emitting job S is a ScopedCoroutine whose parent handle leads to the
               // collector's job J, so the climb stops at J and passes; if it ends at another job
               // K, or at null while J is set, the exception is thrown.
               if (job != collectJob) {
                  throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
               }

               // A matched job counts only when the collector actually has one; if both are null
               // nothing is added.
               if (collectJob != null) {
                  count++;
               }
            } else if (element != collectElement) {
               // A mismatching non-job element sets the count to Integer.MIN_VALUE, which stays
               // negative after any realistic number of later increments.
               count = Integer.MIN_VALUE;
            } else {
               // Equality here is reference identity, so only the very same element instance adds
               // one.
               count++;
            }

            // Example: collector context with job J and dispatcher D, emitting context with J and
            // D: D adds one and J passes the climb and adds one, giving 2; a different dispatcher
            // instance gives MIN_VALUE plus the remaining increments.
            return count;
         case 22:
            return SelectionRegistrarImpl.b((LayoutCoordinates) target, (Selectable) first, (Selectable) second);
         case 23:
            return SliderKt.p((SliderDragState) target, (PointerInputChange) first, (Float) second);
         case 24:
            return SnapshotStateObserver.b((SnapshotStateObserver) target, (Set) first, (Snapshot) second);
         case 25: {
            StudyMarkInput input = (StudyMarkInput) target;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(601613800, changed, -1, "com.rendaza.app.ui.components.StudyMarkActions.<anonymous>.<anonymous> (StudyMarkActions.kt:126)");
               }

               // Shows Note for followed by the input's reference, for example Note for 4.1, in
               // the default text style.
               TextKt.Text_Nvy7gAk(StringHelper.concat("Note for ", input.getReference()), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 26: {
            StudyPath path = (StudyPath) target;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1974792186, changed, -1, "com.rendaza.app.ui.screens.StudyPathCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StudyScreen.kt:530)");
               }

               String category = path.getCategory();
               TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
               // The category label gets 8 dp horizontal and 4 dp vertical padding and labelSmall
               // typography.
               TextKt.Text_Nvy7gAk(category, PaddingKt.padding_VpY3zN4(Modifier.Companion_2, Dp.constructor_impl(8.0F), Dp.constructor_impl(4.0F)), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 48, 0, 131068);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 27: {
            StudyMark mark = (StudyMark) target;
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-33056133, changed, -1, "com.rendaza.app.ui.screens.StudyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StudyScreen.kt:320)");
               }

               // Shows the mark's reference in the default text style, with the same skip and
               // trace pattern.
               TextKt.Text_Nvy7gAk(mark.getReference(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default:
            return ((WrapContentElement.Companion) null).a((Alignment.Horizontal) target, (IntSize) first, (LayoutDirection) second);
      }
   }
}
