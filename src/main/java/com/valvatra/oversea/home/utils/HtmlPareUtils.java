/*
 * Rewrites rich-text post HTML between its stored form and the forms shown in a WebView, edited,
 * translated or sent back to the server, and builds vote-card HTML from vote data. getFinalHtml
 * chains the display passes: image and link cards, then emoji tokens, post links, divider lines
 * and anchors. Most passes parse with jsoup and return body().toString(), so the wrapping body
 * tags are stripped once at the end of each public entry point. getCanEditHtml and getToServerHtml
 * are a pair: the empty paragraphs and delete icons the first adds are the ones the second
 * removes. Two static lists set through setBusinessList are shared by every call and change how
 * images and post cards are rendered.
 */
package com.valvatra.oversea.home.utils;

import android.text.TextUtils;

import com.misaza.basiclib.utils.BuildConfigUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.CommonCenter;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiJsonBean;
import com.valvatra.oversea.home.entity.VoteDetailBean;
import com.valvatra.oversea.home.entity.VoteDetailEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Entities;
import org.jsoup.select.Elements;

public class HtmlPareUtils {

    /**
     * Matches emoji tokens of the form underscore, "[/", then CJK characters, hyphens, ASCII
     * letters or the listed punctuation (half- and full-width), then "]"; for example "_[/smile]"
     * matches as one token.
     */
    public static final String REGEX_EMOTION = "_\\[/[\\u4e00-\\u9fa5-a-zA-Z？！@#%&?!+=]*]";
    /**
     * Image src values that get the error variant of the thumbnail suffix in getImgHtml; replaced
     * as a whole by setBusinessList, so the caller's list object itself is read on later calls.
     */
    private static List<String> mAbnormalImgList = new ArrayList<>();
    /**
     * Post ids whose link cards getCardHtml renders as "content does not exist"; only the
     * two-argument setBusinessList replaces it.
     */
    private static List<String> mDeleteCardList = new ArrayList<>();

    /**
     * Stores both lists by reference for all later rendering calls; the return value is always
     * true.
     */
    public static boolean setBusinessList(List<String> abnormalImgList,List<String> deleteCardList ) {
        mAbnormalImgList = abnormalImgList;
        mDeleteCardList =deleteCardList;
        return true;
    }

    /**
     * Replaces only the abnormal-image list and leaves the deleted-card list as it was.
     */
    public static boolean setBusinessList(List<String> abnormalImgList) {
        mAbnormalImgList = abnormalImgList;
        return true;
    }

    /**
     * 获取最终需要在webview浏览展示的html
     */
    public static String getFinalHtml(String originStr){
       // Null or empty input gives an empty string without running any pass.
       if (TextUtils.isEmpty(originStr)){
           return "";
       }
        // The card passes run before the emoji and link passes, which work on raw text; each jsoup
        // pass re-parses the previous output, so the order decides which attributes later passes
        // can see.
        String replaceedEmojiHtml = getImgHtml(originStr);
        replaceedEmojiHtml = getCardHtml(replaceedEmojiHtml);
        replaceedEmojiHtml=getEmojiHtml(replaceedEmojiHtml);
        replaceedEmojiHtml=getPostLink(replaceedEmojiHtml);
        replaceedEmojiHtml=getLineHtml(replaceedEmojiHtml);
        replaceedEmojiHtml = getAHtml(replaceedEmojiHtml);
        return replaceedEmojiHtml.replaceAll("<body>", "").replaceAll("</body>", "");
    }

    /**
     * 设置网络图片的点击、加载事件，添加删除图标、gif角标及缩略图参数
     */
    public static String getImgHtml(String originStr){
        // Each img.w_e_network_image inside an image card gets touch, error and load handlers plus
        // a hidden delete icon; the src read here comes from the first matched img and is reused
        // for every check below.
        Document document = Jsoup.parse(originStr);
        Elements wrapEle = document.select("div.w-e_img-card");
        for (int sp = 0; sp < wrapEle.size(); sp++) {
            Elements imgEle = wrapEle.get(sp).select("img.w_e_network_image");
            imgEle.attr("ontouchend","clickNetImg(this)");
            imgEle.attr("onerror","WEImageLoadError(this)");
            imgEle.attr("onload","WEImageLoadSuccess(this)");
            //删除图标
            imgEle.append("<img  src=\"../baseImg/post_delete.png\" style=\"visibility: hidden;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">");
            String src = imgEle.attr("src");
            //gif添加角标和点击事件
            if (src.toLowerCase(Locale.ROOT).contains(".gif")) {
                imgEle.append("<img  class=\"gif-icon\" src=\"../baseImg/home_icon_gif.webp\" id=\"gif-icon"+src+"\">");
                imgEle.append("<img  class=\"img-load\" src=\"../baseImg/loding.gif\" style=\"visibility: hidden;\" id=\"img-load"+src+"\">");
                imgEle.attr("ontouchend","clickGifImg(this)");
            }
            //如果图片没有缩率图参数，加上这个缩率图参数
            if (!src.contains("?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg")){
                imgEle.attr("src", src + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg");
            }
            //校验异常图片
            for (int i = 0; i < mAbnormalImgList.size(); i++) {
                if (src.equals(mAbnormalImgList.get(i))) {
                    imgEle.attr("src", src + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpgerror");
                }
            }
        }
        return document.body().toString();
    }

    /**
     * 链接卡片按card-des设置点击事件，已删除的帖子卡片显示为不存在
     */
    public static String getCardHtml(String originStr){
        // Classifies each link card by its card-des attribute and stores the value its click
        // handler needs as a data attribute, after appending a hidden delete icon.
        Document document = Jsoup.parse(originStr);
        Elements wrapEle = document.select("div.w-e_link-card");
        for (Element element : wrapEle) {
            String des = element.attr("card-des");
            element.append("<img  src=\"../baseImg/post_delete.png\" style=\"visibility: hidden;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">");
            // Any "http" in the value makes it a web card; for a value of the form link,&,rest
            // only the part before the first ",&," becomes data-link.
            if (des.contains("http")) {
                element.attr("ontouchend", "clickNetCard(this)");
                element.attr("data-link", des.split(",&,")[0]);
            } else {
                // Takes the text after the first "000000" as the topic id, so "abc000000123"
                // yields "123"; the -1 limit keeps a trailing empty part, so a value ending in
                // "000000" gives an empty id and no exception.
                if (des.contains("000000")) {
                    element.attr("ontouchend", "clickTopicCard(this)");
                    element.attr("data-topicid", des.split("000000", -1)[1]);
                } else {
                    // Anything else is treated as a post id and stored unchanged.
                    element.attr("ontouchend", "clickPostCard(this)");
                    element.attr("data-postid", des);
                    // For a post id in the deleted list the content block and title are removed,
                    // the cover is replaced with a placeholder and a "content does not exist"
                    // title is appended.
                    for (int sp = 0; sp < mDeleteCardList.size(); sp++) {
                        if (des.equals(mDeleteCardList.get(sp))) {
                            element.select("div.w-e_link-card_content").remove();
                            element.select("img.w-e_link-card_img").attr("src","../baseImg/img_empty.png");
                            element.select("span.w-e_link-card_title").remove();
                            element.select("div.w-e_link-card_detail").append("<span class=\"w-e_link-card_title w-e_hide-font--nowrap\" >该内容不存在</span>");
                        }
                    }
                }
            }
        }
        return document.body().toString();
    }


    /**
     * Wraps bare post URLs built from the configured H5_URL domain in clickable spans carrying the
     * post id; the domain is used inside the regex as given.
     */
    public static String getPostLink(String originStr){
        String domain = String.valueOf(BuildConfigUtils.getValue("H5_URL"));
        // Matches domain + "detail/" + 2 to 50 digits (group 1) with an optional "?lang=" suffix
        // of up to 10 letters, commas or hyphens.
        String regex1 = domain + "detail/+([0-9]{2,50})+(\\?lang=[a-zA-Z,-]{0,10})?";
        Pattern compile1 = Pattern.compile(regex1);
        Matcher matcher1 = compile1.matcher(originStr);
        String result = originStr;
        while (matcher1.find()) {
            String group = matcher1.group();
            // Inside the span, "://" becomes the full-width "：//", so the wrapped copy no longer
            // equals the match and later replace calls for the same text do not wrap it again; the
            // final replace restores it.
            result = result.replace(group, "<span class=\"w-e_post-link\"  data-postid=\"" + matcher1.group(1) + "\"  ontouchend=\"clickPostCard(this)\" >" + group.replace("://", "：//") + "</span> ");
        }
        // Second URL form: domain + "?id=" + digits; it is matched against the original string but
        // replaced in the already rewritten result.
        String regex11 = domain + "\\?id=+([0-9]{2,50})";
        Pattern compile11 = Pattern.compile(regex11);
        Matcher matcher11 = compile11.matcher(originStr);
        while (matcher11.find()) {
            String group = matcher11.group();
            result = result.replace(group, "<span class=\"w-e_post-link\"  data-postid=\"" + matcher11.group(1) + "\"  ontouchend=\"clickPostCard(this)\" >" + group.replace("://", "：//") + "</span> ");
        }
        result = result.replace("：//", "://");
        // Result is empty only when the input was empty, so in that case the input is returned.
        return result.equals("") ? originStr : result;
    }

    public static String getLineHtml(String replaceedEmojiHtml) {
        // Divider-line images are stretched to full width and given a hidden delete icon with its
        // own id, img-delete-line, which later passes select separately.
        Document document = Jsoup.parse(replaceedEmojiHtml);
        Elements lineEle = document.select("div.w-e_line-card");
        for (int i = 0; i < lineEle.size(); i++) {
            Elements imgEle = lineEle.get(i).select("img.w_e_line_image");
            imgEle.attr("width", "100%");
            imgEle.append("<img  src=\"../baseImg/post_delete.png\" style=\"visibility: hidden;\" id=\"img-delete-line\" ontouchend=\"removeImg(this.parentNode)\">");
        }
        return document.body().toString();
    }

    /*
     * 按a标签的数据属性添加ontouchend点击事件
     * */
    public static String getAHtml(String originStr) {
        // Sets the touch handler from the anchor's data attributes with precedence post id, then
        // link, then topic id; an anchor with none of them is left as is.
        Document document = Jsoup.parse(originStr);
        Elements aEleList = document.select("a");
        for (int i = 0; i < aEleList.size(); i++) {
            Element element = aEleList.get(i);
            String postId = element.attr("data-postid");
            String link = element.attr("data-link");
            String topicId = element.attr("data-topicid");
            if (!TextUtils.isEmpty(postId)) {
                element.attr("ontouchend", "clickPostCard(this)");
            } else if (!TextUtils.isEmpty(link)) {
                element.attr("ontouchend", "clickNetCard(this)");
            } else if (!TextUtils.isEmpty(topicId)) {
                element.attr("ontouchend", "clickTopicCard(this)");
            }
        }
        return document.body().toString();
    }

    public static String getEmojiHtml(String originStr) {
        // Both emoji tables are read from stored preferences on every call: the first maps a token
        // description to an image name, the second lists the available images.
        ArrayList<EmojiJsonBean.DictBean> emojiJsonList = (ArrayList<EmojiJsonBean.DictBean>) SPUtils.getDataList(CommonCenter.getInstance().getApplication(), "emojiJson", EmojiJsonBean.DictBean.class);
        ArrayList<EmojiBean> emojiList = (ArrayList<EmojiBean>) SPUtils.getDataList(CommonCenter.getInstance().getApplication(), "emoji", EmojiBean.class);
        Pattern pattern = Pattern.compile(REGEX_EMOTION);
        Matcher matcher = pattern.matcher(originStr);
        String path = "";
        // The matcher scans the original text while originStr is rebuilt; reassigning the variable
        // does not affect the matcher.
        while (matcher.find()) { //将所有的表情图片找到
            String mBieqing = matcher.group();
            path = mBieqing;
            for (int jsonIndex = 0; jsonIndex < emojiJsonList.size(); jsonIndex++) {
                // A dictionary entry matches when "_" plus its description equals the whole token,
                // so the description must carry the "[/...]" part.
                if (("_"+emojiJsonList.get(jsonIndex).getDesc()).equals(mBieqing)) {
                    String mImgName = emojiJsonList.get(jsonIndex).getImage();
                    for (int emoIndex = 0; emoIndex < emojiList.size(); emoIndex++) {
                        if (emojiList.get(emoIndex).getName().equals(mImgName)) {
                            String mEmoAssetsName = emojiList.get(emoIndex).getName();
                            // Removing underscores leaves "[/smile]" for token "_[/smile]";
                            // getToServerHtml turns "alt-[/smile]" back into "_[/smile]".
                            String mDesc = mBieqing.replace("_", "");
                            // Tokens starting with this prefix get the large emoji class, all
                            // others the small one.
                            if (mBieqing.contains("_[/创魔")){
                                path = "<img class=\"w-e-emoji-eleImg-big\" alt=\"alt-" + mDesc + "\" src=\"img/" + mEmoAssetsName + "\">";
                            }else {
                                path = "<img class=\"w-e-emoji-eleImg-small\" alt=\"alt-" + mDesc + "\" src=\"img/" + mEmoAssetsName + "\">";
                            }
                            break;
                        }
                        // Until an image with the mapped name is found, path stays the raw token,
                        // so an unknown emoji is left unchanged in the text.
                        path = mBieqing;
                    }
                    break;
                }
                path = mBieqing;
            }
            // Replaces every occurrence of the token at once; later matches of the same token then
            // replace nothing.
            originStr = originStr.replace(mBieqing, path);
        }
        return originStr;
    }

    public static String extractText(String html) {
        // Returns only the text content of the parsed HTML, with all tags dropped.
        Document document = Jsoup.parse(html);
        return document.text();

    }

    /**
     * 转换成可以编辑的html
     */
    public static String getCanEditHtml(String originStr){
        if (TextUtils.isEmpty(originStr)){
            return "";
        }
        // A trailing empty paragraph and an empty pair of paragraphs before each card div are
        // added here; getToServerHtml removes exactly these strings, so the two must change
        // together.
        String replaceedEmojiHtml = originStr+"<p><br></p>";
        replaceedEmojiHtml = replaceedEmojiHtml.replaceAll("<div class=\"w-e_link-card\"", "<p><br></p><p></p><div class=\"w-e_link-card\"");
        replaceedEmojiHtml = replaceedEmojiHtml.replaceAll("<div class=\"w-e_img-card\"", "<p><br></p><p></p><div class=\"w-e_img-card\"");
        replaceedEmojiHtml = replaceedEmojiHtml.replaceAll("<div class=\"w-e_line-card\"", "<p><br></p><p></p><div class=\"w-e_line-card\"");
        replaceedEmojiHtml=getEmojiHtml(replaceedEmojiHtml);
        Document document = Jsoup.parse(replaceedEmojiHtml);
        // Without pretty printing jsoup inserts no newlines or indentation, so the literal
        // "<p><br></p><p></p><div" sequences survive for the string replacements in
        // getToServerHtml.
        document.outputSettings().prettyPrint(false);
        Elements wrapEle = document.select("div.w-e_img-card");
        for (Element element1 : wrapEle) {
            Elements imgEle = element1.select("img.w_e_network_image");
            imgEle.attr("onerror","WEImageLoadError(this)");
            imgEle.attr("onload","WEImageLoadSuccess(this)");
            imgEle.attr("tabIndex","-1");
            //删除图标
            imgEle.append("<img  src=\"../baseImg/post_delete.png\" style=\"visibility: visible;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">");
        }
        Elements wrapLineEle = document.select("div.w-e_line-card");
        for (Element element1 : wrapLineEle) {
            element1.attr("tabIndex","-1");
            Elements imgEle = element1.select("img.w_e_line_image");
            //删除图标
            imgEle.append("<img  src=\"../baseImg/post_delete.png\" style=\"visibility: visible;\" id=\"img-delete-line\" ontouchend=\"removeImg(this.parentNode)\">");
        }
        Elements wrapEle2 = document.select("div.w-e_link-card");
        for (Element element1 : wrapEle2) {
            element1.append("<img  src=\"../baseImg/post_delete.png\" style=\"visibility: visible;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">");
        }
        Elements wrapEle3 = document.select("a");
        for (Element element1 : wrapEle3) {
            // Anchors are disabled while editing so that tapping them does not navigate.
            element1.attr("onclick","return false;");
        }
        return document.body().toString().replaceAll("<body>", "").replaceAll("</body>", "");
    }

    /**
     * 去掉有额外数据的html，提交给去服务端。
     */
    public static String getToServerHtml(String originStr) {
        if (TextUtils.isEmpty(originStr)){
            return "";
        }
        String result = originStr;
        // Eleven is the length of "<p><br></p>"; the length check keeps an input that is only that
        // paragraph from becoming empty.
        if (originStr.endsWith("<p><br></p>")&&originStr.length()>11) {
            result = originStr.substring(0, originStr.length() - 11);
        }
        result = result.replaceAll("<p><br></p><p></p><div" ,"<div");
        result = result.replaceAll("<p><br></p><div" ,"<div");
        Document document = Jsoup.parse(result);
        // Emoji images go back to their text tokens through a textual replace: the tag as jsoup
        // serializes it is searched for in the string, and the alt text supplies the token.
        Elements img1 = document.select("img.w-e-emoji-eleImg-big");
        for (Element element : img1) {
            String emoji = element.attr("alt").replace("alt-", "_");
            String html = element.toString();
            result = result.replace(html, emoji);
        }
        Elements img2 = document.select("img.w-e-emoji-eleImg-small");
        for (Element element : img2) {
            String emoji = element.attr("alt").replace("alt-", "_");
            String html = element.toString();
            result = result.replace(html, emoji);
        }
        // Re-parses after the string edits; vote cards are dropped entirely, since
        // getVoteDetailHtml and getGoToVoteHtml rebuild them from vote data.
        Document newDocument = Jsoup.parse(result);
        Elements wrapEle1 = newDocument.select("div.w-e_vote-card");
        wrapEle1.remove();
        Elements wrapEle = newDocument.select("div.w-e_img-card");
        for (Element element1 : wrapEle) {
            element1.removeAttr("tabIndex");
            // Image classes in the loaded-success or load-error forms are reset to the base class
            // before the handlers and delete icons are removed.
            element1.select("img.w_e_network_image_success").attr("class","w_e_network_image");
            element1.select("img.w_e_img_load--error").attr("class","w_e_network_image");
            Elements imgEle = element1.select("img.w_e_network_image");
            imgEle.removeAttr("ontouchend");
            imgEle.removeAttr("onerror");
            imgEle.removeAttr("onload");
            element1.select("#img-delete").remove();
            element1.select("#img-delete-line").remove();
        }
        Elements wrapLineEle = newDocument.select("div.w-e_line-card");
        for (Element element1 : wrapLineEle) {
            element1.removeAttr("tabIndex");
            Elements imgEle = element1.select("img.w_e_line_image");
            imgEle.removeAttr("ontouchend");
            element1.select("#img-delete-line").remove();
        }
        Elements wrapEle2 = newDocument.select("div.w-e_link-card");
        for (Element element1 : wrapEle2) {
            element1.removeAttr("ontouchend");
            element1.removeAttr("data-link");
            element1.removeAttr("data-postid");
            element1.removeAttr("data-topicId");
            element1.select("#img-delete").remove();
        }
        Elements wrapEle3 = newDocument.select("a");
        // Touch handlers become onclick handlers; since each later check overwrites the earlier
        // one, data-link wins over data-topicid, which wins over data-postid.
        for (Element element1 : wrapEle3) {
            element1.removeAttr("ontouchend");
            if (!TextUtils.isEmpty(element1.attr("data-postid"))){
                element1.attr("onclick","clickPostCard(this)");
            }
            if (!TextUtils.isEmpty(element1.attr("data-topicid"))){
                element1.attr("onclick","clickTopicCard(this)");
            }
            if (!TextUtils.isEmpty(element1.attr("data-link"))){
                element1.attr("onclick","clickNetCard(this)");
            }
        }
        return newDocument.body().toString().replaceAll("<body>", "").replaceAll("</body>", "");
    }


    /**
     * 转换成翻译html+无aBody
     */
    public static String getTransHtml(String originStr){
        if (TextUtils.isEmpty(originStr)){
            return "";
        }
        // Applies the same paragraph padding as getCanEditHtml but no emoji conversion, so emoji
        // tokens stay as text.
        String replaceedEmojiHtml = originStr+"<p><br></p>";
        replaceedEmojiHtml = replaceedEmojiHtml.replaceAll("<div class=\"w-e_link-card\"", "<p><br></p><p></p><div class=\"w-e_link-card\"");
        replaceedEmojiHtml = replaceedEmojiHtml.replaceAll("<div class=\"w-e_img-card\"", "<p><br></p><p></p><div class=\"w-e_img-card\"");
        replaceedEmojiHtml = replaceedEmojiHtml.replaceAll("<div class=\"w-e_line-card\"", "<p><br></p><p></p><div class=\"w-e_line-card\"");
        Document document = Jsoup.parse(replaceedEmojiHtml);
        document.outputSettings().prettyPrint(false);
        Elements wrapEle0 = document.select("img#img-delete");
        for (Element element1 : wrapEle0) {
            element1.attr("style","visibility: visible;");
        }
        Elements wrapEle1 = document.select("img#img-delete-line");
        for (Element element1 : wrapEle1) {
            element1.attr("style","visibility: visible;");
        }
        Elements wrapEle = document.select("div.w-e_img-card");
        for (Element element1 : wrapEle) {
            element1.attr("tabIndex","-1");
            Elements imgEle = element1.select("img.w_e_network_image");
            String src = imgEle.attr("src");
            // Drops everything from the first "?" in the src, so "a.jpg?x=1" becomes "a.jpg" and
            // any thumbnail suffix is removed.
            imgEle.attr("src", src.split("\\?")[0]);
            element1.select(".gif-icon").remove();
            element1.select(".img-load").remove();
            imgEle.removeAttr("ontouchend");
        }
        Elements wrapLineEle = document.select("div.w-e_line-card");
        for (Element element1 : wrapLineEle) {
            element1.attr("tabIndex","-1");
        }
        Elements wrapEle2 = document.select("span.w-e_post-link");
        for (Element element1 : wrapEle2) {
            element1.removeAttr("data-postid");
            element1.removeAttr("ontouchend");
            // After the two removals a span built by getPostLink keeps only its class, so its
            // opening tag as a "link" element matches the literal removed at the end and only the
            // URL text is left.
            element1.tagName("link");
        }
        Elements wrapEle3 = document.select("div.w-e_link-card");
        for (Element element1 : wrapEle3) {
            element1.removeAttr("ontouchend");
        }
        return document.body().outerHtml().replaceAll("<body>","").replaceAll("</body>", "").replaceAll("<link class=\"w-e_post-link\">", "").replaceAll("</link>", "");
    }


    /**
     * 选中引用
     */
     public static String getSelectBlock(String originStr){
         // Empty "<p></p>" paragraphs are first turned into "<p><br></p>" so the branch below
         // handles both forms.
         String body =  handlerHtml(originStr);
         // Acts as a toggle: if "blockquote" appears anywhere in the text, every blockquote
         // becomes a paragraph; otherwise every paragraph becomes a blockquote.
         if (body.contains("blockquote")){
             Document document1 = Jsoup.parse(body);
             document1.outputSettings().prettyPrint(false);
             Elements elementList = document1.select("blockquote");
             for (int i = 0; i < elementList.size(); i++) {
                 Element element = elementList.get(i);
                 element.tagName("p");
             }
            return document1.body().toString().replaceAll("<body>","").replaceAll("</body>", "");
         }else {
             // Empty paragraphs are hidden as comments during the conversion, so they stay plain
             // paragraphs and are restored afterwards.
             body = body.replaceAll("<p><br></p>","<!--p-br-->");
             Document document1 = Jsoup.parse(body);
             document1.outputSettings().prettyPrint(false);
             Elements elementList = document1.select("p");
             for (int i = 0; i < elementList.size(); i++) {
                 Element element = elementList.get(i);
                 element.tagName("blockquote");
             }
            return  document1.body().toString().replaceAll("<!--p-br-->","<p><br></p>").replaceAll("<body>","").replaceAll("</body>", "");
         }
    }

    public static String handlerHtml(String html) {
        return html.replaceAll("<p></p>", "<p><br></p>");
    }

    private static String escapeText(Object text) {
        // String.valueOf turns null into the text "null" before escaping; only titles and option
        // text pass through here, and the other fields are inserted as given.
        return Entities.escape(String.valueOf(text));
    }

    public static boolean isHaveVoteDiv(String html) {
        // Both class names must appear somewhere in the text; the check is by substring, not by
        // parsing.
        return html.contains("w-e-vote") && html.contains("vote-choice-item");
    }

    public static String getVoteDetailHtml(VoteDetailEntity voteDetailEntity,boolean isVoted) {
        VoteDetailBean voteBean = voteDetailEntity.getVoteDetail();
        List<String> userVoteList = voteDetailEntity.getUserVote();
        String optionsHtml = "";
        String optionsHtmlWrap = "";
        // Builds one list item per option; an option the user voted for gets the active class and
        // a check icon.
        for (int i = 0; i < voteBean.getOptionList().size(); i++) {
            String defaultLi = "<li class=\"vote-choice-item\"";
            String select = "<li class=\"vote-choice-item active\"";
            String liStyl  = defaultLi;
            if (userVoteList.contains(voteBean.getOptionList().get(i).getOptionId())){
                liStyl = select;
            }
            // Percent is rounded to a whole number with rounding mode 4, half up, so 33.5 gives
            // "34" and 33.49 gives "33"; the same value sets the bar width and the label.
            optionsHtml = (optionsHtml +liStyl+" data-id=" + voteBean.getOptionList().get(i).getOptionId() + "><div class=\"vote-choice-bg\" " +
                    "style=\"width:"+(voteBean.getOptionList().get(i).getPercent().setScale(0,4).toString())+"%\"></div><div class=\"vote-choice-title\">" +
                    ( userVoteList.contains(voteBean.getOptionList().get(i).getOptionId())?"<img id=\"img-selected\" src=\"../baseImg/vote_icon_choose.png\"/>":"")+
                    "<span class=\"vote-choice\">" + escapeText(voteBean.getOptionList().get(i).getOptionContent()) + "</span><span class=\"vote-ratio\" style=\"margin-left:16px\" >"+(voteBean.getOptionList().get(i).getPercent().setScale(0,4).toString())+"%</span></div></li>");
        }
        String info;
        // After the end time the closed-vote description is shown; before it, the open description
        // is shown only when it is not empty.
        if(voteBean.isOverEndTime()){
            info =  ("<div class=\"vote-info\" >"  + voteBean.getJsDes2() + "</div>");
        }else {
            if (TextUtils.isEmpty(voteBean.getJsDes1())) {
                info = "";
            }else {
                info = ("<div class=\"vote-info\" >"  + voteBean.getJsDes1() + "</div>");

            }
        }
        // The disabled button is added only when isVoted is false.
        String handleBtn = isVoted?"":"<div class=\"vote-btn disabled\"> <span>"+voteBean.getJsDes4()+"</span> </div>";
        String result ="<div class=\"w-e_vote-card\" id=\"w-e_vote-card-id\" data-module-name=\"vote-card\" has-delete=\"true\" contenteditable=\"false\" ><div class=\"w-e-vote result\"  >" +
                "<div class=\"vote-title-edit\" >" + escapeText(voteBean.getVoteTitleStr()) + "</div>" +
                "<span class=\"vote-option-num-des\" >"+voteBean.getOptionNumDes()+"</span>" +
                info+
                "<ul class=\"vote-choice\" >" +
                optionsHtml + optionsHtmlWrap +
                "</ul>" +
                "<div class=\"vote-info-people\" >" + voteBean.getVoteUserNumStr() + "</div>" +
                handleBtn+
                "</div></div>";
        return result;
    }
    public static String getGoToVoteHtml(VoteDetailEntity voteDetailEntity) {
        VoteDetailBean voteBean = voteDetailEntity.getVoteDetail();
        String optionsHtml = "";
        String optionsHtmlWrap = "";
        for (int i = 0; i < voteBean.getOptionList().size(); i++) {
            // Each option calls choose with its id and the vote's option-count value; the submit
            // button starts disabled and calls vote.
            optionsHtml = (optionsHtml + "<li class=\"vote-choice-item\" data-id=" + voteBean.getOptionList().get(i).getOptionId() + " onclick=\"choose('"+voteBean.getOptionList().get(i).getOptionId()+"',"+voteBean.getVoteOptionNum()+")\"><div class=\"vote-choice-title\">" +
                    "<span class=\"vote-choice\">" + escapeText(voteBean.getOptionList().get(i).getOptionContent()) + "</span><span class=\"vote-switch\"></span></div></li>");
        }


        // The description block is left out when the first description is empty.
        String info = TextUtils.isEmpty(voteBean.getJsDes1()) ? "" :("<div class=\"vote-info\" >"  + voteBean.getJsDes1() + "</div>");
        String handleBtn = "<div class=\"vote-btn disabled\" id=\"js-btn-vote\" onclick=\"vote(this)\"> <span>"+voteBean.getJsDes3()+"</span> </div>";
        String result ="<div class=\"w-e_vote-card\" id=\"w-e_vote-card-id\" data-module-name=\"vote-card\" has-delete=\"true\" contenteditable=\"false\" ><div class=\"w-e-vote\"  >" +
                "<div class=\"vote-title-edit\" >" + escapeText(voteBean.getVoteTitleStr()) + "</div>" +
                "<span class=\"vote-option-num-des\" >"+voteBean.getOptionNumDes()+"</span>" +
               info+
                "<ul class=\"vote-choice\" >" +
                optionsHtml + optionsHtmlWrap +
                "</ul>" +
                "<div class=\"vote-info-people\" >" + voteBean.getVoteUserNumStr() + "</div>" +
                handleBtn+
                "</div></div>";
        return result;
    }



}
