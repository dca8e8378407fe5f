/*
 * Ranks advisory circulars against a list of search terms by combining an inverted-index lookup
 * with a plain substring scan of each circular's fields. rankAdvisoryCircularCandidates normalizes
 * the terms with normalizeACSearchText and asks findACIndexCandidates for positions listed under
 * every term. It weights each term by how rare it is in the index, then scores every circular that
 * is an index hit or contains all terms in its text. Results come out by score descending, then
 * lowercase number, then id. Index postings are positions in the documents list, so the index must
 * be built over the list in the same order.
 */
package com.rendaza.app.data;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ACSearchKt {
    /**
     * Collapses any run of whitespace to one space; applied after punctuation is removed.
     */
    private static final Regex AC_SEARCH_WHITESPACE = new Regex("\\s+");
    /**
     * Matches every character that is neither a word character nor whitespace; with Java regex
     * defaults \w covers only ASCII letters, digits and underscore, so other characters are
     * stripped too.
     */
    private static final Regex AC_NON_SEARCH_CHARACTERS = new Regex("[^\\w\\s]");

    /**
     * Count-first wrapper over the range check, used as the posting filter in
     * findACIndexCandidates.
     */
    public static boolean isIndexWithinCount(int count, int index) {
        return isIndexBelowCount(count, index);
    }

    public static boolean isIndexWithinList(int index, List list) {
        return isIndexInList(list, index);
    }

    /**
     * Returns the ascending distinct positions in [0, count) that appear under every distinct
     * token; tokens are looked up as exact keys, so they must already be normalized. Example:
     * count 6, pilot→[0,2,5,9], night→[2,5,7] gives sets {0,2,5} and {2,5}, so the result is
     * [2,5].
     */
    public static final List<Integer> findACIndexCandidates(List<String> normalizedTokens, Map<String, ? extends List<Integer>> invertedIndex, int count) {
        List emptyList = CollectionsKt.emptyList();
        if (normalizedTokens.isEmpty() || count <= 0) {
            return emptyList;
        }
        Iterable distinctTokens = CollectionsKt.distinct(normalizedTokens);
        List<Set> tokenDocIndexSets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctTokens, 10));
        Iterator it = distinctTokens.iterator();
        while (it.hasNext()) {
            List postings = invertedIndex.get((String) it.next());
            // A token absent from the index gets an empty set, which later makes the whole result
            // empty.
            if (postings == null) {
                postings = emptyList;
            }
            // Keep only document indexes that lie within [0, count)
            Sequence sequence = CollectionsKt.asSequence(postings);
            Function1<Integer, Boolean> inRange = position -> isIndexWithinCount(count, position);
            Sequence filtered = SequencesKt.filter(sequence, inRange);
            Iterator filteredIterator = filtered.iterator();
            Set docIndexes;
            // Repeated positions in one posting list collapse into a single set entry here.
            if (!filteredIterator.hasNext()) {
                docIndexes = SetsKt.emptySet();
            } else {
                Object first = filteredIterator.next();
                if (!filteredIterator.hasNext()) {
                    docIndexes = SetsKt.setOf(first);
                } else {
                    Set collection = new LinkedHashSet<>();
                    collection.add(first);
                    while (filteredIterator.hasNext()) {
                        collection.add(filteredIterator.next());
                    }
                    docIndexes = collection;
                }
            }
            tokenDocIndexSets.add(docIndexes);
        }
        // Any empty per-token set means no position can match all tokens, so return early; the
        // list is non-empty here because the tokens were.
        for (Set docIndexes : tokenDocIndexSets) {
            if (docIndexes.isEmpty()) {
                return emptyList;
            }
        }
        // Documents matching every token: intersection of all per-token sets
        Set intersection = CollectionsKt.first(tokenDocIndexSets);
        for (Set set : CollectionsKt.drop(tokenDocIndexSets, 1)) {
            intersection = CollectionsKt.intersect(intersection, set);
        }
        return CollectionsKt.sorted(intersection);
    }

    private static final boolean isIndexBelowCount(int count, int index) {
        return index >= 0 && index < count;
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device locale, then strips
     * punctuation before collapsing whitespace. Example: " AC 120-71B " becomes "ac 12071b", and
     * "a - b" becomes "a  b", then "a b".
     */
    public static final String normalizeACSearchText(String text) {
        String lowerCase = text.toLowerCase(Locale.ROOT);
        return StringsKt.trim((CharSequence) AC_SEARCH_WHITESPACE.replace(AC_NON_SEARCH_CHARACTERS.replace(lowerCase, ""), " ")).toString();
    }

    public static final List<ACSearchCandidate> rankAdvisoryCircularCandidates(List<String> source, Map<String, ? extends List<Integer>> index, List<AdvisoryCircular> documents) {
        // Each source string is normalized whole, so a multi-word entry stays one token that must
        // match as a phrase both in the index key and in the substring checks.
        ArrayList normalizedTokens = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator<String> it = source.iterator();
        while (it.hasNext()) {
            normalizedTokens.add(normalizeACSearchText(it.next()));
        }
        ArrayList nonBlankTokens = new ArrayList();
        for (Object element : normalizedTokens) {
            if (!StringsKt.isBlank((String) element)) {
                nonBlankTokens.add(element);
            }
        }
        // Tokens that are blank after normalization, such as punctuation only, are dropped.
        // Duplicates are removed so a repeated term is weighted and scored once.
        final List nonEmptyTokens = CollectionsKt.distinct(nonBlankTokens);
        List emptyList = CollectionsKt.emptyList();
        if (nonEmptyTokens.isEmpty() || documents.isEmpty()) {
            return emptyList;
        }
        Set candidateIndexes = CollectionsKt.toSet(findACIndexCandidates(nonEmptyTokens, index, documents.size()));
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(nonEmptyTokens, 10));
        Map tokenWeights = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object token : nonEmptyTokens) {
            List postings = index.get((String) token);
            if (postings == null) {
                postings = emptyList;
            }
            Sequence sequence = CollectionsKt.asSequence(postings);
            Function1<Integer, Boolean> inRange = position -> isIndexWithinList(position, documents);
            Sequence filtered = SequencesKt.filter(sequence, inRange);
            Iterator distinctIterator = SequencesKt.distinct(filtered).iterator();
            // documentFrequency counts distinct in-range positions for the token. The weight below
            // is at least 1 because that count never exceeds the list size. Example with 9
            // documents: 2 hits give ln(10/3)+1 ≈ 2.20, 0 hits give ln(10)+1 ≈ 3.30, 9 hits give
            // exactly 1.
            int documentFrequency = 0;
            while (distinctIterator.hasNext()) {
                distinctIterator.next();
                if (++documentFrequency < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            // Inverse document frequency weight for the token
            tokenWeights.put(token, Math.log((documents.size() + 1.0) / (documentFrequency + 1.0)) + 1.0);
        }
        ArrayList candidates = new ArrayList();
        Iterator<AdvisoryCircular> circularIterator = documents.iterator();
        // documentId is the list position, matching the positions stored in the index postings.
        int documentId = 0;
        while (circularIterator.hasNext()) {
            AdvisoryCircular circular = circularIterator.next();
            int nextDocumentId = documentId + 1;
            if (documentId < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The "AC " prefix lets a query such as "ac 120" match the number; "120-71B" becomes
            // "ac 12071b".
            String numberText = normalizeACSearchText("AC " + circular.getNumber());
            String titleText = normalizeACSearchText(circular.getTitle());
            String summaryText = normalizeACSearchText(circular.getSummary());
            String category = circular.getCategory();
            String status = circular.getStatus();
            String office = circular.getOffice();
            // A null replaces value becomes empty so the word "null" is not joined into the
            // metadata text.
            String replaces = circular.getReplaces();
            if (replaces == null) {
                replaces = "";
            }
            String metadataText = normalizeACSearchText(String.join(" ", CollectionsKt.listOf(new String[]{category, status, office, replaces,
                    String.join(" ", circular.getRelatedCfr()),
                    String.join(" ", circular.getTags())})));
            String fullText = new StringBuilder().append(numberText).append(" ").append(titleText).append(" ").append(summaryText).append(" ").append(metadataText).toString();
            // Matching is by substring, not whole word, and every token must occur somewhere in
            // the combined text.
            boolean matchesAllTokens = true;
            for (Object token : nonEmptyTokens) {
                if (!StringsKt.contains(fullText, (CharSequence) token, false)) {
                    matchesAllTokens = false;
                    break;
                }
            }
            boolean inIndex = candidateIndexes.contains(documentId);
            ACSearchCandidate candidate;
            // Circulars that are neither index hits nor full-text matches produce no candidate.
            if (!inIndex && !matchesAllTokens) {
                candidate = null;
            } else {
                // Index hits get each token's weight once, plus a boost from the first field that
                // contains the token. Example: weight 2.2, token only in the title, index hit: 2.2
                // + 6.6 = 8.8. A text-only match gets just the boosts.
                double score = 0.0;
                for (Object token : nonEmptyTokens) {
                    String tokenText = (String) token;
                    double weight = ((Number) MapsKt.getValue(tokenWeights, tokenText)).doubleValue();
                    if (inIndex) {
                        score += weight;
                    }
                    // Field boost: number > title > summary > metadata
                    double fieldScore;
                    // Only the first matching field in this chain counts, so a token in both
                    // number and title earns 4x, not 7x.
                    if (StringsKt.contains(numberText, tokenText, false)) {
                        fieldScore = weight * 4.0;
                    } else if (StringsKt.contains(titleText, tokenText, false)) {
                        fieldScore = weight * 3.0;
                    } else if (StringsKt.contains(summaryText, tokenText, false)) {
                        fieldScore = weight * 1.5;
                    } else if (!StringsKt.contains(metadataText, tokenText, false)) {
                        fieldScore = 0.0;
                    } else {
                        fieldScore = weight * 0.75;
                    }
                    score += fieldScore;
                }
                candidate = new ACSearchCandidate(documentId, score, inIndex);
            }
            if (candidate != null) {
                candidates.add(candidate);
            }
            documentId = nextDocumentId;
        }
        // Compares second to first so higher scores sort first.
        Comparator byScoreDescending = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return Double.valueOf(((ACSearchCandidate) second).getScore())
                        .compareTo(((ACSearchCandidate) first).getScore());
            }
        };
        // Equal scores fall back to the lowercased circular number, and still-equal pairs fall
        // back to id.
        Comparator byNumber = new ByNumberComparator(byScoreDescending, documents);
        return CollectionsKt.sortedWith(candidates, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                int compare = byNumber.compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                // compareValues orders a null id before any non-null id.
                String id = documents.get(((ACSearchCandidate) first).getDocumentId()).getId();
                return ComparisonsKt.compareValues(id, documents.get(((ACSearchCandidate) second).getDocumentId()).getId());
            }
        });
    }

    private static final boolean isIndexInList(List list, int index) {
        return index >= 0 && index < list.size();
    }

    /**
     * Wraps another comparator and breaks its ties by the lowercased number of the circular at
     * each candidate's documentId. Elements must be ACSearchCandidate objects whose documentId is
     * a valid index into circulars.
     */
    public static final class ByNumberComparator<T> implements Comparator<T> {

        final Comparator comparator;

        final List circulars;

        public ByNumberComparator(Comparator comparator, List circulars) {
            this.comparator = comparator;
            this.circulars = circulars;
        }

        @Override
        public final int compare(T first, T second) {
            int comparisonValue = comparator.compare(first, second);
            if (comparisonValue != 0) {
                return comparisonValue;
            }
            String firstNumber = ((AdvisoryCircular) circulars.get(((ACSearchCandidate) first).getDocumentId())).getNumber().toLowerCase(Locale.ROOT);
            String secondNumber = ((AdvisoryCircular) circulars.get(((ACSearchCandidate) second).getDocumentId())).getNumber().toLowerCase(Locale.ROOT);
            // Plain lexicographic order, so "10" sorts before "9".
            return firstNumber.compareTo(secondNumber);
        }
    }
}
