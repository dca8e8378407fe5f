/*
 * Builds and reads a portable JSON study pack holding study marks, the last FAR and AIM reading
 * positions, and search history. Export reads each store through its manager, turns internal
 * reader routes into web-style paths, sorts history newest first and serializes everything with
 * Gson. Import parses strictly, checks schemaVersion 1 and the app name, normalizes each entry and
 * silently drops any that fail validation, then merges with what is stored. Marks merge by key on
 * updatedAt, history keeps the newest entry per type, and searches go through
 * SearchHistoryManager.merge.
 */
package com.rendaza.app.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.time.Instant;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Portable JSON across reader routes, local bookmarks, reading history, and recents. */
public final class StudyPackManager {
    /**
     * Preference file that importReadingHistory writes directly, under FAR_HISTORY_KEY and
     * AIM_HISTORY_KEY, without going through ReadingHistoryManager.
     */
    private static final String PREFS_NAME = "far_aim_pro_prefs";
    private static final String FAR_HISTORY_KEY = "far-aim-pro-far-reading-history";
    private static final String AIM_HISTORY_KEY = "far-aim-pro-aim-reading-history";
    /**
     * Single shared instance; the private constructor below prevents others, and the class keeps
     * no per-call state besides the shared Gson.
     */
    public static final StudyPackManager INSTANCE = new StudyPackManager();
    private static final Gson gson = new Gson();

    private StudyPackManager() {}

    @NonNull
    public String createStudyPackJson(@NonNull final Context context) {
        final List<StudyPackMark> marks = new ArrayList<>();
        for (final StudyMark mark : StudyMarkManager.INSTANCE.getStudyMarks(context)) {
            marks.add(new StudyPackMark(
                    mark.getKey(),
                    mark.getType(),
                    mark.getReference(),
                    mark.getTitle(),
                    routeToPath(mark.getRoute()),
                    mark.getSaved(),
                    mark.getHighlighted(),
                    mark.getNote(),
                    mark.getSavedAt(),
                    mark.getReviewedAt(),
                    mark.getUpdatedAt()
            ));
        }

        final List<StudyPackHistory> readingHistory = new ArrayList<>();
        // filterNotNull drops a type with no saved position, so the pack carries zero, one or two
        // history entries.
        for (final ReadingHistory history : ArraysKt.filterNotNull(new ReadingHistory[]{
                ReadingHistoryManager.INSTANCE.getFARReadingHistory(context),
                ReadingHistoryManager.INSTANCE.getAIMReadingHistory(context)
        })) {
            readingHistory.add(new StudyPackHistory(
                    history.getType(),
                    history.getIdentifier(),
                    history.getTitle(),
                    historyToPath(history),
                    history.getSection(),
                    history.getTimestamp()
            ));
        }
        final List<StudyPackHistory> sortedHistory = CollectionsKt.sortedWith(readingHistory, new Comparator<StudyPackHistory>() {
            @Override
            public int compare(final StudyPackHistory a, final StudyPackHistory b) {
                // Arguments are swapped (b before a) to sort descending, e.g. timestamps 100 and
                // 300 come out as 300, 100; Long.compareTo avoids the overflow a subtraction could
                // hit.
                return Long.valueOf(b.getTimestamp()).compareTo(a.getTimestamp());
            }
        });

        // Java cannot take the Kotlin defaults, so the first three fields are passed as they are.
        return gson.toJson(new StudyPack(
                1,
                "FAR/AIM Pro",
                Instant.now().toString(),
                marks,
                sortedHistory,
                SearchHistoryManager.INSTANCE.getSearchHistory(context)
        ));
    }

    @NonNull
    public StudyPackImportResult importStudyPackJson(@NonNull final Context context, @NonNull final String json) {
        final StringReader reader = new StringReader(json);
        final JsonElement element;
        try {
            final JsonReader jsonReader = new JsonReader(reader);
            element = Streams.parse(jsonReader);
            // Rejects a second value after the first, e.g. `{} []`, instead of silently reading
            // only the first.
            if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (final MalformedJsonException | NumberFormatException exception) {
            throw new JsonSyntaxException(exception);
        } catch (final IOException exception) {
            throw new JsonSyntaxException(exception);
        }
        // A root that is an array, a primitive or the literal null makes getAsJsonObject throw, so
        // only an object gets past here.
        final JsonObject root = element.getAsJsonObject();
        final Integer schemaVersion = intValue(root, "schemaVersion");
        final boolean validSchema = schemaVersion != null && schemaVersion == 1;
        // Both checks must pass: schemaVersion must be present and exactly 1, and app must equal
        // the export's name exactly, including case.
        if (!validSchema || !Intrinsics.areEqual(stringValue(root, "app"), "FAR/AIM Pro")) {
            throw new IllegalArgumentException("Invalid FAR/AIM Pro study pack");
        }

        final List<StudyMark> importedMarks = new ArrayList<>();
        for (final JsonObject value : arrayObjects(root, "studyMarks")) {
            final StudyMark parsed = normalizeStudyMark(value);
            if (parsed != null) importedMarks.add(parsed);
        }
        final List<StudyMark> existingMarks = StudyMarkManager.INSTANCE.getStudyMarks(context);
        // The returned mark count is the number parsed from the pack, not the number that won the
        // merge over newer stored marks.
        final List<StudyMark> merged = mergeStudyMarks(existingMarks, importedMarks);
        // The merged list replaces the stored marks as a whole.
        StudyMarkManager.INSTANCE.writeStudyMarks(context, merged);

        final List<ReadingHistory> importedHistory = new ArrayList<>();
        for (final JsonObject value : arrayObjects(root, "readingHistory")) {
            final ReadingHistory parsed = normalizeHistory(value);
            if (parsed != null) importedHistory.add(parsed);
        }
        importReadingHistory(context, importedHistory);

        // Only JSON string elements are kept; numbers, objects and nulls inside the array are
        // skipped.
        final List<String> importedSearchHistory = arrayStrings(root, "searchHistory");
        final List<String> mergedSearchHistory = SearchHistoryManager.INSTANCE.merge(context, importedSearchHistory);
        // Counts merged searches that came from the imported pack.
        int importedSearchCount = 0;
        for (final String search : mergedSearchHistory) {
            for (final String importedSearch : importedSearchHistory) {
                // An imported entry matches after trimming and ignoring case, and the inner break
                // counts each merged search at most once. Example: imported ["  ILS ", "ils"]
                // against merged ["ILS"] counts 1.
                if (StringsKt.equals(StringsKt.trim((CharSequence) importedSearch).toString(), search, true)) {
                    importedSearchCount++;
                    // Guards against the int wrapping negative past Integer.MAX_VALUE, throwing
                    // instead of returning a negative count.
                    if (importedSearchCount < 0) CollectionsKt.throwCountOverflow();
                    break;
                }
            }
        }

        return new StudyPackImportResult(importedMarks.size(), importedHistory.size(), importedSearchCount);
    }

    @NonNull
    private List<StudyMark> mergeStudyMarks(@NonNull final List<StudyMark> current, @NonNull final List<StudyMark> imported) {
        final Map<String, StudyMark> merged = new LinkedHashMap<>();
        for (final StudyMark mark : current) merged.put(mark.getKey(), mark);
        for (final StudyMark importedMark : imported) {
            final StudyMark currentMark = merged.get(importedMark.getKey());
            if (currentMark == null || importedMark.getUpdatedAt() >= currentMark.getUpdatedAt()) {
                merged.put(importedMark.getKey(), importedMark);
            }
        }
        return CollectionsKt.sortedWith(merged.values(), new Comparator<StudyMark>() {
            @Override
            public int compare(final StudyMark a, final StudyMark b) {
                return Long.valueOf(b.getUpdatedAt()).compareTo(a.getUpdatedAt());
            }
        });
    }

    /**
     * Imported entries are placed before stored ones, and the newest-per-type loop keeps the first
     * strictly newest, so on equal timestamps the imported entry wins. Example: imported far at
     * 100 and stored far at 100 keeps the imported one; stored far at 200 keeps the stored one.
     */
    private void importReadingHistory(@NonNull final Context context, @NonNull final List<ReadingHistory> imported) {
        final List<ReadingHistory> current = new ArrayList<>(ArraysKt.filterNotNull(new ReadingHistory[]{
                ReadingHistoryManager.INSTANCE.getFARReadingHistory(context),
                ReadingHistoryManager.INSTANCE.getAIMReadingHistory(context)
        }));
        final List<ReadingHistory> combined = new ArrayList<>(CollectionsKt.plus(imported, current));
        final List<ReadingHistory> filtered = new ArrayList<>();
        for (final ReadingHistory history : combined) {
            // Only far and aim can be written below; stored entries of other types are left out of
            // the comparison.
            if (Intrinsics.areEqual(history.getType(), "far") || Intrinsics.areEqual(history.getType(), "aim")) {
                filtered.add(history);
            }
        }
        final Map<String, List<ReadingHistory>> grouped = new LinkedHashMap<>();
        for (final ReadingHistory history : filtered) {
            List<ReadingHistory> list = grouped.get(history.getType());
            if (list == null) {
                list = new ArrayList<>();
                grouped.put(history.getType(), list);
            }
            list.add(history);
        }
        final Map<String, ReadingHistory> latestByType = new LinkedHashMap<>(MapsKt.mapCapacity(grouped.size()));
        for (final Map.Entry<String, List<ReadingHistory>> entry : grouped.entrySet()) {
            final Iterator<ReadingHistory> iterator = entry.getValue().iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            // Keeps the first entry with the newest timestamp.
            ReadingHistory latest = iterator.next();
            long latestTimestamp = latest.getTimestamp();
            while (iterator.hasNext()) {
                final ReadingHistory candidate = iterator.next();
                final long candidateTimestamp = candidate.getTimestamp();
                if (latestTimestamp < candidateTimestamp) {
                    latest = candidate;
                    latestTimestamp = candidateTimestamp;
                }
            }
            latestByType.put(entry.getKey(), latest);
        }
        // A key is written only for a type present in the combined list; apply commits
        // asynchronously.
        final SharedPreferences.Editor editor = getPrefs(context).edit();
        final ReadingHistory far = latestByType.get("far");
        if (far != null) editor.putString(FAR_HISTORY_KEY, gson.toJson(far));
        final ReadingHistory aim = latestByType.get("aim");
        if (aim != null) editor.putString(AIM_HISTORY_KEY, gson.toJson(aim));
        editor.apply();
    }

    @NonNull
    private List<JsonObject> arrayObjects(@NonNull final JsonObject object, @NonNull final String key) {
        final JsonElement value = object.get(key);
        if (!(value instanceof JsonArray)) return CollectionsKt.emptyList();
        final List<JsonObject> result = new ArrayList<>();
        for (final JsonElement element : (JsonArray) value) {
            if (element instanceof JsonObject) result.add(element.getAsJsonObject());
        }
        return result;
    }

    @NonNull
    private List<String> arrayStrings(@NonNull final JsonObject object, @NonNull final String key) {
        final JsonElement value = object.get(key);
        if (!(value instanceof JsonArray)) return CollectionsKt.emptyList();
        final List<String> result = new ArrayList<>();
        for (final JsonElement element : (JsonArray) value) {
            if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
                final String asString = element.getAsString();
                if (asString != null) result.add(asString);
            }
        }
        return result;
    }

    @Nullable
    private StudyMark normalizeStudyMark(@NonNull final JsonObject value) {
        final String type = stringValue(value, "type");
        if (type == null || !SetsKt.setOf(new String[]{"far", "aim", "ac"}).contains(type)) return null;
        final String reference = stringValue(value, "reference");
        if (reference == null) return null;
        final String title = stringValue(value, "title");
        if (title == null || StringsKt.isBlank(reference) || StringsKt.isBlank(title)) return null;
        // path is preferred; route is the fallback field name, and either one still goes through
        // pathToRoute's checks.
        String path = stringValue(value, "path");
        if (path == null) {
            path = stringValue(value, "route");
            if (path == null) return null;
        }
        final String route = pathToRoute(path, type);
        if (route == null) return null;
        final Long updatedAt = longValue(value, "updatedAt");
        if (updatedAt == null || updatedAt < 0) return null;
        // saved and highlighted are true only when the JSON value reads as true; note defaults to
        // an empty string, while savedAt and reviewedAt stay null when missing or not numeric.
        return new StudyMark(
                type + ":" + reference,
                type,
                reference,
                title,
                route,
                Boolean.TRUE.equals(booleanValue(value, "saved")),
                Boolean.TRUE.equals(booleanValue(value, "highlighted")),
                stringValue(value, "note") != null ? stringValue(value, "note") : "",
                longValue(value, "savedAt"),
                longValue(value, "reviewedAt"),
                updatedAt
        );
    }

    @Nullable
    private ReadingHistory normalizeHistory(@NonNull final JsonObject value) {
        final String type = stringValue(value, "type");
        if (type == null || !type.equals("far") && !type.equals("aim")) return null;
        String identifier = stringValue(value, "id");
        if (identifier == null) {
            final String path = stringValue(value, "path");
            identifier = identifierFromPath(path != null ? path : "", type);
        }
        if (identifier == null || !Pattern.compile("^\\d+$").matcher(identifier).matches()) return null;
        final String title = stringValue(value, "title");
        if (title == null || StringsKt.isBlank(title)) return null;
        final Long timestamp = longValue(value, "timestamp");
        if (timestamp == null || timestamp < 0) return null;
        return new ReadingHistory(type, identifier, title, stringValue(value, "subtitle"), timestamp);
    }

    @NonNull
    private String routeToPath(@NonNull final String route) {
        if (StringsKt.startsWith(route, "far_part/", false)) return readerRouteToPath(route, "far_part/", "/far/");
        if (route.startsWith("aim_chapter/")) return readerRouteToPath(route, "aim_chapter/", "/aim/");
        if (route.startsWith("advisory_circulars/")) return "/advisory-circulars/" + StringsKt.substringAfter(route, "advisory_circulars/", route);
        if (route.equals("ac") || route.equals("advisory_circulars")) return "/advisory-circulars";
        return route.startsWith("/") ? route : "/";
    }

    @Nullable
    private String pathToRoute(@NonNull final String path, @NonNull final String type) {
        if (StringsKt.contains(path, "..", false) || StringsKt.startsWith(path, "//", false) || StringsKt.contains(path, "://", false)) {
            return null;
        }
        final String normalized = DataRepositoryKt.normalizedStoredRoute(type, path);
        if (normalized != null) return normalized;
        // Reached for types other than far and aim, which from normalizeStudyMark means ac.
        // Example: /advisory-circulars/61-65#top?x keeps only 61-65 and returns
        // advisory_circulars/61-65.
        if (!Intrinsics.areEqual(type, "far") && !Intrinsics.areEqual(type, "aim")) {
            if (path.equals("/advisory-circulars")) return "advisory_circulars";
            if (path.startsWith("/advisory-circulars/")) {
                final String tail = StringsKt.substringAfter(path, "/advisory-circulars/", path);
                final String beforeHash = StringsKt.substringBefore(tail, "#", tail);
                final String id = StringsKt.substringBefore(beforeHash, "?", beforeHash);
                return Pattern.compile("^[A-Za-z0-9._~%+-]+$").matcher(id).matches() ? "advisory_circulars/" + id : null;
            }
            return null;
        }
        final String prefix = Intrinsics.areEqual(type, "far") ? "/far/" : "/aim/";
        // Example: /far/91#91.103 gives id 91 and section 91.103, returning
        // far_part/91?section=91.103. A query before the hash, as in /far/91?x#91.103, is cut from
        // the id, and the fragment still comes from the whole path.
        if (!path.startsWith(prefix)) return null;
        final String tail = StringsKt.substringAfter(path, prefix, path);
        final String beforeHash = StringsKt.substringBefore(tail, "#", tail);
        final String id = StringsKt.substringBefore(beforeHash, "?", beforeHash);
        if (!Pattern.compile("^\\d+$").matcher(id).matches()) return null;
        final String fragment = StringsKt.substringAfter(path, "#", "");
        final String section = StringsKt.substringBefore(fragment, "?", fragment);
        // The section is restricted to unreserved and percent-encoded characters; an empty section
        // adds no query at all.
        if (section.length() > 0 && !Pattern.compile("^[A-Za-z0-9._~%+-]+$").matcher(section).matches()) return null;
        final String route = (Intrinsics.areEqual(type, "far") ? "far_part/" : "aim_chapter/") + id;
        return route + (section.length() > 0 ? "?section=" + section : "");
    }

    @Nullable
    private String identifierFromPath(@NonNull final String path, @NonNull final String type) {
        final String prefix = Intrinsics.areEqual(type, "far") ? "/far/" : "/aim/";
        if (!StringsKt.startsWith(path, prefix, false)) return null;
        final String tail = StringsKt.substringAfter(path, prefix, path);
        final String beforeHash = StringsKt.substringBefore(tail, "#", tail);
        final String identifier = StringsKt.substringBefore(beforeHash, "?", beforeHash);
        return Pattern.compile("^\\d+$").matcher(identifier).matches() ? identifier : null;
    }

    @NonNull
    private String readerRouteToPath(@NonNull final String route, @NonNull final String prefix, @NonNull final String basePath) {
        // Example: aim_chapter/5?foo=1&section=5-1-1 gives identifier 5 and section 5-1-1, so the
        // result is /aim/5#5-1-1.
        final String rest = StringsKt.substringAfter(route, prefix, route);
        final String identifier = StringsKt.substringBefore(rest, "?", rest);
        String section = null;
        // Only the first section parameter is used. An empty value leaves no fragment, and a
        // non-empty one stays percent-encoded, as the import's section check expects.
        for (final String item : StringsKt.split(StringsKt.substringAfter(rest, "?", ""), new String[]{"&"}, false, 0)) {
            if (StringsKt.startsWith(item, "section=", false)) {
                final String encoded = StringsKt.substringAfter(item, "section=", item);
                if (encoded.length() > 0) section = encoded;
                break;
            }
        }
        return basePath + identifier + (section != null ? "#" + section : "");
    }

    @Nullable
    private String stringValue(@NonNull final JsonObject object, @NonNull final String key) {
        final JsonElement element = object.get(key);
        if (element == null || element instanceof JsonNull) return null;
        return element.getAsString();
    }

    @Nullable
    private Integer intValue(@NonNull final JsonObject object, @NonNull final String key) {
        final JsonElement element = object.get(key);
        if (element == null || element instanceof JsonNull) return null;
        return element.getAsInt();
    }

    @Nullable
    private Long longValue(@NonNull final JsonObject object, @NonNull final String key) {
        final JsonElement element = object.get(key);
        if (element == null || element instanceof JsonNull) return null;
        try {
            return element.getAsLong();
        } catch (final Throwable throwable) {
            return null;
        }
    }

    @Nullable
    private Boolean booleanValue(@NonNull final JsonObject object, @NonNull final String key) {
        final JsonElement element = object.get(key);
        if (element == null || element instanceof JsonNull) return null;
        return element.getAsBoolean();
    }

    @NonNull
    private SharedPreferences getPrefs(@NonNull final Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @NonNull
    private String historyToPath(@NonNull final ReadingHistory history) {
        if (Intrinsics.areEqual(history.getType(), "far")) return "/far/" + history.getIdentifier();
        if (Intrinsics.areEqual(history.getType(), "aim")) return "/aim/" + history.getIdentifier();
        return "/";
    }
}
