/*
 * Plays a video inside a WebView: setVideoId builds a small HTML page holding a full-size iframe
 * of the embed URL and loads it.
 */
package com.misaza.time.webeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Inline player of a post's video: a WebView holding the embedded player page of the video id.
 */
@SuppressLint("SetJavaScriptEnabled")
public class VideoPlay extends WebView {
    private static final String EMBED_URL = "https://www.youtube.com/embed/";

    public VideoPlay(Context context) {
        this(context, null);
    }

    public VideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Lets the embedded player start playback without a tap. JavaScript and DOM storage are
        // enabled above for the player page.
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        setWebChromeClient(new WebChromeClient());
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Loads the player of videoId, starting startSeconds into the video.
     */
    public void setVideoId(String videoId, int startSeconds) {
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>html,body{margin:0;padding:0;height:100%;background:#000}iframe{border:0;width:100%;height:100%}</style></head>"
                + "<body><iframe src=\"" + EMBED_URL + android.net.Uri.encode(videoId == null ? "" : videoId)
                + "?start=" + startSeconds + "&playsinline=1\" allow=\"autoplay; encrypted-media; fullscreen\" allowfullscreen></iframe></body></html>";
        // Gives the page the player site's https origin as its base URL instead of an empty one.
        loadDataWithBaseURL("https://www.youtube.com", html, "text/html", "utf-8", null);
    }
}
