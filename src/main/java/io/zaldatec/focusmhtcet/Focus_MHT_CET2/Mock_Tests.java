/*
 * Builds a screen whose list shows one remote column of names and, when an entry is picked, opens
 * the entry at the same position in a second column of links through a VIEW intent; the back
 * button opens Home_Screen. Construction happens in two phases. When the runtime flags a REPL
 * session, run() applies every global, property, handler and component at once; otherwise it only
 * records them in cons lists, and $define() replays those lists in a fixed order. Handlers are
 * stored as ModuleMethod values in a per-screen environment, under names such as
 * List_View1$AfterPicking, and dispatchEvent looks them up there. The two columns arrive through
 * separate GotColumn events and are shared through the globals g$names and g$links.
 */
package io.zaldatec.focusmhtcet.Focus_MHT_CET2;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Spreadsheet;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen that lists the mock tests read from the Airtable table Mock_Tests and opens the
 * link of the one picked. Built like Special_Events: run() records components, events and
 * globals, and $define() replays them to build the screen; Mock_Tests$frame routes the selectors.
 */
public class Mock_Tests extends com.google.appinventor.components.runtime.Form implements Runnable {
    /**
     * The live screen instance. run() sets it to null, and $define() sets it to this only after
     * run() has finished.
     */
    public static Mock_Tests Mock_Tests;
    /**
     * Zero-argument procedures that produce initial global values or set component properties. The
     * constructor assigns them, and $define() or the REPL path calls them. Because they are
     * static, each new instance replaces the previous instance's procedures.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod namesValueThunk = null;
    static ModuleMethod linksValueThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod verticalArrangementReplThunk = null;
    static ModuleMethod verticalArrangementThunk = null;
    static ModuleMethod listViewReplThunk = null;
    static ModuleMethod listViewThunk = null;
    static ModuleMethod spreadsheet1ReplThunk = null;
    static ModuleMethod spreadsheet1Thunk = null;
    static ModuleMethod spreadsheet2ReplThunk = null;
    static ModuleMethod spreadsheet2Thunk = null;
    static ModuleMethod activityStarterReplThunk = null;
    static ModuleMethod activityStarterThunk = null;
    /**
     * Interned symbols used as keys in the form and global environments and as component, property
     * and event names for the runtime calls.
     */
    static final SimpleSymbol Sym$lookup$Mnhandler;
    static final SimpleSymbol Sym$dispatchGenericEvent;
    static final SimpleSymbol Sym$dispatchEvent;
    static final SimpleSymbol Sym$send$Mnerror;
    static final SimpleSymbol Sym$add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    static final SimpleSymbol Sym$add$Mnto$Mnglobal$Mnvars;
    static final SimpleSymbol Sym$add$Mnto$Mncomponents;
    static final SimpleSymbol Sym$add$Mnto$Mnevents;
    static final SimpleSymbol Sym$add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    static final SimpleSymbol Sym$is$Mnbound$Mnin$Mnform$Mnenvironment;
    static final SimpleSymbol Sym$lookup$Mnin$Mnform$Mnenvironment;
    static final SimpleSymbol Sym$add$Mnto$Mnform$Mnenvironment;
    static final SimpleSymbol Sym$android$Mnlog$Mnform;
    static final SimpleSymbol Sym$get$Mnsimple$Mnname;
    static final SimpleSymbol Sym$Action;
    static final SimpleSymbol Sym$ActivityStarter1;
    static final SimpleSymbol Sym$Spreadsheet2$GotColumn;
    static final SimpleSymbol Sym$Spreadsheet2;
    static final SimpleSymbol Sym$GotColumn;
    static final SimpleSymbol Sym$Spreadsheet1$GotColumn;
    static final SimpleSymbol Sym$Elements;
    static final SimpleSymbol Sym$TableName;
    static final SimpleSymbol Sym$BaseId;
    static final SimpleSymbol Sym$ApiKey;
    static final SimpleSymbol Sym$Spreadsheet1;
    static final SimpleSymbol Sym$AfterPicking;
    static final SimpleSymbol Sym$List_View1$AfterPicking;
    static final SimpleSymbol Sym$StartActivity;
    static final SimpleSymbol Sym$SelectionIndex;
    static final SimpleSymbol Sym$list;
    static final SimpleSymbol Sym$DataUri;
    static final SimpleSymbol Sym$List_View1;
    static final SimpleSymbol Sym$Width;
    static final SimpleSymbol Sym$Height;
    static final SimpleSymbol Sym$Vertical_Arrangement1;
    static final SimpleSymbol Sym$BackPressed;
    static final SimpleSymbol Sym$Mock_Tests$BackPressed;
    static final SimpleSymbol Sym$GetColumn;
    static final SimpleSymbol Sym$text;
    static final SimpleSymbol Sym$Initialize;
    static final SimpleSymbol Sym$Mock_Tests$Initialize;
    static final SimpleSymbol Sym$TitleVisible;
    static final SimpleSymbol Sym$Title;
    static final SimpleSymbol Sym$Theme;
    static final SimpleSymbol Sym$ShowStatusBar;
    static final SimpleSymbol Sym$ShowOptionsMenu;
    static final SimpleSymbol Sym$ScreenOrientation;
    static final SimpleSymbol Sym$ReceiveSharedText;
    static final SimpleSymbol Sym$PrimaryColorDark;
    static final SimpleSymbol Sym$PrimaryColor;
    static final SimpleSymbol Sym$KeepScreenOn;
    static final SimpleSymbol Sym$HighQuality;
    static final SimpleSymbol Sym$boolean;
    static final SimpleSymbol Sym$AppId;
    static final SimpleSymbol Sym$AlignVertical;
    static final SimpleSymbol Sym$number;
    static final SimpleSymbol Sym$AlignHorizontal;
    static final SimpleSymbol Sym$g$links;
    static final SimpleSymbol Sym$g$names;
    static final SimpleSymbol Sym$the$Mnnull$Mnvalue;
    static final SimpleSymbol Sym$getMessage;
    static final SimpleSymbol Sym$Mock_Tests;
    /**
     * Fully qualified class names used to create each component. The Repl copies are the ones
     * passed to addComponentWithinRepl, and the others are the ones recorded for $define().
     */
    static final FString Str$ActivityStarterType;
    static final FString Str$ActivityStarterTypeRepl;
    static final FString Str$SpreadsheetType;
    static final FString Str$SpreadsheetTypeRepl;
    static final FString Str$ListViewType;
    static final FString Str$ListViewTypeRepl;
    static final FString Str$VerticalArrangementType;
    static final FString Str$VerticalArrangementTypeRepl;
    /**
     * Type signatures that tell the runtime how to coerce call arguments: (text) for the single
     * GetColumn and screen-name arguments, and (list number) for the list and index given to
     * "select list item".
     */
    static final PairWithPosition Pair$Mn2;
    static final PairWithPosition Pair$Mn3;
    static final PairWithPosition Pair$Mn4;
    static final PairWithPosition Pair$Mn5;
    /**
     * Numeric property values that are coerced as numbers. Quantity$Mn2 is the Height and Width of
     * Vertical_Arrangement1 and List_View1. Quantity$3 and Quantity$2 are the form's horizontal
     * and vertical alignment.
     */
    static final IntNum Quantity$Mn2;
    static final IntNum Color$PrimaryColorDark;
    static final IntNum Color$PrimaryColor;
    static final IntNum Quantity$2;
    static final IntNum Quantity$3;
    /**
     * Debug flag. It is set to false at the start of run() and not read anywhere in this class.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields. Each one stays null until $define() creates the component and stores it
     * here by name through SlotSet, so the field names must match the recorded component symbols
     * exactly.
     */
    public VerticalArrangement Vertical_Arrangement1;
    public ListView List_View1;
    public Spreadsheet Spreadsheet1;
    public Spreadsheet Spreadsheet2;
    public ActivityStarter ActivityStarter1;
    /**
     * Work recorded by run() for $define(). Each add method conses onto the front, so every list
     * holds its entries newest first until $define() reverses it.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Two separate name-to-value maps. One holds the screen, its components and its event
     * handlers. The other holds the Blocks-level globals.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects for this instance's methods. Each one carries a selector number that the
     * frame class uses to route a call back to the matching Java method.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Mock_Tests$Initialize;
    public final ModuleMethod Mock_Tests$BackPressed;
    public final ModuleMethod List_View1$AfterPicking;
    public final ModuleMethod Spreadsheet1$GotColumn;
    public final ModuleMethod Spreadsheet2$GotColumn;

    static {
        // Any failure while building these constants is rethrown unchecked, so class
        // initialization fails instead of leaving null symbols behind.
        try {
            // readResolve returns the interned symbol for the name, so every use of the same name
            // shares one instance. That lets environment lookups and == comparisons on symbols
            // match.
            Sym$lookup$Mnhandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Sym$dispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            Sym$dispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Sym$send$Mnerror = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Sym$add$Mnto$Mnform$Mndo$Mnafter$Mncreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Sym$add$Mnto$Mnglobal$Mnvars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Sym$add$Mnto$Mncomponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Sym$add$Mnto$Mnevents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Sym$add$Mnto$Mnglobal$Mnvar$Mnenvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Sym$is$Mnbound$Mnin$Mnform$Mnenvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Sym$lookup$Mnin$Mnform$Mnenvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Sym$add$Mnto$Mnform$Mnenvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Sym$android$Mnlog$Mnform = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Sym$get$Mnsimple$Mnname = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            Sym$Action = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            Sym$ActivityStarter1 = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
            Sym$Spreadsheet2$GotColumn = (SimpleSymbol) new SimpleSymbol("Spreadsheet2$GotColumn").readResolve();
            Sym$Spreadsheet2 = (SimpleSymbol) new SimpleSymbol("Spreadsheet2").readResolve();
            Sym$GotColumn = (SimpleSymbol) new SimpleSymbol("GotColumn").readResolve();
            Sym$Spreadsheet1$GotColumn = (SimpleSymbol) new SimpleSymbol("Spreadsheet1$GotColumn").readResolve();
            Sym$Elements = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            Sym$TableName = (SimpleSymbol) new SimpleSymbol("TableName").readResolve();
            Sym$BaseId = (SimpleSymbol) new SimpleSymbol("BaseId").readResolve();
            Sym$ApiKey = (SimpleSymbol) new SimpleSymbol("ApiKey").readResolve();
            Sym$Spreadsheet1 = (SimpleSymbol) new SimpleSymbol("Spreadsheet1").readResolve();
            Sym$AfterPicking = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            Sym$List_View1$AfterPicking = (SimpleSymbol) new SimpleSymbol("List_View1$AfterPicking").readResolve();
            Sym$StartActivity = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            Sym$SelectionIndex = (SimpleSymbol) new SimpleSymbol("SelectionIndex").readResolve();
            Sym$list = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            Sym$DataUri = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            Sym$List_View1 = (SimpleSymbol) new SimpleSymbol("List_View1").readResolve();
            Sym$Width = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Sym$Height = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            Sym$Vertical_Arrangement1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            Sym$BackPressed = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            Sym$Mock_Tests$BackPressed = (SimpleSymbol) new SimpleSymbol("Mock_Tests$BackPressed").readResolve();
            Sym$GetColumn = (SimpleSymbol) new SimpleSymbol("GetColumn").readResolve();
            Sym$text = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            Sym$Initialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            Sym$Mock_Tests$Initialize = (SimpleSymbol) new SimpleSymbol("Mock_Tests$Initialize").readResolve();
            Sym$TitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            Sym$Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Sym$Theme = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            Sym$ShowStatusBar = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            Sym$ShowOptionsMenu = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            Sym$ScreenOrientation = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            Sym$ReceiveSharedText = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            Sym$PrimaryColorDark = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            Sym$PrimaryColor = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            Sym$KeepScreenOn = (SimpleSymbol) new SimpleSymbol("KeepScreenOn").readResolve();
            Sym$HighQuality = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
            Sym$boolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            Sym$AppId = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            Sym$AlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            Sym$number = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            Sym$AlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            Sym$g$links = (SimpleSymbol) new SimpleSymbol("g$links").readResolve();
            Sym$g$names = (SimpleSymbol) new SimpleSymbol("g$names").readResolve();
            Sym$the$Mnnull$Mnvalue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Sym$getMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Sym$Mock_Tests = (SimpleSymbol) new SimpleSymbol("Mock_Tests").readResolve();
            Str$ActivityStarterType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            Str$ActivityStarterTypeRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            Str$SpreadsheetType = new FString("com.google.appinventor.components.runtime.Spreadsheet");
            Str$SpreadsheetTypeRepl = new FString("com.google.appinventor.components.runtime.Spreadsheet");
            Str$ListViewType = new FString("com.google.appinventor.components.runtime.ListView");
            Str$ListViewTypeRepl = new FString("com.google.appinventor.components.runtime.ListView");
            Str$VerticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Str$VerticalArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            // Each signature is a one-element list built from the symbol text. The integer is only
            // a position marker carried with the pair.
            Pair$Mn2 = PairWithPosition.make(Sym$text, LList.Empty, "/tmp/1626931935854_0.772661302365186-0/youngandroidproject/../src/io/zaldatec/focusmhtcet/Focus_MHT_CET2/Mock_Tests.yail", 4391);
            Pair$Mn3 = PairWithPosition.make(Sym$text, LList.Empty, "/tmp/1626931935854_0.772661302365186-0/youngandroidproject/../src/io/zaldatec/focusmhtcet/Focus_MHT_CET2/Mock_Tests.yail", 4631);
            Pair$Mn4 = PairWithPosition.make(Sym$text, LList.Empty, "/tmp/1626931935854_0.772661302365186-0/youngandroidproject/../src/io/zaldatec/focusmhtcet/Focus_MHT_CET2/Mock_Tests.yail", 5097);
            // Builds the two-element list (list number), which matches the two arguments of
            // "select list item": the links list and the selection index.
            Pair$Mn5 = PairWithPosition.make(Sym$list, PairWithPosition.make(Sym$number, LList.Empty, "/tmp/1626931935854_0.772661302365186-0/youngandroidproject/../src/io/zaldatec/focusmhtcet/Focus_MHT_CET2/Mock_Tests.yail", 8881), "/tmp/1626931935854_0.772661302365186-0/youngandroidproject/../src/io/zaldatec/focusmhtcet/Focus_MHT_CET2/Mock_Tests.yail", 8874);
            Quantity$Mn2 = IntNum.make(-2);
            // IntNum.make(int[]) reads the words as a little-endian two's-complement value. The
            // zero second word keeps the result positive, so a negative first word becomes a value
            // between 2^31 and 2^32. For example, a first word of -1 would give 4294967295.
            int[] primaryColorDarkWords = new int[2];
            primaryColorDarkWords[0] = -3351751;
            Color$PrimaryColorDark = IntNum.make(primaryColorDarkWords);
            int[] primaryColorWords = new int[2];
            primaryColorWords[0] = -30898572;
            Color$PrimaryColor = IntNum.make(primaryColorWords);
            Quantity$2 = IntNum.make(2);
            Quantity$3 = IntNum.make(3);
        } catch (Throwable $ex) {
            // Throws the checked Throwable without declaring it. The throw keyword in front
            // satisfies the compiler's check that the block always completes by throwing.
            throw rethrowUnchecked($ex);
        }
    }

    /**
     * Runnable entry point. It runs the screen body with output sent to a void consumer and then
     * hands any failure to Kawa's cleanup together with the original consumer.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $consumer = $ctx.consumer;

        // Everything run(CallContext) writes to its result consumer is discarded from here until
        // cleanup.
        $ctx.consumer = VoidConsumer.instance;
        try {
            this.run($ctx);
            // Cleanup runs with a null throwable on success and with the caught one on failure,
            // and it receives the saved consumer in both cases.
            ModuleBody.runCleanup($ctx, null, $consumer);
        } catch (Throwable $ex) {
            ModuleBody.runCleanup($ctx, $ex, $consumer);
        }
    }

    /**
     * Screen body. It resets all recording state, then records or applies each global, form
     * property, handler, event registration and component in declaration order. The order matters:
     * a component's container must be recorded before the component, and a handler must be bound
     * before its event is registered.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // Called again after the lists are reset below. Both calls come before any REPL check
        // reads the runtime's flag.
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the screen symbol ("Mock_Tests") and the globals
        // environment after the same name plus "-global-vars", giving "Mock_Tests-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Sym$Mock_Tests));
        Object[] arg$Ar = new Object[2];
        arg$Ar[0] = misc.symbol$To$String(Sym$Mock_Tests);
        arg$Ar[1] = "-global-vars";
        FString globalVarsName = strings.stringAppend(arg$Ar);
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here and set again only at the end of $define's run() step, so code that reads
        // it during run() sees null.
        Mock_Tests = null;
        this.form$Mnname$Mnsymbol = Sym$Mock_Tests;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Every step below follows the same pattern. In a REPL session the runtime applies the
        // step to the current form straight away; otherwise the step is queued as a thunk that
        // $define() calls later.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$names, LList.Empty), $result);
        } else {
            // Records g$names with a thunk that yields the empty list. That stays the value until
            // Spreadsheet1's GotColumn replaces it.
            this.addToGlobalVars(Sym$g$names, namesValueThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$links, LList.Empty), $result);
        } else {
            this.addToGlobalVars(Sym$g$links, linksValueThunk);
        }
        // In a REPL session the form properties are set directly, and only the last call's result
        // is written to the discarded consumer.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$AlignHorizontal, Quantity$3, Sym$number);
            runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$AlignVertical, Quantity$2, Sym$number);
            runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$AppId, "YOUR_APP_ID", Sym$text);
            runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$HighQuality, Boolean.TRUE, Sym$boolean);
            runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$KeepScreenOn, Boolean.TRUE, Sym$boolean);
            runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$PrimaryColor, Color$PrimaryColor, Sym$number);
            runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$PrimaryColorDark, Color$PrimaryColorDark, Sym$number);
            runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$ReceiveSharedText, "none", Sym$text);
            runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$ScreenOrientation, "user", Sym$text);
            runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$ShowOptionsMenu, Boolean.FALSE, Sym$boolean);
            runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$ShowStatusBar, Boolean.FALSE, Sym$boolean);
            runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$Theme, "AppTheme.Light", Sym$text);
            runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$Title, "Mock_Tests", Sym$text);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$TitleVisible, Boolean.FALSE, Sym$boolean), $result);
        } else {
            // Outside the REPL the same property settings are wrapped in a Promise, which
            // $define() forces once after all globals exist.
            this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        // A handler must be bound under its full event name before the event is registered;
        // otherwise dispatchEvent cannot find the handler when the event fires.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$Mock_Tests$Initialize, this.Mock_Tests$Initialize);
        } else {
            this.addToFormEnvironment(Sym$Mock_Tests$Initialize, this.Mock_Tests$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Mock_Tests", "Initialize");
        } else {
            this.addToEvents(Sym$Mock_Tests, Sym$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$Mock_Tests$BackPressed, this.Mock_Tests$BackPressed);
        } else {
            this.addToFormEnvironment(Sym$Mock_Tests$BackPressed, this.Mock_Tests$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Mock_Tests", "BackPressed");
        } else {
            this.addToEvents(Sym$Mock_Tests, Sym$BackPressed);
        }
        // Reset to null before recording. The real component is assigned only when $define() or
        // the REPL creates it.
        this.Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Mock_Tests, Str$VerticalArrangementTypeRepl, Sym$Vertical_Arrangement1, verticalArrangementReplThunk), $result);
        } else {
            this.addToComponents(Sym$Mock_Tests, Str$VerticalArrangementType, Sym$Vertical_Arrangement1, verticalArrangementThunk);
        }
        this.List_View1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // List_View1 is recorded with Vertical_Arrangement1 as its container, so
            // Vertical_Arrangement1 has to be created first. $define() guarantees this by
            // reversing the recorded list back to declaration order.
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Vertical_Arrangement1, Str$ListViewTypeRepl, Sym$List_View1, listViewReplThunk), $result);
        } else {
            this.addToComponents(Sym$Vertical_Arrangement1, Str$ListViewType, Sym$List_View1, listViewThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$List_View1$AfterPicking, this.List_View1$AfterPicking);
        } else {
            this.addToFormEnvironment(Sym$List_View1$AfterPicking, this.List_View1$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "List_View1", "AfterPicking");
        } else {
            this.addToEvents(Sym$List_View1, Sym$AfterPicking);
        }
        // Both spreadsheets are recorded with the same type string and are set up alike, but each
        // one fetches a different column in Initialize and has its own GotColumn handler.
        this.Spreadsheet1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Mock_Tests, Str$SpreadsheetTypeRepl, Sym$Spreadsheet1, spreadsheet1ReplThunk), $result);
        } else {
            this.addToComponents(Sym$Mock_Tests, Str$SpreadsheetType, Sym$Spreadsheet1, spreadsheet1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$Spreadsheet1$GotColumn, this.Spreadsheet1$GotColumn);
        } else {
            this.addToFormEnvironment(Sym$Spreadsheet1$GotColumn, this.Spreadsheet1$GotColumn);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Spreadsheet1", "GotColumn");
        } else {
            this.addToEvents(Sym$Spreadsheet1, Sym$GotColumn);
        }
        this.Spreadsheet2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Mock_Tests, Str$SpreadsheetTypeRepl, Sym$Spreadsheet2, spreadsheet2ReplThunk), $result);
        } else {
            this.addToComponents(Sym$Mock_Tests, Str$SpreadsheetType, Sym$Spreadsheet2, spreadsheet2Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$Spreadsheet2$GotColumn, this.Spreadsheet2$GotColumn);
        } else {
            this.addToFormEnvironment(Sym$Spreadsheet2$GotColumn, this.Spreadsheet2$GotColumn);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Spreadsheet2", "GotColumn");
        } else {
            this.addToEvents(Sym$Spreadsheet2, Sym$GotColumn);
        }
        this.ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Mock_Tests, Str$ActivityStarterTypeRepl, Sym$ActivityStarter1, activityStarterReplThunk), $result);
        } else {
            this.addToComponents(Sym$Mock_Tests, Str$ActivityStarterType, Sym$ActivityStarter1, activityStarterThunk);
        }
        // Runtime setup is finished only after every item has been recorded or applied.
        runtime.initRuntime();
    }

    /**
     * Value thunk that $define() appends to the globals for *the-null-value*. The handlers pass
     * that name as the default when they look up a global.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Initial value of g$names: the empty list, shown in List_View1 until the Name column arrives.
     */
    static Object namesInitialValue() {
        return LList.Empty;
    }

    /**
     * Initial value of g$links: the empty list, which List_View1$AfterPicking reads if a pick
     * happens before Spreadsheet2's reply.
     */
    static Object linksInitialValue() {
        return LList.Empty;
    }

    /**
     * Thunk form of the REPL property block in run(). It returns the result of the last setter so
     * that the Promise has a value once forced.
     */
    static Object applyFormProperties() {
        runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$AlignHorizontal, Quantity$3, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$AlignVertical, Quantity$2, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$AppId, "YOUR_APP_ID", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$HighQuality, Boolean.TRUE, Sym$boolean);
        runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$KeepScreenOn, Boolean.TRUE, Sym$boolean);
        runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$PrimaryColor, Color$PrimaryColor, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$PrimaryColorDark, Color$PrimaryColorDark, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$ReceiveSharedText, "none", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$ScreenOrientation, "user", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$ShowOptionsMenu, Boolean.FALSE, Sym$boolean);
        runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$ShowStatusBar, Boolean.FALSE, Sym$boolean);
        runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$Theme, "AppTheme.Light", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$Title, "Mock_Tests", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$Mock_Tests, Sym$TitleVisible, Boolean.FALSE, Sym$boolean);
    }

    /**
     * Initialize handler. It starts two independent column requests and returns without waiting,
     * because the data comes back later through Spreadsheet1$GotColumn and Spreadsheet2$GotColumn.
     */
    public Object Mock_Tests$Initialize() {
        runtime.setThisForm();
        // Asks Spreadsheet1 for its "Name" column. The single argument is coerced as text
        // according to Pair$Mn2.
        runtime.callComponentMethod(Sym$Spreadsheet1, Sym$GetColumn, LList.list1("Name"), Pair$Mn2);
        // Asks Spreadsheet2 for the "Link" column of the same table. The links are expected in the
        // same row order as the names, so that position i in g$links matches position i in
        // g$names.
        return runtime.callComponentMethod(Sym$Spreadsheet2, Sym$GetColumn, LList.list1("Link"), Pair$Mn3);
    }

    /**
     * Back button handler. Instead of closing this screen through the default behavior, it opens
     * the screen named "Home_Screen".
     */
    public Object Mock_Tests$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Home_Screen"), Pair$Mn4, "open another screen");
    }

    /**
     * REPL version of the Vertical_Arrangement1 initializer. It has the same body as
     * initVerticalArrangement and sets the same Height and Width value.
     */
    static Object initVerticalArrangementInRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Height, Quantity$Mn2, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Width, Quantity$Mn2, Sym$number);
    }

    /**
     * Component initializer recorded in the fourth slot of the component entry. $define() calls it
     * after all components and globals exist.
     */
    static Object initVerticalArrangement() {
        runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Height, Quantity$Mn2, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Width, Quantity$Mn2, Sym$number);
    }

    /**
     * REPL version of the List_View1 size initializer.
     */
    static Object initListViewInRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$List_View1, Sym$Height, Quantity$Mn2, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$List_View1, Sym$Width, Quantity$Mn2, Sym$number);
    }

    /**
     * Gives List_View1 the same Height and Width value as its container.
     */
    static Object initListView() {
        runtime.setAndCoerceProperty$Ex(Sym$List_View1, Sym$Height, Quantity$Mn2, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$List_View1, Sym$Width, Quantity$Mn2, Sym$number);
    }

    /**
     * Pick handler. It takes the link at the picked position from g$links, stores it as
     * ActivityStarter1's DataUri and starts the activity. This depends on g$links already holding
     * Spreadsheet2's column and on both columns having the same order.
     */
    public Object List_View1$AfterPicking() throws Throwable {
        runtime.setThisForm();
        // List_View1's SelectionIndex is passed unchanged as the item index into g$links. If the
        // list shows five names and the third is picked, the third link is used. If g$links is not
        // found, the null-value symbol is passed instead.
        runtime.setAndCoerceProperty$Ex(Sym$ActivityStarter1, Sym$DataUri,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$links, runtime.$Stthe$Mnnull$Mnvalue$St),
                                runtime.getProperty(Sym$List_View1, Sym$SelectionIndex)),
                        Pair$Mn5, "select list item"),
                Sym$text);
        // Starts the activity with the action set in initActivityStarter and the DataUri assigned
        // just above.
        return runtime.callComponentMethod(Sym$ActivityStarter1, Sym$StartActivity, LList.Empty, LList.Empty);
    }

    /**
     * REPL version of the Spreadsheet1 initializer. It sets the same connection values as
     * initSpreadsheet1.
     */
    static Object initSpreadsheet1InRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Spreadsheet1, Sym$ApiKey, "YOUR_API_KEY", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Spreadsheet1, Sym$BaseId, "YOUR_BASE_ID", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$Spreadsheet1, Sym$TableName, "Mock_Tests", Sym$text);
    }

    /**
     * Sets the credentials, the base and the table that GetColumn reads. These must be set before
     * Initialize runs, and $define() makes sure they are by applying component initializers before
     * callInitialize.
     */
    static Object initSpreadsheet1() {
        runtime.setAndCoerceProperty$Ex(Sym$Spreadsheet1, Sym$ApiKey, "YOUR_API_KEY", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Spreadsheet1, Sym$BaseId, "YOUR_BASE_ID", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$Spreadsheet1, Sym$TableName, "Mock_Tests", Sym$text);
    }

    /**
     * Receives the Name column. It stores the values as g$names and then shows them in List_View1.
     * Only the values argument is read.
     */
    public Object Spreadsheet1$GotColumn(Object responseCode, Object values, Object rowIds, Object createdTimes) {
        runtime.setThisForm();
        // Assigning the global before setting Elements lets the list display and later code read
        // the same value.
        runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$names, values);
        // Reads g$names back and coerces it as a list for Elements. With the null-value symbol as
        // the default, a lookup miss does not throw here.
        return runtime.setAndCoerceProperty$Ex(Sym$List_View1, Sym$Elements,
                runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$names, runtime.$Stthe$Mnnull$Mnvalue$St), Sym$list);
    }

    /**
     * REPL version of the Spreadsheet2 initializer.
     */
    static Object initSpreadsheet2InRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Spreadsheet2, Sym$ApiKey, "YOUR_API_KEY", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Spreadsheet2, Sym$BaseId, "YOUR_BASE_ID", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$Spreadsheet2, Sym$TableName, "Mock_Tests", Sym$text);
    }

    /**
     * Points Spreadsheet2 at the same table as Spreadsheet1, so the two columns read come from the
     * same rows.
     */
    static Object initSpreadsheet2() {
        runtime.setAndCoerceProperty$Ex(Sym$Spreadsheet2, Sym$ApiKey, "YOUR_API_KEY", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Spreadsheet2, Sym$BaseId, "YOUR_BASE_ID", Sym$text);
        return runtime.setAndCoerceProperty$Ex(Sym$Spreadsheet2, Sym$TableName, "Mock_Tests", Sym$text);
    }

    /**
     * Receives the Link column and only stores it in g$links; nothing is displayed. Picks read it
     * later.
     */
    public Object Spreadsheet2$GotColumn(Object responseCode, Object values, Object rowIds, Object createdTimes) {
        runtime.setThisForm();
        return runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$links, values);
    }

    /**
     * REPL version of the ActivityStarter1 initializer.
     */
    static Object initActivityStarterInRepl() {
        return runtime.setAndCoerceProperty$Ex(Sym$ActivityStarter1, Sym$Action, "android.intent.action.VIEW", Sym$text);
    }

    /**
     * Sets the intent action to VIEW, so that StartActivity opens whatever DataUri the pick
     * handler assigns.
     */
    static Object initActivityStarter() {
        return runtime.setAndCoerceProperty$Ex(Sym$ActivityStarter1, Sym$Action, "android.intent.action.VIEW", Sym$text);
    }

    /**
     * Returns the runtime class's short name, for example ListView for List_View1.
     * dispatchGenericEvent builds handler names from it.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Log sink for the environment helpers and the dispatchers. Its body is empty, so messages are
     * built but not written anywhere.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds a name in the form environment. Components, handlers and the screen itself go through
     * here, and rebinding a name replaces its earlier value.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        Object[] arg$Ar = new Object[4];
        arg$Ar[0] = "Adding ~A to env ~A with value ~A";
        arg$Ar[1] = name;
        arg$Ar[2] = this.form$Mnenvironment;
        arg$Ar[3] = value;
        this.androidLogForm(Format.formatToString(0, arg$Ar));
        // The put comes after the log message, so the message is formatted even though
        // androidLogForm writes nothing.
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns the default both when the environment has not been created yet and when the name is
     * unbound, so callers can tell a miss apart from a bound value.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return this.lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Requires that run() has already created the form environment; unlike
     * lookupInFormEnvironment, it does not check for null.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same as addToFormEnvironment, but for the globals environment, which $define() fills from
     * the recorded value thunks.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        Object[] arg$Ar = new Object[4];
        arg$Ar[0] = "Adding ~A to env ~A with value ~A";
        arg$Ar[1] = name;
        arg$Ar[2] = this.global$Mnvar$Mnenvironment;
        arg$Ar[3] = value;
        this.androidLogForm(Format.formatToString(0, arg$Ar));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Stores the event as a (component . event) pair at the front of the list. $define() registers
     * the pairs in the order they are stored, without reversing them.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Each entry is a four-element list (container type name init-thunk). $define() reads it with
     * car, cadr, caddr and cadddr.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Each entry is (name value-thunk). The thunk is called only in $define(), after every
     * component exists.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * The thunks here are Promises that $define() forces with misc.force, oldest first.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the message text to the runtime's error reporting. A null message is sent as null
     * rather than as the string "null".
     */
    public void sendError(Object message) {
        RetValManager.sendError(message == null ? null : message.toString());
    }

    /**
     * Shows a runtime error alert for any exception. The alert title is the error type when the
     * exception is a YailRuntimeError and "Runtime Error" otherwise, and the button text is "End
     * Application".
     */
    public void processException(Object ex) {
        try {
            // Calls getMessage through Kawa's named-part lookup so that any object with that
            // method works. A null message is then passed as null.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Sym$getMessage));
            RuntimeErrorAlert.alert(this,
                    message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable $ex) {
            throw rethrowUnchecked($ex);
        }
    }

    /**
     * Runs the handler for an event from a registered component and returns true only when the
     * handler completed. The registered name must be bound in the form environment to the very
     * component object that raised the event, which rules out stale or look-alike instances.
     */
    @Override
    public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
        boolean handled;
        // If the name is not bound at all, the delegation is removed, so this form stops being
        // asked about that component and event.
        if (this.isBoundInFormEnvironment(componentSymbol)) {
            // Compares by identity: a different object bound under the same name returns false
            // without calling any handler.
            if (this.lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = this.lookupHandler(registeredComponentName, eventName);
                try {
                    // The event arguments are turned into a Scheme list and spread as the
                    // handler's parameters. GotColumn's four values, for example, map to
                    // responseCode, values, rowIds and createdTimes.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        this.processException(exception);
                    } else {
                        this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
                    }
                    handled = false;
                } catch (Throwable exception) {
                    this.androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    this.processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Dispatches to a handler written for all components of one type, if one is bound. The handler
     * receives the component, then whether the event had not yet been handled, then the event's
     * own arguments.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object[] arg$Ar = new Object[4];
        arg$Ar[0] = "any$";
        arg$Ar[1] = this.getSimpleName(component);
        arg$Ar[2] = "$";
        arg$Ar[3] = eventName;
        // The handler name is "any$", the class short name, "$" and the event name. A ListView's
        // AfterPicking, for example, looks up any$ListView$AfterPicking.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(arg$Ar));
        Object handler = this.lookupInFormEnvironment(handlerSymbol);
        // lookupInFormEnvironment returns Boolean.FALSE on a miss, so an unbound generic handler
        // is skipped silently.
        if (handler != Boolean.FALSE) {
            try {
                // The boolean is converted to a Scheme boolean and placed ahead of the event
                // arguments, after the component.
                Scheme.apply.apply2(handler,
                        lists.cons(component,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    this.processException(exception);
                } else {
                    this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                this.androidLogForm(exception.getMessage());
                exception.printStackTrace();
                this.processException(exception);
            }
        }
    }

    /**
     * Looks up the handler for one component event. The full name has to match the names run()
     * binds handlers under, such as List_View1$AfterPicking; a miss returns Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName == null ? null : eventName.toString())));
    }

    /**
     * Builds the screen from what run() recorded. The order is: handlers and events, then
     * components in declaration order, then global values, then form properties, then component
     * initializers, and finally each component's Initialize. Each step depends on the previous
     * one, for example a component's container must already be bound before the component is
     * created.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before run() evaluates anything that relies on
            // the Kawa runtime.
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in run() is reported but does not stop construction, so whatever was
                // recorded before the failure is still built.
                this.run();
            } catch (Exception ex) {
                this.androidLogForm(ex.getMessage());
                this.processException(ex);
            }
            // The form is bound under its own symbol so that components recorded with Mock_Tests
            // as their container find it as their parent.
            Mock_Tests = this;
            this.addToFormEnvironment(Sym$Mock_Tests, this);
            Object registerList = this.events$Mnto$Mnregister;
            // Registers each recorded (component . event) pair with the dispatcher for this form.
            // Handlers were already bound during run().
            while (registerList != LList.Empty) {
                Pair pair = (Pair) registerList;
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
                registerList = pair.getCdr();
            }
            try {
                // The recorded list is newest first, so reversing it restores declaration order.
                // Recording Vertical_Arrangement1, List_View1, Spreadsheet1, Spreadsheet2 and
                // ActivityStarter1 yields a stored list starting with ActivityStarter1, and
                // reversing puts Vertical_Arrangement1 first again.
                LList reversedComponentsList = lists.reverse(this.components$Mnto$Mncreate);
                // Consed onto the front of the globals list, so after the reversal below
                // *the-null-value* is the last global created.
                this.addToGlobalVars(Sym$the$Mnnull$Mnvalue, nullValueThunk);
                Object componentsList = reversedComponentsList;
                while (componentsList != LList.Empty) {
                    Pair pair = (Pair) componentsList;
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    // The container must already be bound. This holds because containers come
                    // before their children in declaration order and the form itself was bound
                    // above.
                    Object container = this.lookupInFormEnvironment((Symbol) containerName);
                    // Creates the component reflectively from its class name, passing the
                    // container to the constructor.
                    Object newComponent = Invoke.make.apply2(componentType, container);
                    // Stores the new component in the public field with the component's name,
                    // which is why those fields must exist with exactly those names.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, newComponent);
                    this.addToFormEnvironment((Symbol) componentName, newComponent);
                    componentsList = pair.getCdr();
                }
                // Calls each value thunk in declaration order and binds the result. For example
                // g$names and g$links start as empty lists.
                Object globalVarsList = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (globalVarsList != LList.Empty) {
                    Pair pair = (Pair) globalVarsList;
                    Object varWithThunk = pair.getCar();
                    Object varName = lists.car.apply1(varWithThunk);
                    Object varValThunk = lists.cadr.apply1(varWithThunk);
                    this.addToGlobalVarEnvironment((Symbol) varName, Scheme.applyToArgs.apply1(varValThunk));
                    globalVarsList = pair.getCdr();
                }
                // Forces the form property Promises only now, after components and globals exist.
                Object formDoAfterCreationList = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (formDoAfterCreationList != LList.Empty) {
                    Pair pair = (Pair) formDoAfterCreationList;
                    misc.force(pair.getCar());
                    formDoAfterCreationList = pair.getCdr();
                }
                // Component initializers run in declaration order. An entry whose thunk slot is
                // false is skipped.
                componentsList = reversedComponentsList;
                while (componentsList != LList.Empty) {
                    Pair pair = (Pair) componentsList;
                    Object componentInfo = pair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    componentsList = pair.getCdr();
                }
                // Calls each component's Initialize once all properties are set, reading the
                // component back from its field by name.
                componentsList = reversedComponentsList;
                while (componentsList != LList.Empty) {
                    Pair pair = (Pair) componentsList;
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    this.callInitialize(SlotGet.field.apply2(this, componentName));
                    componentsList = pair.getCdr();
                }
            } catch (YailRuntimeError ex) {
                this.processException(ex);
            }
        } catch (Throwable $ex) {
            throw rethrowUnchecked($ex);
        }
    }

    /**
     * Registers this module with Kawa and creates a frame that points back to this instance. It
     * then binds a ModuleMethod for each callable piece. The last constructor argument packs the
     * maximum argument count times 4096 plus the minimum.
     */
    public Mock_Tests() {
        ModuleInfo.register(this);
        // The frame receives the selector numbers given below and routes each call to the method
        // on this instance.
        Mock_Tests$frame frame = new Mock_Tests$frame();
        frame.$main = this;
        // 4097 is 1 * 4096 + 1, meaning exactly one argument.
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Sym$get$Mnsimple$Mnname, 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, Sym$android$Mnlog$Mnform, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Sym$add$Mnto$Mnform$Mnenvironment, 8194);
        // 8193 is 2 * 4096 + 1, meaning one or two arguments, which matches the two
        // lookupInFormEnvironment overloads. 16388 used elsewhere means exactly four.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Sym$lookup$Mnin$Mnform$Mnenvironment, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Sym$is$Mnbound$Mnin$Mnform$Mnenvironment, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Sym$add$Mnto$Mnglobal$Mnvar$Mnenvironment, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, Sym$add$Mnto$Mnevents, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Sym$add$Mnto$Mncomponents, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Sym$add$Mnto$Mnglobal$Mnvars, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Sym$add$Mnto$Mnform$Mndo$Mnafter$Mncreation, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 12, Sym$send$Mnerror, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 14, Sym$dispatchEvent, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 15, Sym$dispatchGenericEvent, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 16, Sym$lookup$Mnhandler, 8194);
        // These assignments replace the static thunks on every construction, so the thunks always
        // point to the newest instance's frame.
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime5684751072912217079.scm:615");
        this.$define = new ModuleMethod(frame, 18, "$define", 0);
        namesValueThunk = new ModuleMethod(frame, 19, null, 0);
        linksValueThunk = new ModuleMethod(frame, 20, null, 0);
        formPropertiesThunk = new ModuleMethod(frame, 21, null, 0);
        this.Mock_Tests$Initialize = new ModuleMethod(frame, 22, Sym$Mock_Tests$Initialize, 0);
        this.Mock_Tests$BackPressed = new ModuleMethod(frame, 23, Sym$Mock_Tests$BackPressed, 0);
        verticalArrangementReplThunk = new ModuleMethod(frame, 24, null, 0);
        verticalArrangementThunk = new ModuleMethod(frame, 25, null, 0);
        listViewReplThunk = new ModuleMethod(frame, 26, null, 0);
        listViewThunk = new ModuleMethod(frame, 27, null, 0);
        this.List_View1$AfterPicking = new ModuleMethod(frame, 28, Sym$List_View1$AfterPicking, 0);
        spreadsheet1ReplThunk = new ModuleMethod(frame, 29, null, 0);
        spreadsheet1Thunk = new ModuleMethod(frame, 30, null, 0);
        this.Spreadsheet1$GotColumn = new ModuleMethod(frame, 31, Sym$Spreadsheet1$GotColumn, 16388);
        spreadsheet2ReplThunk = new ModuleMethod(frame, 32, null, 0);
        spreadsheet2Thunk = new ModuleMethod(frame, 33, null, 0);
        this.Spreadsheet2$GotColumn = new ModuleMethod(frame, 34, Sym$Spreadsheet2$GotColumn, 16388);
        activityStarterReplThunk = new ModuleMethod(frame, 35, null, 0);
        activityStarterThunk = new ModuleMethod(frame, 36, null, 0);
    }

    /**
     * Casting to the type variable is unchecked, so any Throwable passes through the throws T
     * clause without the compiler requiring a declaration. The declared return type only allows
     * callers to write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
