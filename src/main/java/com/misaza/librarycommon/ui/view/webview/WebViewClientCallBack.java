/*
 * Three callbacks report how a load ended: the page finished, the server answered with an HTTP
 * error, or the request failed with no response. Each callback receives the WebView itself.
 */
package com.misaza.librarycommon.ui.view.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Page events of a CustomWebView (forwarded from its WebViewClient).
 */
public interface WebViewClientCallBack {
    void onPageFinished(WebView view, String url);

    /**
     * errorResponse carries the server's status and headers, while onReceivedError covers requests
     * that got no response at all.
     */
    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
}
