/*
 * Unit tests of the player library's VideoClient, VideoChromeClient and Hide_Element, run under
 * Robolectric. They use a WebView whose loadUrl calls are all recorded in urls, and a listener
 * that appends each report to told. Since no page script runs, answer plays the page's part: it
 * checks the last script passed to evaluateJavascript and feeds a value to its callback. idle100
 * advances the main looper clock by 100 ms, which lets the library's delayed and repeating tasks
 * run. setUp builds a fresh activity and WebView for each test.
 */
package yt.DeepHost.Youtube_Embed_Player.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerLibraryTest {
    /**
     * The script that removes the context menu popups. It is the first load after a page finishes,
     * the last of Hide_Element's loads, and the load made on a long click.
     */
    private static final String REMOVE_MENU = "javascript:(function() {  var elements = document.getElementsByClassName('ytp-popup ytp-contextmenu'); while(elements.length > 0)elements[0].parentNode.removeChild(elements[0]);  })()";

    private final List<String> urls = new ArrayList<>();
    private final List<String> told = new ArrayList<>();
    private Activity activity;
    private WebView web;

    private final VideoListener listener = new VideoListener() {
        public void OnLoading() { told.add("loading"); }
        public void OnLoaded() { told.add("loaded"); }
        public void OnPlaying(String current, String duration) { told.add(current + " of " + duration); }
        public void OnFullScreen() { told.add("full"); }
        public void OnExitFullScreen() { told.add("exit"); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Records every URL, javascript: ones included, in call order, then still calls super so
        // the shadow's last loaded URL stays current.
        web = new WebView(activity) {
            @Override
            public void loadUrl(String url) {
                urls.add(url);
                super.loadUrl(url);
            }
        };
    }

    private static void idle100() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @SuppressWarnings("unchecked")
    private void answer(String expectedCall, String value) {
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains(expectedCall));
        ((ValueCallback<String>) shadowOf(web).getLastEvaluatedJavascriptCallback()).onReceiveValue(value);
    }

    @Test
    public void videoClientHidesUntilLoadedRefusesNavigationAndReportsPlayback() {
        new VideoClient(web, false, listener);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A page start hides the WebView and reports loading, but loads nothing.
        client.onPageStarted(web, "https://www.youtube.com/embed/x", null);
        assertEquals(View.INVISIBLE, web.getVisibility());
        assertEquals(List.of("loading"), told);
        assertTrue(urls.isEmpty());

        client.onPageFinished(web, "https://www.youtube.com/embed/x");
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(List.of("loading", "loaded"), told);
        // The menu removal plus the 24 loads Hide_Element makes, with no play-button click because
        // autoplay is off.
        assertEquals(1 + 24, urls.size());
        assertEquals(REMOVE_MENU, urls.get(0));
        assertFalse(urls.stream().anyMatch(u -> u.contains("ytp-large-play-button")));
        // Returning true keeps the WebView from following any link.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.com/"));

        idle100();
        // A "null" duration reports nothing, and the next poll asks for the duration again.
        answer("getDuration()", "null");
        idle100();
        // 3725 s is 1 h, 2 min and 5 s, shown as 1:02:05 once reported; from now on, polls ask for
        // the current time.
        answer("getDuration()", "3725");
        idle100();
        // 83.9 s shows as 1:23, so fractions are dropped rather than rounded, and minutes below an
        // hour have no padding; entries 0 and 1 of told hold loading and loaded.
        answer("getCurrentTime()", "83.9");
        assertEquals("1:23 of 1:02:05", told.get(2));
        idle100();
        answer("getCurrentTime()", "84.2");
        assertEquals("1:24 of 1:02:05", told.get(3));
    }

    @Test
    public void videoClientClicksPlayOnlyWithAutoplay() {
        new VideoClient(web, true, listener);
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.youtube.com/embed/x");
        // With autoplay on, the last load after the page finishes clicks the large play button.
        assertEquals("javascript:(function() { document.querySelector('button[class=\"ytp-large-play-button ytp-button\"]').click(); })()",
                urls.get(urls.size() - 1));
    }

    @Test
    public void chromeClientMovesFullScreenIntoDecorViewAndBack() {
        // Recorded to check that it is restored on leaving full screen.
        int setupOrientation = activity.getRequestedOrientation();
        new VideoChromeClient(activity, activity, web, listener);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        boolean[] hidden = {false};
        View custom = new View(activity);
        assertNull(chrome.getDefaultVideoPoster());

        // Entering full screen adds the view to the decor view, requests a fixed orientation, sets
        // new system UI flags, supplies a video poster and reports full.
        chrome.onShowCustomView(custom, () -> hidden[0] = true);
        assertSame(decor, custom.getParent());
        assertEquals(0, activity.getRequestedOrientation());
        assertEquals(3846, decor.getSystemUiVisibility());
        assertNotNull(chrome.getDefaultVideoPoster());
        assertEquals(List.of("full"), told);

        // A second show while a custom view is up acts as an exit: the earlier view is removed,
        // its callback runs, flags and orientation are restored and exit is reported, while the
        // new view is not shown.
        chrome.onShowCustomView(new View(activity), () -> { });
        assertNull(custom.getParent());
        assertTrue(hidden[0]);
        assertEquals(flags, decor.getSystemUiVisibility());
        assertEquals(setupOrientation, activity.getRequestedOrientation());
        assertEquals(List.of("full", "exit"), told);
        assertNull(chrome.getDefaultVideoPoster());
    }

    @Test
    public void chromeClientBlanksThePageWithoutNetwork() {
        new VideoChromeClient(activity, activity, web, listener);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // With a network present, progress loads nothing; once the active network is null,
        // progress makes the client load an empty string.
        chrome.onProgressChanged(web, 50);
        assertEquals(List.of(), urls);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        chrome.onProgressChanged(web, 60);
        assertEquals(List.of(""), urls);
    }

    @Test
    public void hideElementHidesAndRemovesEachClassThenShowsTheButtonsAgain() {
        // The constructor makes 24 loads at once: twelve pairs, each hiding the first element of a
        // class and then removing all elements of that class, with the last pair aimed at the
        // context menu.
        new Hide_Element(web);
        assertEquals(24, urls.size());
        assertEquals("javascript:(function() { var elements = document.getElementsByClassName('ytp-chrome-top-buttons')[0].style.display='none'; })()", urls.get(0));
        assertEquals("javascript:(function() {  var elements = document.getElementsByClassName('ytp-chrome-top-buttons'); while(elements.length > 0)elements[0].parentNode.removeChild(elements[0]);  })()", urls.get(1));
        for (int i = 0; i < 24; i += 2) {
            // Extracts the class name from the hide script's first getElementsByClassName
            // argument.
            String hidden = urls.get(i).replaceAll(".*ByClassName\\('([^']*)'\\).*", "$1");
            assertTrue(urls.get(i).endsWith("[0].style.display='none'; })()"));
            assertTrue(urls.get(i + 1).contains("ByClassName('" + hidden + "'); while"));
        }
        assertEquals(REMOVE_MENU, urls.get(23));

        // After 100 ms, two more loads show the settings and fullscreen buttons again.
        idle100();
        assertEquals(26, urls.size());
        assertTrue(urls.get(24).contains("'ytp-button ytp-settings-button')[0].style.display='inline'"));
        assertTrue(urls.get(25).contains("'ytp-fullscreen-button ytp-button')[0].style.display='inline'"));

        // The long-click listener consumes the click and removes the context menu again.
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        assertEquals(REMOVE_MENU, urls.get(26));
    }
}
