/*
 * Robolectric tests of the Special_Events screen, which puts the Youtube_Embed_Player component's
 * WebView into Vertical_Arrangement1. Every test starts from open, which passes a start value
 * through the APP_INVENTOR_START extra and only creates and starts the activity, so each test
 * decides for itself whether resume runs. The WebView is taken as the arrangement's first child.
 * The tests drive it through the activity lifecycle, its WebChromeClient and WebViewClient, back
 * presses, and the screen's generated globals and procedures. The global g$close links these: back
 * sets it to true, and the resume handler tests it as a condition.
 */
package io.zaldatec.focusmhtcet.Focus_MHT_CET2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Values;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SpecialEventsTest {
    private ActivityController<Special_Events> controller;
    private Special_Events screen;
    private WebView web;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(Special_Events.class, new Intent().putExtra("APP_INVENTOR_START", "M7lc1UVf-VE")).create().start();
        screen = controller.get();
        // The component adds the WebView to the arrangement before anything else, so it is child
        // 0.
        web = (WebView) ((ViewGroup) screen.Vertical_Arrangement1.getView()).getChildAt(0);
    }

    private boolean statusBarHidden() {
        // The status bar counts as hidden while the window carries FLAG_FULLSCREEN.
        return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    private boolean navBarHidden() {
        return (screen.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
    }

    @Test
    public void openingFillsTheScreenWithThePlayerOfTheStartValue() {
        controller.resume().visible();
        View arrangement = screen.Vertical_Arrangement1.getView();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().height);
        // One container sits between the arrangement and the content view.
        assertSame(screen.findViewById(android.R.id.content), arrangement.getParent().getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.getLayoutParams().height);
        // The embed URL ends with the start value, so Video_ID ran before the player was placed.
        assertEquals("https://www.youtube.com/embed/M7lc1UVf-VE", shadowOf(web).getLastLoadedUrl());
        assertEquals("Special_Events", screen.getTitle().toString());
        assertTrue(statusBarHidden());
        assertFalse(screen.getActionBar().isShowing());
    }

    @Test
    public void fullScreenHidesTheBarsAndLeavingShowsThem() {
        // Shows the status bar first, so that hiding it on entering full screen and showing it
        // again on exit can both be observed.
        screen.ShowStatusBar(true);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        chrome.onShowCustomView(new View(screen), () -> { });
        assertTrue(statusBarHidden());
        assertTrue(navBarHidden());
        chrome.onHideCustomView();
        assertFalse(statusBarHidden());
        assertFalse(navBarHidden());
        // Leaving full screen leaves the requested orientation at SCREEN_ORIENTATION_USER.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, screen.getRequestedOrientation());
    }

    @Test
    public void pauseAndResumeReachTheWebView() {
        controller.resume().pause();
        assertTrue(shadowOf(web).wasOnResumeCalled());
        assertTrue(shadowOf(web).wasOnPauseCalled());
    }

    @Test
    public void afterBackAResumeLeavesTheWebViewAlone() {
        // Back sets g$close to true, which makes the resume handler skip the WebView's onResume.
        screen.onBackPressed();
        controller.resume();
        assertFalse(shadowOf(web).wasOnResumeCalled());
    }

    @Test
    public void backStopsTheVideoAndOpensHomeScreen() {
        screen.onBackPressed();
        // Stop_Playing's script is the last URL the WebView loaded.
        assertEquals("javascript:(function() { document.getElementById('movie_player').stopVideo(); })()", shadowOf(web).getLastLoadedUrl());
        assertEquals(Boolean.TRUE, screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$close")));
        assertEquals("io.zaldatec.focusmhtcet.Focus_MHT_CET2.Home_Screen", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theDispatchAndExceptionProceduresTakeTheirArguments() throws Throwable {
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen, "Special_Events", "BackPressed", new Object[0]));
        assertEquals("io.zaldatec.focusmhtcet.Focus_MHT_CET2.Home_Screen", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertSame(Values.empty, screen.dispatchGenericEvent.apply4(screen, "BackPressed", Boolean.TRUE, new Object[0]));
        screen.process$Mnexception.apply1(new YailRuntimeError("No video", "Player Error"));
        assertEquals("Player Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aFailingHandlerEndsInTheRuntimeErrorAlert() {
        // A non-boolean g$close makes the resume handler's condition fail, and the runtime error
        // alert quotes the offending value.
        screen.global$Mnvar$Mnenvironment.put(misc.string$To$Symbol("g$close"), "maybe");
        controller.resume();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("maybe"));
        assertFalse(shadowOf(web).wasOnResumeCalled());
        // The neutral button closes the screen, but only after the main looper runs the posted
        // work.
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEventUnderANameNoLongerBoundIsUnregisteredAndNotHandled() {
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Registers the component name "Gone" while nothing is bound to it, so the next onLoading
        // finds no component, drops the registration and calls no handler.
        EventDispatcher.registerEventForDelegation(screen, "Gone", "onLoading");
        client.onPageStarted(web, "https://www.youtube.com/embed/M7lc1UVf-VE", null);
        // Binding the name and a handler now has no effect because the registration is already
        // gone, so the second page start pauses nothing.
        screen.form$Mnenvironment.put(misc.string$To$Symbol("Gone"), screen.Youtube_Embed_Player1);
        screen.form$Mnenvironment.put(misc.string$To$Symbol("Gone$onLoading"), screen.Special_Events$OnAppPause);
        client.onPageStarted(web, "https://www.youtube.com/embed/M7lc1UVf-VE", null);
        assertFalse(shadowOf(web).wasOnPauseCalled());

        // After registering again, onLoading reaches the bound OnAppPause procedure, which pauses
        // the WebView.
        EventDispatcher.registerEventForDelegation(screen, "Gone", "onLoading");
        client.onPageStarted(web, "https://www.youtube.com/embed/M7lc1UVf-VE", null);
        assertTrue(shadowOf(web).wasOnPauseCalled());
    }
}
