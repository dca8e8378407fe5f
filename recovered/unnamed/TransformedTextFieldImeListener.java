/*
 * Implements a TextFieldState IME-change listener by forwarding every change report, together with
 * a wrapped listener and a TransformedTextFieldState, to one static helper.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class TransformedTextFieldImeListener implements TextFieldState.NotifyImeListener {
   public final TextFieldState.NotifyImeListener imeListener;
   public final TransformedTextFieldState state;

   public TransformedTextFieldImeListener(TransformedTextFieldState state, TextFieldState.NotifyImeListener imeListener) {
      this.imeListener = imeListener;
      this.state = state;
   }

   @Override
   public final void onChange(TextFieldCharSequence oldValue, TextFieldCharSequence newValue, boolean restartImeIfContentChanges) {
      // Old value, new value and restart flag go with both fields to TransformedTextFieldState.c;
      // this method adds no logic of its own.
      TransformedTextFieldState.c(imeListener, state, oldValue, newValue, restartImeIfContentChanges);
   }
}
