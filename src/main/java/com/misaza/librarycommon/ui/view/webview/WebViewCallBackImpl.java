package com.misaza.librarycommon.ui.view.webview;

/**
 * What H5 pages ask of the app through the JS bridge of CustomWebView (object "android"). The
 * bridge calls these on a background thread; overrides switch to the UI thread themselves. Every
 * request does nothing unless overridden.
 */
public class WebViewCallBackImpl {

    /** The page needs a logged-in user; userInfoJson names the page's callback. */
    public void jumpToLoginPage(String userInfoJson) {
    }

    /** Open a post: {"postId":"..."}. */
    public void jumpToPostDetail(String postJson) {
    }

    /** Share data of the page (title, link, image...). */
    public void updateShareData(String shareJson) {
    }

    /** Open a native screen described by the JSON. */
    public void jumpInner(String webAppInnerJson) {
    }

    /** Back: {"history":1} goes back in the page history, anything else closes the page. */
    public void appBack(String historyJson) {
    }

    /** Close the page. */
    public void appBack() {
    }

    /** Open the share sheet. */
    public void jumpToAppShare() {
    }
}
