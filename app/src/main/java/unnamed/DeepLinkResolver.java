package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Turns external links into navigation route strings. Any link it does not recognise yields null.
 */
public abstract class DeepLinkResolver {
    public static final Regex segmentPattern = new Regex("^[A-Za-z0-9._~%+-]+$");
    public static final Regex sectionPattern = new Regex("^[A-Za-z0-9._~%+-]+$");

    /** Maps a web or app link to a navigation route, or returns null if the link is not recognised. */
    public static String resolveDeepLink(String deepLink) {
        Object uri;
        if (deepLink == null) {
            return null;
        }
        try {
            uri = new URI(deepLink);
        } catch (Throwable th) {
            // A malformed link is captured instead of thrown, so it resolves to null.
            uri = null;
        }
        URI uri2 = (URI) uri;
        if (uri2 == null) {
            return null;
        }
        List list;
        // On the web host, the path alone gives the segments.
        if (Intrinsics.areEqual(uri2.getScheme(), "https") && Intrinsics.areEqual(uri2.getHost(), "studyapp.example")) {
            String rawPath = uri2.getRawPath();
            rawPath.getClass();
            list = splitPath(rawPath);
        } else if (Intrinsics.areEqual(uri2.getScheme(), "studyapp") && uri2.getHost() != null) {
            // With the custom scheme, the host supplies leading segments, which the path segments
            // then follow.
            List hostSegments = CollectionsKt.listOf(uri2.getHost());
            String rawPath2 = uri2.getRawPath();
            rawPath2.getClass();
            list = CollectionsKt.plus(hostSegments, splitPath(rawPath2));
        } else if (!Intrinsics.areEqual(uri2.getScheme(), "studyapp")) {
            return null;
        } else {
            String rawPath3 = uri2.getRawPath();
            // An opaque link such as "studyapp:far" has no path and is not recognised.
            if (rawPath3 == null) {
                return null;
            }
            list = splitPath(rawPath3);
        }
        if (list.isEmpty()) {
            // A link with no segments, such as a bare root path, opens home.
            return "home";
        }
        String str = (String) CollectionsKt.first(list);
        int hashCode = str.hashCode();
        // The hash only narrows the candidates. The equals checks below decide the match.
        if (hashCode != -1588169312) {
            String route;
            String partUrl;
            if (hashCode != 96581) {
                if (hashCode != 101143) {
                    return null;
                }
                route = "far";
                if (!str.equals("far")) {
                    return null;
                }
                // The second segment must be all digits, and the raw fragment becomes an optional
                // section. For "/far/91#103" the result is "far_part/91?section=103".
                partUrl = buildPartUrl("far_part", (String) CollectionsKt.getOrNull(list, 1), uri2.getRawFragment());
                if (partUrl == null) {
                    // Without a valid number, only the bare first segment is accepted. "far/x"
                    // gives null.
                    if (list.size() != 1) {
                        return null;
                    }
                    return route;
                }
            } else {
                route = "aim";
                if (!str.equals("aim")) {
                    return null;
                }
                partUrl = buildPartUrl("aim_chapter", (String) CollectionsKt.getOrNull(list, 1), uri2.getRawFragment());
                if (partUrl == null) {
                    if (list.size() != 1) {
                        return null;
                    }
                    return route;
                }
            }
            // Segments after the number are ignored.
            return partUrl;
        }
        if (str.equals("advisory-circulars")) {
            String str2 = (String) CollectionsKt.getOrNull(list, 1);
            if (str2 != null) {
                // "." and ".." are refused so the id cannot step out of the route.
                String str3 = str2.equals(".") || str2.equals("..") ? null : str2;
                if (str3 != null) {
                    Regex textPattern = segmentPattern;
                    textPattern.getClass();
                    // Segments are still raw, so percent escapes pass through undecoded. The
                    // pattern allows "%".
                    if (!textPattern.matches(str3)) {
                        str3 = null;
                    }
                    if (str3 != null) {
                        return "advisory_circulars/".concat(str3);
                    }
                }
            }
            // An invalid id with no further segments does not fall back: "advisory-circulars/.."
            // gives null.
            if (list.size() == 1) {
                return "advisory_circulars";
            }
            return null;
        }
        return null;
    }

    /**
     * Returns basePath/number, plus "?section=" when the fragment is valid. It returns null when
     * the number is missing or not all digits.
     */
    public static String buildPartUrl(String basePath, String str, String fragment) {
        String str2 = null;
        if (str != null) {
            Pattern compile = Pattern.compile("^\\d+$");
            compile.getClass();
            if (!compile.matcher(str).matches()) {
                str = null;
            }
            if (str != null) {
                if (fragment != null) {
                    Regex textPattern = sectionPattern;
                    textPattern.getClass();
                    // A bad fragment is dropped rather than rejecting the whole link.
                    // "aim_chapter", "5" and "a b" give "aim_chapter/5".
                    if (!textPattern.matches(fragment)) {
                        fragment = null;
                    }
                } else {
                    fragment = null;
                }
                if (fragment != null) {
                    str2 = "?section=".concat(fragment);
                }
                if (str2 == null) {
                    str2 = "";
                }
                return new StringBuilder(basePath).append("/").append(str).append(str2).toString();
            }
        }
        return null;
    }

    /**
     * Empty pieces are dropped, so leading, trailing and repeated slashes are ignored. "/far//12/"
     * gives [far, 12].
     */
    public static ArrayList splitPath(String input) {
        char[] chars = {'/'};
        Iterable split = StringsKt.split(input, new String[]{String.valueOf(chars[0])}, false, 0);
        ArrayList arrayList = new ArrayList();
        for (Object next : split) {
            if (((String) next).length() > 0) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
