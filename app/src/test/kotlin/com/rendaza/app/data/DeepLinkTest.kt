/*
 * Plain JUnit tests, run without Robolectric, of deep link resolution and stored route
 * normalisation. The table pairs each link with its route or null. The app scheme and the https
 * host both resolve, while other hosts, opaque URIs, path traversal, non-numeric ids and unencoded
 * spaces give null.
 */
package com.rendaza.app.data

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.DeepLinkResolver

class DeepLinkTest {
    @Test
    fun linksResolveToRoutesAndAnythingElseToNull() {
        mapOf(
            "https://studyapp.example/far/91#91.113" to "far_part/91?section=91.113",
            "https://studyapp.example/aim/5" to "aim_chapter/5",
            "studyapp://far" to "far",
            "studyapp://aim/4#a%20b" to "aim_chapter/4?section=a%20b",
            "studyapp://aim/4#a b" to null,
            "studyapp://advisory-circulars/ac-61-65" to "advisory_circulars/ac-61-65",
            "https://studyapp.example/advisory-circulars" to "advisory_circulars",
            "https://studyapp.example/advisory-circulars/../x" to null,
            "https://studyapp.example/" to "home",
            "https://studyapp.example/far/x" to null,
            "https://other.example/far" to null,
            "studyapp:far" to null,
            "not a link" to null,
        ).forEach { (link, route) -> assertEquals(link, route, DeepLinkResolver.resolveDeepLink(link)) }
    }

    @Test
    fun storedRoutesAreNormalisedByType() {
        // A FAR route keeps its query and section parameters unchanged.
        assertEquals("far_part/91?query=fuel&section=91.151", DataRepositoryKt.normalizedStoredRoute("far", "far_part/91?query=fuel&section=91.151"))
        // A route of another type is rejected for an AIM mark.
        assertEquals(null, DataRepositoryKt.normalizedStoredRoute("aim", "far_part/91"))
        // The short "ac" route expands to the advisory circular list.
        assertEquals("advisory_circulars", DataRepositoryKt.normalizedStoredRoute("ac", "ac"))
        // An extra path segment makes the route invalid.
        assertEquals(null, DataRepositoryKt.normalizedStoredRoute("ac", "advisory_circulars/a/b"))
    }
}
