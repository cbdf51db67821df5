/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data only (no listener, context or back reference), so it round-trips through Gson.
 * Times are seconds. For one-to-one messages userID is the other party as seen by the holder of
 * the copy; for topic messages groupID is the topic id and userID is empty.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    String msgID;
    long timestamp;
    String sender;
    String nickName;
    String faceUrl;
    String groupID;
    String userID;
    int status = V2TIM_MSG_STATUS_SENDING;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    int localCustomInt;
    String cloudCustomData;
    List<String> groupAtUserList = new ArrayList<>();
    long seq;

    public String getMsgID() {
        return msgID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getUserID() {
        return userID;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }

    public long getSeq() {
        return seq;
    }

    /** A deep copy, so callers that change a returned message never change the stored one. */
    V2TIMMessage copy() {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = msgID;
        m.timestamp = timestamp;
        m.sender = sender;
        m.nickName = nickName;
        m.faceUrl = faceUrl;
        m.groupID = groupID;
        m.userID = userID;
        m.status = status;
        m.elemType = elemType;
        if (textElem != null) {
            m.textElem = new V2TIMTextElem();
            m.textElem.text = textElem.text;
            m.textElem.nextElem = copyChain(textElem.nextElem);
        }
        m.customElem = copyChain(customElem);
        if (imageElem != null) {
            m.imageElem = new V2TIMImageElem();
            m.imageElem.path = imageElem.path;
            for (V2TIMImageElem.V2TIMImage image : imageElem.imageList) {
                V2TIMImageElem.V2TIMImage c = new V2TIMImageElem.V2TIMImage();
                c.type = image.type;
                c.url = image.url;
                c.width = image.width;
                c.height = image.height;
                m.imageElem.imageList.add(c);
            }
        }
        m.localCustomInt = localCustomInt;
        m.cloudCustomData = cloudCustomData;
        m.groupAtUserList = groupAtUserList == null ? new ArrayList<>() : new ArrayList<>(groupAtUserList);
        m.seq = seq;
        return m;
    }

    private static V2TIMCustomElem copyChain(V2TIMCustomElem elem) {
        if (elem == null) {
            return null;
        }
        V2TIMCustomElem c = new V2TIMCustomElem();
        c.data = elem.data == null ? null : elem.data.clone();
        c.nextElem = copyChain(elem.nextElem);
        return c;
    }
}
