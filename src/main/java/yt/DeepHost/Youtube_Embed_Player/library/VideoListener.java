package yt.DeepHost.Youtube_Embed_Player.library;

/**
 * What VideoClient and VideoChromeClient report about the player page.
 */
public interface VideoListener {
    void OnLoading();

    void OnLoaded();

    /**
     * Both values arrive already formatted, e.g. "1:23" of "1:02:05".
     */
    void OnPlaying(String current, String duration);

    void OnFullScreen();

    void OnExitFullScreen();
}
