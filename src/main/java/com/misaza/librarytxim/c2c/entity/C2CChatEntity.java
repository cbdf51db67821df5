/*
 * Model for one chat row, extending BaseMessageEntity. It has slots for a text, image or custom
 * payload bean, the raw V2TIMMessage, a display string and a default avatar resource. isSelf tells
 * whether the entity's self user id matches the logged-in user.
 */
package com.misaza.librarytxim.c2c.entity;

import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.main.entity.BaseMessageEntity;
import com.misaza.librarytxim.main.entity.CustomMessageBean;
import com.tencent.imsdk.v2.V2TIMMessage;

//C2CChat 是消息页面, 用于展示和聊天相关类别的model
public class C2CChatEntity extends BaseMessageEntity {

    /**
     * A drawable resource id that is the same for every instance; it is exposed through a getter
     * so layouts can bind a fallback avatar.
     */
    private final int default_avatar = R.drawable.avatar_image_default;
    private TextMessageBean textMessageBean;
    private ImageMessageBean imageMessageBean;
    private CustomMessageBean customMessageBean;
    private V2TIMMessage v2TIMMessage;
    private String c2CChatDisplay;

    public int getDefault_avatar() {
        return default_avatar;
    }

    public TextMessageBean getTextMessageBean() {
        return textMessageBean;
    }

    public void setTextMessageBean(TextMessageBean textMessageBean) {
        this.textMessageBean = textMessageBean;
    }

    public ImageMessageBean getImageMessageBean() {
        return imageMessageBean;
    }

    public void setImageMessageBean(ImageMessageBean imageMessageBean) {
        this.imageMessageBean = imageMessageBean;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public CustomMessageBean getCustomMessageBean() {
        return customMessageBean;
    }

    public void setCustomMessageBean(CustomMessageBean customMessageBean) {
        this.customMessageBean = customMessageBean;
    }

    public String getC2CChatDisplay() {
        return c2CChatDisplay;
    }

    public void setC2CChatDisplay(String c2CChatDisplay) {
        this.c2CChatDisplay = c2CChatDisplay;
    }
    /**
     * 判断是否是自己
     *
     * @return true 是自己
     * false 不是自己
     */
    public boolean isSelf() {
        // equals is called on the logged-in id: a null self user id on the entity just yields
        // false, while a null logged-in id throws.
        return UserCenter.getInstance().getUserId().equals(getSelfUserId());
    }
}
