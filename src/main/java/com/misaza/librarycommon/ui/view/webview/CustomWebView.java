/*
 * Sets up every instance the same way in init: JavaScript and DOM storage on, wide viewport and
 * overview mode, and a plain WebViewClient so navigation stays in this view.
 * setWebViewClientCallBack replaces that client with one that runs the default handling and then
 * forwards page-finished and error events to the callback. setCallBack exposes a JsBridge under
 * the name android, whose annotated methods relay page calls to the WebViewCallBackImpl.
 */
package com.misaza.librarycommon.ui.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's WebView for H5 pages: JavaScript and DOM storage on, links open inside it, page
 * events go to a WebViewClientCallBack, and page requests come in through the JS object "android"
 * to a WebViewCallBackImpl.
 */
public class CustomWebView extends WebView {
    /**
     * Pages reach the bridge as window.android, for example android.jumpInner(json).
     */
    public static final String JS_BRIDGE_NAME = "android";

    public CustomWebView(Context context) {
        super(context);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With any WebViewClient set, link clicks load in this view instead of being handed to
        // another app.
        setWebViewClient(new WebViewClient());
    }

    public void setWebViewClientCallBack(WebViewClientCallBack callBack) {
        // Each call installs a new client and replaces the previous one, so only the last callback
        // receives events.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The default handling runs before the callback.
                super.onPageFinished(view, url);
                callBack.onPageFinished(view, url);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                callBack.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                callBack.onReceivedError(view, request, error);
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    public void setCallBack(WebViewCallBackImpl callBack) {
        // Registering again under the same name replaces the earlier bridge. Pages see the change
        // after their next load.
        addJavascriptInterface(new JsBridge(callBack), JS_BRIDGE_NAME);
    }

    /**
     * The object pages call. Only methods annotated here are visible to JavaScript, so it forwards
     * to the (overridden, unannotated) methods of the callback.
     */
    private static class JsBridge {
        private final WebViewCallBackImpl callBack;

        JsBridge(WebViewCallBackImpl callBack) {
            this.callBack = callBack;
        }

        @JavascriptInterface
        public void jumpToLoginPage(String userInfoJson) {
            callBack.jumpToLoginPage(userInfoJson);
        }

        @JavascriptInterface
        public void jumpToPostDetail(String postJson) {
            callBack.jumpToPostDetail(postJson);
        }

        @JavascriptInterface
        public void updateShareData(String shareJson) {
            callBack.updateShareData(shareJson);
        }

        @JavascriptInterface
        public void jumpInner(String webAppInnerJson) {
            callBack.jumpInner(webAppInnerJson);
        }

        @JavascriptInterface
        public void appBack(String historyJson) {
            callBack.appBack(historyJson);
        }

        /**
         * This no-argument overload lets pages call appBack() as well as appBack(json).
         */
        @JavascriptInterface
        public void appBack() {
            callBack.appBack();
        }

        @JavascriptInterface
        public void jumpToAppShare() {
            callBack.jumpToAppShare();
        }
    }
}
