// Stand-in for the custom-tabs library's built intent.
package tabs;

import android.content.Intent;
import android.os.Bundle;

public class CustomTabsIntent {
    public final Object intent;
    public final Object startAnimationBundle;

    public CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
