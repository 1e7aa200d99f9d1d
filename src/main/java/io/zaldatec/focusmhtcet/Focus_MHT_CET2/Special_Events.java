/*
 * Defines a screen that embeds a video player in a vertical arrangement and returns to Home_Screen
 * on back press. Building happens in two phases. First, run records handlers, components, globals
 * and property setters: it applies them through the runtime at once when
 * $Stthis$Mnis$Mnthe$Mnrepl$St is set, and otherwise conses them onto pending lists. Then $define
 * replays those lists: it registers events, constructs components, evaluates globals, forces
 * property promises and calls Initialize. Handlers are found by symbol in form$Mnenvironment at
 * dispatch time. The g$close global links the back, initialize and resume handlers.
 */
package io.zaldatec.focusmhtcet.Focus_MHT_CET2;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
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

import yt.DeepHost.Youtube_Embed_Player.Youtube_Embed_Player;

/**
 * $define stores each created component twice: in the Java field of the same name through SlotSet,
 * and in form$Mnenvironment under its symbol. Its last loop reads the fields back, so every queued
 * component name needs a matching field here.
 */
public class Special_Events extends com.google.appinventor.components.runtime.Form implements Runnable {
    /**
     * Static handle to the screen. run clears it to null, and $define sets it to this only after
     * run returns or fails, so it is null while the screen is being built.
     */
    public static Special_Events Special_Events;
    /**
     * These thunk fields are static yet assigned in every constructor call, so they belong to the
     * frame of the most recently constructed screen. Their selectors are 17 for the null value, 19
     * for g$close's first value, 20 for form properties, and 25 and 26 for arrangement sizing.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod closeValueThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod verticalArrangementReplThunk = null;
    static ModuleMethod verticalArrangementThunk = null;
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
    static final SimpleSymbol Sym$onFullScreen;
    static final SimpleSymbol Sym$Youtube_Embed_Player1$onFullScreen;
    static final SimpleSymbol Sym$onExitFullScreen;
    static final SimpleSymbol Sym$Youtube_Embed_Player1$onExitFullScreen;
    static final SimpleSymbol Sym$ShowNavBar;
    static final FString Str$YoutubeEmbedPlayerType;
    static final FString Str$YoutubeEmbedPlayerTypeRepl;
    static final FString Str$VerticalArrangementType;
    static final SimpleSymbol Sym$Width;
    static final IntNum Quantity$Mn2;
    static final SimpleSymbol Sym$Height;
    static final FString Str$VerticalArrangementTypeRepl;
    static final SimpleSymbol Sym$OnAppPause;
    static final SimpleSymbol Sym$Special_Events$OnAppPause;
    static final SimpleSymbol Sym$onPause;
    static final SimpleSymbol Sym$Initialize;
    static final SimpleSymbol Sym$Special_Events$Initialize;
    static final PairWithPosition Pair$Mn2;
    static final SimpleSymbol Sym$Vertical_Arrangement1;
    static final SimpleSymbol Sym$Youtube_Embed_Player;
    static final SimpleSymbol Sym$Video_ID;
    static final SimpleSymbol Sym$OnAppResume;
    static final SimpleSymbol Sym$Special_Events$OnAppResume;
    static final SimpleSymbol Sym$onResume;
    static final SimpleSymbol Sym$boolean;
    static final PairWithPosition Pair$Mn3;
    static final SimpleSymbol Sym$BackPressed;
    static final SimpleSymbol Sym$Special_Events$BackPressed;
    static final SimpleSymbol Sym$text;
    static final PairWithPosition Pair$Mn4;
    static final SimpleSymbol Sym$Stop_Playing;
    static final SimpleSymbol Sym$Youtube_Embed_Player1;
    static final SimpleSymbol Sym$TitleVisible;
    static final SimpleSymbol Sym$Title;
    static final SimpleSymbol Sym$Theme;
    static final SimpleSymbol Sym$ShowStatusBar;
    static final SimpleSymbol Sym$ShowOptionsMenu;
    static final SimpleSymbol Sym$ScreenOrientation;
    static final SimpleSymbol Sym$ReceiveSharedText;
    static final IntNum Color$PrimaryColorDark;
    static final SimpleSymbol Sym$PrimaryColorDark;
    static final IntNum Color$PrimaryColor;
    static final SimpleSymbol Sym$PrimaryColor;
    static final SimpleSymbol Sym$KeepScreenOn;
    static final SimpleSymbol Sym$HighQuality;
    static final SimpleSymbol Sym$AppName;
    static final SimpleSymbol Sym$AppId;
    static final IntNum Quantity$2;
    static final SimpleSymbol Sym$AlignVertical;
    static final SimpleSymbol Sym$number;
    static final IntNum Quantity$3;
    static final SimpleSymbol Sym$AlignHorizontal;
    static final SimpleSymbol Sym$g$close;
    static final SimpleSymbol Sym$the$Mnnull$Mnvalue;
    static final SimpleSymbol Sym$getMessage;
    static final SimpleSymbol Sym$Special_Events;
    public Boolean $Stdebug$Mnform$St;
    public VerticalArrangement Vertical_Arrangement1;
    public Youtube_Embed_Player Youtube_Embed_Player1;
    /**
     * Pending lists filled by run when $Stthis$Mnis$Mnthe$Mnrepl$St is FALSE. Each add method
     * conses onto the front, so entries sit newest first, and $define reverses those whose order
     * matters.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects wrapping this screen's methods. Each carries the selector that
     * SpecialEventsFrame switches on, and the handler ones are what run binds in the form
     * environment.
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
    public final ModuleMethod Special_Events$BackPressed;
    public final ModuleMethod Special_Events$OnAppResume;
    public final ModuleMethod Special_Events$Initialize;
    public final ModuleMethod Special_Events$OnAppPause;
    public final ModuleMethod Youtube_Embed_Player1$onExitFullScreen;
    public final ModuleMethod Youtube_Embed_Player1$onFullScreen;

    static {
        try {
            // readResolve swaps each newly built SimpleSymbol for the shared instance with that
            // name. Symbols made here are therefore the same objects as equal-named symbols
            // elsewhere, which identity-based environment lookups depend on.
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
            Sym$onFullScreen = (SimpleSymbol) new SimpleSymbol("onFullScreen").readResolve();
            Sym$Youtube_Embed_Player1$onFullScreen = (SimpleSymbol) new SimpleSymbol("Youtube_Embed_Player1$onFullScreen").readResolve();
            Sym$onExitFullScreen = (SimpleSymbol) new SimpleSymbol("onExitFullScreen").readResolve();
            Sym$Youtube_Embed_Player1$onExitFullScreen = (SimpleSymbol) new SimpleSymbol("Youtube_Embed_Player1$onExitFullScreen").readResolve();
            Sym$ShowNavBar = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
            Str$YoutubeEmbedPlayerType = new FString("yt.DeepHost.Youtube_Embed_Player.Youtube_Embed_Player");
            Str$YoutubeEmbedPlayerTypeRepl = new FString("yt.DeepHost.Youtube_Embed_Player.Youtube_Embed_Player");
            Str$VerticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Sym$Width = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Quantity$Mn2 = IntNum.make(-2);
            Sym$Height = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            Str$VerticalArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Sym$OnAppPause = (SimpleSymbol) new SimpleSymbol("OnAppPause").readResolve();
            Sym$Special_Events$OnAppPause = (SimpleSymbol) new SimpleSymbol("Special_Events$OnAppPause").readResolve();
            Sym$onPause = (SimpleSymbol) new SimpleSymbol("onPause").readResolve();
            Sym$Initialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            Sym$Special_Events$Initialize = (SimpleSymbol) new SimpleSymbol("Special_Events$Initialize").readResolve();
            // Each PairWithPosition is a one-element type list passed as the argument types of a
            // runtime call: (component) for the player call in Initialize, (boolean) for the not
            // in OnAppResume, and (text) for opening another screen.
            Pair$Mn2 = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("component").readResolve(), LList.Empty, "/tmp/1626931935854_0.772661302365186-0/youngandroidproject/../src/io/zaldatec/focusmhtcet/Focus_MHT_CET2/Special_Events.yail", 135469);
            Sym$Vertical_Arrangement1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            Sym$Youtube_Embed_Player = (SimpleSymbol) new SimpleSymbol("Youtube_Embed_Player").readResolve();
            Sym$Video_ID = (SimpleSymbol) new SimpleSymbol("Video_ID").readResolve();
            Sym$OnAppResume = (SimpleSymbol) new SimpleSymbol("OnAppResume").readResolve();
            Sym$Special_Events$OnAppResume = (SimpleSymbol) new SimpleSymbol("Special_Events$OnAppResume").readResolve();
            Sym$onResume = (SimpleSymbol) new SimpleSymbol("onResume").readResolve();
            Sym$boolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            Pair$Mn3 = PairWithPosition.make(Sym$boolean, LList.Empty, "/tmp/1626931935854_0.772661302365186-0/youngandroidproject/../src/io/zaldatec/focusmhtcet/Focus_MHT_CET2/Special_Events.yail", 127055);
            Sym$BackPressed = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            Sym$Special_Events$BackPressed = (SimpleSymbol) new SimpleSymbol("Special_Events$BackPressed").readResolve();
            Sym$text = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            Pair$Mn4 = PairWithPosition.make(Sym$text, LList.Empty, "/tmp/1626931935854_0.772661302365186-0/youngandroidproject/../src/io/zaldatec/focusmhtcet/Focus_MHT_CET2/Special_Events.yail", 118972);
            Sym$Stop_Playing = (SimpleSymbol) new SimpleSymbol("Stop_Playing").readResolve();
            Sym$Youtube_Embed_Player1 = (SimpleSymbol) new SimpleSymbol("Youtube_Embed_Player1").readResolve();
            Sym$TitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            Sym$Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Sym$Theme = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            Sym$ShowStatusBar = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            Sym$ShowOptionsMenu = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            Sym$ScreenOrientation = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            Sym$ReceiveSharedText = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            // Colors are stored as unsigned 32-bit values in a two-word IntNum.
            int[] primaryColorDarkWords = new int[2];
            primaryColorDarkWords[0] = -3351751;
            Color$PrimaryColorDark = IntNum.make(primaryColorDarkWords);
            Sym$PrimaryColorDark = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            int[] primaryColorWords = new int[2];
            primaryColorWords[0] = -30898572;
            Color$PrimaryColor = IntNum.make(primaryColorWords);
            Sym$PrimaryColor = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            Sym$KeepScreenOn = (SimpleSymbol) new SimpleSymbol("KeepScreenOn").readResolve();
            Sym$HighQuality = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
            Sym$AppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Sym$AppId = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            Quantity$2 = IntNum.make(2);
            Sym$AlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            Sym$number = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            Quantity$3 = IntNum.make(3);
            Sym$AlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            Sym$g$close = (SimpleSymbol) new SimpleSymbol("g$close").readResolve();
            Sym$the$Mnnull$Mnvalue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Sym$getMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Sym$Special_Events = (SimpleSymbol) new SimpleSymbol("Special_Events").readResolve();
        } catch (Throwable $ex) {
            throw rethrowUnchecked($ex);
        }
    }

    @Override
    public void run() {
        // Runnable entry point. The current consumer is saved and replaced by VoidConsumer, so
        // values that run($ctx) writes are discarded. runCleanup then gets the saved consumer with
        // null on success or with the thrown exception on failure.
        CallContext $ctx = CallContext.getInstance();
        Consumer $consumer = $ctx.consumer;

        $ctx.consumer = VoidConsumer.instance;
        try {
            this.run($ctx);
            ModuleBody.runCleanup($ctx, null, $consumer);
        } catch (Throwable $ex) {
            ModuleBody.runCleanup($ctx, $ex, $consumer);
        }
    }

    public final void run(CallContext $ctx) throws Throwable {
        // When reached through run(), $result is VoidConsumer, so the results written to it below
        // are dropped.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named Special_Events, and the global variable environment
        // Special_Events-global-vars, built by appending the suffix to the symbol's name.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Sym$Special_Events));
        Object[] arg$Ar = new Object[2];
        arg$Ar[0] = misc.symbol$To$String(Sym$Special_Events);
        arg$Ar[1] = "-global-vars";
        FString globalVarsName = strings.stringAppend(arg$Ar);
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Special_Events = null;
        this.form$Mnname$Mnsymbol = Sym$Special_Events;
        // Resets every pending list to empty, so a repeated run does not carry entries over.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Each step below tests $Stthis$Mnis$Mnthe$Mnrepl$St, and any value other than
        // Boolean.FALSE counts as set. When it is set, the effect happens at once through
        // runtime's current form; otherwise it is queued on this form's lists for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // g$close starts as FALSE either way. It is set directly here, or later through
            // closeValueThunk, whose selector 19 returns Boolean.FALSE when $define evaluates the
            // global thunks.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$close, Boolean.FALSE), $result);
        } else {
            this.addToGlobalVars(Sym$g$close, closeValueThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$AlignHorizontal, Quantity$3, Sym$number);
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$AlignVertical, Quantity$2, Sym$number);
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$AppId, "YOUR_APP_ID", Sym$text);
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$AppName, "Focus_MHT_CET2", Sym$text);
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$HighQuality, Boolean.TRUE, Sym$boolean);
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$KeepScreenOn, Boolean.TRUE, Sym$boolean);
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$PrimaryColor, Color$PrimaryColor, Sym$number);
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$PrimaryColorDark, Color$PrimaryColorDark, Sym$number);
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$ReceiveSharedText, "none", Sym$text);
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$ScreenOrientation, "user", Sym$text);
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$ShowOptionsMenu, Boolean.FALSE, Sym$boolean);
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$ShowStatusBar, Boolean.FALSE, Sym$boolean);
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$Theme, "AppTheme.Light", Sym$text);
            runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$Title, "Special_Events", Sym$text);
            // Only the last property call's result reaches $result; the earlier results are
            // discarded.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$TitleVisible, Boolean.FALSE, Sym$boolean), $result);
        } else {
            // Properties are wrapped in a Promise so that $define applies them once, after the
            // components and global variables exist.
            this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$Special_Events$BackPressed, this.Special_Events$BackPressed);
        } else {
            // Binds the handler procedure under Special_Events$BackPressed. The addToEvents call
            // just below records (Special_Events . BackPressed) so $define can register the event.
            // Dropping either half leaves the event unregistered or its handler unbound.
            this.addToFormEnvironment(Sym$Special_Events$BackPressed, this.Special_Events$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // On this path the event is registered against runtime's current form, cast to
            // HandlesEventDispatching, rather than against this.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Special_Events", "BackPressed");
        } else {
            this.addToEvents(Sym$Special_Events, Sym$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$Special_Events$OnAppResume, this.Special_Events$OnAppResume);
        } else {
            this.addToFormEnvironment(Sym$Special_Events$OnAppResume, this.Special_Events$OnAppResume);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Special_Events", "OnAppResume");
        } else {
            this.addToEvents(Sym$Special_Events, Sym$OnAppResume);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$Special_Events$Initialize, this.Special_Events$Initialize);
        } else {
            this.addToFormEnvironment(Sym$Special_Events$Initialize, this.Special_Events$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Special_Events", "Initialize");
        } else {
            this.addToEvents(Sym$Special_Events, Sym$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$Special_Events$OnAppPause, this.Special_Events$OnAppPause);
        } else {
            this.addToFormEnvironment(Sym$Special_Events$OnAppPause, this.Special_Events$OnAppPause);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Special_Events", "OnAppPause");
        } else {
            this.addToEvents(Sym$Special_Events, Sym$OnAppPause);
        }
        // The field starts null; $define fills it through SlotSet after constructing the
        // arrangement with the form as its container.
        this.Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // This path uses verticalArrangementReplThunk, which sets the same Height and Width of
            // -2 as the queued thunk.
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Special_Events, Str$VerticalArrangementTypeRepl, Sym$Vertical_Arrangement1, verticalArrangementReplThunk), $result);
        } else {
            this.addToComponents(Sym$Special_Events, Str$VerticalArrangementType, Sym$Vertical_Arrangement1, verticalArrangementThunk);
        }
        this.Youtube_Embed_Player1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The player has no property thunk, so Boolean.FALSE is passed and $define skips its
            // init step.
            Values.writeValues(runtime.addComponentWithinRepl(Sym$Special_Events, Str$YoutubeEmbedPlayerTypeRepl, Sym$Youtube_Embed_Player1, Boolean.FALSE), $result);
        } else {
            this.addToComponents(Sym$Special_Events, Str$YoutubeEmbedPlayerType, Sym$Youtube_Embed_Player1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$Youtube_Embed_Player1$onExitFullScreen, this.Youtube_Embed_Player1$onExitFullScreen);
        } else {
            this.addToFormEnvironment(Sym$Youtube_Embed_Player1$onExitFullScreen, this.Youtube_Embed_Player1$onExitFullScreen);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Youtube_Embed_Player1", "onExitFullScreen");
        } else {
            this.addToEvents(Sym$Youtube_Embed_Player1, Sym$onExitFullScreen);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Sym$Youtube_Embed_Player1$onFullScreen, this.Youtube_Embed_Player1$onFullScreen);
        } else {
            this.addToFormEnvironment(Sym$Youtube_Embed_Player1$onFullScreen, this.Youtube_Embed_Player1$onFullScreen);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Youtube_Embed_Player1", "onFullScreen");
        } else {
            this.addToEvents(Sym$Youtube_Embed_Player1, Sym$onFullScreen);
        }
        runtime.initRuntime();
    }

    // Applies the designer properties of the screen.
    static Object applyFormProperties() {
        // This list matches the flag-set branch of run property for property, so a value changed
        // in one must be changed in the other.
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$AlignHorizontal, Quantity$3, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$AlignVertical, Quantity$2, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$AppId, "YOUR_APP_ID", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$AppName, "Focus_MHT_CET2", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$HighQuality, Boolean.TRUE, Sym$boolean);
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$KeepScreenOn, Boolean.TRUE, Sym$boolean);
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$PrimaryColor, Color$PrimaryColor, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$PrimaryColorDark, Color$PrimaryColorDark, Sym$number);
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$ReceiveSharedText, "none", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$ScreenOrientation, "user", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$ShowOptionsMenu, Boolean.FALSE, Sym$boolean);
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$ShowStatusBar, Boolean.FALSE, Sym$boolean);
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$Theme, "AppTheme.Light", Sym$text);
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$Title, "Special_Events", Sym$text);
        // The TitleVisible result is returned and becomes the value of the Promise that $define
        // forces.
        return runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$TitleVisible, Boolean.FALSE, Sym$boolean);
    }

    // Marks the screen as closing, stops the video and goes back to the home screen.
    public Object Special_Events$BackPressed() throws Throwable {
        runtime.setThisForm();
        // g$close is set before the video is stopped. An OnAppResume fired while leaving then sees
        // TRUE and does not resume playback.
        runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$close, Boolean.TRUE);
        runtime.callComponentMethod(Sym$Youtube_Embed_Player1, Sym$Stop_Playing, LList.Empty, LList.Empty);
        // Opens Home_Screen, with Pair$Mn4 giving text as the type of the single argument.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Home_Screen"), Pair$Mn4, "open another screen");
    }

    // Resumes the player unless the screen is closing.
    public Object Special_Events$OnAppResume() throws Throwable {
        runtime.setThisForm();
        // Worked case: after BackPressed, g$close is TRUE, not yields FALSE, and the method
        // returns Values.empty without calling onResume. While g$close is FALSE, not yields TRUE
        // and onResume runs. An unbound g$close reads as runtime's null value.
        return runtime.callYailPrimitive(runtime.yail$Mnnot,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Sym$g$close, runtime.$Stthe$Mnnull$Mnvalue$St)),
                Pair$Mn3, "not") != Boolean.FALSE
                ? runtime.callComponentMethod(Sym$Youtube_Embed_Player1, Sym$onResume, LList.Empty, LList.Empty)
                : Values.empty;
    }

    // Loads the video id passed as start value and embeds the player in the arrangement.
    public Object Special_Events$Initialize() throws Throwable {
        runtime.setThisForm();
        // Resetting here lets resume work normally until the next back press.
        runtime.addGlobalVarToCurrentFormEnvironment(Sym$g$close, Boolean.FALSE);
        // The start value passed when this screen was opened is coerced to text and set as the
        // player's Video_ID.
        runtime.setAndCoerceProperty$Ex(Sym$Youtube_Embed_Player1, Sym$Video_ID,
                runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"),
                Sym$text);
        // Calls the player's Youtube_Embed_Player method with one component argument:
        // Vertical_Arrangement1, looked up in the current form environment.
        return runtime.callComponentMethod(Sym$Youtube_Embed_Player1, Sym$Youtube_Embed_Player,
                LList.list1(runtime.lookupInCurrentFormEnvironment(Sym$Vertical_Arrangement1)), Pair$Mn2);
    }

    /**
     * Pauses the player on every app pause, without consulting g$close.
     */
    public Object Special_Events$OnAppPause() {
        runtime.setThisForm();
        return runtime.callComponentMethod(Sym$Youtube_Embed_Player1, Sym$onPause, LList.Empty, LList.Empty);
    }

    /**
     * Used when $Stthis$Mnis$Mnthe$Mnrepl$St is set. It is identical to initVerticalArrangement,
     * so any edit must be made in both.
     */
    static Object initVerticalArrangementInRepl() {
        runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Height, Quantity$Mn2, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Width, Quantity$Mn2, Sym$number);
    }

    /**
     * Queued with the arrangement in addToComponents and run by $define's init-thunk loop, before
     * callInitialize.
     */
    static Object initVerticalArrangement() {
        runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Height, Quantity$Mn2, Sym$number);
        return runtime.setAndCoerceProperty$Ex(Sym$Vertical_Arrangement1, Sym$Width, Quantity$Mn2, Sym$number);
    }

    // Shows the status and navigation bars again after leaving full screen.
    public Object Youtube_Embed_Player1$onExitFullScreen() {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$ShowStatusBar, Boolean.TRUE, Sym$boolean);
        return runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$ShowNavBar, Boolean.TRUE, Sym$boolean);
    }

    // Hides the status and navigation bars while in full screen.
    public Object Youtube_Embed_Player1$onFullScreen() {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$ShowStatusBar, Boolean.FALSE, Sym$boolean);
        return runtime.setAndCoerceProperty$Ex(Sym$Special_Events, Sym$ShowNavBar, Boolean.FALSE, Sym$boolean);
    }

    /**
     * Returns the runtime class's simple name, which dispatchGenericEvent uses to build handler
     * names. A null component throws NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    // Form logging is disabled.
    public void androidLogForm(Object message) {
    }

    /**
     * The log text is formatted with ~A directives and passed to androidLogForm before the binding
     * is stored. form$Mnenvironment must already have been created by run.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        Object[] arg$Ar = new Object[4];
        arg$Ar[0] = "Adding ~A to env ~A with value ~A";
        arg$Ar[1] = name;
        arg$Ar[2] = this.form$Mnenvironment;
        arg$Ar[3] = value;
        this.androidLogForm(Format.formatToString(0, arg$Ar));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Falls back to defaultValue both while the environment is still null and when the name is
     * unbound.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // With Boolean.FALSE as the default, an unbound name and one bound to FALSE look the same;
        // dispatchGenericEvent treats FALSE as no handler.
        return this.lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // Reads form$Mnenvironment directly, so it requires run to have created it.
        return this.form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        Object[] arg$Ar = new Object[4];
        arg$Ar[0] = "Adding ~A to env ~A with value ~A";
        arg$Ar[1] = name;
        arg$Ar[2] = this.global$Mnvar$Mnenvironment;
        arg$Ar[3] = value;
        this.androidLogForm(Format.formatToString(0, arg$Ar));
        // Same logging step as addToFormEnvironment, but binds in global$Mnvar$Mnenvironment,
        // which $define fills from the global thunks.
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Example: queuing BackPressed and then OnAppResume gives ((Special_Events . OnAppResume)
        // (Special_Events . BackPressed)). $define registers this list without reversing it.
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        // Entries are four-element lists (container type name init-thunk), which $define reads
        // with car, cadr, caddr and cadddr.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        // Each entry is (name thunk). $define calls the thunk and binds its result as the
        // variable's value.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Holds promises or thunks that $define forces in queuing order, after the global
        // variables are set.
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object message) {
        // A null message is passed on as null, not as the text of toString.
        RetValManager.sendError(message == null ? null : message.toString());
    }

    public void processException(Object ex) {
        try {
            // Fetches getMessage as a named part of the exception and applies it with no
            // arguments, calling the exception's getMessage through Kawa's dynamic lookup.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Sym$getMessage));
            // The error type comes from YailRuntimeError when ex is one and is Runtime Error
            // otherwise. The last argument is the End Application text.
            RuntimeErrorAlert.alert(this,
                    message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable $ex) {
            throw rethrowUnchecked($ex);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
        boolean handled;
        if (this.isBoundInFormEnvironment(componentSymbol)) {
            // A different object bound under that name leaves the event unhandled and delegation
            // unchanged.
            if (this.lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = this.lookupHandler(registeredComponentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // A permission failure raised by the form's own PermissionNeeded event is
                    // reported through processException. Any other permission failure goes to
                    // PermissionDenied with the permission that was needed.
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
            // Dropping the delegation stops this form from being asked again for an event it has
            // no binding for.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object[] arg$Ar = new Object[4];
        arg$Ar[0] = "any$";
        arg$Ar[1] = this.getSimpleName(component);
        arg$Ar[2] = "$";
        arg$Ar[3] = eventName;
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(arg$Ar));
        Object handler = this.lookupInFormEnvironment(handlerSymbol);
        // Boolean.FALSE from the lookup means no generic handler is bound, so the event is
        // ignored.
        if (handler != Boolean.FALSE) {
            try {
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
     * Handlers are bound under symbols such as Special_Events$BackPressed, so this finds one only
     * when makeFullEventName yields that name. An unbound name comes back as Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(),
                eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            // Scheme becomes the default language before run evaluates anything.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is reported through processException, and building
                // continues with whatever run had queued.
                this.run();
            } catch (Exception ex) {
                this.androidLogForm(ex.getMessage());
                this.processException(ex);
            }
            Special_Events = this;
            this.addToFormEnvironment(Sym$Special_Events, this);
            Object registerList = this.events$Mnto$Mnregister;
            // Registers events in list order, which is newest first because addToEvents conses and
            // this loop does not reverse.
            while (registerList != LList.Empty) {
                Pair pair = (Pair) registerList;
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
                registerList = pair.getCdr();
            }
            try {
                // Example: Vertical_Arrangement1 is queued before Youtube_Embed_Player1, so the
                // list holds the player first. Reversing restores arrangement then player, so a
                // container queued earlier exists before its children.
                LList reversedComponentsList = lists.reverse(this.components$Mnto$Mncreate);
                // Added now, *the-null-value* sits in front of g$close. Once reversed, the list is
                // (g$close, *the-null-value*), so g$close is bound first to FALSE and
                // *the-null-value* next to null.
                this.addToGlobalVars(Sym$the$Mnnull$Mnvalue, nullValueThunk);
                Object componentsList = reversedComponentsList;
                while (componentsList != LList.Empty) {
                    Pair pair = (Pair) componentsList;
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    // The container is found by symbol, so it must already be in the form
                    // environment. For both components here it is the form itself, bound a few
                    // lines above.
                    Object container = this.lookupInFormEnvironment((Symbol) containerName);
                    // Invoke.make constructs an instance of the class named by componentType,
                    // passing the container to its constructor.
                    Object newComponent = Invoke.make.apply2(componentType, container);
                    // Stores the new component in the field of the same name, such as
                    // Vertical_Arrangement1, and then binds it in the form environment too.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, newComponent);
                    this.addToFormEnvironment((Symbol) componentName, newComponent);
                    componentsList = pair.getCdr();
                }
                Object globalVarsList = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (globalVarsList != LList.Empty) {
                    Pair pair = (Pair) globalVarsList;
                    Object varWithThunk = pair.getCar();
                    Object varName = lists.car.apply1(varWithThunk);
                    Object varValThunk = lists.cadr.apply1(varWithThunk);
                    // Calling the thunk yields the starting value, for example Boolean.FALSE for
                    // g$close through selector 19.
                    this.addToGlobalVarEnvironment((Symbol) varName, Scheme.applyToArgs.apply1(varValThunk));
                    globalVarsList = pair.getCdr();
                }
                Object formDoAfterCreationList = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (formDoAfterCreationList != LList.Empty) {
                    Pair pair = (Pair) formDoAfterCreationList;
                    // Forcing runs the queued promise, here the one that applies the designer
                    // properties.
                    misc.force(pair.getCar());
                    formDoAfterCreationList = pair.getCdr();
                }
                componentsList = reversedComponentsList;
                while (componentsList != LList.Empty) {
                    Pair pair = (Pair) componentsList;
                    Object componentInfo = pair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // An init thunk of Boolean.FALSE means there are no properties to set, as with
                    // Youtube_Embed_Player1, so the step is skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    componentsList = pair.getCdr();
                }
                componentsList = reversedComponentsList;
                while (componentsList != LList.Empty) {
                    Pair pair = (Pair) componentsList;
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Initialize runs last, reading each component back from its field, so every
                    // component already has its properties when its Initialize is called.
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
     * Joins the names of the given symbols into one symbol; for example, symbols a and b give ab.
     * Every element must be a Symbol, or the cast throws a ClassCastException that is rethrown.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) {
        try {
            LList symbols = LList.makeList(argsArray, 0);
            LList names = LList.Empty;
            Object rest = symbols;
            while (rest != LList.Empty) {
                Pair pair = (Pair) rest;
                rest = pair.getCdr();
                // Prepending builds names in reverse order, which reverseInPlace undoes before the
                // strings are appended.
                names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
            }
            Object result = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
            return misc.string$To$Symbol((CharSequence) result);
        } catch (Throwable $ex) {
            throw rethrowUnchecked($ex);
        }
    }

    /**
     * Supplies null as the value of *the-null-value* through nullValueThunk.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module, then creates the frame and points it back at this screen before any
     * ModuleMethod is built, since each method routes its calls through that frame. The selector
     * numbers given here must match the case labels in SpecialEventsFrame.
     */
    public Special_Events() {
        ModuleInfo.register(this);
        SpecialEventsFrame frame = new SpecialEventsFrame();
        frame.mainForm = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Sym$get$Mnsimple$Mnname, 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, Sym$android$Mnlog$Mnform, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Sym$add$Mnto$Mnform$Mnenvironment, 8194);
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
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime5684751072912217079.scm:615");
        this.$define = new ModuleMethod(frame, 18, "$define", 0);
        closeValueThunk = new ModuleMethod(frame, 19, null, 0);
        formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        this.Special_Events$BackPressed = new ModuleMethod(frame, 21, Sym$Special_Events$BackPressed, 0);
        this.Special_Events$OnAppResume = new ModuleMethod(frame, 22, Sym$Special_Events$OnAppResume, 0);
        this.Special_Events$Initialize = new ModuleMethod(frame, 23, Sym$Special_Events$Initialize, 0);
        this.Special_Events$OnAppPause = new ModuleMethod(frame, 24, Sym$Special_Events$OnAppPause, 0);
        verticalArrangementReplThunk = new ModuleMethod(frame, 25, null, 0);
        verticalArrangementThunk = new ModuleMethod(frame, 26, null, 0);
        this.Youtube_Embed_Player1$onExitFullScreen = new ModuleMethod(frame, 27, Sym$Youtube_Embed_Player1$onExitFullScreen, 0);
        this.Youtube_Embed_Player1$onFullScreen = new ModuleMethod(frame, 28, Sym$Youtube_Embed_Player1$onFullScreen, 0);
    }

    /**
     * Starting value of g$close, returned through closeValueThunk.
     */
    static Boolean closeInitialValue() {
        return Boolean.FALSE;
    }

    /**
     * Same unchecked rethrow as in SpecialEventsFrame: the erased cast lets checked exceptions
     * leave methods that declare none.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
