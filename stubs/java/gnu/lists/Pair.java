/*
 * Pairs compare by identity here because no equals is defined, whereas Kawa's Pair compares
 * contents.
 */
package gnu.lists;

/** Stand-in for Kawa's gnu.lists.Pair: a cons cell. */
public class Pair extends LList {
    public Object car;
    public Object cdr;

    public Pair(Object car, Object cdr) {
        this.car = car;
        this.cdr = cdr;
    }

    public static Pair make(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    public Object getCar() {
        return car;
    }

    public Object getCdr() {
        return cdr;
    }
}
