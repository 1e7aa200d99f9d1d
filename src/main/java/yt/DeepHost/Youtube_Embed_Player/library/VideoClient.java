/*
 * Gives the WebView a WebViewClient that runs the player's page lifecycle and reports playback
 * time. While a page loads the view is invisible and OnLoading fires. On finish the view is shown,
 * OnLoaded fires, the context menu and listed controls are stripped, and the play button is
 * clicked if autoplay is set. get_duration_time then polls every 100 ms until the player returns a
 * duration. It then hands off to get_current_time, which keeps polling and sends both times,
 * formatted, to OnPlaying. duration_time must be filled before the current-time loop reads it.
 */
package yt.DeepHost.Youtube_Embed_Player.library;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class VideoClient {
    /**
     * Raw numeric strings from the page with the JSON quotes stripped, shared by the two polling
     * loops.
     */
    String current_time, duration_time;
    VideoListener listener;

    public VideoClient(final WebView webView, final boolean autoplay, final VideoListener videoListener) {

        listener = videoListener;

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                view.setVisibility(View.INVISIBLE);
                videoListener.OnLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.setVisibility(View.VISIBLE);
                videoListener.OnLoaded();
                removechild(webView,"ytp-popup ytp-contextmenu");
                // Rebuilt on every finished page, which also reinstalls the long-click listener.
                new Hide_Element(webView);
                get_duration_time(webView);
                // Autoplay works by clicking the large play button, found by its exact class
                // attribute value.
                if (autoplay){ webView.loadUrl("javascript:(function() { document.querySelector('button[class=\"ytp-large-play-button ytp-button\"]').click(); })()"); }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app handled the URL, so navigation started
                // inside the page is never loaded.
                return true;
            }

        });

    }

    public void removechild(WebView webView,String get_class) {
        String url = "javascript:(function() {  var elements = document.getElementsByClassName('" + get_class + "'); while(elements.length > 0)elements[0].parentNode.removeChild(elements[0]);  })()";
        webView.loadUrl(url);
    }

    // Retries until the player reports a duration, then starts polling the playback position
    public void get_duration_time(final WebView webView) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String sScript = "(function() { ytplayer = document.getElementById('movie_player'); return duration_time = ytplayer.getDuration(); })();";
                webView.evaluateJavascript(sScript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // evaluateJavascript returns JSON text, so the string "null" means no
                        // duration yet and triggers another try 100 ms later; a Java null stops
                        // the loop.
                        if (value != null) {
                            if (!value.equals("null")) {
                                duration_time = value.replace("\"", "");
                                get_current_time(webView);
                            }else{
                                get_duration_time(webView);
                            }
                        }
                    }
                });
            }
        }, 100);
    }

    private void get_current_time(final WebView webView) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String sScript = "(function () { ytplayer = document.getElementById('movie_player'); return current_time = ytplayer.getCurrentTime(); })();";
                webView.evaluateJavascript(sScript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (value != null) {
                            // Here "null" ends polling outright, unlike the duration loop, which
                            // retries.
                            if (!value.equals("null")) {
                                current_time = value.replace("\"", "");
                                // The casts drop fractional seconds, e.g. "75.9" becomes 75.
                                long current = (long) Double.parseDouble(current_time);
                                long duration = (long) Double.parseDouble(duration_time);
                                listener.OnPlaying(formatDuration(current), formatDuration(duration));
                                // Re-posting itself keeps the position updates coming every 100 ms
                                // for as long as the script returns a number.
                                get_current_time(webView);
                            }
                        }
                    }
                });
            }
        }, 100);
    }

    /**
     * Builds H:MM:SS, then drops a zero hour: 75 gives "0:01:15", charAt(2) is '0' so substring(3)
     * yields "1:15". 605 gives "0:10:05" and substring(2) yields "10:05", while 3725 stays
     * "1:02:05". A negative value gets a leading "-", so it never starts with "0:" and keeps its
     * hour part.
     */
    public String formatDuration(long duration) {
        final long absDuration = Math.abs(duration);
        final String formatted = String.format("%d:%02d:%02d", absDuration / 3600, (absDuration % 3600) / 60, (absDuration % 60));
        return (duration < 0 ? "-" + formatted : formatted).startsWith("0:") ? (duration < 0 ? "-" + formatted : formatted).substring(formatted.charAt(2) == '0' ? 3 : 2) : (duration < 0 ? "-" + formatted : formatted);
    }

}
