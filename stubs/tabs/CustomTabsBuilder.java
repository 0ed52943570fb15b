// Stand-in for the custom-tabs library's intent builder.
package tabs;

import android.content.Intent;
import android.os.Bundle;

import tabstyle.ToolbarParams;

public class CustomTabsBuilder {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    public static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";

    public final Object toolbarParams = new ToolbarParams();

    public CustomTabsBuilder(int flags, boolean shareState) {
    }

    public CustomTabsIntent build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle session = new Bundle();
        session.putBinder(EXTRA_SESSION, null);
        intent.putExtras(session);
        // Writes the colour even when none was set, giving 0, unlike the custom-tabs library,
        // which adds it only when set.
        intent.putExtra(EXTRA_TOOLBAR_COLOR, ((ToolbarParams) toolbarParams).toolbarColor);
        return new CustomTabsIntent(intent, null);
    }
}
