/*
 * Runs one of three link actions, chosen by kind. Kinds 0 and 1 build an in-app route for an
 * AIMChapter or a FARPart and append the URL-encoded search text from a MutableState as a query
 * parameter. Any other kind treats item as a SourceStatusItem and either navigates to its route
 * key or opens its official URL. The uriHandler field therefore holds a MutableState of String for
 * the first two kinds and a UriHandler otherwise, and item must match the kind or the casts fail.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;

import com.rendaza.app.data.AIMChapter;
import com.rendaza.app.data.FARPart;
import com.rendaza.app.data.SourceStatusItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkOpenAction implements Function0<Unit> {
    public final byte kind;
    public final Object item;
    public final AimNavigator navigator;
    public final Object uriHandler;

    public LinkOpenAction(Object item, AimNavigator navigator, Object uriHandler, byte kind) {
        this.kind = kind;
        this.item = item;
        this.navigator = navigator;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Unit invoke() {
        byte kind = this.kind;
        // Stays empty unless the search text encodes to something non-empty.
        String querySuffix = "";
        Unit unit = Unit.INSTANCE;
        Object handler = this.uriHandler;
        AimNavigator navigator = this.navigator;
        Object item = this.item;
        switch (kind) {
            case 0:
                State state = (MutableState) handler;
                String encodedQuery = Uri.encode((String) state.getValue());
                int chapter = ((AIMChapter) item).getChapter();
                // An empty encoded query is dropped: chapter 7 with query "fuel tank" gives
                // "aim_chapter/7?query=fuel%20tank", and with an empty query just "aim_chapter/7".
                if (encodedQuery.length() <= 0) {
                    encodedQuery = null;
                }
                if (encodedQuery != null) {
                    querySuffix = "?query=".concat(encodedQuery);
                }
                navigator.navigate("aim_chapter/" + chapter + querySuffix);
                return unit;
            case 1:
                State state2 = (MutableState) handler;
                String encodedQuery2 = Uri.encode((String) state2.getValue());
                int part = ((FARPart) item).getPart();
                if (encodedQuery2.length() <= 0) {
                    encodedQuery2 = null;
                }
                if (encodedQuery2 != null) {
                    querySuffix = "?query=".concat(encodedQuery2);
                }
                navigator.navigate("far_part/" + part + querySuffix);
                return unit;
            default:
                SourceStatusItem sourceStatusItem = (SourceStatusItem) item;
                String routeKey = UpdatesScreenKt.toRouteKey(sourceStatusItem.getOfficialUrl());
                // A non-null route key keeps navigation in-app; null falls back to opening the
                // official URL through the UriHandler.
                if (routeKey != null) {
                    navigator.navigate(routeKey);
                } else {
                    ((UriHandler) handler).openUri(sourceStatusItem.getOfficialUrl());
                }
                return unit;
        }
    }
}
