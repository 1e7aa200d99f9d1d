package gnu.mapping;

/** Stand-in for Kawa's gnu.mapping.Symbol: a name, compared by identity. */
public abstract class Symbol {
    protected final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
