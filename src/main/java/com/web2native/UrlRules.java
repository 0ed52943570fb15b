package com.web2native;

import java.util.List;

/** ignoredRules open in ExternalUrlsForLogin; reaching a loginRules URL ends that window. */
public class UrlRules {
    public final List<UrlRule> ignoredRules;
    public final List<UrlRule> loginRules;

    /**
     * Both lists are kept as passed, in app_config.json order.
     */
    public UrlRules(List<UrlRule> ignoredRules, List<UrlRule> loginRules) {
        this.ignoredRules = ignoredRules;
        this.loginRules = loginRules;
    }
}
