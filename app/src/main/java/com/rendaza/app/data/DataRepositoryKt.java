/*
 * Accepts a stored route only when its shape fits the given type ("far", "aim" or "ac"), rewriting
 * the bare AC forms to the list route and rejecting everything else with null.
 */
package com.rendaza.app.data;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DataRepositoryKt {
    /**
     * Returns route only if it has an allowed shape for type "far", "aim" or "ac". Otherwise it
     * returns null.
     */
    static final String normalizedStoredRoute(String type, String route) {
        // Either reader prefix, digits, then an optional query of only query= or section= pairs.
        // "far_part/91?section=91.103" passes; "far_part/91?page=2" fails.
        Pattern readerRoutePattern = Pattern.compile("^(?:far_part|aim_chapter)/\\d+(?:\\?(?:(?:query|section)=[A-Za-z0-9._~%+-]*)(?:&(?:query|section)=[A-Za-z0-9._~%+-]*)*)?$");
        switch (type) {
            case "far":
                // The pattern accepts both prefixes, so the startsWith check ties the prefix to
                // the type.
                if (StringsKt.startsWith(route, "far_part/", false) && readerRoutePattern.matcher(route).matches()) {
                    return route;
                }
                break;
            case "aim":
                if (StringsKt.startsWith(route, "aim_chapter/", false) && readerRoutePattern.matcher(route).matches()) {
                    return route;
                }
                break;
            case "ac":
                if (Intrinsics.areEqual(route, "ac") || Intrinsics.areEqual(route, "advisory_circulars")) {
                    return "advisory_circulars";
                }
                // Exactly one non-empty segment after the slash; "advisory_circulars/" alone
                // fails.
                Pattern acRoutePattern = Pattern.compile("^advisory_circulars/[A-Za-z0-9._~%+-]+$");
                if (acRoutePattern.matcher(route).matches()) {
                    return route;
                }
                break;
        }
        return null;
    }
}
