package com.web2native;

/** Opens the page that a notification deep link names. */
public class Notifier {
    private final MainActivity activity;

    public Notifier(MainActivity activity) {
        this.activity = activity;
    }

    public void handleNotification(String url) {
        activity.handleDeepLink(url);
    }
}
