/*
 * Turns a link string into a navigation route. The URI is parsed, its raw path is split into
 * non-empty segments, and the first segment picks the route. An optional second segment and the
 * URI fragment are checked against patterns before they are built into the route string. Two link
 * forms are accepted: an https link on one fixed host, whose path holds every segment, and a
 * custom-scheme link, whose host, when present, becomes the first segment. Anything unparsable, on
 * another scheme or host, or with unexpected extra segments gives null.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class DeepLinkResolver {
    /**
     * Both patterns allow one or more letters, digits, '.', '_', '~', '%', '+' or '-', so no
     * slash, '?' or '#' can be copied into a route; the first vets the advisory id and the second
     * vets the section fragment.
     */
    public static final Regex segmentPattern = new Regex("^[A-Za-z0-9._~%+-]+$");
    public static final Regex sectionPattern = new Regex("^[A-Za-z0-9._~%+-]+$");

    /** Maps a web or app link to a navigation route, or returns null if the link is not recognised. */
    public static String resolveDeepLink(String deepLink) {
        Object parsed;
        if (deepLink == null) {
            return null;
        }
        // A malformed string makes the URI constructor throw; any throwable is caught and ends as
        // a null result.
        try {
            parsed = new URI(deepLink);
        } catch (Throwable th) {
            parsed = null;
        }
        URI uri = (URI) parsed;
        if (uri == null) {
            return null;
        }
        List segments;
        // In the web form the path alone gives the segments, so a path of /far/12 becomes [far,
        // 12].
        if (Intrinsics.areEqual(uri.getScheme(), "https") && Intrinsics.areEqual(uri.getHost(), "studyapp.example")) {
            String rawPath = uri.getRawPath();
            rawPath.getClass();
            segments = splitPath(rawPath);
        } else if (Intrinsics.areEqual(uri.getScheme(), "studyapp") && uri.getHost() != null) {
            List hostSegments = CollectionsKt.listOf(uri.getHost());
            String rawPath2 = uri.getRawPath();
            rawPath2.getClass();
            segments = CollectionsKt.plus(hostSegments, splitPath(rawPath2));
        } else if (!Intrinsics.areEqual(uri.getScheme(), "studyapp")) {
            return null;
        } else {
            // A custom-scheme link with no host, written with a single slash after the colon,
            // takes all of its segments from the path.
            String rawPath3 = uri.getRawPath();
            // An opaque link such as "studyapp:far" has no path and is not recognised.
            if (rawPath3 == null) {
                return null;
            }
            segments = splitPath(rawPath3);
        }
        // A root or empty path leaves no segments and maps to the home route.
        if (segments.isEmpty()) {
            return "home";
        }
        String first = (String) CollectionsKt.first(segments);
        // The hash comparison only narrows the choice of branch; each branch then checks equals,
        // so a different word with the same hash still returns null.
        int hashCode = first.hashCode();
        if (hashCode != -1588169312) {
            String route;
            String partUrl;
            if (hashCode != 96581) {
                if (hashCode != 101143) {
                    return null;
                }
                route = "far";
                if (!first.equals("far")) {
                    return null;
                }
                // The second segment must be all digits. For example, [far, 12] with fragment s1
                // gives far_part/12?section=s1. If that segment is missing or not numeric, only a
                // one-segment link falls back to the bare route, and [far, x] gives null.
                partUrl = buildPartUrl("far_part", (String) CollectionsKt.getOrNull(segments, 1), uri.getRawFragment());
                if (partUrl == null) {
                    if (segments.size() != 1) {
                        return null;
                    }
                    return route;
                }
            } else {
                route = "aim";
                if (!first.equals("aim")) {
                    return null;
                }
                // Same rules as the far branch, but on the chapter base path: [aim, 3] gives
                // aim_chapter/3.
                partUrl = buildPartUrl("aim_chapter", (String) CollectionsKt.getOrNull(segments, 1), uri.getRawFragment());
                if (partUrl == null) {
                    if (segments.size() != 1) {
                        return null;
                    }
                    return route;
                }
            }
            return partUrl;
        }
        if (first.equals("advisory-circulars")) {
            String id = (String) CollectionsKt.getOrNull(segments, 1);
            if (id != null) {
                // '.' and '..' are refused first because the id pattern would otherwise accept
                // them as path steps.
                String safeId = id.equals(".") || id.equals("..") ? null : id;
                if (safeId != null) {
                    Regex textPattern = segmentPattern;
                    textPattern.getClass();
                    if (!textPattern.matches(safeId)) {
                        safeId = null;
                    }
                    if (safeId != null) {
                        return "advisory_circulars/".concat(safeId);
                    }
                }
            }
            // An id that is missing or invalid resolves only when no second segment exists.
            if (segments.size() == 1) {
                return "advisory_circulars";
            }
            return null;
        }
        return null;
    }

    /**
     * Returns null unless number is one or more ASCII digits. A fragment that is null or fails the
     * section pattern is simply left off, so ("far_part", "7", "a/b") gives far_part/7. The digit
     * pattern is compiled again on every call.
     */
    public static String buildPartUrl(String basePath, String number, String fragment) {
        String sectionSuffix = null;
        if (number != null) {
            Pattern digits = Pattern.compile("^\\d+$");
            digits.getClass();
            if (!digits.matcher(number).matches()) {
                number = null;
            }
            if (number != null) {
                if (fragment != null) {
                    Regex textPattern = sectionPattern;
                    textPattern.getClass();
                    if (!textPattern.matches(fragment)) {
                        fragment = null;
                    }
                } else {
                    fragment = null;
                }
                if (fragment != null) {
                    sectionSuffix = "?section=".concat(fragment);
                }
                if (sectionSuffix == null) {
                    sectionSuffix = "";
                }
                return new StringBuilder(basePath).append("/").append(number).append(sectionSuffix).toString();
            }
        }
        return null;
    }

    /**
     * Splits on '/' and drops empty pieces, so leading, trailing and doubled slashes vanish:
     * /far//12/ gives [far, 12]. Pieces stay raw, and percent escapes are not decoded.
     */
    public static ArrayList splitPath(String input) {
        char[] chars = {'/'};
        Iterable pieces = StringsKt.split(input, new String[]{String.valueOf(chars[0])}, false, 0);
        ArrayList segments = new ArrayList();
        for (Object piece : pieces) {
            if (((String) piece).length() > 0) {
                segments.add(piece);
            }
        }
        return segments;
    }
}
