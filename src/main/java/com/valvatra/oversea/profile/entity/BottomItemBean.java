/*
 * Holds the icon and title of one profile menu row; both can be replaced after construction, and
 * nothing here checks either for null.
 */
package com.valvatra.oversea.profile.entity;

import android.graphics.drawable.Drawable;

/**
 * One row of the profile menu.
 */
public class BottomItemBean {
    private Drawable drawable;
    private String title;

    public BottomItemBean(Drawable drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
