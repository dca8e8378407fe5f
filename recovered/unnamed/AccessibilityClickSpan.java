/*
 * Clickable text span that turns a click into an accessibility action. onClick puts spanId into a
 * Bundle under the key ACCESSIBILITY_CLICKABLE_SPAN_ID and passes it, with the stored action, to
 * performAction on the host's provider. The clicked View is not used.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickSpan extends ClickableSpan {

    public final int action;

    public final int spanId;

    public final AccessibilityHost host;

    public AccessibilityClickSpan(int spanId, AccessibilityHost accessibilityHost, int action) {
        this.spanId = spanId;
        this.host = accessibilityHost;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.provider.performAction(this.action, bundle);
    }
}
