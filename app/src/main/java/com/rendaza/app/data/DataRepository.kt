/*
 * Loads the app's bundled JSON reference data from assets with Gson: FAR parts, AIM chapters,
 * glossary terms, flashcard decks, advisory circulars, quizzes, study paths and source status.
 * Each set is cached in its nullable field after the first read. The load methods wrap strict
 * reads in Result, and the get wrappers turn a failure into an empty list or null. search gathers
 * every item into one corpus and counts how many items contain each query token. It then scores
 * items by TF-IDF with a title boost, merges advisory circular candidates ranked from a prebuilt
 * inverted index, and returns the best 50.
 */
package com.rendaza.app.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlin.math.ln
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HomeStats

/**
 * One instance owns all caches, so callers share loaded data only if they share the repository;
 * the context is used only to reach assets.
 */
class DataRepository(private val context: Context) {
    /**
     * One Gson instance serves every parse, both strict and lenient.
     */
    private val gson = Gson()

    /**
     * These caches are set only after a successful load. A null here means not loaded yet or last
     * attempt failed, so the next call reads the assets again.
     */
    private var _farParts: List<FARPart>? = null
    private var _aimChapters: List<AIMChapter>? = null
    private var _pcgTerms: List<PCGTerm>? = null
    private var _flashcardDecks: List<FlashcardDeck>? = null
    private var _advisoryCirculars: List<AdvisoryCircular>? = null
    private var _quizzes: List<Quiz>? = null
    private var _studyPaths: List<StudyPath>? = null
    private var _sourceStatus: SourceStatusData? = null
    /**
     * Set only when the bundled index has at least one token; an empty index is re-read on every
     * search.
     */
    private var _acSearchIndex: Map<String, List<Int>>? = null

    /**
     * Reads the index, takes each distinct part number in ascending order and loads
     * far/part<N>.json for it. Any missing or unparsable file aborts the whole load as a failure
     * and leaves the cache null. Example: an index listing 91, 61, 91 reads part61.json then
     * part91.json.
     */
    fun loadFARParts(forceRefresh: Boolean = false): Result<List<FARPart>> = runCatching {
        if (!forceRefresh) {
            // The labelled return yields the cached list as a success without touching assets;
            // forceRefresh skips this and rereads.
            _farParts?.let { return@runCatching it }
        }

        val index = requireJson<FARIndex>("far/index.json")

        val parts = index.parts.map { it.part }.distinct().sorted().map { partNumber ->
            val fileName = "far/part$partNumber.json"
            requireJson<FARPart>(fileName)
        }

        // Sorted by the part number parsed from each file, which is the number getFARPart matches
        // against.
        _farParts = parts.sortedBy { it.part }
        _farParts!!
    }

    /** Null when no part has that number; a failed load throws. */
    fun getFARPart(partNumber: Int): FARPart? = loadFARParts().getOrThrow().firstOrNull { it.part == partNumber }

    /**
     * Hides a load failure as an empty list, unlike getFARPart, which rethrows it.
     */
    fun getFARParts(): List<FARPart> {
        return loadFARParts().getOrElse { emptyList() }
    }

    /**
     * Same pattern as the FAR loader: distinct sorted chapter numbers from the index, one
     * aim/chapter<N>.json per number, all-or-nothing.
     */
    fun loadAIMChapters(forceRefresh: Boolean = false): Result<List<AIMChapter>> = runCatching {
        if (!forceRefresh) {
            _aimChapters?.let { return@runCatching it }
        }

        val index = requireJson<AIMIndex>("aim/index.json")

        val chapters = index.chapters.map { it.chapter }.distinct().sorted().map { chapterNumber ->
            val fileName = "aim/chapter$chapterNumber.json"
            requireJson<AIMChapter>(fileName)
        }

        _aimChapters = chapters.sortedBy { it.chapter }
        _aimChapters!!
    }

    /**
     * Rethrows a load failure; returns null only when the loaded chapters have no matching number.
     */
    fun getAIMChapter(chapterNumber: Int): AIMChapter? = loadAIMChapters().getOrThrow().firstOrNull { it.chapter == chapterNumber }

    fun getAIMChapters(): List<AIMChapter> {
        return loadAIMChapters().getOrElse { emptyList() }
    }

    /**
     * All glossary terms come from a single file, so one bad file fails the whole glossary.
     */
    fun loadPCGTerms(forceRefresh: Boolean = false): Result<List<PCGTerm>> = runCatching {
        if (!forceRefresh) {
            _pcgTerms?.let { return@runCatching it }
        }

        val data = requireJson<PCGData>("aim/pcg.json")

        _pcgTerms = data.terms
        _pcgTerms!!
    }

    /**
     * Strict counterpart of getPCGTerms: a load failure propagates instead of becoming an empty
     * list.
     */
    fun loadGlossary(): List<PCGTerm> = loadPCGTerms().getOrThrow()

    fun getPCGTerms(): List<PCGTerm> {
        return loadPCGTerms().getOrElse { emptyList() }
    }

    /**
     * Lists the flashcards asset folder, keeps .json names and loads them in filename order. One
     * bad deck fails the whole load. If the folder listing returns null, an empty list is cached
     * as a success.
     */
    fun loadFlashcardDecks(forceRefresh: Boolean = false): Result<List<FlashcardDeck>> = runCatching {
        if (!forceRefresh) {
            _flashcardDecks?.let { return@runCatching it }
        }

        context.assets.list("flashcards")
            ?.filter { it.endsWith(".json") }
            ?.sorted()
            ?.map { fileName ->
                requireJson<FlashcardDeck>("flashcards/$fileName")
            }
            .orEmpty()
            .also { _flashcardDecks = it }
    }

    /**
     * Empty on failure, so callers cannot tell "no decks" from "decks failed to load".
     */
    fun getFlashcardDecks(): List<FlashcardDeck> {
        return loadFlashcardDecks().getOrElse { emptyList() }
    }

    /**
     * First holds AIM decks ordered by chapter, with a missing chapter sorting as 0; second holds
     * FAR decks ordered by title. Categories are compared case-sensitively, and decks of any other
     * category appear in neither list.
     */
    fun getFlashcardDecksByCategory(): Pair<List<FlashcardDeck>, List<FlashcardDeck>> {
        val decks = getFlashcardDecks()
        return Pair(
            decks.filter { it.category == "AIM" }.sortedBy { it.chapter ?: 0 },
            decks.filter { it.category == "FAR" }.sortedBy { it.title },
        )
    }

    /**
     * The circular list order matters: search indexes into it by the documentId from the inverted
     * index.
     */
    fun loadAdvisoryCirculars(forceRefresh: Boolean = false): Result<List<AdvisoryCircular>> = runCatching {
        if (!forceRefresh) {
            _advisoryCirculars?.let { return@runCatching it }
        }

        val data = requireJson<AdvisoryCircularsData>("advisory-circulars/index.json")

        _advisoryCirculars = data.items
        _advisoryCirculars!!
    }

    fun getAdvisoryCirculars(): List<AdvisoryCircular> {
        return loadAdvisoryCirculars().getOrElse { emptyList() }
    }

    /**
     * Not cached. A circular without contentPath yields success(null). Otherwise the path is
     * resolved under advisory-circulars/ and a bad file is a failure.
     */
    fun loadAdvisoryCircularContent(circular: AdvisoryCircular): Result<AdvisoryCircularContent?> = runCatching {
        circular.contentPath
            ?.let { path -> requireJson<AdvisoryCircularContent>("advisory-circulars/$path") }
    }

    /**
     * getOrNull folds "no content path" and "content failed to load" into the same null.
     */
    fun getAdvisoryCircularContent(circular: AdvisoryCircular): AdvisoryCircularContent? {
        return loadAdvisoryCircularContent(circular).getOrNull()
    }

    /**
     * Unlike the Result-based loaders, this one is lenient. A file that is missing or fails to
     * parse is logged and skipped, and whatever loaded, even an empty list, is cached and never
     * retried.
     */
    fun getQuizzes(): List<Quiz> {
        _quizzes?.let { return it }

        val quizFiles = listOf(
            "quizzes/hard-challenge.json",
            "quizzes/private-pilot-far.json",
            "quizzes/airspace-quiz.json",
            "quizzes/far-part43-maintenance.json",
            "quizzes/far-part61-certification.json",
            "quizzes/far-part67-medical.json",
            "quizzes/far-part91-operating-rules.json",
            "quizzes/far-part830-ntsb.json",
            "quizzes/aim-chapter1-navigation.json",
            "quizzes/aim-chapter2-lighting-markings.json",
            "quizzes/aim-chapter4-atc.json",
            "quizzes/aim-chapter5-procedures.json",
            "quizzes/aim-chapter6-emergency.json",
            "quizzes/aim-chapter7-safety.json",
            "quizzes/aim-chapter8-medical.json",
            "quizzes/aim-chapter9-charts.json",
            "quizzes/aim-chapter10-helicopter.json",
            "quizzes/aim-chapter11-uas.json",
        )

        // mapNotNull keeps the order of quizFiles and drops files that failed.
        return quizFiles.mapNotNull { file ->
            loadJsonFromAssets(file)?.let {
                try {
                    gson.fromJson(it, Quiz::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }.also { _quizzes = it }
    }

    /**
     * Same split rule as the flashcard decks: AIM by chapter, missing as 0; FAR by title; other
     * categories dropped.
     */
    fun getQuizzesByCategory(): Pair<List<Quiz>, List<Quiz>> {
        val allQuizzes = getQuizzes()
        val aimQuizzes = allQuizzes.filter { it.category == "AIM" }
        val farQuizzes = allQuizzes.filter { it.category == "FAR" }

        return Pair(
            aimQuizzes.sortedBy { it.chapter ?: 0 },
            farQuizzes.sortedBy { it.title },
        )
    }

    /**
     * Lenient like getQuizzes: a missing or bad file gives an empty list, which is then cached.
     */
    fun getStudyPaths(): List<StudyPath> {
        _studyPaths?.let { return it }

        val data = loadJsonFromAssets("study-paths.json")?.let {
            try {
                gson.fromJson(it, StudyPathsData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // Paths with no references are dropped before caching, so callers never see them.
        return data?.paths.orEmpty().filter { it.references.isNotEmpty() }.also {
            _studyPaths = it
        }
    }

    /** Counts for the Home screen, read off the main thread. */
    suspend fun homeStats(): HomeStats = withContext(Dispatchers.IO) {
        // Arguments are positional: part count, chapter count, circular count, glossary term
        // count, total quiz questions, total flashcards, study path count. Each getter turns a
        // failure into an empty list, so a broken bundle shows as 0.
        HomeStats(
            getFARParts().size,
            getAIMChapters().size,
            getAdvisoryCirculars().size,
            getPCGTerms().size,
            getQuizzes().sumOf { it.questionCount },
            getFlashcardDecks().sumOf { it.cardCount },
            getStudyPaths().size,
        )
    }

    /**
     * A null parse result is stored as null, so every later access rereads the asset until it
     * parses.
     */
    val sourceStatus: SourceStatusData? get() {
        _sourceStatus?.let { return it }

        val data = loadJsonFromAssets("source-status.json")?.let {
            try {
                gson.fromJson(it, SourceStatusData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        _sourceStatus = data
        return data
    }

    /**
     * A blank query returns the full glossary. Otherwise a term matches when the lowercased query
     * is a substring of its term or definition.
     */
    fun searchPCG(query: String): List<PCGTerm> {
        val normalizedQuery = query.trim().lowercase()
        if (normalizedQuery.isEmpty()) return getPCGTerms()

        return getPCGTerms()
            .filter { term ->
                term.term.lowercase().contains(normalizedQuery) ||
                    term.definition.lowercase().contains(normalizedQuery)
            }
            .sortedWith(
                compareBy<PCGTerm> { term -> searchPCGRank(normalizedQuery, term) }
                    .thenBy { term -> term.term }
            )
    }

    // Exact match first, then prefix match, then substring match.
    private fun searchPCGRank(query: String, term: PCGTerm): Int {
        // Ranks on the term alone. Example: for query "final", term "Final" ranks 0, "Final
        // approach" 1, "Short final" 2, and a term matched only through its definition 3; ties
        // sort by term.
        val title = term.term.lowercase()
        return when {
            title == query -> 0
            title.startsWith(query) -> 1
            title.contains(query) -> 2
            else -> 3
        }
    }

    // MARK: - Search
    fun search(query: String): List<SearchResult> {
        // The length check uses the raw, untrimmed query; tokenize below removes what is too short
        // to search.
        if (query.length < 2) return emptyList()

        val lowercaseQuery = query.lowercase()
        // Example: "is ATC" becomes ["atc"]; "to be" has no token longer than two characters, so
        // the search returns empty.
        val queryTokens = tokenize(lowercaseQuery)
        if (queryTokens.isEmpty()) return emptyList()

        // Get all data
        val farParts = loadFARParts().getOrThrow()
        // Like the FAR load above, these rethrow, so search throws if any bundle fails to load
        // rather than searching partial data.
        val aimChapters = loadAIMChapters().getOrThrow()
        val pcgTerms = loadPCGTerms().getOrThrow()
        val flashcardDecks = loadFlashcardDecks().getOrThrow()
        val advisoryCirculars = loadAdvisoryCirculars().getOrThrow()
        // Throws when the index asset is missing; returns null when it has no tokens, and orEmpty
        // below then feeds an empty map to the ranker.
        val acSearchIndex = loadACSearchIndex()
        // Strips every character that is neither a word character nor whitespace, so section
        // "91.103" becomes "91103", matching a query token made from "91.103".
        val sectionMarkerRegex = "[^\\w\\s]".toRegex()

        // Extract all documents (title, text) for TF-IDF
        val allDocs = mutableListOf<Pair<String, String>>()

        // allDocs is only the corpus for document frequency and its size n. It holds every item
        // scored below, with the same title and text strings, so df stays consistent with the
        // scores.
        farParts.forEach { part ->
            part.sections?.forEach { section ->
                allDocs.add(
                    Pair(
                        farSectionSearchTitle(sectionMarkerRegex, section),
                        section.searchableText,
                    ),
                )
            }
            // Sections nested in subparts enter the corpus exactly as top-level sections do.
            part.subparts?.forEach { subpart ->
                subpart.sections.forEach { section ->
                    allDocs.add(
                        Pair(
                            farSectionSearchTitle(sectionMarkerRegex, section),
                            section.searchableText,
                        ),
                    )
                }
            }
            // Appendices use their own title without any section number.
            part.appendices?.forEach { appendix ->
                allDocs.add(Pair(appendix.title, appendix.searchableText))
            }
        }

        // AIM sections use the plain title here and in scoring, with no section number folded in.
        aimChapters.forEach { chapter ->
            chapter.sections.forEach { section ->
                allDocs.add(Pair(section.title, section.searchableText))
            }
        }

        // A glossary item's text is its definition only.
        pcgTerms.forEach { term ->
            allDocs.add(Pair(term.term, term.definition))
        }

        // Card text joins back, reference and deck title, the same string scored later.
        flashcardDecks.forEach { deck ->
            deck.cards.forEach { card ->
                allDocs.add(Pair(card.front, "${card.back} ${card.reference} ${deck.title}"))
            }
        }

        // Circulars enter the corpus for df and n, but they are scored by the index ranker, not
        // calculateTfIdfScore.
        advisoryCirculars.forEach { circular ->
            val searchTitle = "AC ${circular.number} ${circular.title}"
            allDocs.add(Pair(searchTitle, advisoryCircularSearchText(circular)))
        }

        // The total item count as a Double, so ln(n / docFreq) divides in floating point.
        val n = allDocs.size.toDouble()

        // Calculate document frequency for each term
        val df = mutableMapOf<String, Int>()
        // Counts items whose folded title or text contains the token as a substring, not as a
        // whole word; "alt" counts items mentioning "altitude".
        queryTokens.forEach { term ->
            val count = allDocs.count { (title, text) ->
                searchFold(title).contains(term) || searchFold(text).contains(term)
            }
            df[term] = count
        }

        // Local type that pairs a result with its score so the final sort can rank mixed kinds.
        data class ScoredResult(
            val result: SearchResult,
            val score: Double,
        )

        val scored = mutableListOf<ScoredResult>()

        // Score AIM chapters
        aimChapters.forEach { chapter ->
            chapter.sections.forEach { section ->
                val score = calculateTfIdfScore(section.title, section.searchableText, queryTokens, df, n)
                // A zero score means a token was missing, or every token appears in every item so
                // that each idf is ln(1) = 0; both are left out.
                if (score > 0) {
                    scored.add(
                        ScoredResult(
                            SearchResult(
                                type = "aim",
                                title = "${section.section} ${section.title}",
                                content = generateContextualSnippet(section.searchableText, lowercaseQuery),
                                reference = "AIM ${ModelsKt.formatAIMChapterLabel(chapter.chapter)}",
                                link = "aim/${chapter.chapter}#${section.section}",
                            ),
                            score,
                        ),
                    )
                }
            }
        }

        // Score PCG terms
        pcgTerms.forEach { term ->
            val score = calculateTfIdfScore(term.term, term.definition, queryTokens, df, n)
            if (score > 0) {
                scored.add(
                    ScoredResult(
                        SearchResult(
                            type = "pcg",
                            title = term.term,
                            content = generateContextualSnippet(term.definition, lowercaseQuery),
                            reference = "Pilot/Controller Glossary",
                            link = "glossary#${term.term}",
                        ),
                        score,
                    ),
                )
            }
        }

        // Score flashcards (including answer, citation, and deck context)
        flashcardDecks.forEach { deck ->
            deck.cards.forEach { card ->
                val cardSearch = "${card.back} ${card.reference} ${deck.title}"
                // Scored on the same back, reference and deck-title text used for df; the snippet,
                // though, comes from the back only.
                val score = calculateTfIdfScore(card.front, cardSearch, queryTokens, df, n)
                if (score > 0) {
                    scored.add(
                        ScoredResult(
                            SearchResult(
                                type = "flashcard",
                                title = card.front,
                                content = generateContextualSnippet(card.back, lowercaseQuery),
                                reference = card.reference,
                                link = "flashcard_deck/${deck.id}",
                            ),
                            score,
                        ),
                    )
                }
            }
        }

        // Score FAR sections
        farParts.forEach { part ->
            part.sections?.forEach { section ->
                val score = calculateTfIdfScore(farSectionSearchTitle(sectionMarkerRegex, section), section.searchableText, queryTokens, df, n)
                if (score > 0) {
                    scored.add(
                        ScoredResult(
                            SearchResult(
                                type = "far",
                                title = "§ ${section.section} ${section.title}",
                                content = generateContextualSnippet(section.searchableText, lowercaseQuery),
                                reference = part.cfr,
                                link = "far/${part.part}#${section.section}",
                            ),
                            score,
                        ),
                    )
                }
            }
            // Subpart sections link to the part page, not the subpart, using the same anchor form
            // as top-level sections.
            part.subparts?.forEach { subpart ->
                subpart.sections.forEach { section ->
                    val score =
                        calculateTfIdfScore(
                            farSectionSearchTitle(sectionMarkerRegex, section),
                            section.searchableText,
                            queryTokens,
                            df,
                            n,
                        )
                    if (score > 0) {
                        scored.add(
                            ScoredResult(
                                SearchResult(
                                    type = "far",
                                    title = "§ ${section.section} ${section.title}",
                                    content = generateContextualSnippet(section.searchableText, lowercaseQuery),
                                    reference = part.cfr,
                                    link = "far/${part.part}#${section.section}",
                                ),
                                score,
                            ),
                        )
                    }
                }
            }
            // Appendices are linked by their appendix field as the anchor.
            part.appendices?.forEach { appendix ->
                val score = calculateTfIdfScore(appendix.title, appendix.searchableText, queryTokens, df, n)
                if (score > 0) {
                    scored.add(
                        ScoredResult(
                            SearchResult(
                                type = "far",
                                title = appendix.title,
                                content = generateContextualSnippet(appendix.searchableText, lowercaseQuery),
                                reference = part.cfr,
                                link = "far/${part.part}#${appendix.appendix}",
                            ),
                            score,
                        ),
                    )
                }
            }
        }

        // Score advisory circulars from the prebuilt search index
        ACSearchKt.rankAdvisoryCircularCandidates(queryTokens, acSearchIndex.orEmpty(), advisoryCirculars).forEach { candidate ->
            val circular = advisoryCirculars[candidate.documentId]
            scored.add(
                ScoredResult(
                    SearchResult(
                        type = "ac",
                        title = "AC ${circular.number} ${circular.title}",
                        content = if (candidate.matchedFullText) {
                            "Full-text match. ${circular.summary}"
                        } else {
                            // Plain summary when the match came only from indexed metadata;
                            // otherwise prefixed with "Full-text match.".
                            circular.summary
                        },
                        reference = "FAA Advisory Circular",
                        link = "advisory_circulars#${circular.id}",
                    ),
                    candidate.score,
                ),
            )
        }

        // Highest score first; ties break by type string, then reference, then title, so equal
        // scores order the same on every run. Only the top 50 are kept.
        return scored
            .sortedWith(
                compareByDescending<ScoredResult> { result -> result.score }
                    .thenBy { result -> result.result.type }
                    .thenBy { result -> result.result.reference }
                    .thenBy { result -> result.result.title },
            )
            .take(50)
            .map { it.result }
    }

    /**
     * Example: section "91.103" titled "Preflight action" gives "Preflight action 91103".
     */
    private fun farSectionSearchTitle(
        sectionMarkerRegex: Regex,
        section: FARSection,
    ): String {
        val strippedTitle = sectionMarkerRegex.replace(section.section, "")
        return "${section.title} $strippedTitle"
    }

    /**
     * Joins summary, category, status, office, replaced number, related CFR citations and tags,
     * used only as corpus text for df.
     */
    private fun advisoryCircularSearchText(circular: AdvisoryCircular): String {
        return listOf(
            circular.summary,
            circular.category,
            circular.status,
            circular.office,
            circular.replaces.orEmpty(),
            circular.relatedCfr.joinToString(" "),
            circular.tags.joinToString(" "),
        ).joinToString(" ")
    }

    /**
     * All tokens must appear, or the score is 0. Each token adds (1 + ln tf) × idf, plus 2 × idf
     * more if it is in the title. Example: n = 1000, df = 10, tf = 3 in the title: idf ≈ 4.605,
     * weight ≈ 2.099, giving ≈ 9.665 + 9.210 ≈ 18.875.
     */
    private fun calculateTfIdfScore(
        title: String,
        text: String,
        queryTokens: List<String>,
        df: Map<String, Int>,
        n: Double,
    ): Double {
        // Title and text are folded together, so tf counts title occurrences too.
        val combined = searchFold("$title $text")
        var score = 0.0

        for (term in queryTokens) {
            if (!combined.contains(term)) return 0.0

            // Term frequency
            val tf = countOccurrences(combined, term).toDouble()
            // The log damping makes 10 occurrences weigh about 3.30 instead of 10.
            val tfLogWeight = if (tf > 0) 1.0 + ln(tf) else 0.0

            // Inverse document frequency
            val docFreq = df[term] ?: 1
            // The fallback of 1 applies only to tokens missing from df; search always fills df for
            // every query token.
            val idf = ln(n / docFreq)

            score += tfLogWeight * idf

            // Title boost
            if (searchFold(title).contains(term)) {
                // The title boost does not depend on how often the token occurs in the title.
                score += idf * 2.0
            }
        }
        return score
    }

    /**
     * Counts non-overlapping occurrences by resuming after each match, so "aa" occurs once in
     * "aaa". Callers pass tokens longer than two characters.
     */
    private fun countOccurrences(
        text: String,
        word: String,
    ): Int {
        var count = 0
        var index = 0
        while (true) {
            val found = text.indexOf(word, index)
            if (found < 0) break
            count++
            index = found + word.length
        }
        return count
    }

    // Documents lose their punctuation the way query tokens do, so "right-of-way" meets "rightofway".
    private fun searchFold(text: String): String = text.lowercase().replace(punctuationRegex, "")

    /**
     * Same pattern as tokenize's, so documents and query tokens lose the same characters.
     */
    private val punctuationRegex = "[^\\w\\s]".toRegex()

    /**
     * Expects lowercased input. Strips punctuation, splits on whitespace and keeps tokens longer
     * than two characters that are not stopwords. Example: "right-of-way rules" becomes
     * ["rightofway", "rules"]. Leading whitespace produces an empty piece, which the length filter
     * drops.
     */
    private fun tokenize(text: String): List<String> {
        val stopwords =
            setOf(
                "a",
                "an",
                "and",
                "are",
                "as",
                "at",
                "be",
                "by",
                "for",
                "from",
                "has",
                "he",
                "in",
                "is",
                "it",
                "its",
                "of",
                "on",
                "that",
                "the",
                "to",
                "was",
                "were",
                "will",
                "with",
                "or",
                "this",
                "which",
                "not",
                "but",
                "can",
                "all",
                "any",
            )

        return text.replace("[^\\w\\s]".toRegex(), "")
            .split("\\s+".toRegex())
            .filter { it.length > 2 && !stopwords.contains(it) }
    }

    /**
     * Searches for the whole lowercased query, not its tokens, so multiword queries often miss and
     * fall back to the leading text. Example: a 5-character match at 500 gives the window 400 to
     * 605 before word alignment.
     */
    private fun generateContextualSnippet(
        text: String,
        query: String,
        maxLength: Int = 200,
    ): String {
        if (text.isEmpty()) return ""

        val lowercaseText = text.lowercase()
        val matchIndex = lowercaseText.indexOf(query)

        // No exact phrase match: show the first maxLength characters, with "..." only if text was
        // cut.
        if (matchIndex == -1) {
            return if (text.length > maxLength) {
                text.take(maxLength) + "..."
            } else {
                text
            }
        }

        // Center the match
        val contextLength = maxLength / 2
        var start = maxOf(0, matchIndex - contextLength)
        var end = minOf(text.length, matchIndex + query.length + contextLength)

        // Adjust to word boundaries
        if (start > 0) {
            // Finds the last space at or before start. If it lies within 30 characters, the
            // snippet starts just after it instead of mid-word.
            val nextSpace = text.lastIndexOf(' ', start)
            if (nextSpace > start - 30) {
                start = nextSpace + 1
            }
        }
        if (end < text.length) {
            // Extends the end to the next space when one lies within 30 characters after it.
            val nextSpace = text.indexOf(' ', end)
            if (nextSpace != -1 && nextSpace < end + 30) {
                end = nextSpace
            }
        }

        // Ellipses mark only the sides where text was cut off.
        var snippet = text.substring(start, end)
        if (start > 0) snippet = "...$snippet"
        if (end < text.length) snippet += "..."

        return snippet
    }

    /**
     * Reads a token-to-ids map. A missing asset throws, and a null parse throws
     * IllegalArgumentException; both propagate out of search. An empty map is logged, returned as
     * null and not cached.
     */
    private fun loadACSearchIndex(): Map<String, List<Int>>? {
        _acSearchIndex?.let { return it }
        // An anonymous TypeToken keeps the generic Map<String, List<Int>> type that Gson needs; a
        // plain class literal would lose it.
        val stringMapType = object : TypeToken<Map<String, List<Int>>>() {}.type
        val index = context.assets.open("search/inverted-index-ac.json").bufferedReader().use { reader ->
            requireNotNull(gson.fromJson<Map<String, List<Int>>>(reader, stringMapType)) {
                "Bundled AC search index is empty"
            }
        }
        if (index.isNotEmpty()) {
            _acSearchIndex = index
            return index
        }
        println("Bundled AC search index has no tokens")
        return null
    }

    /**
     * Lenient reader: an IOException is logged and becomes null, which the quiz, study path and
     * source status loaders treat as absent data.
     */
    private fun loadJsonFromAssets(fileName: String): String? =
        try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

    /**
     * Returns null on a read or parse failure. T::class.java drops type arguments, so T should be
     * a non-generic class.
     */
    private inline fun <reified T> loadJson(fileName: String): T? =
        loadJsonFromAssets(fileName)?.let {
            try {
                gson.fromJson(it, T::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Strict reader. A missing asset throws IOException and malformed JSON throws Gson's
     * exception. Input that Gson parses to null fails requireNotNull. Inside the runCatching
     * loaders, each of these becomes a Result failure.
     */
    private inline fun <reified T> requireJson(fileName: String): T {
        val json = context.assets.open(fileName).bufferedReader().use { it.readText() }
        return requireNotNull(gson.fromJson(json, T::class.java)) { "Bundled data is empty: $fileName" }
    }
}
