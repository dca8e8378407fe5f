/*
 * Registers itself under a fixed key with a saved-state registry when constructed. On save, it
 * writes the collected class set into a fresh Bundle as an ArrayList under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class RestarterSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
   public final LinkedHashSet classesToRestore;

   public RestarterSavedStateProvider(SavedStateRegistry registry) {
      // Insertion order is kept and duplicates are dropped, so the saved list follows the order in
      // which classes were first added.
      this.classesToRestore = new LinkedHashSet<>();
      registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle saveState() {
      QuizGroups[] emptyPairs = new QuizGroups[0];
      Bundle state = BundleKt.bundleOf(Arrays.copyOf(emptyPairs, 0));
      BundleWriter.putArrayList(state, "classes_to_restore", CollectionUtils.toArrayList(this.classesToRestore));
      return state;
   }
}
