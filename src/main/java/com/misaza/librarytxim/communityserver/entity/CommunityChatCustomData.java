/*
 * Wraps a single string-to-string map as cloud data; the getter returns the stored map itself,
 * which may be null.
 */
package com.misaza.librarytxim.communityserver.entity;

import java.util.Map;

public class CommunityChatCustomData {
    Map<String , String> cloudData;

    public Map<String, String> getCloudData() {
        return cloudData;
    }

    public void setCloudData(Map<String, String> cloudData) {
        this.cloudData = cloudData;
    }
}
