/*
 * Supplies a fixed, in-memory set of reference text for the AIM screens, built from AIMChapter,
 * AIMSection and AIMSubsection objects nested with Kotlin's listOf. Data only flows outward:
 * getAIMChapters takes no argument, reads no field and keeps no state, so calls need no order and
 * one call cannot affect another. Each subsection pairs an identifier, a title and a paragraph
 * with a list of short bullet strings. The identifiers encode their place in the tree, so 3-2-4
 * sits under section 3-2 of chapter 3.
 */
package com.rendaza.app.data.repository;

import com.rendaza.app.data.AIMChapter;
import com.rendaza.app.data.AIMSection;
import com.rendaza.app.data.AIMSubsection;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Hard-coded reference content for the AIM screens. Only chapters 1 and 3 exist, and each holds
 * exactly one section. A lookup by chapter number therefore finds nothing for 2, 4 or any higher
 * chapter, and callers must handle that empty result.
 */
public final class AIMRepository {
    /**
     * Builds every chapter, section and subsection again on each call and caches nothing. Two
     * calls return equal content but different instances, so callers should compare by value and
     * not by reference.
     */
    public final List<AIMChapter> getAIMChapters() {
        // Every AIMSection gets eight arguments: identifier, title and description, then two
        // nulls, the subsection list in sixth place, and two more nulls, so a new section must
        // keep its list in that slot. AIMSubsection takes identifier, title, body and bullet list
        // in that order. Identifiers are not positions: section 1-1 starts at subsection 1-1-3, so
        // 1-1-4 sits at index 1 of its list, and lookups should match the identifier string rather
        // than compute an index. The lists come from Kotlin listOf and are meant to be read, not
        // changed.
        return CollectionsKt.listOf(new AIMChapter[]{
            new AIMChapter(1, "Air Navigation", CollectionsKt.listOf(new AIMSection("1-1", "Navigation Aids", "This section describes the various navigation aids available for aircraft guidance.", null, null, CollectionsKt.listOf(new AIMSubsection[]{
                new AIMSubsection("1-1-3", "VHF Omnidirectional Range (VOR)",
                    "VORs operate within the 108.0 to 117.95 MHz frequency band and have a power output necessary to provide coverage within their assigned operational service volume.",
                    CollectionsKt.listOf(new String[]{"Line of sight propagation", "Course accuracy ±1 degree", "Frequencies: 108.0-117.95 MHz"})),
                new AIMSubsection("1-1-4", "VOR Receiver Check",
                    "The FAA VOR test facility (VOT) transmits a test signal which provides users a convenient means to determine the operational status and accuracy of a VOR receiver.",
                    CollectionsKt.listOf(new String[]{"VOT: ±4 degrees", "Ground checkpoint: ±4 degrees", "Airborne checkpoint: ±6 degrees", "Dual VOR: within 4 degrees of each other"}))
            }), null, null))),
            new AIMChapter(3, "Airspace", CollectionsKt.listOf(new AIMSection("3-2", "Controlled Airspace",
                "Controlled airspace is a generic term that covers the different classification of airspace and defined dimensions within which air traffic control service is provided.", null, null, CollectionsKt.listOf(new AIMSubsection[]{
                new AIMSubsection("3-2-2", "Class A Airspace", "Class A airspace is generally that airspace from 18,000 feet MSL up to and including FL600.",
                    CollectionsKt.listOf(new String[]{"18,000 feet MSL to FL600", "IFR operations only", "ATC clearance required"})),
                new AIMSubsection("3-2-3", "Class B Airspace",
                    "Class B airspace is generally from the surface to 10,000 feet MSL surrounding the nation's busiest airports.",
                    CollectionsKt.listOf(new String[]{"ATC clearance required to enter", "Transponder with Mode C required", "Private pilot minimum", "3 SM visibility, clear of clouds"})),
                new AIMSubsection("3-2-4", "Class C Airspace", "Class C airspace generally extends from the surface to 4,000 feet above the airport elevation.",
                    CollectionsKt.listOf(new String[]{"Two-way radio communication required", "Transponder with Mode C required", "3 SM visibility, 500/1000/2000 cloud clearance"})),
                new AIMSubsection("3-2-5", "Class D Airspace", "Class D airspace generally extends from the surface to 2,500 feet above the airport elevation.",
                    CollectionsKt.listOf(new String[]{"Two-way radio communication required", "3 SM visibility, 500/1000/2000 cloud clearance"})),
                new AIMSubsection("3-2-6", "Class E Airspace", "Class E airspace is controlled airspace that is designated to serve a variety of terminal or en route purposes.",
                    CollectionsKt.listOf(new String[]{"Above Class G up to but not including 18,000 feet", "No ATC clearance required for VFR", "3 SM visibility below 10,000 feet"}))
            }), null, null)))
        });
    }
}
