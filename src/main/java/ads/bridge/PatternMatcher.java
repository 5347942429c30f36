/*
 * Compiles a regex from config once and returns the first match found in a given text.
 */
package ads.bridge;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PatternMatcher {
    public final Pattern pattern;

    /**
     * An invalid pattern leaves pattern null, which makes findMatch return null instead of
     * throwing.
     */
    public PatternMatcher() {
        Pattern pattern;
        try {
            pattern = Pattern.compile((String) ConfigRegistry.instance.values.get(ConfigKeys.extractionPattern));
        } catch (PatternSyntaxException ignored) {
            pattern = null;
        }
        this.pattern = pattern;
    }

    /**
     * Returns the whole first match, for example pattern \d+ on "ab12c34" yields "12". Null text,
     * or text with no match, gives null.
     */
    public final String findMatch(String text) {
        Pattern pattern = this.pattern;
        if (pattern == null || text == null) {
            return null;
        }
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }
}
