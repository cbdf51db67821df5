package com.misaza.librarytxim.c2c.entity;

/**
 * Chat row view types. 0 is not used here and is shown as left text.
 */
public interface MsgTypeId {

     int TEXT_LEFT = 1;//聊天文本左边
     int TEXT_RIGHT = 2;//聊天文本右边
     int IMAGE_LEFT = 3;//聊天图片左边
     int IMAGE_RIGHT = 4;//聊天图片右边
     int CUSTOM_TEXT_LEFT = 5;//自定义文本左边
     int RECALL_RIGHT = 6;//撤回自己右边
     int RECALL_LEFT = 7;//撤回他人左边
}
