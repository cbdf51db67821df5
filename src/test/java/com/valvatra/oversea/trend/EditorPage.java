package com.valvatra.oversea.trend;

import static org.robolectric.Shadows.shadowOf;

import com.misaza.time.webeditor.RichEditor;
import com.valvatra.oversea.AppDriver;

import org.jsoup.Jsoup;

/**
 * Plays the part of the editor's web page (assets/html/editor.html), whose script a Robolectric
 * WebView does not run: the page finishing its load, and the page's calls into the app's bridge
 * ("heroweb") as a user types. What the app asks of the page is read back as the last script the
 * app evaluated.
 */
final class EditorPage {

    private EditorPage() {
    }

    /** The WebView finished loading editor.html; scripts queued until then now run. */
    static void loaded(RichEditor editor) {
        shadowOf(editor).getWebViewClient().onPageFinished(editor, shadowOf(editor).getLastLoadedUrl());
        AppDriver.passTime(200);
    }

    /**
     * The post page's renderer: waits for the screen's RichEditor to be given the post's HTML,
     * then plays the page loading and reporting that it has drawn it ("loadFinish").
     */
    static RichEditor rendered(android.app.Activity activity, String text) {
        RichEditor[] editor = new RichEditor[1];
        TrendFlow.await("the post's HTML in the page", () -> {
            java.util.List<RichEditor> editors = new java.util.ArrayList<>();
            AppDriver.collect(TrendFlow.root(activity), RichEditor.class, editors);
            for (RichEditor e : editors) {
                if (e.getHtml() != null && e.getHtml().contains(text)) {
                    editor[0] = e;
                }
            }
            return editor[0] != null;
        });
        loaded(editor[0]);
        bridge(editor[0]).loadFinish();
        AppDriver.passTime(200);
        return editor[0];
    }

    /** The page reports its content after an edit, as its script does on every input. */
    static void shows(RichEditor editor, String html) {
        int images = Jsoup.parseBodyFragment(html).select("img.w_e_network_image").size();
        bridge(editor).txtContent(html, Jsoup.parseBodyFragment(html).text(), images, 0, 0);
        AppDriver.passTime(50);
    }

    static RichEditor.AndroidInterface bridge(RichEditor editor) {
        return (RichEditor.AndroidInterface) shadowOf(editor).getJavascriptInterface("heroweb");
    }

    /** The last script the app ran in the page. */
    static String lastScript(RichEditor editor) {
        return shadowOf(editor).getLastEvaluatedJavascript();
    }
}
