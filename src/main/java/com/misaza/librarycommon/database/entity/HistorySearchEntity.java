/*
 * Holds one row of the search-history table as read by or written through HistorySearchDaoUtil.
 */
package com.misaza.librarycommon.database.entity;

/**
 * A search keyword; a higher searchCount means searched more recently.
 */
public class HistorySearchEntity {
    /**
     * Null until the row is inserted or read; update matches by content while it is null.
     */
    private Long id;
    private String content;
    private Integer searchCount = 0;

    public HistorySearchEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(Integer searchCount) {
        this.searchCount = searchCount;
    }
}
