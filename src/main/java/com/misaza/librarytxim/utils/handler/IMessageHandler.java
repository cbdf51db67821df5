/*
 * Contract for handlers that each process one received IM message synchronously.
 */
package com.misaza.librarytxim.utils.handler;

import com.tencent.imsdk.v2.V2TIMMessage;

public interface IMessageHandler {

    /**
     * 阻塞的方式 处理 消息
     */
    void execute(V2TIMMessage v2TIMMessage);
}
