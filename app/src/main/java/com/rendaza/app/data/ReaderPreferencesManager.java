/*
 * Loads and stores the reader's font-scale index and density in private shared preferences. Both
 * get and save clamp the index into the FONT_SCALES range and replace any density outside
 * DENSITIES with "standard", so reads stay valid whatever was written. It uses the same
 * preferences file as SearchHistoryManager.
 */
package com.rendaza.app.data;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class ReaderPreferencesManager {
    private static final String DENSITY_KEY = "far-aim-pro-reader-density";
    private static final String FONT_SCALE_KEY = "far-aim-pro-reader-font-scale-index";
    public static final ReaderPreferencesManager INSTANCE = new ReaderPreferencesManager();
    private static final String PREFS_NAME = "far_aim_pro_prefs";

    private ReaderPreferencesManager() {
    }

    public final ReaderPreferences get(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // With nothing saved, index 1 is used.
        int savedFontScale = prefs.getInt(FONT_SCALE_KEY, 1);
        ReaderPreferences.Companion companion = ReaderPreferences.Companion;
        // Clamps into [0, last index]; with four scales, a saved 7 becomes 3 and -1 becomes 0.
        int fontScaleIndex = RangesKt.coerceIn(savedFontScale, 0, CollectionsKt.getLastIndex(companion.getFONT_SCALES()));
        String density = "standard";
        String savedDensity = prefs.getString(DENSITY_KEY, "standard");
        // A missing or unrecognized stored density falls back to "standard".
        if (savedDensity != null && companion.getDENSITIES().contains(savedDensity)) {
            density = savedDensity;
        }
        return new ReaderPreferences(fontScaleIndex, density);
    }

    public final void save(Context context, ReaderPreferences preferences) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        int fontScaleIndex = preferences.getFontScaleIndex();
        ReaderPreferences.Companion companion = ReaderPreferences.Companion;
        edit.putInt(FONT_SCALE_KEY, RangesKt.coerceIn(fontScaleIndex, 0, CollectionsKt.getLastIndex(companion.getFONT_SCALES())));
        String density = preferences.getDensity();
        if (!companion.getDENSITIES().contains(density)) {
            density = null;
        }
        // apply() commits the edit in memory at once and writes to disk asynchronously.
        edit.putString(DENSITY_KEY, density != null ? density : "standard").apply();
    }
}
