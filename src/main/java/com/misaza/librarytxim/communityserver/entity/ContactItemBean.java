package com.misaza.librarytxim.communityserver.entity;

import com.misaza.librarytxim.R;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

/**
 * One member row of a community. memberTypeId: 1 official or owner, 2 admin, 3 member, 11 the
 * "@all" row.
 */
public class ContactItemBean {

    private String id;
    private String nickName;
    private String avatarUrl;
    private int memberTypeId;
    /** Mute end in seconds; 0 when not muted. */
    private long muteTime;
    public int defaultHead = R.drawable.avatar_image_default;

    public ContactItemBean() {
    }

    /**
     * Fills this bean from an IM member. isOfficial is the member's "isOfficial" custom info ("-1"
     * when absent); "1" marks an official account, shown like the owner.
     */
    public ContactItemBean covertTIMGroupMemberFullInfo(V2TIMGroupMemberFullInfo info, String isOfficial) {
        id = info.getUserID();
        if (info.getNameCard() != null && !info.getNameCard().isEmpty()) {
            nickName = info.getNameCard();
        } else if (info.getNickName() != null && !info.getNickName().isEmpty()) {
            nickName = info.getNickName();
        } else {
            nickName = info.getUserID();
        }
        avatarUrl = info.getFaceUrl();
        if (info.getRole() == 400 || "1".equals(isOfficial)) {
            memberTypeId = 1;
        } else if (info.getRole() == 300) {
            memberTypeId = 2;
        } else {
            memberTypeId = 3;
        }
        muteTime = info.getMuteUntil();
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getMemberTypeId() {
        return memberTypeId;
    }

    public void setMemberTypeId(int memberTypeId) {
        this.memberTypeId = memberTypeId;
    }

    public long getMuteTime() {
        return muteTime;
    }

    public void setMuteTime(long muteTime) {
        this.muteTime = muteTime;
    }
}
