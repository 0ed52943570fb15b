package shared;

import android.view.View;
import android.widget.ImageButton;

import java.util.ArrayList;

/** The floating button's link check, and the state of a pending API client connection. */
public class Node {
    /**
     * owner through scopes belong to the connection; openLinks and hideButton use none of them.
     */
    public Object owner;
    public Object apiKey;
    public boolean connectionSucceeded;
    public Object broker;
    public Object callbacks;
    public Object scopes;

    /** Shows the button in demo mode or on a page under one of links, hides it otherwise. */
    public void openLinks(boolean demoActive, String currentUrl, ArrayList links, ImageButton floatingButton) {
        // Demo mode shows the button whatever the URL is; the loop can only turn it on.
        boolean show = demoActive;
        for (Object link : links) {
            show |= currentUrl.startsWith((String) link);
        }
        floatingButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void hideButton(ImageButton floatingButton) {
        floatingButton.setVisibility(View.GONE);
    }
}
