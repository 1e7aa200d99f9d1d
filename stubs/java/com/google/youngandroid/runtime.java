package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.util.function.Function;

/**
 * Stand-in for App Inventor's YAIL runtime module, as the built screens call it: the current
 * form's environments, component properties and methods with their arguments coerced to the
 * blocks' types, and the primitives the screens use. A built app is no REPL.
 */
public class runtime implements Runnable {
    public static final runtime $instance = new runtime();
    public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    public static Object $Stthis$Mnform$St;

    public static final Procedure open$Mnanother$Mnscreen = primitive(args -> {
        form().switchForm(args[0].toString());
        return null;
    });
    public static final Procedure yail$Mnnot = primitive(args -> args[0] == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE);
    public static final Procedure get$Mnstart$Mnvalue = primitive(args -> form().getStartValue());
    /** Select list item: the item at an index counted from 1. */
    public static final Procedure yail$Mnlist$Mnget$Mnitem = primitive(args -> {
        Object[] items = ((LList) args[0]).toArray();
        int index = ((Number) args[1]).intValue();
        if (index < 1 || index > items.length) {
            throw new YailRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length " + items.length, "Invalid action");
        }
        return items[index - 1];
    });

    /** The module's body: its definitions are the static fields, so nothing is left to run. */
    @Override
    public void run() {
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        environment("form$Mnenvironment").put(name, value);
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) {
        Environment environment = environment("form$Mnenvironment");
        return environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
        Environment environment = environment("global$Mnvar$Mnenvironment");
        return environment.isBound(name) ? environment.get(name) : defaultValue;
    }

    /** Sets the property of the component (or of the component of that name) to the value coerced to type. */
    public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) {
        return unchecked(() -> Invoke.invokeMethod(component(component), property.toString(),
                new Object[] {coerce(value, type, property.toString())}));
    }

    /** The property of the component (or of the component of that name). */
    public static Object getProperty(Object component, Symbol property) {
        return unchecked(() -> Invoke.invokeMethod(component(component), property.toString(), new Object[0]));
    }

    public static Object callComponentMethod(Symbol componentName, Symbol method, LList args, LList types) {
        return unchecked(() -> Invoke.invokeMethod(component(componentName), method.toString(), coerceAll(args, types, method.toString())));
    }

    public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) {
        return unchecked(() -> primitive.applyN(coerceAll(args, types, name)));
    }

    /** REPL only: makes the component at once, as $define does for each. */
    public static Object addComponentWithinRepl(Symbol containerName, Object type, Symbol name, Object initThunk) {
        return unchecked(() -> {
            Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment(containerName));
            SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
            addToCurrentFormEnvironment(name, component);
            return initThunk == Boolean.FALSE ? component : ((Procedure) initThunk).apply0();
        });
    }

    private static Form form() {
        return (Form) $Stthis$Mnform$St;
    }

    private static Environment environment(String field) {
        return (Environment) unchecked(() -> SlotGet.field.apply2($Stthis$Mnform$St, field));
    }

    private static Object component(Object component) {
        return component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
    }

    private static Object[] coerceAll(LList args, LList types, String operation) {
        Object[] values = args.toArray();
        Object[] kinds = types.toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], kinds[i], operation);
        }
        return values;
    }

    /** The value as the YAIL type wants it; a value that cannot be had so is a YailRuntimeError. */
    private static Object coerce(Object value, Object type, String operation) {
        switch (type.toString()) {
            case "text":
                // Booleans and lists are refused as text here, unlike App Inventor's runtime,
                // which turns them into text.
                if (value instanceof CharSequence || value instanceof Number) {
                    return value.toString();
                }
                break;
            case "number":
                // Numeric text such as "5" is refused as a number here, unlike App Inventor's
                // runtime, which parses it.
                if (value instanceof Number) {
                    return value;
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            case "component":
                if (value instanceof Component) {
                    return value;
                }
                break;
            case "list":
                if (value instanceof LList) {
                    return value;
                }
                break;
            default:
                return value;
        }
        throw new YailRuntimeError("The operation " + operation + " cannot accept the argument " + value + " as " + type, "Runtime Error");
    }

    private static Procedure primitive(Function<Object[], Object> body) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                return body.apply(args);
            }
        };
    }

    private interface Body {
        Object run() throws Throwable;
    }

    /** Runs the body; what it throws comes out unchanged, checked or not. */
    private static Object unchecked(Body body) {
        try {
            return body.run();
        } catch (Throwable thrown) {
            throw runtime.<RuntimeException>rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
