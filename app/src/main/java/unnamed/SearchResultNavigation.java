/*
 * Click handler for one search result. It first records the current query into the search history
 * and stores the returned history in recentSearches. Then, if a navigator is present, it builds a
 * route string from the result's type and link and navigates to it. "far" and "aim" links are
 * split on '/' and '#', the second piece is read as a number, and an optional third piece is used
 * as the section. "pcg" and "ac" links use the text after '#', and "flashcard" links are used as
 * the route unchanged.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.rendaza.app.data.SearchResult;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SearchResultNavigation implements Function0<Unit> {

    public final MutableState query;
    public final SearchResult result;
    public final AimNavigator navigator;
    public final Context context;

    public final MutableState recentSearches;

    public SearchResultNavigation(AimNavigator navigator, Context context, MutableState query, MutableState recentSearches, SearchResult result) {
        this.navigator = navigator;
        this.context = context;
        this.query = query;
        this.recentSearches = recentSearches;
        this.result = result;
    }

    @Override
    public final Unit invoke() {
        // The search is recorded before the navigator check, so the query is saved even when
        // navigator is null and no navigation follows. The lambda stores whatever argument it
        // receives in recentSearches.
        MutableState recentState = this.recentSearches;
        Context context = this.context;
        MutableState queryState = this.query;
        GlossaryScreensKt.recordSearchQuery(context, (String) queryState.getValue(), history -> { recentState.setValue(history); return Unit.INSTANCE; });
        AimNavigator aimNavigator = this.navigator;
        if (aimNavigator != null) {
            SearchResult searchResult = this.result;
            String type = searchResult.getType();
            // section starts empty and is replaced only by a third link piece in the "far" and
            // "aim" branches.
            String section = "";
            // A type matching none of the cases navigates nowhere, and invoke still returns Unit.
            switch (type) {
                case "far":
                    // Example: the pieces ["far", "91", "91.103"] give "far_part/91?query=<encoded
                    // query>&section=91.103".
                    List partPieces = StringsKt.split(searchResult.getLink(), new String[]{"/", "#"}, false, 0);
                    // Links with fewer than two pieces, or whose second piece is not an integer,
                    // reach the break below with no navigation. Pieces after the third are
                    // ignored.
                    if (partPieces.size() >= 2) {
                        // toIntOrNull gives null instead of throwing for a non-numeric piece such
                        // as "abc".
                        Integer partNumber = StringsKt.toIntOrNull((String) partPieces.get(1));
                        if (partNumber != null) {
                            int part = partNumber.intValue();
                            // When there is no third piece, section stays empty and the route ends
                            // in "&section=".
                            String partSection = (String) CollectionsKt.getOrNull(partPieces, 2);
                            if (partSection != null) {
                                section = partSection;
                            }
                            String encodedSection = Uri.encode(section);
                            aimNavigator.navigate("far_part/" + part + "?query=" + Uri.encode((String) queryState.getValue()) + "&section=" + encodedSection);
                            break;
                        }
                    }
                    break;
                case "aim":
                    // Parsed the same way as the "far" branch, with the number used as the
                    // chapter. For example, the pieces ["aim", "4", "4-1-1"] give
                    // "aim_chapter/4?query=<encoded query>&section=4-1-1".
                    List chapterPieces = StringsKt.split(searchResult.getLink(), new String[]{"/", "#"}, false, 0);
                    if (chapterPieces.size() >= 2) {
                        Integer chapterNumber = StringsKt.toIntOrNull((String) chapterPieces.get(1));
                        if (chapterNumber != null) {
                            int chapter = chapterNumber.intValue();
                            String chapterSection = (String) CollectionsKt.getOrNull(chapterPieces, 2);
                            if (chapterSection != null) {
                                section = chapterSection;
                            }
                            String encodedSection = Uri.encode(section);
                            aimNavigator.navigate("aim_chapter/" + chapter + "?query=" + Uri.encode((String) queryState.getValue()) + "&section=" + encodedSection);
                            break;
                        }
                    }
                    break;
                case "flashcard":
                    // The link becomes the route as it is, with no query attached and no encoding.
                    aimNavigator.navigate(searchResult.getLink());
                    break;
                // A link such as "pcg#Ceiling" makes "Ceiling" the term. Both the query and the
                // term are encoded.
                case "pcg":
                    // The result's title is passed to substringAfter as its fallback value.
                    aimNavigator.navigate("glossary?query=" + Uri.encode((String) queryState.getValue()) + "&term=" + Uri.encode(StringsKt.substringAfter(searchResult.getLink(), "#", searchResult.getTitle())));
                    break;
                case "ac":
                    // The anchor is empty when the link has no '#' or nothing after it. A blank
                    // anchor opens the list route with only the query. Otherwise the encoded
                    // anchor becomes a path segment, so "ac#91-21" gives
                    // "advisory_circulars/91-21?query=<encoded query>".
                    String anchor = StringsKt.substringAfter(searchResult.getLink(), "#", "");
                    if (StringsKt.isBlank(anchor)) {
                        aimNavigator.navigate("advisory_circulars?query=" + Uri.encode((String) queryState.getValue()));
                        break;
                    } else {
                        aimNavigator.navigate("advisory_circulars/" + Uri.encode(anchor) + "?query=" + Uri.encode((String) queryState.getValue()));
                        break;
                    }
            }
        }
        return Unit.INSTANCE;
    }
}
