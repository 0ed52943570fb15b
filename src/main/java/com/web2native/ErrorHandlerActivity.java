/*
 * Builds a vertical layout in code with a connection message and a Retry button. Each click of the
 * button goes to one SwitchLambda built with 7 and this activity.
 */
package com.web2native;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dispatch2.SwitchLambda;

/** The screen shown when the site fails to load; its button retries once. */
public class ErrorHandlerActivity extends Activity {
    public boolean retried;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText("The page could not be loaded. Check your connection and try again.");
        Button retry = new Button(this);
        retry.setText("Retry");
        // Created once per onCreate, so every click of the button goes to this same object.
        SwitchLambda retryCheck = new SwitchLambda(7, this);
        retry.setOnClickListener(v -> retryCheck.invoke(v));
        layout.addView(message);
        layout.addView(retry);
        setContentView(layout);
    }
}
