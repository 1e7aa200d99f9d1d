package gnu.lists;

/** Stand-in for Kawa's gnu.lists.FString: a Scheme string. */
public class FString implements CharSequence {
    /**
     * The text is a fixed String, so unlike Kawa's mutable FString it cannot be changed in place.
     */
    private final String value;

    public FString(String value) {
        this.value = value;
    }

    @Override
    public int length() {
        return value.length();
    }

    @Override
    public char charAt(int index) {
        return value.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return value.subSequence(start, end);
    }

    @Override
    public String toString() {
        return value;
    }
}
