package com.web2native;

/** The site's rules and styling from the app's settings; an empty customCss means none. */
public class AppConfig {
    public final UrlRules urlRules;
    public final String customCss;

    /**
     * Both values are read from app_config.json by MainActivity.readSettings.
     */
    public AppConfig(UrlRules urlRules, String customCss) {
        this.urlRules = urlRules;
        this.customCss = customCss;
    }
}
