package gnu.kawa.functions;

/** Stand-in for Kawa's gnu.kawa.functions.Format: Scheme's format, with only the ~A directive. */
public class Format {
    /** The first argument is the format; each ~A in it shows the next argument. */
    public static String formatToString(int column, Object... args) {
        String[] parts = args[0].toString().split("~A", -1);
        StringBuilder out = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            out.append(args[i]).append(parts[i]);
        }
        return out.toString();
    }
}
