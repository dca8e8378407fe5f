/*
 * Captures every argument of FarScreenUi.sectionItem and makes the same call again when invoked
 * with a Composer. Both mode branches make the same call with the same values, so the mode byte
 * does not change behavior.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.rendaza.app.data.FARSection;
import com.rendaza.app.data.ReaderPreferences;
import com.rendaza.app.data.StudyMarkInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReaderContentLambda implements Function2 {
   public final FARSection section;
   public final String label;
   public final boolean enabled;
   public final String subtitle;
   public final StudyMarkInput markInput;
   public final ReaderPreferences preferences;
   public final Function0 content;
   /**
    * Change flags from the original call; invoke sets their lowest bit before updateChangedFlags
    * recomputes them.
    */
   public final int changed;
   public final byte defaultMask;
   public final byte mode;

   public ReaderContentLambda(FARSection section, String label, boolean enabled, String subtitle, StudyMarkInput markInput, ReaderPreferences preferences, Function0 content, int changed, int defaultMask, byte mode) {
      this.mode = mode;
      this.section = section;
      this.label = label;
      this.enabled = enabled;
      this.subtitle = subtitle;
      this.markInput = markInput;
      this.preferences = preferences;
      this.content = content;
      this.changed = changed;
      // Narrowed to a byte, so only the low eight bits of the passed mask are kept; for example,
      // 0x1FF becomes 0xFF, which reads as -1 as a signed byte.
      this.defaultMask = (byte)defaultMask;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte selected = this.mode;
      Unit unit = Unit.INSTANCE;
      if (selected != 0) {
         // The second parameter is never read; only the Composer passed first is used.
         Composer composer = (Composer)first;
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         FarScreenUi.sectionItem(this.section, this.label, this.enabled, this.subtitle, this.markInput, this.preferences, this.content, composer, flags, this.defaultMask);
      } else {
         Composer composer = (Composer)first;
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         FarScreenUi.sectionItem(this.section, this.label, this.enabled, this.subtitle, this.markInput, this.preferences, this.content, composer, flags, this.defaultMask);
      }

      // Always returns Unit.INSTANCE, whatever sectionItem does.
      return unit;
   }
}
