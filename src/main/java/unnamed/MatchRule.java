package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

// A rule that matches when its regular expression is found in the subject's text.
public class MatchRule {
    public String regex;

    public MatchRule(String regex) {
        this.regex = regex;
    }

    // Throws MatchException when the rule's expression is not valid.
    public boolean matches(MatchSubject subject) throws MatchException {
        try {
            return Pattern.compile(regex).matcher(subject.text).find();
        } catch (PatternSyntaxException e) {
            throw new MatchException(e);
        }
    }
}
