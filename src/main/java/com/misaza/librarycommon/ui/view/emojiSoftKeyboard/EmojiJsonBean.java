package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import java.util.List;

/**
 * The emoji table of assets json/emoji_all.json.
 */
public class EmojiJsonBean {
    private List<DictBean> dict;

    public List<DictBean> getDict() {
        return dict;
    }

    /**
     * One emoji: desc is its code such as "[/name]" (written in text as "_[/name]"), image its
     * file under assets img/.
     */
    public static class DictBean {
        private String desc;
        private String image;

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }
    }
}
