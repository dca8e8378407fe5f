package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;

import com.rendaza.app.data.AIMChapter;
import com.rendaza.app.data.FARPart;
import com.rendaza.app.data.SourceStatusItem;

import kotlin.Unit;

/**
 * Kind 0 opens an AIM chapter and kind 1 a FAR part, both carrying the search text. Other kinds
 * open a source link. uriHandler holds a MutableState for kinds 0 and 1, and a UriHandler
 * otherwise.
 */
public final class LinkOpenAction implements kotlin.jvm.functions.Function0<Unit> {
    public final byte kind;
    public final Object item;
    public final AimNavigator navigator;
    public final Object uriHandler;

    public LinkOpenAction(Object obj, AimNavigator aimNavigator, Object obj2, byte b) {
        this.kind = b;
        this.item = obj;
        this.navigator = aimNavigator;
        this.uriHandler = obj2;
    }

    @Override
    public final Unit invoke() {
        byte b = this.kind;
        String str = "";
        Unit unit = Unit.INSTANCE;
        Object obj = this.uriHandler;
        AimNavigator aimNavigator = this.navigator;
        Object obj2 = this.item;
        switch (b) {
            case 0:
                State state = (MutableState) obj;
                String encode = Uri.encode((String) state.getValue());
                int chapter = ((AIMChapter) obj2).getChapter();
                // An empty encoded query is dropped so the route gets no query suffix. Text "a b"
                // gives the suffix "?query=a%20b".
                if (encode.length() <= 0) {
                    encode = null;
                }
                if (encode != null) {
                    str = "?query=".concat(encode);
                }
                aimNavigator.navigate("aim_chapter/" + chapter + str);
                return unit;
            case 1:
                State state2 = (MutableState) obj;
                String encode2 = Uri.encode((String) state2.getValue());
                int part = ((FARPart) obj2).getPart();
                if (encode2.length() <= 0) {
                    encode2 = null;
                }
                if (encode2 != null) {
                    str = "?query=".concat(encode2);
                }
                aimNavigator.navigate("far_part/" + part + str);
                return unit;
            default:
                SourceStatusItem sourceStatusItem = (SourceStatusItem) obj2;
                // A URL that maps to an in-app route is opened inside the app. Only otherwise is
                // it handed to the UriHandler.
                String routeKey = UpdatesScreenKt.toRouteKey(sourceStatusItem.getOfficialUrl());
                if (routeKey != null) {
                    aimNavigator.navigate(routeKey);
                } else {
                    ((UriHandler) obj).openUri(sourceStatusItem.getOfficialUrl());
                }
                return unit;
        }
    }
}
