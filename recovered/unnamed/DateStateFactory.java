/*
 * Restores a date picker state from a saved list. Mode 0 rebuilds a single-date state, and any
 * other mode rebuilds a date-range state. Both use the captured selectable dates and locale.
 */
package unnamed;

import androidx.compose.material3.DatePickerStateImpl;
import androidx.compose.material3.DateRangePickerStateImpl;
import androidx.compose.material3.SelectableDates;

import java.util.List;
import java.util.Locale;

public final class DateStateFactory implements UnaryFunction {
   public final SelectableDates dates;
   public final Locale locale;
   public final byte mode;

   public DateStateFactory(SelectableDates dates, Locale locale, byte mode) {
      this.mode = mode;
      this.dates = dates;
      this.locale = locale;
   }

   @Override
   public final Object invoke(Object value) {
      byte selected = this.mode;
      SelectableDates selectableDates = this.dates;
      Locale currentLocale = this.locale;
      // The saved value must be a List; anything else fails this cast before either branch runs.
      List restoredValue = (List)value;
      if (selected != 0) {
         return ((DateRangePickerStateImpl.Companion)null).b(selectableDates, currentLocale, restoredValue);
      } else {
         return ((DatePickerStateImpl.Companion)null).b(selectableDates, currentLocale, restoredValue);
      }
   }
}
