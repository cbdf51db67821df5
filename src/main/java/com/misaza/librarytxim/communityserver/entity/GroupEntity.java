/*
 * Groups topic rows under one category header for a community, with groupId naming the community.
 */
package com.misaza.librarytxim.communityserver.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A category of a community with its topics.
 */
public class GroupEntity implements Serializable {

    private String header;
    /**
     * The ChildEntity topic rows shown under header.
     */
    private ArrayList<ChildEntity> children;
    private String groupId;

    public GroupEntity() {
    }

    /**
     * Leaves groupId null; it is filled later through setGroupId.
     */
    public GroupEntity(String header, ArrayList<ChildEntity> children) {
        this.header = header;
        this.children = children;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public ArrayList<ChildEntity> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChildEntity> children) {
        this.children = children;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
