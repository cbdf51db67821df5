/*
 * Carries one changed topic's ids, its new name and its new custom string. All four values are
 * fixed at construction and read only through getters.
 */
package com.misaza.librarytxim.communityserver.entity;

/**
 * A topic whose name or custom string (category and send permission) changed.
 */
public class CommunityTopicNameBean {

    private String groupId;
    private String topicId;
    private String topicName;
    /**
     * The topic's whole custom string as given, not split into category and permission.
     */
    private String customString;

    public CommunityTopicNameBean(String groupId, String topicId, String topicName, String customString) {
        this.groupId = groupId;
        this.topicId = topicId;
        this.topicName = topicName;
        this.customString = customString;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getCustomString() {
        return customString;
    }
}
