/*
 * Embeds a YouTube player in an App Inventor screen. Video_ID stores an id. Youtube_Embed_Player
 * then builds a JavaScript-enabled WebView, hands it to VideoClient and VideoChromeClient, adds it
 * to the arrangement and loads the embed URL for that id. Those clients report back through the
 * VideoListener methods, and each method raises one named event through EventDispatcher.
 * Stop_Playing, onPause and onResume act on the WebView field, so they need Youtube_Embed_Player
 * to have run first, since the field is null before that.
 */
package yt.DeepHost.Youtube_Embed_Player;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import yt.DeepHost.Youtube_Embed_Player.library.VideoChromeClient;
import yt.DeepHost.Youtube_Embed_Player.library.VideoClient;
import yt.DeepHost.Youtube_Embed_Player.library.VideoListener;

/**
 * The extension's component: plays a YouTube video in a WebView placed in an arrangement, and
 * raises the library's reports as its events.
 */
public class Youtube_Embed_Player extends AndroidNonvisibleComponent implements VideoListener {
    /**
     * Handed to VideoClient; when true, the client clicks the page's large play button once the
     * page finishes loading.
     */
    private final boolean autoplay = true;
    private String videoId = "";
    private WebView webView;

    public Youtube_Embed_Player(ComponentContainer container) {
        super(container.$form());
    }

    /**
     * Read only when Youtube_Embed_Player builds the URL, so it must be set before that call; a
     * later change does not reload the page.
     */
    public void Video_ID(String id) {
        videoId = id;
    }

    /** Puts the player in the arrangement, filling it, and loads the video's embed page. */
    public void Youtube_Embed_Player(AndroidViewComponent arrangement) {
        webView = new WebView(form);
        webView.getSettings().setJavaScriptEnabled(true);
        // Both clients are attached before loadUrl, so the first page start is already reported as
        // onLoading.
        new VideoClient(webView, autoplay, this);
        new VideoChromeClient(form, form, webView, this);
        ((ViewGroup) arrangement.getView()).addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl("https://www.youtube.com/embed/" + videoId);
    }

    public void Stop_Playing() {
        webView.loadUrl("javascript:(function() { document.getElementById('movie_player').stopVideo(); })()");
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    @Override
    public void OnLoading() {
        EventDispatcher.dispatchEvent(this, "onLoading");
    }

    @Override
    public void OnLoaded() {
        EventDispatcher.dispatchEvent(this, "onLoaded");
    }

    @Override
    public void OnPlaying(String current, String duration) {
        // Both values arrive as text already formatted by VideoClient, such as "1:23" and
        // "1:02:05".
        EventDispatcher.dispatchEvent(this, "onPlaying", current, duration);
    }

    @Override
    public void OnFullScreen() {
        EventDispatcher.dispatchEvent(this, "onFullScreen");
    }

    @Override
    public void OnExitFullScreen() {
        EventDispatcher.dispatchEvent(this, "onExitFullScreen");
    }
}
