/*
 * One row of a discovery list. typeId tells which kind of row it is, and the matching field holds
 * its data: the wiki/topic entity or an activity item.
 */
package com.valvatra.oversea.find.entity;

public class FindInternalEntity {
    private FindWikiTopicEntity findWikiTopicEntity;
    private FindActivityItemEntity findActivityItemEntity;
    private int typeId;
    /**
     * Values for typeId. An unset typeId stays 0, which matches none of them.
     */
    public static final int FIND_WIKI = 1;
    public static final int FIND_HOT_TOPIC = 2;
    public static final int FIND_ACTIVITY = 3;

    public FindWikiTopicEntity getFindWikiTopicEntity() {
        return findWikiTopicEntity;
    }

    public void setFindWikiTopicEntity(FindWikiTopicEntity findWikiTopicEntity) {
        this.findWikiTopicEntity = findWikiTopicEntity;
    }

    public FindActivityItemEntity getFindActivityItemEntity() {
        return findActivityItemEntity;
    }

    public void setFindActivityItemEntity(FindActivityItemEntity findActivityItemEntity) {
        this.findActivityItemEntity = findActivityItemEntity;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
