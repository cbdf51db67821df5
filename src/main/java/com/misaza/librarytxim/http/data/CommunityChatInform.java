/*
 * Single-method listener contract; each call hands the implementer one received
 * CommunityChatEntity and expects nothing back.
 */
package com.misaza.librarytxim.http.data;

import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;

public interface CommunityChatInform {

    /**
     * 接收到消息
     * @param msg 接收到的CommunityChatEntity消息
     */
    void receiveMessage(CommunityChatEntity msg);

}
