/*
 * Builds an HTML string for a rich-text editor from a list of edit items, and converts post-detail
 * content beans into those items. getEditItems maps server beans to EditItem objects,
 * EditDataSorting merges runs of adjacent text items, and getEditorHtml calls that merge before
 * emitting one HTML fragment per remaining item. Item type 1 is text, 2 is an image and 3 is a
 * link card; any other type is carried through the conversion but produces no HTML. Every value
 * placed in an attribute or element body is HTML-escaped first.
 */
package com.valvatra.oversea.home.ui.view.postview;

import android.text.TextUtils;
import android.util.Log;

import com.misaza.editor.editor.EditItem;
import com.misaza.editor.entity.ContentLink;
import com.valvatra.oversea.home.entity.PostDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class PostViewUtils {

    /**
     * Returns the concatenated HTML for all items after merging adjacent text. The showBottomLine
     * flag is not read here. Text becomes a paragraph, images become an image card and links
     * become a link card; items of other types are skipped.
     */
    public static String getEditorHtml(boolean showBottomLine, List<EditItem> textList) {
        List<EditItem> editItems = EditDataSorting(textList);
        StringBuilder text = new StringBuilder();
        for (EditItem editItem : editItems) {
            if (editItem.getType() == 1) {
                String stringHtml = editItem.getContent();
                // Text made only of newlines and spaces is dropped, so an item of "\n  \n" yields
                // no empty paragraph.
                if (stringHtml == null || stringHtml.length() <= 0 || stringHtml.replace("\n", "").replace(" ", "").isEmpty()) {
                    continue;
                } else {
                    //转义html标签\n,代码中换行需要br标签
                    stringHtml = stringHtml.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                            .replace("\"", "&quot;").replace("\n", "<br>").replace(" ", "&nbsp;");

                    if (!TextUtils.isEmpty(stringHtml)) {
                        text.append("<p>" + stringHtml + "</p>");
                    }
                }
            } else if (editItem.getType() == 2) {
                String imgSrc;
                // An image's content, when set, takes priority over its url as the source.
                if (TextUtils.isEmpty(editItem.getContent())) {
                    imgSrc = editItem.getUrl();
                } else {
                    imgSrc = editItem.getContent();
                }
                text.append("<div class=\"w-e_img-card\" data-module-name=\"img-card\" has-delete=\"true\" contenteditable=\"false\">");
                // The img-des attribute packs width, height and source into one comma-separated
                // value, for example "640,480,<src>", and the same source is repeated in src.
                text.append("<img class=\"w_e_network_image\" img-des=\"").append(editItem.getWidth()).append(",").append(editItem.getHeight()).append(",").append(htmlEncode(imgSrc)).append("\" listen-img-load=\"true\" src=\"").append(htmlEncode(imgSrc)).append("\">");
                text.append("</div>");
            } else if (editItem.getType() == 3) {
                ContentLink contentLink = editItem.getContentLink();
                text.append("<div class=\"w-e_link-card\" card-des=\"");
                // card-des identifies the link: the post id for posts, the topic id with a fixed
                // "000000" prefix for topics, otherwise the raw URL.
                String id = "";
                if (contentLink.isPost()) {
                    id = contentLink.getPostId();
                } else if (contentLink.isTopic()) {
                    id += "000000" + contentLink.getTopicId();
                } else {
                    id = contentLink.getUrl();
                }
                text.append(htmlEncode(id));
                // Only plain URL links append their title to card-des, separated by ",&,"; posts
                // and topics carry the id alone.
                if (!TextUtils.isEmpty(contentLink.getTitle()) && !contentLink.isPost() && !contentLink.isTopic()) {
                    text.append(",&,").append(htmlEncode(contentLink.getTitle()));
                }
                text.append("\" has-delete=\"true\" data-module-name=\"link-card\" contenteditable=\"false\">");

                text.append("<div class=\"w-e_link-card_link-wrap\">");
                text.append("<img class=\"w-e_link-card_img\" src=\"").append(htmlEncode(contentLink.getIconUrl())).append("\">");
                text.append("<div class=\"w-e_link-card_detail\">");
                if (contentLink.isPost()) {
                    // Post titles are marked custom-title only when the link says so; for other
                    // links any non-empty title is always marked custom-title and the URL is shown
                    // below it.
                    text.append("<span ")
                            .append("class=\"w-e_link-card_title").append(" w-e_hide-font--nowrap\"")
                            .append(contentLink.isCustomTitle() ? " custom-title=\"true\"" : "")
                            .append(">").append(htmlEncode(contentLink.getTitle())).append("</span>");
                } else {
                    if (contentLink.getTitle() != null && !contentLink.getTitle().isEmpty()) {
                        text.append("<span class=\"w-e_link-card_title").append(" w-e_hide-font--nowrap\" custom-title=\"true\">").append(htmlEncode(contentLink.getTitle())).append("</span>");
                    }
                    text.append("<span class=\"w-e_link-card_address w-e_hide-font--nowrap\">").append(htmlEncode(contentLink.getUrl())).append("</span>");
                }
                text.append("</div></div>");

                // The author row, with optional avatar and nickname, is added only for post links
                // that have a nickname.
                if (contentLink.isPost() && !TextUtils.isEmpty(contentLink.getNickName())) {
                    text.append("<div class=\"w-e_link-card_content\">");
                    if (contentLink.getHeadUrl() != null && !contentLink.getHeadUrl().isEmpty()) {
                        text.append("<img class=\"w-e_link-card_content_img\" src=\"").append(htmlEncode(contentLink.getHeadUrl())).append("\" alt=\"\">");
                    }

                    if (contentLink.getNickName() != null && !contentLink.getNickName().isEmpty()) {
                        text.append("<span class=\"w-e_link-card_content_text w-e_hide-font--nowrap\">").append(htmlEncode(contentLink.getNickName())).append("</span>");
                    }

                    text.append("</div>");
                }

                text.append("</div>");
            }
        }
        Log.d("NoteEditor", "getEditorHtml:text is " + text.toString());
        return text.toString();
    }

    /**
     * Passes null through instead of handing it to TextUtils.htmlEncode.
     */
    private static String htmlEncode(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * Returns a new list in which each run of consecutive text items is collapsed into the first
     * item of the run by appending the following items' content. Non-text items are copied as they
     * are and end the current run. Example: [text "a", text "b", image, text "c"] gives [text
     * "ab", image, text "c"]. The first item of each run is modified in place, so the caller's
     * item object also changes.
     */
    public static List<EditItem> EditDataSorting(List<EditItem> items) {
        List<EditItem> mEditItems = new ArrayList<>();
        int lastType = -1;
        for (EditItem item : items) {
            if (item.getType() != 1) {
                mEditItems.add(item);
                lastType = item.getType();
                continue;
            }
            if (lastType != 1) {
                mEditItems.add(item);
                lastType = item.getType();
            } else {
                // The previous output item is known to be text here, because lastType is 1 only
                // right after a text item was added or merged.
                String content = mEditItems.get(mEditItems.size() - 1).getContent();
                mEditItems.get(mEditItems.size() - 1).setContent(content + item.getContent());
                lastType = item.getType();
            }
        }
        return mEditItems;
    }

    /**
     * Creates one EditItem per bean, in order, copying only the fields that match the bean's
     * content type. A bean whose type is not 1, 2 or 3 becomes an item with only its type set.
     */
    public static List<EditItem> getEditItems(List<PostDetailResponse.PostDetailBean.PostContentBean> mPostContentBeans) {
        List<EditItem> mEditItems = new ArrayList<>();
        for (PostDetailResponse.PostDetailBean.PostContentBean mPostContentBean : mPostContentBeans) {
            EditItem mEditItem = new EditItem();
            mEditItem.setType(mPostContentBean.getContentType());
            if (mPostContentBean.getContentType() == 1) {
                mEditItem.setContent(mPostContentBean.getContent());
            } else if (mPostContentBean.getContentType() == 2) {
                mEditItem.setWidth(mPostContentBean.getImgWidth());
                mEditItem.setHeight(mPostContentBean.getImgHeight());
                mEditItem.setUrl(mPostContentBean.getUrl());
            } else if (mPostContentBean.getContentType() == 3) {
                mEditItem.setContentLink(mPostContentBean.getContentLink());
            }
            mEditItems.add(mEditItem);
        }
        return mEditItems;
    }

}
