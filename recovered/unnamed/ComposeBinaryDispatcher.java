/*
 * Bundles many unrelated two-argument operations behind one Function2, with the byte given at
 * construction deciding which one invoke runs. Most cases cast both arguments and forward them to
 * a static or companion call, returning its result. Cases 25 to 27 are fold steps over coroutine
 * context elements that take the running value first and an element second. One counts thread
 * context holders, one finds the first holder, and one updates each holder's thread context while
 * recording its previous value and the holder in a shared state object. The instance keeps no
 * state between calls beyond the mode; case 27 carries its progress in the state object it is
 * passed.
 */
package unnamed;

import androidx.compose.foundation.style.StyleScopeKt;
import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.VectorComposeKt;
import androidx.compose.ui.semantics.CredentialRequestData;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesAndroid;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsSortKt;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambda whose mode picks a call; each case casts both arguments to its own types,
 * and a mismatch throws ClassCastException.
 */
public final class ComposeBinaryDispatcher implements Function2 {
   /**
    * Fixed at construction and read on every invoke, so one instance always runs the same case.
    */
   public final byte mode;

   /**
    * No range check is made here: any byte is accepted, and a value outside 0..28 only shows its
    * effect when invoke reaches the default case.
    */
   public ComposeBinaryDispatcher(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte selected = this.mode;
      Object result;
      // Modes 0..28 have explicit cases; every other value, negatives included, goes to the
      // default cast of GroupComponent and List.
      switch (selected) {
         case 0:
            // Cases 0 and 1 accept Unit arguments, so each argument can only be Unit.INSTANCE or
            // null.
            result = SemanticsProperties.o((Unit)first, (Unit)second);
            break;
         case 1:
            result = SemanticsProperties.a((Unit)first, (Unit)second);
            break;
         case 2:
            result = SemanticsProperties.h((ContentType)first, (ContentType)second);
            break;
         case 3:
            result = SemanticsPropertiesAndroid.a((Boolean)first, (Boolean)second);
            break;
         case 4:
            result = SemanticsPropertiesAndroid.c((String)first, (String)second);
            break;
         case 5:
            result = SemanticsPropertiesAndroid.b((CredentialRequestData)first, (CredentialRequestData)second);
            break;
         case 6:
            // Cases 6 and 7 pass both arguments on uncast.
            result = SemanticsProperties_androidKt.a(first, second);
            break;
         case 7:
            result = SemanticsPropertyKey.a(first, second);
            break;
         case 8:
            result = SemanticsSortKt.a((SemanticsNode)first, (SemanticsNode)second);
            break;
         case 9:
            // This case and cases 10, 21 to 24 and 28 take a SaverScope first and a state object
            // second.
            result = ((SheetState.Companion)null).c((SaverScope)first, (SheetState)second);
            break;
         case 10:
            result = ((SliderState.Companion)null).b((SaverScope)first, (SliderState)second);
            break;
         case 11:
            // Cases 11 to 20 share argument types, key first and state second; only the called
            // function differs.
            result = StyleScopeKt.a((StyleStateKey)first, (StyleState)second);
            break;
         case 12:
            result = StyleStateKt.e((StyleStateKey)first, (StyleState)second);
            break;
         case 13:
            result = StyleStateKt.b((StyleStateKey)first, (StyleState)second);
            break;
         case 14:
            result = StyleStateKt.f((StyleStateKey)first, (StyleState)second);
            break;
         case 15:
            result = StyleStateKt.c((StyleStateKey)first, (StyleState)second);
            break;
         case 16:
            result = StyleStateKt.d((StyleStateKey)first, (StyleState)second);
            break;
         case 17:
            result = StyleStateKt.a((StyleStateKey)first, (StyleState)second);
            break;
         case 18:
            result = StyleStateKt.g((StyleStateKey)first, (StyleState)second);
            break;
         case 19:
            result = StyleStateKt.h((StyleStateKey)first, (StyleState)second);
            break;
         case 20:
            result = StyleStateKt.i((StyleStateKey)first, (StyleState)second);
            break;
         case 21:
            result = ((SwipeToDismissBoxState.Companion)null).d((SaverScope)first, (SwipeToDismissBoxState)second);
            break;
         case 22:
            result = ((SwipeToDismissBoxState.Companion)null).b((SaverScope)first, (SwipeToDismissBoxState)second);
            break;
         case 23:
            result = TextFieldScrollerPosition.a((SaverScope)first, (TextFieldScrollerPosition)second);
            break;
         case 24:
            result = TextFieldValue.a((SaverScope)first, (TextFieldValue)second);
            break;
         case 25: {
            // Counts thread context holders; a count of 0 keeps the single holder itself.
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            result = first;
            // Elements that are not holders leave the running value unchanged.
            if (element instanceof ThreadContextHolder) {
               // count stays null unless the running value is an Integer; a null running value
               // also leaves it null and so counts as 1.
               Integer count = null;
               // A non-Integer running value counts as 1. Folding from 0 over three holders gives
               // the first holder itself, then 2, then 3.
               if (first instanceof Integer) {
                  count = (Integer)first;
               }

               int countValue;
               if (count != null) {
                  countValue = count;
               } else {
                  countValue = 1;
               }

               // Only a running value of exactly 0 returns the element; a negative Integer such as
               // -1 goes to the increment and yields 0.
               if (countValue == 0) {
                  result = element;
               } else {
                  // The result is a boxed Integer, so the next step reads it through the Integer
                  // branch; a running value of 1, or a holder counted as 1, becomes 2.
                  result = countValue + 1;
               }
            }
            break;
         }
         case 26: {
            // Keeps the first holder found; later holders are ignored once one is set.
            ThreadContextHolder found = (ThreadContextHolder)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            // A null running value passes the cast, so the fold can start from null; once a holder
            // is returned it comes back as the running value on every later step and wins here.
            if (found != null) {
               result = found;
            } else if (element instanceof ThreadContextHolder) {
               result = (ThreadContextHolder)element;
            } else {
               // A non-holder element with nothing found yet keeps null, so a context with no
               // holder folds to null.
               result = null;
            }
            break;
         }
         case 27: {
            ThreadContextState state = (ThreadContextState)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            // Each holder stores its previous value and itself in the same slot, then the index
            // advances; from index 0 that fills values[0] and holders[0], leaving index 1.
            if (element instanceof ThreadContextHolder) {
               ThreadContextHolder holder = (ThreadContextHolder)element;
               // updateThreadContext runs before any array write, so if it throws the state keeps
               // its old index and contents.
               Object previous = holder.updateThreadContext(state.context);
               Object[] values = state.values;
               int slot = state.index;
               // Both arrays need a slot for every holder in the context, or this throws
               // ArrayIndexOutOfBoundsException.
               values[slot] = previous;
               ThreadContextHolder[] holders = state.holders;
               state.index = slot + 1;
               // The holder goes into the slot read before the increment, so values and holders
               // stay aligned at the same position.
               holders[slot] = holder;
            }

            // The same state object is returned for every element, holder or not, so each fold
            // step keeps writing into it.
            result = state;
            break;
         }
         case 28:
            result = TopAppBarState.a((SaverScope)first, (TopAppBarState)second);
            break;
         default:
            // The second argument is passed as a raw List, so the cast does not check its element
            // type.
            result = VectorComposeKt.o((GroupComponent)first, (List)second);
      }

      // Every case assigns result, so this is whatever the chosen call or fold step produced,
      // which can be null in case 26.
      return result;
   }
}
