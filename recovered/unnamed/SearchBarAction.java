/*
 * Stores an owner and a SearchBarState. When invoked with no arguments, it passes both to one of
 * four search-bar functions chosen by $idx$ and returns that call's result. The fields are final,
 * so repeated calls reuse the same pair.
 */
package unnamed;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import kotlin.jvm.functions.Function0;

/**
 * Deferred search-bar action over a fixed owner and state, chosen by $idx$.
 */
public final class SearchBarAction implements Function0 {
    public final LaunchScope owner;
    public final SearchBarState searchBarState;
    public final byte $idx$;

    /**
     * The two-argument form always selects index 0.
     */
    public SearchBarAction(LaunchScope owner, SearchBarState searchBarState) {
        this.$idx$ = 0;
        this.searchBarState = searchBarState;
        this.owner = owner;
    }

    /**
     * idx is stored unchecked, so any byte is accepted.
     */
    public SearchBarAction(LaunchScope owner, SearchBarState searchBarState, byte idx) {
        this.$idx$ = idx;
        this.owner = owner;
        this.searchBarState = searchBarState;
    }

    @Override
    public final Object invoke() {
        byte idx = this.$idx$;
        SearchBarState searchBarState = this.searchBarState;
        LaunchScope owner = this.owner;
        switch (idx) {
            case 0:
                // Reached from the two-argument constructor, or from the three-argument one with
                // idx 0.
                return SearchBarDefaults.a(owner, searchBarState);
            case 1:
                return SearchBarKt.i(owner, searchBarState);
            case 2:
                return SearchBarKt.r(owner, searchBarState);
            // Index 3 and any other value not listed go here.
            default:
                return SearchBarKt.u(owner, searchBarState);
        }
    }
}
