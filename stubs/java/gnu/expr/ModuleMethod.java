package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a ModuleBody, known to it by its
 * selector. numArgs is (max << 12) | min; a negative value takes any number of arguments.
 */
public class ModuleMethod extends Procedure {
    public final int selector;
    private final ModuleBody module;
    private final Object name;
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object apply0() throws Throwable {
        check(module.match0(this, CallContext.getInstance()));
        return module.apply0(this);
    }

    @Override
    public Object apply1(Object arg1) throws Throwable {
        check(module.match1(this, arg1, CallContext.getInstance()), arg1);
        return module.apply1(this, arg1);
    }

    @Override
    public Object apply2(Object arg1, Object arg2) throws Throwable {
        check(module.match2(this, arg1, arg2, CallContext.getInstance()), arg1, arg2);
        return module.apply2(this, arg1, arg2);
    }

    @Override
    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        check(module.match4(this, arg1, arg2, arg3, arg4, CallContext.getInstance()), arg1, arg2, arg3, arg4);
        return module.apply4(this, arg1, arg2, arg3, arg4);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (numArgs >= 0) {
            switch (args.length) {
                case 0:
                    return apply0();
                case 1:
                    return apply1(args[0]);
                case 2:
                    return apply2(args[0], args[1]);
                case 4:
                    return apply4(args[0], args[1], args[2], args[3]);
                default:
            }
        }
        return module.applyN(this, args);
    }

    /** A nonzero match code fails the call; its low 16 bits name the argument at fault. */
    private void check(int code, Object... args) {
        if (code != 0) {
            // Every nonzero code fails with WrongType here, even an arity mismatch such as
            // NO_MATCH (-1, which gives argument 65535 and a null value), whereas Kawa reports a
            // wrong argument count with WrongArguments.
            int argument = code & 0xffff;
            throw new WrongType(null, String.valueOf(name), argument, argument >= 1 && argument <= args.length ? args[argument - 1] : null);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
