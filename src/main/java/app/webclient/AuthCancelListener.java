/*
 * Cancels the held HTTP authentication request when the dialog button it is attached to is
 * clicked.
 */
package app.webclient;

import android.content.DialogInterface;

import common.HttpAuthCredentials;

/** The authentication dialog's Cancel button: cancels the pending request. */
public class AuthCancelListener implements DialogInterface.OnClickListener {
    private final HttpAuthCredentials auth;

    public AuthCancelListener(int action, HttpAuthCredentials auth) {
        this.auth = auth;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which index is not checked, so any button wired to this listener cancels the
        // request.
        auth.handler.cancel();
    }
}
