/*
 * Dispatches Kawa procedure calls for the Special_Events screen. Each ModuleMethod built in the
 * Special_Events constructor carries a selector number. The matchN methods check the arguments for
 * that selector and park them in the CallContext. The applyN methods switch on the same selector
 * and call the matching Special_Events method, either through mainForm or through a static helper.
 * Selectors are grouped by argument count (zero, one, two or four), and a selector not listed
 * falls through to ModuleBody. Both files share these numbers, so renumbering one side without the
 * other routes calls to the wrong method.
 */
package io.zaldatec.focusmhtcet.Focus_MHT_CET2;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state besides mainForm. Every instance-method selector dereferences mainForm, so it
 * must be set before any of those procedures runs; the Special_Events constructor sets it right
 * after creating the frame. Static helpers such as selectors 17, 19 and 20 do not use it.
 */
public class SpecialEventsFrame extends ModuleBody {
    Special_Events mainForm;

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                return Special_Events.nullValue();
            case 18:
                // $define returns void, so the procedure reports Values.empty as its result
                // instead.
                this.mainForm.$define();
                return Values.empty;
            case 19:
                return Special_Events.closeInitialValue();
            case 20:
                return Special_Events.applyFormProperties();
            case 21:
                return this.mainForm.Special_Events$BackPressed();
            case 22:
                return this.mainForm.Special_Events$OnAppResume();
            case 23:
                return this.mainForm.Special_Events$Initialize();
            case 24:
                return this.mainForm.Special_Events$OnAppPause();
            case 25:
                return Special_Events.initVerticalArrangementInRepl();
            case 26:
                return Special_Events.initVerticalArrangement();
            case 27:
                return this.mainForm.Youtube_Embed_Player1$onExitFullScreen();
            case 28:
                return this.mainForm.Youtube_Embed_Player1$onFullScreen();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object object2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 2:
            case 11:
            case 12:
                callContext.value1 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 4:
            case 6:
                if (!(object2 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                if (!(object2 instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, object2, callContext);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj1) {
        try {
            switch (moduleMethod.selector) {
                case 1:
                    return this.mainForm.getSimpleName(obj1);
                case 2:
                    this.mainForm.androidLogForm(obj1);
                    return Values.empty;
                // Selector 4 with one argument is the lookup whose default comes from the
                // one-argument overload, Boolean.FALSE. The two-argument form with a
                // caller-supplied default is handled in apply2.
                case 4: {
                    Object lookup_form_env = obj1;
                    Symbol lookup_form_env_name;
                    try {
                        // The cast is repeated even though match1 tested the type. A call that
                        // reaches apply1 without that check still fails with a WrongType naming
                        // the procedure and argument position 1, not a bare ClassCastException.
                        lookup_form_env_name = (Symbol) lookup_form_env;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "lookup-in-form-environment", 1, lookup_form_env);
                    }
                    return this.mainForm.lookupInFormEnvironment(lookup_form_env_name);
                }
                case 6: {
                    Object lookup_form_env2 = obj1;
                    Symbol lookup_form_env_name2;
                    try {
                        lookup_form_env_name2 = (Symbol) lookup_form_env2;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "is-bound-in-form-environment", 1, lookup_form_env2);
                    }
                    // The primitive result is boxed as Boolean.TRUE or Boolean.FALSE, so identity
                    // comparisons with Boolean.FALSE elsewhere behave.
                    return this.mainForm.isBoundInFormEnvironment(lookup_form_env_name2) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11:
                    this.mainForm.addToFormDoAfterCreation(obj1);
                    return Values.empty;
                case 12:
                    this.mainForm.sendError(obj1);
                    return Values.empty;
                case 13:
                    // No cast is needed here: processException takes Object, and match1 has
                    // already required a Throwable for selector 13.
                    this.mainForm.processException(obj1);
                    return Values.empty;
                default:
                    return super.apply1(moduleMethod, obj1);
            }
        } catch (Throwable $ex) {
            throw rethrowUnchecked($ex);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object object2, Object object3, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
            case 4:
            case 7:
                if (!(object2 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = object2;
                callContext.value2 = object3;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
            case 10:
            case 16:
                callContext.value1 = object2;
                callContext.value2 = object3;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, object2, object3, callContext);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object value1, Object value2) {
        try {
            switch (moduleMethod.selector) {
                case 3: {
                    Object add_form_env_name = value1;
                    Symbol add_form_env_name_sym;
                    try {
                        add_form_env_name_sym = (Symbol) add_form_env_name;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "add-to-form-environment", 1, add_form_env_name);
                    }
                    this.mainForm.addToFormEnvironment(add_form_env_name_sym, value2);
                    return Values.empty;
                }
                case 4: {
                    Object lookup_form_env_name = value1;
                    Symbol lookup_form_env_name_sym;
                    try {
                        lookup_form_env_name_sym = (Symbol) lookup_form_env_name;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "lookup-in-form-environment", 1, lookup_form_env_name);
                    }
                    // Returns value2 when the environment is null or the name is unbound. A caller
                    // that passes its own default can therefore tell an unbound name from a FALSE
                    // binding.
                    return this.mainForm.lookupInFormEnvironment(lookup_form_env_name_sym, value2);
                }
                case 7: {
                    Object add_global_var_name = value1;
                    Symbol add_global_var_name_sym;
                    try {
                        add_global_var_name_sym = (Symbol) add_global_var_name;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "add-to-global-var-environment", 1, add_global_var_name);
                    }
                    this.mainForm.addToGlobalVarEnvironment(add_global_var_name_sym, value2);
                    return Values.empty;
                }
                case 8:
                    this.mainForm.addToEvents(value1, value2);
                    return Values.empty;
                case 10:
                    this.mainForm.addToGlobalVars(value1, value2);
                    return Values.empty;
                case 16:
                    // lookupHandler turns both names into strings itself, so symbols and strings
                    // work equally here.
                    return this.mainForm.lookupHandler(value1, value2);
                default:
                    return super.apply2(moduleMethod, value1, value2);
            }
        } catch (Throwable $ex) {
            throw rethrowUnchecked($ex);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object object2, Object object3, Object object4, Object object5, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = object2;
                callContext.value2 = object3;
                callContext.value3 = object4;
                callContext.value4 = object5;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                if (!(object2 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = object2;
                if (!(object3 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = object3;
                if (!(object4 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = object4;
                if (!(object5 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = object5;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(object2 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = object2;
                if (!(object3 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = object3;
                // The third argument, the flag, and the fourth are not checked here; a fourth that
                // is not an Object[] fails later with a WrongType error.
                callContext.value3 = object4;
                callContext.value4 = object5;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, object2, object3, object4, object5, callContext);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4) {
        try {
            switch (moduleMethod.selector) {
                case 9:
                    // Only queues a (container type name init-thunk) entry; nothing is built until
                    // $define walks the list.
                    this.mainForm.addToComponents(value1, value2, value3, value4);
                    return Values.empty;
                case 14: {
                    Object dispatch_event_component = value1;
                    Component dispatch_event_component_obj;
                    try {
                        // Each argument is cast again with its own position number in the
                        // WrongType, mirroring the checks in match4.
                        dispatch_event_component_obj = (Component) dispatch_event_component;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "dispatchEvent", 1, dispatch_event_component);
                    }
                    Object dispatch_event_name = value2;
                    String dispatch_event_name_s;
                    try {
                        dispatch_event_name_s = (String) dispatch_event_name;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "dispatchEvent", 2, dispatch_event_name);
                    }
                    Object dispatch_event_handler = value3;
                    String dispatch_event_handler_s;
                    try {
                        dispatch_event_handler_s = (String) dispatch_event_handler;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "dispatchEvent", 3, dispatch_event_handler);
                    }
                    Object dispatch_event_args = value4;
                    Object[] dispatch_event_args_array;
                    try {
                        dispatch_event_args_array = (Object[]) dispatch_event_args;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "dispatchEvent", 4, dispatch_event_args);
                    }
                    // Boxes dispatchEvent's result, which tells the caller whether a handler ran
                    // to completion.
                    return this.mainForm.dispatchEvent(dispatch_event_component_obj, dispatch_event_name_s, dispatch_event_handler_s, dispatch_event_args_array) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    Object dispatch_generic_event_component = value1;
                    Component dispatch_generic_event_component_obj;
                    try {
                        dispatch_generic_event_component_obj = (Component) dispatch_generic_event_component;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "dispatchGenericEvent", 1, dispatch_generic_event_component);
                    }
                    Object dispatch_generic_event_name = value2;
                    String dispatch_generic_event_name_s;
                    try {
                        dispatch_generic_event_name_s = (String) dispatch_generic_event_name;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "dispatchGenericEvent", 2, dispatch_generic_event_name);
                    }
                    // Only Boolean.FALSE counts as false, so any other value, including null,
                    // passes as true.
                    boolean notAlreadyHandled = value3 != Boolean.FALSE;
                    Object dispatch_generic_event_args = value4;
                    Object[] dispatch_generic_event_args_array;
                    try {
                        dispatch_generic_event_args_array = (Object[]) dispatch_generic_event_args;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "dispatchGenericEvent", 4, dispatch_generic_event_args);
                    }
                    // dispatchGenericEvent returns nothing, so the procedure yields Values.empty.
                    this.mainForm.dispatchGenericEvent(dispatch_generic_event_component_obj, dispatch_generic_event_name_s, notAlreadyHandled, dispatch_generic_event_args_array);
                    return Values.empty;
                }
                default:
                    return super.apply4(moduleMethod, value1, value2, value3, value4);
            }
        } catch (Throwable $ex) {
            throw rethrowUnchecked($ex);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler accepts throwing a
     * checked Throwable without a throws clause. The cast is erased and the original exception
     * object propagates unchanged. The return type only lets callers write throw
     * rethrowUnchecked(e) to end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
