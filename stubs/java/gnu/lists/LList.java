package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Kawa's gnu.lists.LList: a Scheme list, either LList.Empty or a Pair. */
public class LList {
    /**
     * Empty is a plain LList here and prints with Object's default toString, whereas Kawa's empty
     * list prints as ().
     */
    public static final LList Empty = new LList();

    public static Pair list1(Object item1) {
        return new Pair(item1, Empty);
    }

    public static Pair list2(Object item1, Object item2) {
        return new Pair(item1, list1(item2));
    }

    public static Pair list4(Object item1, Object item2, Object item3, Object item4) {
        return new Pair(item1, new Pair(item2, list2(item3, item4)));
    }

    public static LList makeList(Object[] items, int start) {
        LList list = Empty;
        for (int i = items.length - 1; i >= start; i--) {
            list = new Pair(items[i], list);
        }
        return list;
    }

    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list != Empty) {
            Pair pair = (Pair) list;
            list = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    /** The items of this list, in order. */
    public Object[] toArray() {
        List<Object> items = new ArrayList<>();
        for (Object list = this; list != Empty; list = ((Pair) list).cdr) {
            items.add(((Pair) list).car);
        }
        return items.toArray();
    }
}
