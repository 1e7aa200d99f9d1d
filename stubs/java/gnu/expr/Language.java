package gnu.expr;

/** Stand-in for Kawa's gnu.expr.Language: the language whose rules are in force. */
public class Language {
    private static Language defaults;

    public static void setDefaults(Language language) {
        defaults = language;
    }
}
