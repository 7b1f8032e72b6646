// Stands in for the R8-renamed Kotlin runtime's string replace: z replaces every occurrence.
package O1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class m_2 {
    private m_2() {
    }

    public static String z(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        if (!ignoreCase) {
            return text.replace(oldValue, newValue);
        }
        // Folds ASCII case only, unlike Kotlin's per-character Unicode ignoreCase.
        return Pattern.compile(Pattern.quote(oldValue), Pattern.CASE_INSENSITIVE).matcher(text).replaceAll(Matcher.quoteReplacement(newValue));
    }
}
