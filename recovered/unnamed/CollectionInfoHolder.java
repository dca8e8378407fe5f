/*
 * Wraps an accessibility CollectionInfo, keeping it in a field typed only as Object.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoHolder {
    public final Object collectionInfo;

    public CollectionInfoHolder(AccessibilityNodeInfo.CollectionInfo collectionInfo) {
        this.collectionInfo = collectionInfo;
    }
}
