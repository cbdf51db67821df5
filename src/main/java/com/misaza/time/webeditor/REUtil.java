/*
 * String helpers for HTML and editor state text. They strip markup to plain text, filter HTML
 * through a Jsoup allow-list, and split "@"-joined state strings into a hex color and a size. The
 * color and size helpers read the first and second "@"-separated parts and fall back to fixed
 * defaults when parsing fails.
 */
package com.misaza.time.webeditor;

import android.text.TextUtils;

import org.jsoup.Jsoup;
import org.jsoup.safety.Whitelist;

public class REUtil {
    /**
     * Script and style blocks are removed together with their bodies before the general tag
     * pattern runs; in the reverse order only their tags would go, and the code or CSS inside them
     * would stay as text. A null input throws NullPointerException.
     */
    private static String delHtmlTags(String str) {
        // 定义script的正则表达式
        String scriptRegex = "<script[^>]*?>[\\s\\S]*?<\\/script>";
        // 定义style的正则表达式
        String styleRegex = "<style[^>]*?>[\\s\\S]*?<\\/style>";
        // 定义HTML标签的正则表达式
        String htmlRegex = "<[^>]+>";
        // 过滤script标签
        str = str.replaceAll(scriptRegex, "");
        // 过滤style标签
        str = str.replaceAll(styleRegex, "");
        // 过滤html标签
        str = str.replaceAll(htmlRegex, "");
        return str;
    }

    public static String getTextFromHtml(String html) {
        return delHtmlTags(html);
    }

    /**
     * Prints each "@"-separated segment on its own line to standard output; null or empty input
     * prints nothing.
     */
    public static void splitEmp(String str){
        if (TextUtils.isEmpty(str)){
            return;
        }
        String[] split = str.split("@");
        for (String s : split) {
            System.out.println(s);
        }
    }

    public static  String handleColor(String str){
        String color;
        try {
            String[] split = str.split("@");
            str = split[0];
            str = str.replaceAll("RGB\\(", "");
            str = str.replaceAll("\\)", "");
            str = str.replaceAll(" ", "");
            String[] rgb = str.split(",");
            int r = Integer.valueOf(rgb[0].trim());
            int g = Integer.valueOf(rgb[1].trim());
            int b = Integer.valueOf(rgb[2].trim());
            color = String.format("#%02X%02X%02X", r, g, b);
        } catch (Exception e) {
            color = "";
        }
        return color;

    }

    public static  String handleSize(String str){
        String size;
        try {
            String[] split = str.split("@");
            size = split[1];
        } catch (Exception e) {
            size = "3";
        }
        return size;

    }

    /**
     * Null or empty input returns "". Otherwise the relaxed allow-list is widened with div and
     * span plus extra attributes per tag, and anything outside the list is dropped from the
     * result.
     */
    public static String getXssFilterHtml(String html) {
        try {
            if (TextUtils.isEmpty(html)) {
                return "";
            }
            // 基础：无标签；simple：<b><em><i><strong><u><a href>；basicWithImages：<img src><a rel href><blockquote><cite>；relaxed
            html = Jsoup.clean(html, Whitelist.relaxed()
                    .addTags("div", "span")
                    .removeTags("a")
                    .addAttributes("div", "class", "data-module-name", "has-delete",
                            "contenteditable", "card-des")
                    .addAttributes("a", "style", "target", "href", "title", "rel", "class",
                            "aria-controls", "role", "data-toggle", "aria-expanded", "data-link", "data-postid", "data-topicid")
                    .addAttributes("img", "style", "src", "title", "width", "height", "class", "id", "img-des", "listen-img-load")
                    .addAttributes("span", "class", "custom-title", "data-postid")
                    .addAttributes("p", "style")
                    .addAttributes("font", "size", "color")
            );
        } catch (Exception e) {
        }
        return html;
    }

}
