package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

/**
 * An emoji picture bundled under assets img/.
 */
public class EmojiBean {
    private String name;

    public EmojiBean() {
    }

    /** File name under assets img/. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
