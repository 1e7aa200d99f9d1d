package gnu.kawa.functions;

import java.util.Objects;

/** Stand-in for Kawa's gnu.kawa.functions.IsEqual: Scheme's equal?. */
public class IsEqual {
    /**
     * Pairs and FStrings compare by identity here, unlike Scheme's equal?, which compares their
     * contents.
     */
    public static boolean apply(Object arg1, Object arg2) {
        return Objects.equals(arg1, arg2);
    }
}
