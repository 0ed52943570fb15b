/*
 * True when any of the regexes is found somewhere in url; an empty list gives false.
 */
package regex;

import java.util.List;

import utils.ListMatcher;

public final class RegexMatcher {
    private RegexMatcher() {
    }

    public static boolean matchesAny(String url, List<String> regexes) {
        return ListMatcher.indexOfMatch(url, regexes) != -1;
    }
}
