/*
 * Routes calls on Kawa procedure objects to the Mock_Tests form held in $main, choosing the target
 * by the ModuleMethod's selector number. Each arity has a match method and an apply method. The
 * match method checks argument types where a target needs them, stores the arguments, the
 * procedure and the argument count in the CallContext, and returns 0, or returns a negative code
 * to refuse the call. The apply method then casts the arguments and calls the target. Selectors
 * not listed fall through to the ModuleBody superclass, and $main must be set before any selector
 * that calls an instance method.
 */
package io.zaldatec.focusmhtcet.Focus_MHT_CET2;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Mock_Tests$frame extends ModuleBody {
    /**
     * The form instance that instance-method selectors call into; if it is null, those branches
     * throw NullPointerException, which apply1, apply2 and apply4 pass on unchanged through
     * rethrow.
     */
    Mock_Tests $main;

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object o) {
        try {
            // Selector numbers are shared across arities, so 4 is handled both here and in apply2.
            switch (moduleMethod.selector) {
                case 1:
                    return $main.getSimpleName(o);
                case 2:
                    $main.androidLogForm(o);
                    return Values.empty;
                case 4:
                    Symbol arg1;
                    // A non-Symbol becomes a WrongType naming the procedure and argument position
                    // 1, rather than a bare ClassCastException.
                    try {
                        arg1 = (Symbol) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, o);
                    }
                    // Calls the one-argument lookupInFormEnvironment; apply2's selector 4 calls
                    // the two-argument overload, so the same procedure accepts one or two
                    // arguments.
                    return $main.lookupInFormEnvironment(arg1);
                case 6:
                    Symbol arg12;
                    try {
                        arg12 = (Symbol) o;
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "is-bound-in-form-environment", 1, o);
                    }
                    // The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE
                    // instance, because the procedure must return an Object.
                    return $main.isBoundInFormEnvironment(arg12) ? Boolean.TRUE : Boolean.FALSE;
                case 11:
                    $main.addToFormDoAfterCreation(o);
                    return Values.empty;
                case 12:
                    $main.sendError(o);
                    return Values.empty;
                case 13:
                    // apply1 keeps no cast here; the Throwable check for this selector lives only
                    // in match1.
                    $main.processException(o);
                    return Values.empty;
                default:
                    return super.apply1(moduleMethod, o);
            }
        } catch (Throwable th) {
            // Whatever is thrown above, including the WrongType built in this method or an
            // exception from $main, reaches the caller as itself rather than wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Runs before apply1 in the match-then-apply sequence: on success it records the argument in
     * value1, the procedure in proc and the count 1 in pc, and returns 0.
     */
    public int match1(ModuleMethod moduleMethod, Object o, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 4:
                if (!(o instanceof Symbol)) {
                    // Refusing a non-Symbol here stops the call before apply1; apply1 still keeps
                    // its own cast and WrongType for calls that reach it without this check.
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 6:
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                // Selector 13 requires the exception that processException reports; the match step
                // is what rejects other types.
                if (!(o instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                // Selectors not listed here are left to ModuleBody, which decides whether the call
                // matches.
                return super.match1(moduleMethod, o, callContext);
        }
    }

    /**
     * Handles two-argument selectors; only 3, 4 and 7 require a Symbol first argument, and the
     * others pass both objects through without a cast.
     */
    public Object apply2(ModuleMethod moduleMethod, Object o, Object o2) {
        try {
            switch (moduleMethod.selector) {
                case 3:
                    Symbol arg1;
                    try {
                        arg1 = (Symbol) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, o);
                    }
                    // The second argument is passed on untyped; only the first is checked, as for
                    // selectors 4 and 7.
                    $main.addToFormEnvironment(arg1, o2);
                    return Values.empty;
                case 4:
                    Symbol arg12;
                    try {
                        arg12 = (Symbol) o;
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "lookup-in-form-environment", 1, o);
                    }
                    return $main.lookupInFormEnvironment(arg12, o2);
                case 7:
                    Symbol arg13;
                    try {
                        arg13 = (Symbol) o;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "add-to-global-var-environment", 1, o);
                    }
                    $main.addToGlobalVarEnvironment(arg13, o2);
                    return Values.empty;
                case 8:
                    $main.addToEvents(o, o2);
                    return Values.empty;
                case 10:
                    $main.addToGlobalVars(o, o2);
                    return Values.empty;
                case 16:
                    // Selectors 4 and 16 are the two-argument cases that return a result; the rest
                    // return Values.empty.
                    return $main.lookupHandler(o, o2);
                default:
                    return super.apply2(moduleMethod, o, o2);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Mirrors apply2: the Symbol checks apply to the first argument of selectors 3, 4 and 7, and
     * on success pc is 2 and both values are stored.
     */
    public int match2(ModuleMethod moduleMethod, Object o, Object o2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 4:
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 16:
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, o, o2, callContext);
        }
    }

    /**
     * Handles four-argument selectors 9, 14, 15, 31 and 34, casting arguments only for the two
     * dispatch selectors.
     */
    public Object apply4(ModuleMethod moduleMethod, Object o, Object o2, Object o3, Object o4) {
        try {
            switch (moduleMethod.selector) {
                case 9:
                    $main.addToComponents(o, o2, o3, o4);
                    return Values.empty;
                case 14:
                    // Each argument is cast on its own, so the WrongType reports the exact
                    // position, 1 to 4, that failed.
                    Component o1;
                    try {
                        o1 = (Component) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, o);
                    }
                    String arg2;
                    try {
                        arg2 = (String) o2;
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "dispatchEvent", 2, o2);
                    }
                    String arg3;
                    try {
                        arg3 = (String) o3;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "dispatchEvent", 3, o3);
                    }
                    Object[] arr;
                    try {
                        arr = (Object[]) o4;
                    } catch (ClassCastException e4) {
                        throw new WrongType(e4, "dispatchEvent", 4, o4);
                    }
                    // The boolean result of dispatchEvent is boxed to Boolean.TRUE or
                    // Boolean.FALSE, as in selector 6.
                    return $main.dispatchEvent(o1, arg2, arg3, arr) ? Boolean.TRUE : Boolean.FALSE;
                case 15:
                    Component component;
                    try {
                        component = (Component) o;
                    } catch (ClassCastException e5) {
                        throw new WrongType(e5, "dispatchGenericEvent", 1, o);
                    }
                    String arg22;
                    try {
                        arg22 = (String) o2;
                    } catch (ClassCastException e6) {
                        throw new WrongType(e6, "dispatchGenericEvent", 2, o2);
                    }
                    // The test compares references, so null, Boolean.TRUE and any non-Boolean give
                    // true, and only the Boolean.FALSE instance gives false.
                    boolean notAlreadyHandled = o3 != Boolean.FALSE;
                    // Because match4 lets any fourth argument through for this selector, this cast
                    // is the point where a non-array is reported, as WrongType at position 4.
                    Object[] arr2;
                    try {
                        arr2 = (Object[]) o4;
                    } catch (ClassCastException e7) {
                        throw new WrongType(e7, "dispatchGenericEvent", 4, o4);
                    }
                    $main.dispatchGenericEvent(component, arg22, notAlreadyHandled, arr2);
                    return Values.empty;
                case 31:
                    // Selectors 31 and 34 pass all four arguments untyped to
                    // Spreadsheet1$GotColumn and Spreadsheet2$GotColumn and return their result as
                    // it is.
                    return $main.Spreadsheet1$GotColumn(o, o2, o3, o4);
                case 34:
                    return $main.Spreadsheet2$GotColumn(o, o2, o3, o4);
                default:
                    return super.apply4(moduleMethod, o, o2, o3, o4);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * On full success pc is 4; selectors 9, 31 and 34 accept any four values with no check.
     */
    public int match4(ModuleMethod moduleMethod, Object o, Object o2, Object o3, Object o4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                // The match step for selector 14 checks the arguments as Component, String, String
                // and Object[], the types that apply4 casts them to.
                if (!(o instanceof Component)) {
                    // The refusal codes rise by one for each later argument position, -786431 for
                    // the first up to -786428 for the fourth, so the caller can tell which
                    // argument failed.
                    return -786431;
                }
                callContext.value1 = o;
                // A failure here returns after value1 has already been stored; the CallContext is
                // left partly filled, and the nonzero result is what marks the call as refused.
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = o3;
                if (!(o4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(o instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                // The third argument is the flag, true unless it is Boolean.FALSE, so any value
                // matches.
                callContext.value3 = o3;
                // The fourth argument of selector 15 is accepted with no type check.
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 31:
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 34:
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
        }
    }

    /**
     * Unlike the other apply methods this one has no catch block and declares throws Throwable, so
     * a failure in a target propagates directly.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                // Most selectors here call static Mock_Tests methods; only 18, 22, 23 and 28 go
                // through $main.
                return Mock_Tests.nullValue();
            case 18:
                // $define runs on the form instance and returns nothing, so Values.empty is
                // returned as the result.
                $main.$define();
                return Values.empty;
            case 19:
                return Mock_Tests.namesInitialValue();
            case 20:
                return Mock_Tests.linksInitialValue();
            case 21:
                return Mock_Tests.applyFormProperties();
            case 22:
                return $main.Mock_Tests$Initialize();
            case 23:
                return $main.Mock_Tests$BackPressed();
            case 24:
                return Mock_Tests.initVerticalArrangementInRepl();
            case 25:
                return Mock_Tests.initVerticalArrangement();
            case 26:
                return Mock_Tests.initListViewInRepl();
            case 27:
                return Mock_Tests.initListView();
            case 28:
                return $main.List_View1$AfterPicking();
            // Numbers 31 and 34 are skipped in this sequence because those selectors take four
            // arguments and are dispatched by apply4.
            case 29:
                return Mock_Tests.initSpreadsheet1InRepl();
            case 30:
                return Mock_Tests.initSpreadsheet1();
            case 32:
                return Mock_Tests.initSpreadsheet2InRepl();
            case 33:
                return Mock_Tests.initSpreadsheet2();
            case 35:
                return Mock_Tests.initActivityStarterInRepl();
            case 36:
                return Mock_Tests.initActivityStarter();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Each listed selector accepts the call with no check, recording only the procedure and pc 0;
     * the list is the same as apply0's, so each selector that matches here is also handled there.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is not converted; the
        // RuntimeException return type lets callers write throw rethrow(th) even though this
        // method never returns normally.
        throw (T) thrown;
    }
}
