/*
 * Gives the WebView a WebChromeClient that handles the player's HTML5 fullscreen and blanks the
 * page when the network drops. onShowCustomView lays the player's view over the activity's decor
 * view, forces landscape, changes the system UI flags and calls OnFullScreen. onHideCustomView
 * removes that view, restores the saved flags and the orientation captured at setup, then calls
 * OnExitFullScreen. The anonymous client keeps the shown view, its callback and the saved flags
 * between those two calls.
 */
package yt.DeepHost.Youtube_Embed_Player.library;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.material.R;

public class VideoChromeClient {

    VideoListener listener;

    /**
     * mContext is cast to Activity in the callbacks, and its decor view is cast to FrameLayout, so
     * it must be an Activity whose decor view is one.
     */
    public VideoChromeClient(final Activity activity, final Context mContext, WebView mWebView, VideoListener listener) {

        this.listener = listener;

        mWebView.setWebChromeClient(new WebChromeClient() {

            // The requested orientation at setup time is what onHideCustomView restores, not the
            // orientation just before fullscreen.
            int orientation = activity.getRequestedOrientation();

            @Override
            public Bitmap getDefaultVideoPoster() {
                if (mCustomView == null) {
                    return null;
                }
                // A poster bitmap is supplied only while a fullscreen view is showing; otherwise
                // null is returned.
                return BitmapFactory.decodeResource(mContext.getResources(), R.drawable.abc_tab_indicator_material);
            }

            private View mCustomView;
            private WebChromeClient.CustomViewCallback mCustomViewCallback;
            private int mOriginalSystemUiVisibility;

            @Override
            public void onHideCustomView() {
                ((FrameLayout) ((Activity) mContext).getWindow().getDecorView()).removeView(this.mCustomView);
                this.mCustomView = null;
                ((Activity) mContext).getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
                ((Activity) mContext).setRequestedOrientation(orientation);
                this.mCustomViewCallback.onCustomViewHidden();
                this.mCustomViewCallback = null;
                listener.OnExitFullScreen();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A show request arriving while a view is already shown exits fullscreen instead;
                // the newly offered view and callback are not kept.
                if (this.mCustomView != null) {
                    onHideCustomView();
                } else {
                    this.mCustomView = view;
                    // Saved before any change so onHideCustomView can put the bars back exactly as
                    // they were.
                    this.mOriginalSystemUiVisibility = ((Activity) mContext).getWindow().getDecorView().getSystemUiVisibility();
                    ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    this.mCustomViewCallback = callback;
                    ((FrameLayout) ((Activity) mContext).getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    ((Activity) mContext).getWindow().getDecorView().setSystemUiVisibility(3846);
                    listener.OnFullScreen();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Checked on every progress update, so losing the network mid-load replaces the
                // page with an empty URL.
                if (!isNetworkConnected(mContext)) {
                    view.loadUrl("");
                }
            }

        });
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, so this reports whether
     * one exists, not whether it is usable.
     */
    public boolean isNetworkConnected(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

}
