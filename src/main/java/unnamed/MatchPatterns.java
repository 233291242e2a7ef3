package unnamed;

import java.util.regex.Pattern;

public class MatchPatterns {
    // the rule matcher's shared pattern (none set)
    public static Pattern pattern;
}
