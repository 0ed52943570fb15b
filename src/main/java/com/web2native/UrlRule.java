package com.web2native;

/** A regular expression that is searched for in a URL. */
public class UrlRule {
    public final String pattern;

    /**
     * The pattern is kept as text; it is neither compiled nor checked here.
     */
    public UrlRule(String pattern) {
        this.pattern = pattern;
    }
}
