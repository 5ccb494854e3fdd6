package common.util.text.regex;

import java.util.regex.Matcher;

public class RegexUtil {

    /**
     * Replaces every match with the replacement, taken literally, followed by the suffix, in which
     * group references such as "$1" work.
     */
    public static String replaceAllWithSuffix(String replacement, String suffix, Matcher matcher) {
        return matcher.replaceAll(Matcher.quoteReplacement(replacement) + suffix);
    }
}
