package utils;

import java.util.List;
import java.util.regex.Pattern;

public final class ListMatcher {
    private ListMatcher() {
    }

    /** The index of the first pattern found in url as a regular expression, -1 if none. */
    public static int indexOfMatch(String url, List<String> patterns) {
        for (int i = 0; i < patterns.size(); i++) {
            // Each pattern is compiled again on every call, and an invalid one throws
            // PatternSyntaxException. find() matches anywhere in url, so a rule for a whole URL
            // needs ^ and $.
            if (Pattern.compile(patterns.get(i)).matcher(url).find()) {
                return i;
            }
        }
        return -1;
    }
}
