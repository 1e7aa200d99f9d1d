package gnu.math;

/** Stand-in for Kawa's gnu.math.IntNum: an exact integer (here up to 64 bits). */
public class IntNum extends Number {
    private final long value;

    private IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(int value) {
        return new IntNum(value);
    }

    /** Two 32-bit words, low word first. */
    public static IntNum make(int[] words) {
        // Reads only two words; Kawa's takes any count.
        return new IntNum((words[0] & 0xffffffffL) | ((long) words[1] << 32));
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
