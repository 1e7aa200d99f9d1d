/*
 * Hides parts of the embedded YouTube player's interface inside a WebView by loading "javascript:"
 * URLs that run against the page. The constructor fills a list of class names and applies it at
 * once through hide_item. It also installs a long-click listener that strips the context-menu
 * popup. For each listed class, hide_item first sets display none on the first match and then
 * removes every match. 100 ms later it sets the settings and fullscreen buttons to display inline.
 */
package yt.DeepHost.Youtube_Embed_Player.library;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

public class Hide_Element {

    /**
     * Each entry may hold several space-separated classes, and getElementsByClassName matches only
     * elements carrying all of them.
     */
    ArrayList<String> array_list;

    public Hide_Element(final WebView webView) {

        array_list = new ArrayList<>();

        array_list.add("ytp-chrome-top-buttons");
        array_list.add("ytp-title");
        array_list.add("ytp-youtube-button ytp-button yt-uix-sessionlink");
        array_list.add("ytp-button ytp-endscreen-next");
        array_list.add("ytp-button ytp-endscreen-previous");
        array_list.add("ytp-show-cards-title");
        array_list.add("ytp-endscreen-content");
        array_list.add("ytp-chrome-top");
        array_list.add("ytp-share-button");
        array_list.add("ytp-watch-later-button");
        array_list.add("ytp-pause-overlay");
        array_list.add("ytp-popup ytp-contextmenu");

        hide_item(webView);

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                removechild(webView, "ytp-popup ytp-contextmenu");
                // Returning true consumes the long press after the popup has been stripped.
                return true;
            }
        });
    }

    public void hide_element(WebView webView, String get_class) {
        // Only the first matching element, index 0, is styled; removechild is what deals with
        // every match.
        String url = "javascript:(function() { var elements = document.getElementsByClassName('" + get_class + "')[0].style.display='none'; })()";
        webView.loadUrl(url);
    }

    public void removechild(WebView webView, String get_class) {
        // The collection is live and shrinks with each removal, so repeatedly removing elements[0]
        // empties it.
        String url = "javascript:(function() {  var elements = document.getElementsByClassName('" + get_class + "'); while(elements.length > 0)elements[0].parentNode.removeChild(elements[0]);  })()";
        webView.loadUrl(url);
    }

    public final void hide_item(final WebView webView) {
        if (webView != null) {
            try {
                // Each class produces two separate JavaScript loads, hide then remove, issued in
                // list order.
                for (String get_string : array_list) {
                    hide_element(webView, get_string);
                    removechild(webView, get_string);
                }

                // Re-show the settings and fullscreen buttons shortly after hiding the rest
                new Handler().postDelayed(new ShowButtons(webView),100);

            } catch (Exception e) {
            }
        }
    }

    public class ShowButtons implements Runnable{
        public final WebView webview;
        public ShowButtons(WebView webview) {
            this.webview = webview;
        }
        @Override
        public void run() {
            // Like hide_element, this affects only the first element carrying these classes.
            webview.loadUrl("javascript:(function() { var elements = document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()");
            webview.loadUrl("javascript:(function() { var elements = document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()");
        }
    }

}
