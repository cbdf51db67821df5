/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

/** role: 400 owner, 300 admin, 200 member. muteUntil: seconds, 0 when not muted. */
public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    int role;
    long muteUntil;
    Map<String, byte[]> customInfo = new HashMap<>();

    public int getRole() {
        return role;
    }

    public long getMuteUntil() {
        return muteUntil;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
