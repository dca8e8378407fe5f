/*
 * Supplies a fixed tree of regulation text built from FARPart, Subpart, FARSection and Definition
 * objects through Kotlin's listOf. getFARParts takes no input and touches no shared state, so it
 * can be called at any time and each call stands alone. Each part carries its number, a citation
 * string, a single letter with a group title, and then either its own sections or subparts that
 * hold them. Each section carries an identifier, a title and text, plus an optional list of term
 * definitions and a list of short key points.
 */
package com.rendaza.app.data.repository;

import com.rendaza.app.data.Definition;
import com.rendaza.app.data.FARPart;
import com.rendaza.app.data.FARSection;
import com.rendaza.app.data.Subpart;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Hard-coded regulation content. A part takes one of two shapes. Part 1 lists its sections
 * directly and passes null where subparts go. Parts 61 and 91 pass null for direct sections and
 * group their sections under subparts. Code that reads a part has to check both shapes.
 */
public final class FARRepository {
    /**
     * Builds the whole tree again on every call and caches nothing. Parts are listed in ascending
     * number, and sections within each subpart in ascending number.
     */
    public final List<FARPart> getFARParts() {
        // FARPart takes eleven arguments: number, title, citation, letter and group title, then
        // three nulls, the direct section list in ninth place, the subpart list in tenth and a
        // final null. Part 1 fills the ninth slot and leaves the tenth null, and parts 61 and 91
        // do the reverse. FARSection takes identifier, title and text, definitions fourth, a null,
        // key points sixth and a closing null, and only section 1.1 fills the definitions slot.
        // Ordering is numeric on the digits after the dot, so 91.3 comes before 91.17, which a
        // string sort of identifiers would reverse.
        return CollectionsKt.listOf(new FARPart[]{
            new FARPart(1, "Definitions and Abbreviations", "14 CFR Part 1", "A", "Definitions and General Requirements", null, null, null, CollectionsKt.listOf(new FARSection("1.1", "General definitions", "As used in Subchapters A through K of this chapter, unless the context requires otherwise:", CollectionsKt.listOf(new Definition[]{
                new Definition("Aircraft", "A device that is used or intended to be used for flight in the air."),
                new Definition("Airplane", "An engine-driven fixed-wing aircraft heavier than air, that is supported in flight by the dynamic reaction of the air against its wings."),
                new Definition("Airport", "An area of land or water that is used or intended to be used for the landing and takeoff of aircraft."),
                new Definition("Pilot in Command", "The person who has final authority and responsibility for the operation and safety of the flight."),
                new Definition("Night", "The time between the end of evening civil twilight and the beginning of morning civil twilight.")
            }), null, CollectionsKt.listOf(new String[]{"These definitions apply throughout aviation regulations", "Some terms may have different meanings in other contexts"}), null)), null, null),
            new FARPart(61, "Certification: Pilots, Flight Instructors, and Ground Instructors", "14 CFR Part 61", "D", "Airmen", null, null, null, null, CollectionsKt.listOf(new Subpart("A", "General", CollectionsKt.listOf(new FARSection[]{
                new FARSection("61.3", "Requirement for certificates, ratings, and authorizations", "A person may not act as pilot in command or in any other capacity as a required pilot flight crewmember unless that person has a valid pilot certificate in their physical possession.", null, null, CollectionsKt.listOf(new String[]{"Must have valid pilot certificate in physical possession", "Must have photo ID in physical possession", "Must have medical certificate (if required)"}), null),
                new FARSection("61.56", "Flight review", "No person may act as pilot in command unless within the preceding 24 calendar months, that person has accomplished a flight review.", null, null, CollectionsKt.listOf(new String[]{"Required every 24 calendar months", "Minimum 1 hour flight training", "Minimum 1 hour ground training", "Logbook endorsement from instructor"}), null),
                new FARSection("61.57", "Recent experience: Pilot in command", "Currency requirements to carry passengers.", null, null, CollectionsKt.listOf(new String[]{"Day currency: 3 takeoffs and landings in 90 days", "Night currency: 3 takeoffs and landings to full stop in 90 days", "Instrument currency: 6 approaches, holding, tracking in 6 months"}), null)
            }))), null),
            new FARPart(91, "General Operating and Flight Rules", "14 CFR Part 91", "F", "Air Traffic and General Operating Rules", null, null, null, null, CollectionsKt.listOf(new Subpart[]{
                new Subpart("A", "General", CollectionsKt.listOf(new FARSection[]{
                    new FARSection("91.3", "Responsibility and authority of the pilot in command", "The pilot in command is directly responsible for, and is the final authority as to, the operation of that aircraft.", null, null, CollectionsKt.listOf(new String[]{"PIC has final authority for operation and safety", "May deviate from rules in emergency", "Must submit written report upon request"}), null),
                    new FARSection("91.17", "Alcohol or drugs", "No person may act as a crewmember within 8 hours after consumption of alcohol or with blood alcohol of 0.04% or greater.", null, null, CollectionsKt.listOf(new String[]{"8 hours bottle to throttle", "0.04% blood alcohol limit", "No drugs affecting safety"}), null)
                })),
                new Subpart("B", "Flight Rules - General", CollectionsKt.listOf(new FARSection[]{
                    new FARSection("91.113", "Right-of-way rules", "When weather permits, vigilance shall be maintained to see and avoid other aircraft.", null, null, CollectionsKt.listOf(new String[]{"Aircraft in distress has right-of-way", "When converging, aircraft on right has right-of-way", "Head-on: both alter course to right", "Lower aircraft landing has right-of-way"}), null),
                    new FARSection("91.117", "Aircraft speed", "Speed limits for various airspace and situations.", null, null, CollectionsKt.listOf(new String[]{"Below 10,000 MSL: 250 knots", "Class B: 250 knots", "Underlying Class B or in Class C/D within 4 NM: 200 knots"}), null)
                }))
            }), null)
        });
    }
}
