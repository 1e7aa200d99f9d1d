package gnu.expr;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for Kawa's gnu.expr.ModuleInfo: the registry of live module instances. */
public class ModuleInfo {
    private static final Set<Object> MODULES = Collections.newSetFromMap(new WeakHashMap<>());

    public static void register(Object module) {
        MODULES.add(module);
    }
}
