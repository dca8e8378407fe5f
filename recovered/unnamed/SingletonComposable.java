/*
 * Supplies small fixed UI fragments, such as top bar titles, search placeholders and toolbar or
 * navigation icons, through one Function2 whose byte kind picks the fragment. The caller passes a
 * Composer and the Compose change flags. Each drawing case asks the composer whether to run, wraps
 * its single library call in optional trace events, and otherwise skips to the end of its group.
 * Kinds 5 to 8 forward to library helpers instead. The kind is final, so repeated calls on one
 * instance always take the same branch.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.material.icons.automirrored.filled.MenuBookKt;
import androidx.compose.material.icons.filled.BookKt;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DescriptionKt;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.MoreHorizKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.SchoolKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.ShuffleKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.window.ComposableSingletons$AndroidDialog_androidKt;
import androidx.compose.ui.window.ComposableSingletons$AndroidPopup_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; the kind selects which singleton body runs.
public final class SingletonComposable implements Function2 {
   /**
    * Selects the switch branch. Values 0 to 28 have their own cases. Every other byte value,
    * negative ones included, falls to the default branch, which draws the next-card arrow.
    */
   public final byte kind;

   /**
    * No range check is done here, so an unlisted kind is accepted and only shows up later as the
    * default icon.
    */
   public SingletonComposable(byte kind) {
      this.kind = kind;
   }

   /**
    * Bodies that draw UI return Unit.INSTANCE at the end. Kinds 5 to 8 instead return whatever their
    * library helper returns.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Both casts run before the switch, so a wrong argument type fails with ClassCastException
      // for every kind. A null change value fails on unboxing with NullPointerException.
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // No case falls through. Each drawing case ends in break and reaches the shared return at
      // the bottom, while kinds 5 to 8 return from inside the switch.
      switch(this.kind) {
      case 0:
         // The first argument is true unless the low two bits equal 2. For example, changed = 2
         // gives 2 & 3 = 2, so false, and 2 & 1 = 0, leaving the choice to the composer. changed =
         // 0 or 3 gives true. The second argument is the lowest bit of changed. Every drawing case
         // below repeats this exact test.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Start and end are each gated on isTraceInProgress, so with tracing off neither call
            // runs and the body costs only the UI call. The numeric key and label only identify
            // this body in a trace, and -1 fills the unused second mask.
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(733986922, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AdvisoryCircularsScreenKt.lambda$733986922.<anonymous> (AdvisoryCircularsScreen.kt:156)");
            }

            // 6 is the change mask for the title argument. 254, binary 11111110, sets default bits
            // 1 to 7, one for each of the seven null or zero arguments after the title, so
            // TopAppBar applies its own defaults to them.
            AppBarKt.TopAppBar_GHTll3U(AdvisoryCircularsTitle.INSTANCE, null, null, null, 0.0F, null, null, null, composer, 6, 254);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            // Skipping keeps what this group emitted on an earlier pass and moves the composer
            // past the group without drawing anything new.
            composer.skipToGroupEnd();
         }
         break;
      case 1:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1315814620, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AdvisoryCircularsScreenKt.lambda$-1315814620.<anonymous> (AdvisoryCircularsScreen.kt:190)");
            }

            // 262142 is 2^18 - 2, so bits 1 to 17 are set and each of the 17 null, zero or false
            // arguments after the text takes its default. Bit 0 stays clear because the text is
            // always supplied. The 0 just before 262142 is the second change mask, with nothing
            // marked.
            TextKt.Text_Nvy7gAk("Search ACs, forms, records...", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 2:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-971251261, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AdvisoryCircularsScreenKt.lambda$-971251261.<anonymous> (AdvisoryCircularsScreen.kt:191)");
            }

            // Icon default mask 12, binary 1100, sets bits 2 and 3, which cover the null modifier
            // and the 0L tint, so both fall back to Icon's defaults. A null description gives the
            // icon no spoken label.
            IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 3:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1747294921, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AdvisoryCircularsScreenKt.lambda$1747294921.<anonymous> (AdvisoryCircularsScreen.kt:195)");
            }

            // This text is what accessibility services read for the clear button.
            // Icons.INSTANCE.getDefault() and Icons.Filled.INSTANCE name the same filled set, so
            // both spellings used in this switch draw the same shapes.
            IconKt.Icon_ww6aTOc_3(ClearKt.getClear(Icons.INSTANCE.getDefault()), "Clear Advisory Circular search", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 4:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1677281603, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$AdvisoryCircularsScreenKt.lambda$1677281603.<anonymous> (AdvisoryCircularsScreen.kt:454)");
            }

            // Kinds 19 and 22 draw the same close glyph with other labels, so changing this label
            // affects only this kind.
            IconKt.Icon_ww6aTOc_3(CloseKt.getClose(Icons.INSTANCE.getDefault()), "Close reader", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 5:
         // Hands the whole body, including its skip handling, to the library singleton. Its result
         // is returned directly instead of Unit.INSTANCE.
         return ComposableSingletons$AndroidDialog_androidKt.a(composer, changed);
      case 6:
         // Kinds 6 to 8 follow the same forwarding pattern as kind 5, each to a different helper.
         // They return early, so the final Unit return never runs for them.
         return ComposableSingletons$AndroidPopup_androidKt.a(composer, changed);
      case 7:
         // Kind 7 calls b and kind 8 calls a of the same helper class, so the helper letters run
         // opposite to the kind numbers. Check both when editing either.
         return ComposableSingletons$CompositionKt.b(composer, changed);
      case 8:
         return ComposableSingletons$CompositionKt.a(composer, changed);
      case 9:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-393277119, changed, -1, "com.rendaza.app.ui.ComposableSingletons$RendaZaAppKt.lambda$-393277119.<anonymous> (RendaZaApp.kt:25)");
            }

            // This is the first of the nine navigation icons (cases 9 to 17). They come from
            // consecutive lines of RendaZaApp.kt and are all decorative.
            IconKt.Icon_ww6aTOc_3(HomeKt.getHome(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 10:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-10995595, changed, -1, "com.rendaza.app.ui.ComposableSingletons$RendaZaAppKt.lambda$-10995595.<anonymous> (RendaZaApp.kt:26)");
            }

            // Kinds 10 and 13 draw the same Description icon. A change meant for one of them
            // belongs in its own case only.
            IconKt.Icon_ww6aTOc_3(DescriptionKt.getDescription(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 11:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-809888377, changed, -1, "com.rendaza.app.ui.ComposableSingletons$RendaZaAppKt.lambda$-809888377.<anonymous> (RendaZaApp.kt:27)");
            }

            // Like the other navigation icons, this one passes mask 48 with a null description, so
            // the same Icon defaults apply.
            IconKt.Icon_ww6aTOc_3(BookKt.getBook(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 12:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-2127115005, changed, -1, "com.rendaza.app.ui.ComposableSingletons$RendaZaAppKt.lambda$-2127115005.<anonymous> (RendaZaApp.kt:28)");
            }

            IconKt.Icon_ww6aTOc_3(SchoolKt.getSchool(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 13:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(140619153, changed, -1, "com.rendaza.app.ui.ComposableSingletons$RendaZaAppKt.lambda$140619153.<anonymous> (RendaZaApp.kt:29)");
            }

            IconKt.Icon_ww6aTOc_3(DescriptionKt.getDescription(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 14:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-534988830, changed, -1, "com.rendaza.app.ui.ComposableSingletons$RendaZaAppKt.lambda$-534988830.<anonymous> (RendaZaApp.kt:30)");
            }

            // Refresh also appears in kind 28, where it carries a spoken label. This copy has
            // none.
            IconKt.Icon_ww6aTOc_3(RefreshKt.getRefresh(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 15:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-241040478, changed, -1, "com.rendaza.app.ui.ComposableSingletons$RendaZaAppKt.lambda$-241040478.<anonymous> (RendaZaApp.kt:31)");
            }

            // MenuBook comes from the auto-mirrored set, which flips the glyph in right-to-left
            // layouts. The other navigation icons use the plain filled set.
            IconKt.Icon_ww6aTOc_3(MenuBookKt.getMenuBook(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 16:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(641215576, changed, -1, "com.rendaza.app.ui.ComposableSingletons$RendaZaAppKt.lambda$641215576.<anonymous> (RendaZaApp.kt:32)");
            }

            IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 17:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1319684363, changed, -1, "com.rendaza.app.ui.ComposableSingletons$RendaZaAppKt.lambda$1319684363.<anonymous> (RendaZaApp.kt:33)");
            }

            // Last of the navigation group. Its break leads straight to the shared return like
            // every other drawing case.
            IconKt.Icon_ww6aTOc_3(MoreHorizKt.getMoreHoriz(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 18:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-914707292, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$FARScreenKt.lambda$-914707292.<anonymous> (FARScreen.kt:122)");
            }

            // A fixed title string. Its change mask 6 and default mask 262142 are the same as for
            // every literal text in this switch.
            TextKt.Text_Nvy7gAk("FAR", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 19:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(509028642, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$FARScreenKt.lambda$509028642.<anonymous> (FARScreen.kt:448)");
            }

            // Kinds 19 and 22 differ only in label and trace position, so each keeps its own case.
            IconKt.Icon_ww6aTOc_3(CloseKt.getClose(Icons.Filled.INSTANCE), "Clear part search", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 20:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(14832014, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$FARScreenKt.lambda$14832014.<anonymous> (FARScreen.kt:136)");
            }

            // Placeholder text for the FAR search field. Kind 1 is the matching text for the
            // circulars search.
            TextKt.Text_Nvy7gAk("Search FAR...", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 21:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1505400719, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$FARScreenKt.lambda$1505400719.<anonymous> (FARScreen.kt:137)");
            }

            // Decorative leading search icon with a null description. Kind 24 draws the same icon
            // in another spot.
            IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 22:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-298251575, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$FARScreenKt.lambda$-298251575.<anonymous> (FARScreen.kt:141)");
            }

            IconKt.Icon_ww6aTOc_3(CloseKt.getClose(Icons.Filled.INSTANCE), "Clear FAR search", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 23:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(2138691494, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$FARScreenKt.lambda$2138691494.<anonymous> (FARScreen.kt:431)");
            }

            // The back arrow is auto-mirrored, so it points toward the start edge in right-to-left
            // layouts.
            IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 24:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-753307416, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$FARScreenKt.lambda$-753307416.<anonymous> (FARScreen.kt:444)");
            }

            // Identical call to kind 21. Both exist so that each position keeps its own trace
            // label.
            IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 25:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1743405057, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$FlashcardsScreenKt.lambda$1743405057.<anonymous> (FlashcardsScreen.kt:63)");
            }

            // Title text for the flashcards screen, with the same masks as the other literal
            // texts.
            TextKt.Text_Nvy7gAk("Flashcards", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 26:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-2082641984, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$FlashcardsScreenKt.lambda$-2082641984.<anonymous> (FlashcardsScreen.kt:461)");
            }

            // Previous-card and next-card arrows (kind 26 and the default branch) both use the
            // mirrored set, so their directions swap together in right-to-left layouts.
            IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Previous card", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 27:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-516338313, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$FlashcardsScreenKt.lambda$-516338313.<anonymous> (FlashcardsScreen.kt:468)");
            }

            // The shuffle and restart buttons (kinds 27 and 28) carry distinct labels, so screen
            // readers can tell them apart.
            IconKt.Icon_ww6aTOc_3(ShuffleKt.getShuffle(Icons.INSTANCE.getDefault()), "Shuffle and restart deck", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 28:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1427633592, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$FlashcardsScreenKt.lambda$1427633592.<anonymous> (FlashcardsScreen.kt:475)");
            }

            IconKt.Icon_ww6aTOc_3(RefreshKt.getRefresh(Icons.INSTANCE.getDefault()), "Restart deck", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      // Serves kind 29 and every value not matched above, so an out-of-range kind draws this arrow
      // instead of failing.
      default:
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-923361799, changed, -1, "com.rendaza.app.ui.screens.ComposableSingletons$FlashcardsScreenKt.lambda$-923361799.<anonymous> (FlashcardsScreen.kt:487)");
            }

            IconKt.Icon_ww6aTOc_3(ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE), "Next card", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }
      }

      // Reached by every drawing case, whether its body ran or was skipped.
      return Unit.INSTANCE;
   }
}
