/*
 * Answers the held HTTP authentication request with the username and password that the two fields
 * contain at click time.
 */
package components;

import android.content.DialogInterface;
import android.widget.EditText;

import common.HttpAuthCredentials;

/** The authentication dialog's OK button: answers the request with the typed credentials. */
public class AuthDialogClickListener implements DialogInterface.OnClickListener {
    private final EditText username;
    private final EditText password;
    private final HttpAuthCredentials auth;

    public AuthDialogClickListener(EditText username, EditText password, HttpAuthCredentials auth) {
        this.username = username;
        this.password = password;
        this.auth = auth;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The fields are read on each click rather than at construction, so edits made before the
        // click count; an empty field sends an empty string.
        auth.handler.proceed(username.getText().toString(), password.getText().toString());
    }
}
