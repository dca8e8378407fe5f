/*
 * Keeps recent search queries as a JSON array of strings in shared preferences, newest first and
 * at most 10. recordSearch passes one query to merge, which puts the new entries ahead of the
 * stored list, normalizes the combined list, writes it back and returns it. getSearchHistory
 * returns an empty list when nothing is stored or the JSON cannot be read.
 */
package com.rendaza.app.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SearchHistoryManager {
    private static final Gson gson = new Gson();
    public static final SearchHistoryManager INSTANCE = new SearchHistoryManager();
    private static final String PREFS_NAME = "far_aim_pro_prefs";
    private static final int SEARCH_HISTORY_LIMIT = 10;
    private static final String SEARCH_HISTORY_KEY = "search_history";
    /**
     * Gson type token so the stored JSON array is read back as a list of strings.
     */
    private static final Type stringListType = new TypeToken<List<? extends String>>() {
    }.getType();

    private SearchHistoryManager() {
    }

    // Trims entries, drops empty ones and case-insensitive duplicates, keeps at most 10
    private final List<String> normalize(List<String> items) {
        // Holds lowercase forms, so the first spelling met wins; ["  Night ", "night", ""] becomes
        // ["Night"].
        Set seen = new LinkedHashSet();
        Collection trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (String item : items) {
            trimmed.add(StringsKt.trim((CharSequence) item).toString());
        }
        Collection unique = new ArrayList();
        for (Object element : (Iterable) trimmed) {
            String text = (String) element;
            if (text.length() > 0) {
                String lowerCase = text.toLowerCase(Locale.ROOT);
                if (seen.add(lowerCase)) {
                    unique.add(element);
                }
            }
        }
        // The cap is applied after deduplication, so up to 10 distinct entries remain.
        return CollectionsKt.take(unique, SEARCH_HISTORY_LIMIT);
    }

    public final List<String> getSearchHistory(Context context) {
        String raw = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(SEARCH_HISTORY_KEY, null);
        List emptyList = CollectionsKt.emptyList();
        if (raw == null) {
            return emptyList;
        }
        try {
            // A stored JSON null parses to null and is treated as empty.
            List list = (List) gson.fromJson(new StringReader(raw), TypeToken.get(stringListType));
            return normalize(list == null ? emptyList : list);
        } catch (Exception unused) {
            return emptyList;
        }
    }

    public final List<String> merge(Context context, List<String> searches) {
        // New searches come first so they lead the list. Stored ["vfr","ifr"] plus "IFR" gives
        // ["IFR","vfr"], because the older "ifr" is dropped as a duplicate.
        List<String> normalized = normalize(CollectionsKt.plus(searches, getSearchHistory(context)));
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(SEARCH_HISTORY_KEY, gson.toJson(normalized)).apply();
        return normalized;
    }

    public final List<String> recordSearch(Context context, String query) {
        return merge(context, CollectionsKt.listOf(query));
    }
}
